/*
 * Binds a LinearLayout card row holding a ShapeTextView button, two images, a nested RecyclerView
 * and four text views. inflate builds the layout and passes its root to bind. bind checks eight
 * ids in a fixed order and constructs the holder only when all are found. Otherwise it throws
 * naming the first missing id. The holder only locates views; it neither fills them nor configures
 * the nested list.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterPrivilegeCardBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShapeTextView in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLmk;

  /**
   * bind only locates this list. Nothing here sets its adapter or layout manager, so the row's
   * owner must do that before any tags can appear.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvHuiPrice;

  @NonNull
  public final TextView tvRedPrice;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, so every instance comes from bind with all eight views already present.
   */
  private AdapterPrivilegeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btBuy, @NonNull ImageView ivAvatar, @NonNull ImageView ivLmk,
      @NonNull RecyclerView rvTag, @NonNull TextView tvCardName, @NonNull TextView tvHuiPrice,
      @NonNull TextView tvRedPrice, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivAvatar = ivAvatar;
    this.ivLmk = ivLmk;
    this.rvTag = rvTag;
    this.tvCardName = tvCardName;
    this.tvHuiPrice = tvHuiPrice;
    this.tvRedPrice = tvRedPrice;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrivilegeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrivilegeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the card root while still using
    // parent to build its LayoutParams.
    View root = inflater.inflate(R.layout.adapter_privilege_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrivilegeCardBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first miss. A layout lacking both
      // tv_red_price and tv_sale_num therefore reports only tv_red_price, because the block breaks
      // before tv_sale_num is searched.
      id = R.id.bt_buy;
      ShapeTextView btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lmk;
      ImageView ivLmk = rootView.findViewById(id);
      if (ivLmk == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_hui_price;
      TextView tvHuiPrice = rootView.findViewById(id);
      if (tvHuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      TextView tvRedPrice = rootView.findViewById(id);
      if (tvRedPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AdapterPrivilegeCardBinding((LinearLayout) rootView, btBuy, ivAvatar, ivLmk,
          rvTag, tvCardName, tvHuiPrice, tvRedPrice, tvSaleNum);
    }
    // The message holds the full resource name of the id left by the break, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
