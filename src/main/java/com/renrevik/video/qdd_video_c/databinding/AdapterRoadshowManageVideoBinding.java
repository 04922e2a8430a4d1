/*
 * Binds the LinearLayout root of adapter_roadshow_manage_video with four children: two
 * ShapeTextView buttons, btLeft and btRight, a cover image and a title. Inflation in either
 * overload ends in bind. bind finds each child by id in declaration order and builds the immutable
 * binding only when all four are present; otherwise it raises an exception naming the first
 * missing id.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view binding class for the layout adapter_roadshow_manage_video.xml
 */
public final class AdapterRoadshowManageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btLeft;

  @NonNull
  public final ShapeTextView btRight;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, after every argument has been checked for null.
   */
  private AdapterRoadshowManageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btLeft, @NonNull ShapeTextView btRight, @NonNull ImageView ivCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoadshowManageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoadshowManageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams while
    // returning the root itself.
    View root = inflater.inflate(R.layout.adapter_roadshow_manage_video, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoadshowManageVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order bt_left, bt_right, iv_cover, tv_title; the first null breaks out,
    // so if both buttons are absent only bt_left is named in the exception.
    missingId: {
      id = R.id.bt_left;
      ShapeTextView btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      ShapeTextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AdapterRoadshowManageVideoBinding((LinearLayout) rootView, btLeft, btRight,
          ivCover, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
