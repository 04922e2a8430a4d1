/*
 * Binds the adapter_course_introduct layout, whose root is itself its only ImageView, so ivPicture
 * and getRoot return the same object. inflate creates the view detached or added to a parent. bind
 * then casts the root instead of searching for children.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterCourseIntroductBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPicture;

  private AdapterCourseIntroductBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static AdapterCourseIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup is needed here. A null root throws NullPointerException with the message
   * rootView, and a root that is not an ImageView throws ClassCastException at the cast.
   */
  @NonNull
  public static AdapterCourseIntroductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPicture = (ImageView) rootView;

    return new AdapterCourseIntroductBinding((ImageView) rootView, ivPicture);
  }
}
