/*
 * Binds the base_botton_rvlist_close layout, a ShapeLinearLayout root holding a RecyclerView
 * rv_list and a TextView tv_close. inflate produces the tree and bind finds both children,
 * throwing NullPointerException with the missing id's name if either is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class BaseBottonRvlistCloseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  private BaseBottonRvlistCloseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottonRvlistCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottonRvlistCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_botton_rvlist_close, parent, false);
    if (attachToParent) {
      // Manual attach after inflating with false; parent must be non-null here, and the binding
      // still holds the layout root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottonRvlistCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the root to be a
      // ShapeLinearLayout, otherwise ClassCastException.
      return new BaseBottonRvlistCloseBinding((ShapeLinearLayout) rootView, rvList, tvClose);
    }
    // Derives the resource name from the id kept by the last assignment; if rv_list is missing,
    // tv_close is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
