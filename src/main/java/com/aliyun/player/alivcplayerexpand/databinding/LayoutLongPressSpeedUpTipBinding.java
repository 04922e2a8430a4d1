/*
 * Holds a typed reference to the single ImageView inside the ConstraintLayout root of
 * layout_long_press_speed_up_tip. Both inflate overloads delegate to bind, which can also be used
 * on a tree inflated elsewhere. bind finds the child by ID anywhere under the root, or throws a
 * NullPointerException that carries the missing ID's resource name.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutLongPressSpeedUpTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  private LayoutLongPressSpeedUpTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongPressSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongPressSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always gets the inflated layout root
    // rather than parent. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.layout_long_press_speed_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongPressSpeedUpTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      // Reached only when iv_tips exists. The root must be a ConstraintLayout, otherwise this cast
      // throws ClassCastException.
      return new LayoutLongPressSpeedUpTipBinding((ConstraintLayout) rootView, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
