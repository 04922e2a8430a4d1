/*
 * Inflates the adapter_shop_type layout and keeps two text views plus the root, which the class
 * exposes twice: through getRoot and through the public itemView field. bind looks up item_des and
 * item_name by ID and throws a NullPointerException naming the first one missing. itemView needs
 * no lookup.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterShopTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final MyTextView itemName;

  /**
   * The same object getRoot returns, so changes made through either reference act on the one root
   * view.
   */
  @NonNull
  public final ShapeLinearLayout itemView;

  private AdapterShopTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView itemDes,
      @NonNull MyTextView itemName, @NonNull ShapeLinearLayout itemView) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root, which bind stores both as rootView
    // and as itemView.
    View root = inflater.inflate(R.layout.adapter_shop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_name;
      MyTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Taken from the root instead of from findViewById, so there is no missing-ID check for it.
      // A root of another type throws ClassCastException here.
      ShapeLinearLayout itemView = (ShapeLinearLayout) rootView;

      return new AdapterShopTypeBinding((ShapeLinearLayout) rootView, itemDes, itemName, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
