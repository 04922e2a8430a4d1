/*
 * Inflates the adapter_search_nearby layout and keeps its nine child views in final public fields,
 * so a list adapter can fill a row without looking views up again. Both inflate overloads end in
 * bind. bind either builds the single instance through the private constructor or throws a
 * NullPointerException naming the first ID it cannot find. The root must be a ShapeLinearLayout,
 * because bind casts it before construction.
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
import com.renrevik.video.qdd_video_c.R;

import per.wsj.library.AndRatingBar;

public final class AdapterSearchNearbyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ShapeLinearLayout rather than plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final AndRatingBar itemRating;

  @NonNull
  public final TextView itemRatingNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout viewShop;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private AdapterSearchNearbyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView itemDistance, @NonNull AndRatingBar itemRating,
      @NonNull TextView itemRatingNum, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvCard, @NonNull RecyclerView rvGoods,
      @NonNull LinearLayout viewShop) {
    this.rootView = rootView;
    this.itemDistance = itemDistance;
    this.itemRating = itemRating;
    this.itemRatingNum = itemRatingNum;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ivIcon = ivIcon;
    this.rvCard = rvCard;
    this.rvGoods = rvGoods;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the row gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself, which is the view bind needs; with true it
    // would return the parent instead. The parent is still used for layout params. Attaching by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchNearbyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Lookups follow field order. If item_title and view_shop are both absent, the block breaks at
    // item_title and view_shop is never checked.
    missingId: {
      id = R.id.item_distance;
      TextView itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.view_shop;
      LinearLayout viewShop = rootView.findViewById(id);
      if (viewShop == null) {
        break missingId;
      }

      return new AdapterSearchNearbyBinding((ShapeLinearLayout) rootView, itemDistance, itemRating,
          itemRatingNum, itemTitle, itemType, ivIcon, rvCard, rvGoods, viewShop);
    }
    // id still holds the failed ID, and getResourceName returns it in package:type/name form. A
    // failed first lookup therefore reports a name ending in id/item_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
