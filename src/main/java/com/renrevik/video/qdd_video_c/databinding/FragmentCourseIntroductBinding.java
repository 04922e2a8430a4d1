/*
 * Binds the fragment_course_introduct layout, a LinearLayout holding one RecyclerView named rvPic,
 * to a typed binding. inflate builds the tree and calls bind. bind resolves the single child by id
 * and throws if it is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class FragmentCourseIntroductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  private FragmentCourseIntroductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // rv_pic is the only required id, so a break always reports rv_pic as the missing view.
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws a
      // ClassCastException.
      return new FragmentCourseIntroductBinding((LinearLayout) rootView, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
