/*
 * Binds the adpater_boss_course layout, whose root is a ShapeLinearLayout, to typed fields for two
 * ShapeTextViews and four TextViews. inflate builds the tree from the layout resource and hands
 * its root to bind. bind resolves bt_left, bt_right, coures_time, course_city, course_peo_num and
 * item_course in that order and passes them, with the cast root, to the private constructor.
 * Callers reach the child views through the public final fields and the root through getRoot.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * 老板--项目
 */
public final class AdpaterBossCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the view with id bt_left must be of that type or a subclass; any
   * other class fails with ClassCastException when the found view is assigned in bind.
   */
  @NonNull
  public final ShapeTextView btLeft;

  @NonNull
  public final ShapeTextView btRight;

  @NonNull
  public final TextView couresTime;

  @NonNull
  public final TextView courseCity;

  @NonNull
  public final TextView coursePeoNum;

  @NonNull
  public final TextView itemCourse;

  private AdpaterBossCourseBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btLeft,
      @NonNull ShapeTextView btRight, @NonNull TextView couresTime, @NonNull TextView courseCity,
      @NonNull TextView coursePeoNum, @NonNull TextView itemCourse) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.couresTime = couresTime;
    this.courseCity = courseCity;
    this.coursePeoNum = coursePeoNum;
    this.itemCourse = itemCourse;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterBossCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterBossCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, without attaching, so the returned root is
    // the layout's own and not the parent.
    View root = inflater.inflate(R.layout.adpater_boss_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterBossCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first so that a break leaves the missing view's id behind; of the six
      // lookups, the earliest absent one in this order is the one reported.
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

      id = R.id.coures_time;
      TextView couresTime = rootView.findViewById(id);
      if (couresTime == null) {
        break missingId;
      }

      id = R.id.course_city;
      TextView courseCity = rootView.findViewById(id);
      if (courseCity == null) {
        break missingId;
      }

      id = R.id.course_peo_num;
      TextView coursePeoNum = rootView.findViewById(id);
      if (coursePeoNum == null) {
        break missingId;
      }

      id = R.id.item_course;
      TextView itemCourse = rootView.findViewById(id);
      if (itemCourse == null) {
        break missingId;
      }

      return new AdpaterBossCourseBinding((ShapeLinearLayout) rootView, btLeft, btRight, couresTime,
          courseCity, coursePeoNum, itemCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
