/*
 * Wraps the layout_speed_up_tip layout, whose root LinearLayout is also the one view the binding
 * exposes. Unlike bindings that search for children, bind does no ID lookups, so it can never
 * report a missing view. It only rejects a null root.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutSpeedUpTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoSpeedUpTip;

  private LayoutSpeedUpTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoSpeedUpTip) {
    this.rootView = rootView;
    this.videoSpeedUpTip = videoSpeedUpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_speed_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedUpTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so anything done through videoSpeedUpTip also
    // affects getRoot(). A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout videoSpeedUpTip = (LinearLayout) rootView;

    return new LayoutSpeedUpTipBinding((LinearLayout) rootView, videoSpeedUpTip);
  }
}
