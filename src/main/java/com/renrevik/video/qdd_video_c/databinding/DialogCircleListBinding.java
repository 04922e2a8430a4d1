/*
 * Binds the dialog_circle_list layout: a ShapeLinearLayout root holding a close image, a
 * SmartRefreshLayout, a RecyclerView and a title. inflate and bind form one path. The view tree is
 * created first, then each required child is looked up by ID inside a labelled block, and the
 * binding is built only when none is missing. Otherwise a NullPointerException names the ID that
 * failed.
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
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCircleListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor. bind is the only caller, and it passes views already checked for null.
   */
  private DialogCircleListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView btClose,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size params for that parent without
    // adding the root. The addView below then attaches it if requested.
    View root = inflater.inflate(R.layout.dialog_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_close, refresh, rv_list, tv_title, and the first miss in that order is
    // the one reported.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This layout uses the ID rv_list, not rvList. The field name is the same as in the
      // check-video binding, but the IDs differ.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has passed.
      return new DialogCircleListBinding((ShapeLinearLayout) rootView, btClose, refresh, rvList,
          tvTitle);
    }
    // For example, a layout lacking both refresh and rv_list reports only ":id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
