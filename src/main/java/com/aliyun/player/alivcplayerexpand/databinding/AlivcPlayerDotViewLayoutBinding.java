/*
 * Binds a dot layout: a RelativeLayout root holding one ImageView for the dot. inflate builds it
 * from its layout, and bind casts the root, finds the image by id and wraps both, or throws a
 * NullPointerException naming the missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayerDotViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout dotViewRoot;

  @NonNull
  public final ImageView viewDot;

  private AlivcPlayerDotViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dotViewRoot, @NonNull ImageView viewDot) {
    this.rootView = rootView;
    this.dotViewRoot = dotViewRoot;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_player_dot_view_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView runs on it after the
    // detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException for a non-RelativeLayout root, before the image lookup.
      RelativeLayout dotViewRoot = (RelativeLayout) rootView;

      id = R.id.view_dot;
      ImageView viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new AlivcPlayerDotViewLayoutBinding((RelativeLayout) rootView, dotViewRoot, viewDot);
    }
    // Only the view_dot check breaks out, so id here is R.id.view_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
