/*
 * Binds a LinearLayout row with a name text and two images: a head picture and a check mark.
 * inflate creates the layout and calls bind. bind looks up item_name, iv_check and iv_head in that
 * order and builds the holder only when all three exist. Otherwise it throws with the resource
 * name of the first one missing.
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

public final class AdapterPartiallyVisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private AdapterPartiallyVisibleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemName, @NonNull ImageView ivCheck, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartiallyVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartiallyVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the returned view is the row root; a requested
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.adapter_partially_visible, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartiallyVisibleBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // If the layout has item_name but lacks iv_check, the block exits here and the message names
      // iv_check; iv_head is not checked at all.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new AdapterPartiallyVisibleBinding((LinearLayout) rootView, itemName, ivCheck, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
