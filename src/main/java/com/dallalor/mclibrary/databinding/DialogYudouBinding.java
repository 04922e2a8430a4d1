/*
 * Binds the dialog_yudou layout: a LinearLayout root holding a ShapeTextView, a
 * LottieAnimationView and a title text view. bind finds the three children by id and stops at the
 * first missing one; otherwise it hands all of them to the private constructor.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class DialogYudouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btKaixin;

  /**
   * Lottie animation view; bind accepts it only if the view under iv_yu_pic is of this class.
   */
  @NonNull
  public final LottieAnimationView ivYuPic;

  @NonNull
  public final TextView tvDouTitle;

  private DialogYudouBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btKaixin,
      @NonNull LottieAnimationView ivYuPic, @NonNull TextView tvDouTitle) {
    this.rootView = rootView;
    this.btKaixin = btKaixin;
    this.ivYuPic = ivYuPic;
    this.tvDouTitle = tvDouTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYudouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYudouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the attachToParent
    // branch, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_yudou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYudouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the tree under rootView, including rootView itself. A view of the
      // wrong class under a matching id throws ClassCastException on assignment rather than
      // breaking out.
      id = R.id.bt_kaixin;
      ShapeTextView btKaixin = rootView.findViewById(id);
      if (btKaixin == null) {
        break missingId;
      }

      id = R.id.iv_yu_pic;
      LottieAnimationView ivYuPic = rootView.findViewById(id);
      if (ivYuPic == null) {
        break missingId;
      }

      id = R.id.tv_dou_title;
      TextView tvDouTitle = rootView.findViewById(id);
      if (tvDouTitle == null) {
        break missingId;
      }

      return new DialogYudouBinding((LinearLayout) rootView, btKaixin, ivYuPic, tvDouTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
