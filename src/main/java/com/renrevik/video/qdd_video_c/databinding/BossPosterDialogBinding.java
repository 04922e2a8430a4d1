/*
 * Gives typed access to nine child views of the boss_poster_dialog layout beneath a LinearLayout
 * root: four TextViews (btn_ok among them), four ImageViews and the view_poster LinearLayout.
 * Inflation ends in bind, which checks the ids one after another in a fixed order and stops at the
 * first absent one. As a result, each failure reports exactly one missing id even when several are
 * absent. The returned object holds nothing but these final references.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class BossPosterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNaver;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewPoster;

  private BossPosterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivClose, @NonNull ImageView ivNaver, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivQr, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewPoster) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivNaver = ivNaver;
    this.ivPhoto = ivPhoto;
    this.ivQr = ivQr;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewPoster = viewPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossPosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossPosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is added to it afterwards by addView,
    // which is why attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.boss_poster_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossPosterDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Example: if the layout lacks iv_naver, the btn_ok and iv_close checks pass and id is
    // R.id.iv_naver when the break fires. The message then ends with a resource name of the form
    // package:id/iv_naver, and iv_photo through view_poster are never looked up.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_naver;
      ImageView ivNaver = rootView.findViewById(R.id.iv_naver);
      if (ivNaver == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_poster;
      // findViewById also tests the root itself, so a root carrying the view_poster id would be
      // returned here as well.
      LinearLayout viewPoster = rootView.findViewById(R.id.view_poster);
      if (viewPoster == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to LinearLayout, so a layout whose root has
      // another type fails with ClassCastException rather than the missing-view exception.
      return new BossPosterDialogBinding((LinearLayout) rootView, btnOk, ivClose, ivNaver, ivPhoto,
          ivQr, tvDes, tvName, tvTitle, viewPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
