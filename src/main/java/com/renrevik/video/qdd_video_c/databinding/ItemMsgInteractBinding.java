/*
 * Binds the item_msg_interact layout, a LinearLayout row with three text views and two image
 * views, into one object with public final fields. inflate creates the view tree and hands it to
 * bind. bind checks the five IDs in a fixed order and stops at the first absent one, so a layout
 * missing several views reports only the earliest in that order. A successful bind is the only
 * path to the private constructor, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemMsgInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivVideoPic;

  private ItemMsgInteractBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDes,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull ImageView ivHeadPhoto,
      @NonNull ImageView ivVideoPic) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivVideoPic = ivVideoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout_width and layout_height on the
    // root take effect without adding the view. The addView call below then adds it only on
    // request.
    View root = inflater.inflate(R.layout.item_msg_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgInteractBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so rebinding a view that was already
      // bound returns the same child objects again.
      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = rootView.findViewById(id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = rootView.findViewById(id);
      if (ivVideoPic == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind works only on the root of this layout.
      // Passing one of its children fails the cast or the ID lookups.
      return new ItemMsgInteractBinding((LinearLayout) rootView, itemDes, itemName, itemTime,
          ivHeadPhoto, ivVideoPic);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message. It throws Resources.NotFoundException instead if the ID is not in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
