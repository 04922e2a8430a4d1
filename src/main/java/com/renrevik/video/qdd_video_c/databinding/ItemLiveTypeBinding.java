/*
 * Wraps the item_live_type layout, whose root is a ShapeLinearLayout holding a picture and two
 * MyTextView labels. inflate builds the tree and delegates to bind, which finds the three children
 * by ID in a fixed order and stores them in final fields. getRoot returns the ShapeLinearLayout so
 * the caller can place the whole item.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemLiveTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final MyTextView itemDes;

  @NonNull
  public final MyTextView itemName;

  @NonNull
  public final ImageView itemPic;

  private ItemLiveTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull MyTextView itemDes,
      @NonNull MyTextView itemName, @NonNull ImageView itemPic) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below applies attachToParent, not the inflater, so bind always receives
    // the detached root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_des, item_name, item_pic and stop at the first missing one. If
    // both item_name and item_pic were absent, the message would name only item_name.
    missingId: {
      id = R.id.item_des;
      MyTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_name;
      MyTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      return new ItemLiveTypeBinding((ShapeLinearLayout) rootView, itemDes, itemName, itemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
