/*
 * Holds the root, a close ImageView and a RecyclerView from the dialog_boss_course layout. inflate
 * creates the view tree. bind checks both children by id before constructing the binding and
 * throws if either is absent. The RecyclerView is only located here; this class sets no adapter or
 * layout manager on it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private DialogBossCourseBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled by the check below, where a
    // null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.dialog_boss_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossCourseBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is checked before rv_course, so if both are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // Requires a ShapeLinearLayout root, otherwise it throws ClassCastException.
      return new DialogBossCourseBinding((ShapeLinearLayout) rootView, ivClose, rvCourse);
    }
    // Translates the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
