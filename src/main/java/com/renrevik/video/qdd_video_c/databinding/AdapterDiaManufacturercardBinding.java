/*
 * Binds the adapter_dia_manufacturercard layout, rooted in a ShapeLinearLayout, to six typed
 * children: btBuy, ivAvatar, ivLmk, tvCardName, tvHuiPrice and tvRedPrice. inflate turns the
 * layout into views and passes the root to bind. bind looks up each id in order and either builds
 * the binding or throws a NullPointerException naming the first id it did not find. getRoot
 * returns the root as a ShapeLinearLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Private and final; outside code reaches the root only through getRoot.
 */
public final class AdapterDiaManufacturercardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLmk;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvHuiPrice;

  @NonNull
  public final TextView tvRedPrice;

  /**
   * Called only by bind, once every child is known to be non-null.
   */
  private AdapterDiaManufacturercardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btBuy, @NonNull ImageView ivAvatar, @NonNull ImageView ivLmk,
      @NonNull TextView tvCardName, @NonNull TextView tvHuiPrice, @NonNull TextView tvRedPrice) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivAvatar = ivAvatar;
    this.ivLmk = ivLmk;
    this.tvCardName = tvCardName;
    this.tvHuiPrice = tvHuiPrice;
    this.tvRedPrice = tvRedPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static AdapterDiaManufacturercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because addView is called on
   * it without a check.
   */
  @NonNull
  public static AdapterDiaManufacturercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_dia_manufacturercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order; a single missing child aborts the whole bind, and none of
   * the views already found are returned.
   */
  @NonNull
  public static AdapterDiaManufacturercardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // The root cast expects a ShapeLinearLayout and throws ClassCastException for any other root
      // type.
      return new AdapterDiaManufacturercardBinding((ShapeLinearLayout) rootView, btBuy, ivAvatar,
          ivLmk, tvCardName, tvHuiPrice, tvRedPrice);
    }
    // Example: if both iv_lmk and tv_red_price are absent, id is R.id.iv_lmk at the break, so only
    // iv_lmk is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
