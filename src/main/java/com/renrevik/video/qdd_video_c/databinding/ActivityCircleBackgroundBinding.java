/*
 * Binds the required views of the activity_circle_background layout: a RelativeLayout root with a
 * back button, a submit ShapeTextView, an image and a JzvdStd player. inflate builds the layout
 * and forwards the root to bind. bind finds each view by id in order and either builds the
 * instance or throws, naming the first id it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCircleBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final JzvdStd videoplayer;

  private ActivityCircleBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btBack, @NonNull ShapeTextView btSubmit, @NonNull ImageView ivPic,
      @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.ivPic = ivPic;
    this.videoplayer = videoplayer;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_circle_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null; for example, if iv_pic is absent, bt_back and bt_submit have
    // been found and the message names iv_pic.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityCircleBackgroundBinding((RelativeLayout) rootView, btBack, btSubmit, ivPic,
          videoplayer);
    }
    // The resource name reads far better in a crash message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
