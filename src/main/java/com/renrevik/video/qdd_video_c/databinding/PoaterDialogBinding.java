/*
 * Binds the poater_dialog layout: a LinearLayout root holding thirteen required children, namely
 * six text views, five image views, a FrameLayout and the LinearLayout view_poster. inflate
 * produces the tree and passes its root to bind. bind walks the thirteen IDs in a fixed order,
 * stops at the first absent one and throws with its resource name. When all are present, the
 * private constructor stores each view in a public final field.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class PoaterDialogBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot and cast from the view given to bind. viewPoster, though also
   * a LinearLayout, is a separate field located by its own ID.
   */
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
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvQrTishi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFlayout;

  @NonNull
  public final LinearLayout viewPoster;

  private PoaterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivClose, @NonNull ImageView ivNaver, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivQr, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNum, @NonNull TextView tvQrTishi,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewFlayout,
      @NonNull LinearLayout viewPoster) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivNaver = ivNaver;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.ivQr = ivQr;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvQrTishi = tvQrTishi;
    this.tvTitle = tvTitle;
    this.viewFlayout = viewFlayout;
    this.viewPoster = viewPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent-based params, and the binding is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching explicit. A true flag
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.poater_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoaterDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_naver;
      ImageView ivNaver = rootView.findViewById(id);
      if (ivNaver == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // iv_photo and iv_photo1 are separate IDs looked up independently. A missing iv_photo1 is
      // reported only after iv_photo has been found.
      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_qr_tishi;
      TextView tvQrTishi = rootView.findViewById(id);
      if (tvQrTishi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_flayout;
      FrameLayout viewFlayout = rootView.findViewById(id);
      if (viewFlayout == null) {
        break missingId;
      }

      id = R.id.view_poster;
      LinearLayout viewPoster = rootView.findViewById(id);
      if (viewPoster == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Once all thirteen lookups pass, the views go to the
      // constructor in field order.
      return new PoaterDialogBinding((LinearLayout) rootView, btnOk, ivClose, ivNaver, ivPhoto,
          ivPhoto1, ivQr, tvDes, tvName, tvPhoneNum, tvQrTishi, tvTitle, viewFlayout, viewPoster);
    }
    // Example: if tv_name is absent, btn_ok through tv_des have been found and id equals
    // R.id.tv_name. The exception message is the fixed prefix followed by the full resource name
    // of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
