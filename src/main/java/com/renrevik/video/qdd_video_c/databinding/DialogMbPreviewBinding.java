/*
 * Binds the dialog_mb_preview layout, whose root is a LinearLayout, to its two ImageViews btClose
 * and ivPic. Both inflate overloads reach bind, which requires both ids beneath the root and
 * throws naming the first one missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogMbPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView ivPic;

  private DialogMbPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMbPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mb_preview, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMbPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound view is not a LinearLayout.
      return new DialogMbPreviewBinding((LinearLayout) rootView, btClose, ivPic);
    }
    // If bt_close exists but iv_pic does not, id holds iv_pic's id, so the message names
    // package:id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
