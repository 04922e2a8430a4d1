/*
 * Gives typed handles to the adapter_course_video layout: a LinearLayout root with btPlay, ivPlay,
 * tvVideoTime and tvVideoTitle. Callers inflate the layout, which passes the root to bind. bind
 * finds the four children by id in order. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException carrying the first missing id's resource name.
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

public final class AdapterCourseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private AdapterCourseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btPlay, @NonNull ImageView ivPlay,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.ivPlay = ivPlay;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and is left
   * unattached.
   */
  @NonNull
  public static AdapterCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root and not the parent, which keeps bind
    // searching the correct tree.
    View root = inflater.inflate(R.layout.adapter_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants, returning the first match it meets;
   * each id is set before its lookup so the failure path knows which view was missing.
   */
  @NonNull
  public static AdapterCourseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_play;
      ShapeTextView btPlay = rootView.findViewById(id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new AdapterCourseVideoBinding((LinearLayout) rootView, btPlay, ivPlay, tvVideoTime,
          tvVideoTitle);
    }
    // Example: without tv_video_time, the block exits with id equal to R.id.tv_video_time, and the
    // exception message shows that name; btPlay and ivPlay, already found, are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
