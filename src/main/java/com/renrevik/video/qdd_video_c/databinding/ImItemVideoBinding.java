/*
 * Keeps references to the check button, cover image and number label of the im_item_video layout,
 * which is rooted at a RelativeLayout. Either inflate overload creates the views and delegates to
 * bind. bind resolves each child with findViewById, so all three must exist in the inflated tree,
 * or construction fails with a NullPointerException carrying the resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ImItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNumber;

  private ImItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btCheck,
      @NonNull ImageView ivCover, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.ivCover = ivCover;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root itself. Attaching is done afterwards
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemVideoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, and breaking out of the block leaves it on the missing child's
    // id. For example, a layout without tv_number reports that id after bt_check and iv_cover were
    // found.
    int id;
    missingId: {
      id = R.id.bt_check;
      ShapeTextView btCheck = rootView.findViewById(id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ImItemVideoBinding((RelativeLayout) rootView, btCheck, ivCover, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
