/*
 * Inflates the adapter_shop_course layout, rooted at a LinearLayout, and holds its nested
 * RecyclerView and a TextView in final fields. bind checks item_rv_course and then tv_title_name.
 * It returns one instance when both exist and otherwise throws a NullPointerException that names
 * the missing ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterShopCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView inside the row; it shows nothing until the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView itemRvCourse;

  @NonNull
  public final TextView tvTitleName;

  private AdapterShopCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRvCourse, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.itemRvCourse = itemRvCourse;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes, so the row uses default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row root that bind expects.
    View root = inflater.inflate(R.layout.adapter_shop_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.item_rv_course;
      RecyclerView itemRvCourse = rootView.findViewById(id);
      if (itemRvCourse == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new AdapterShopCourseBinding((LinearLayout) rootView, itemRvCourse, tvTitleName);
    }
    // Uses the id left by the failed check, for example tv_title_name when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
