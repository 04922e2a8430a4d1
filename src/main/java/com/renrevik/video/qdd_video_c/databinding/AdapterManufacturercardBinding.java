/*
 * Gives typed access to the views of the adapter_manufacturercard layout, whose root is a
 * ShapeLinearLayout holding a ShapeTextView, two ImageViews and three TextViews. The inflate
 * overloads inflate the layout unattached, add it to parent on request and pass the root to bind.
 * bind looks up the six IDs in a fixed order and throws on the first absent one; otherwise it
 * builds the instance through the private constructor, so no field is ever null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_manufacturercard}.
 */
public final class AdapterManufacturercardBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ShapeLinearLayout rootView;

  public final ShapeTextView btBuy;

  public final ImageView ivAvatar;

  public final ImageView ivLmk;

  public final TextView tvCardName;

  public final TextView tvHuiPrice;

  public final TextView tvRedPrice;

  private AdapterManufacturercardBinding(ShapeLinearLayout rootView, ShapeTextView btBuy,
      ImageView ivAvatar, ImageView ivLmk, TextView tvCardName, TextView tvHuiPrice,
      TextView tvRedPrice) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivAvatar = ivAvatar;
    this.ivLmk = ivLmk;
    this.tvCardName = tvCardName;
    this.tvHuiPrice = tvHuiPrice;
    this.tvRedPrice = tvRedPrice;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static AdapterManufacturercardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterManufacturercardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so inflate returns the layout root rather than parent; parent
    // contributes only layout params. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_manufacturercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterManufacturercardBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out with id holding that lookup's ID. Example: if bt_buy, iv_avatar
    // and iv_lmk resolve but tv_card_name does not, the exception names tv_card_name and the two
    // price views are never searched.
    missingId: {
      id = R.id.bt_buy;
      // bt_buy must be a ShapeTextView; a plain TextView with that ID makes this cast throw
      // ClassCastException rather than the missing-view error.
      ShapeTextView btBuy = (ShapeTextView) rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lmk;
      ImageView ivLmk = (ImageView) rootView.findViewById(id);
      if (ivLmk == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = (TextView) rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_hui_price;
      TextView tvHuiPrice = (TextView) rootView.findViewById(id);
      if (tvHuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      TextView tvRedPrice = (TextView) rootView.findViewById(id);
      if (tvRedPrice == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout makes this cast throw ClassCastException, even when
      // all six children were found.
      return new AdapterManufacturercardBinding((ShapeLinearLayout) rootView, btBuy, ivAvatar, ivLmk,
          tvCardName, tvHuiPrice, tvRedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
