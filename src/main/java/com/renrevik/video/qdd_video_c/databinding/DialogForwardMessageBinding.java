/*
 * Builds an object for the dialog_forward_message layout that keeps its ShapeLinearLayout root
 * together with a ShapeEditText, a RecyclerView and three TextViews, each looked up once by ID.
 * inflate creates the view tree and hands it to bind. bind verifies every required view before the
 * private constructor stores them, so later code can use the public fields without null checks.
 * Any missing ID stops construction with a NullPointerException naming that ID.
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

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogForwardMessageBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etLeaveMessage;

  @NonNull
  public final RecyclerView rvHeadList;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, passing views it has already confirmed exist.
   */
  private DialogForwardMessageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etLeaveMessage, @NonNull RecyclerView rvHeadList,
      @NonNull TextView tvDes, @NonNull TextView tvDismiss, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etLeaveMessage = etLeaveMessage;
    this.rvHeadList = rvHeadList;
    this.tvDes = tvDes;
    this.tvDismiss = tvDismiss;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always receives the layout root, never
    // the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_leave_message;
      ShapeEditText etLeaveMessage = rootView.findViewById(id);
      if (etLeaveMessage == null) {
        break missingId;
      }

      id = R.id.rv_head_list;
      RecyclerView rvHeadList = rootView.findViewById(id);
      if (rvHeadList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ShapeLinearLayout.
      return new DialogForwardMessageBinding((ShapeLinearLayout) rootView, etLeaveMessage, rvHeadList,
          tvDes, tvDismiss, tvOk);
    }
    // Lookups run in field order, so with et_leave_message and rv_head_list present but tv_des
    // absent, the message reports tv_des even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
