/*
 * Binds the dialog_permission layout, whose root is a FrameLayout, to the ShapeTextView btAccredit
 * and four TextViews. The inflate overloads create the tree and delegate to bind. bind checks five
 * ids in field order and either builds the binding with every view or throws a
 * NullPointerException naming the first id not found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btAccredit;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPermiss;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind's null checks cover every instance.
   */
  private DialogPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btAccredit, @NonNull TextView btCancel, @NonNull TextView tvDes,
      @NonNull TextView tvPermiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAccredit = btAccredit;
    this.btCancel = btCancel;
    this.tvDes = tvDes;
    this.tvPermiss = tvPermiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached to any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself; the parent, if given, only
    // supplies LayoutParams, and attaching happens through addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_accredit;
      ShapeTextView btAccredit = rootView.findViewById(id);
      if (btAccredit == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_permiss;
      TextView tvPermiss = rootView.findViewById(id);
      if (tvPermiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a FrameLayout; the root is not
      // itself looked up by id.
      return new DialogPermissionBinding((FrameLayout) rootView, btAccredit, btCancel, tvDes,
          tvPermiss, tvTitle);
    }
    // For instance, if bt_accredit and bt_cancel are found but tv_des is not, the message ends
    // with package:id/tv_des and the remaining ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
