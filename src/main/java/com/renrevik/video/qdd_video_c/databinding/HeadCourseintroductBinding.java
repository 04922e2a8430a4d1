/*
 * Wraps the head_courseintroduct layout in a typed holder. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the two text views by id and returns an instance
 * holding them, or throws with the first id it could not find. Callers then read the final fields
 * and use getRoot to place the tree on screen.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class HeadCourseintroductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvDes;

  private HeadCourseintroductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseDes,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvCourseDes = tvCourseDes;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCourseintroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCourseintroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params while inflate still returns
    // the layout's own root, which bind needs; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.head_courseintroduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCourseintroductBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_course_des;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-id error.
      return new HeadCourseintroductBinding((LinearLayout) rootView, tvCourseDes, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
