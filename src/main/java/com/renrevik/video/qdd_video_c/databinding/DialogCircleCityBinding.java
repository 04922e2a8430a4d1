/*
 * Gives typed access to the dialog_circle_city layout: a ShapeTextView, a close image, two
 * RecyclerViews and a title, held beside a ShapeLinearLayout root. The inflate overloads both end
 * in bind. bind searches the root's subtree for each ID in a fixed order and either builds the
 * binding with all five views or throws, naming the missing one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCircleCityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private DialogCircleCityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btOk, @NonNull ImageView ivClose, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_circle_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleCityBinding bind(@NonNull View rootView) {
    // Updated before each findViewById. After a break it still holds the ID of the failed lookup,
    // which the error message relies on.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_left;
      // rvLeft and rvRight are both RecyclerViews and are told apart only by their IDs, so
      // swapping the IDs in the layout swaps the fields silently.
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ShapeLinearLayout. A different root class
      // passes every lookup and then throws ClassCastException here.
      return new DialogCircleCityBinding((ShapeLinearLayout) rootView, btOk, ivClose, rvLeft,
          rvRight, tvTitle);
    }
    // Reached only by a break, so the exception always names a view ID from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
