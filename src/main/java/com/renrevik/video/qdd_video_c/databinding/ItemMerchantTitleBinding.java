/*
 * Wraps the item_merchant_title layout, a LinearLayout root holding fourteen named children: text
 * and image views, an AndRatingBar with its number label, two ShapeLinearLayouts, two
 * ShapeTextViews and a RecyclerView. inflate builds the tree and hands it to bind. bind finds
 * every child by ID before it constructs the holder, so a binding it returns has all fields set.
 * Callers fill the header through these fields and use getRoot to place it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import per.wsj.library.AndRatingBar;

public final class ItemMerchantTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btCheckOllect;

  @NonNull
  public final TextView btMoreCard;

  @NonNull
  public final ImageView btPhone;

  @NonNull
  public final ShapeLinearLayout itemHead;

  @NonNull
  public final AndRatingBar itemRating;

  @NonNull
  public final TextView itemRatingNum;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivLogo;

  /**
   * rvCard is only located here; this class sets no adapter or layout manager on it, so the code
   * using the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeLinearLayout viewCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument; all
   * fields are final and never reassigned.
   */
  private ItemMerchantTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCheckOllect, @NonNull TextView btMoreCard, @NonNull ImageView btPhone,
      @NonNull ShapeLinearLayout itemHead, @NonNull AndRatingBar itemRating,
      @NonNull TextView itemRatingNum, @NonNull ImageView ivAdv, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvCard, @NonNull TextView tvCity, @NonNull TextView tvMerchantName,
      @NonNull TextView tvSellNum, @NonNull ShapeTextView tvTime,
      @NonNull ShapeLinearLayout viewCard) {
    this.rootView = rootView;
    this.btCheckOllect = btCheckOllect;
    this.btMoreCard = btMoreCard;
    this.btPhone = btPhone;
    this.itemHead = itemHead;
    this.itemRating = itemRating;
    this.itemRatingNum = itemRatingNum;
    this.ivAdv = ivAdv;
    this.ivLogo = ivLogo;
    this.rvCard = rvCard;
    this.tvCity = tvCity;
    this.tvMerchantName = tvMerchantName;
    this.tvSellNum = tvSellNum;
    this.tvTime = tvTime;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is forced off here. The addView
    // below performs it on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTitleBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in declaration order, from bt_check_ollect to view_card. The first
    // absent view ends the block with id set to it, so later IDs are never checked and each call
    // reports only one missing view.
    missingId: {
      id = R.id.bt_check_ollect;
      ShapeTextView btCheckOllect = rootView.findViewById(id);
      if (btCheckOllect == null) {
        break missingId;
      }

      id = R.id.bt_more_card;
      TextView btMoreCard = rootView.findViewById(id);
      if (btMoreCard == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      ImageView btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.item_head;
      ShapeLinearLayout itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_rating;
      AndRatingBar itemRating = rootView.findViewById(id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_rating_num;
      TextView itemRatingNum = rootView.findViewById(id);
      if (itemRatingNum == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = rootView.findViewById(id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_card;
      ShapeLinearLayout viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is cast to LinearLayout,
      // so a layout with another root type throws ClassCastException here even though every child
      // was found.
      return new ItemMerchantTitleBinding((LinearLayout) rootView, btCheckOllect, btMoreCard,
          btPhone, itemHead, itemRating, itemRatingNum, ivAdv, ivLogo, rvCard, tvCity,
          tvMerchantName, tvSellNum, tvTime, viewCard);
    }
    // getResourceName turns the integer ID into a readable name. For example, if only tv_time was
    // absent, the message ends in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
