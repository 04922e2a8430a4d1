/*
 * Wraps the dialog_check_video layout. inflate creates the tree from the resource, and bind pulls
 * out a ShapeTextView, a SmartRefreshLayout, a RecyclerView and a title, which the constructor
 * stores beside the root. Lookups run in field order and stop at the first absent ID. That ID is
 * reported in a NullPointerException rather than yielding a partly filled binding.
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

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCheckVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btBotton;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtTitle;

  private DialogCheckVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btBotton, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btBotton = btBotton;
    this.refresh = refresh;
    this.rvList = rvList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. Without a parent, the inflater does not turn the
    // top view's layout_ attributes into params, so the caller sets them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.bt_botton;
      ShapeTextView btBotton = rootView.findViewById(id);
      if (btBotton == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Checked after bt_botton. If both that and refresh were absent, only bt_botton would be
      // reported, because the block exits at the first miss.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Each argument is already known to be non-null here, which is what the @NonNull fields
      // promise.
      return new DialogCheckVideoBinding((ShapeRelativeLayout) rootView, btBotton, refresh, rvList,
          txtTitle);
    }
    // Resolves the stored int to its resource name, for example "…:id/rvList" when the list is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
