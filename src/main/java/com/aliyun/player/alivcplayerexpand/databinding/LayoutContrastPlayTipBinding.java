/*
 * Wraps the layout_contrast_play_tip layout, whose only bound view is its root LinearLayout. bind
 * performs no child lookups, so it can fail only on a null or wrongly typed root.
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

public final class LayoutContrastPlayTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutContrastPlayTip;

  private LayoutContrastPlayTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContrastPlayTip) {
    this.rootView = rootView;
    this.layoutContrastPlayTip = layoutContrastPlayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContrastPlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContrastPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contrast_play_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContrastPlayTipBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an exception
    // whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout layoutContrastPlayTip = (LinearLayout) rootView;

    return new LayoutContrastPlayTipBinding((LinearLayout) rootView, layoutContrastPlayTip);
  }
}
