/*
 * Binds five child views of the dialog_top_video layout to final fields; its root is a
 * ShapeRelativeLayout, unlike the ShapeLinearLayout roots of the other bindings here. inflate
 * passes the new root to bind. bind looks up btSend, ivClose, refresh, rvVideo and viewTitle in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogTopVideoBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShapeRelativeLayout type, so callers get that type without a
   * cast.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btSend;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found under the id refresh, which is a different id from refersh in the share-user binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final FrameLayout viewTitle;

  private DialogTopVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btSend, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo,
      @NonNull FrameLayout viewTitle) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.ivClose = ivClose;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; attachToRoot stays false so the inflater returns the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.dialog_top_video, parent, false);
    // With attachToParent true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeRelativeLayout; a root of another type passes every lookup but fails
   * the cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static DialogTopVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_send;
      ShapeTextView btSend = rootView.findViewById(R.id.bt_send);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // If refresh is missing, btSend and ivClose have already been found, but only the refresh id
      // is reported and nothing is returned.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.view_title;
      FrameLayout viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogTopVideoBinding((ShapeRelativeLayout) rootView, btSend, ivClose, refresh,
          rvVideo, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
