/*
 * Binds the two views of the dialog_live_screen layout, a TextView and an ImageView under a
 * ShapeLinearLayout root. inflate builds the tree and calls bind, which requires both ids and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLiveScreenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final ImageView ivScreenOpen;

  private DialogLiveScreenBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDiss,
      @NonNull ImageView ivScreenOpen) {
    this.rootView = rootView;
    this.btDiss = btDiss;
    this.ivScreenOpen = ivScreenOpen;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout root. When attaching is
    // requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveScreenBinding bind(@NonNull View rootView) {
    int id;
    // bt_diss is checked first, so if both views are absent the error reports bt_diss only.
    missingId: {
      id = R.id.bt_diss;
      TextView btDiss = rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.iv_screen_open;
      ImageView ivScreenOpen = rootView.findViewById(id);
      if (ivScreenOpen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeLinearLayout; another root class throws
      // ClassCastException here.
      return new DialogLiveScreenBinding((ShapeLinearLayout) rootView, btDiss, ivScreenOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
