/*
 * Gives typed access to the layout_list_player_surface_view layout: an ImageView and a
 * SurfaceRenderView inside a FrameLayout root. inflate builds the tree, and bind resolves both
 * children, failing with the missing id's name if either one is absent.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.widget.SurfaceRenderView;

public final class LayoutListPlayerSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Typed as SurfaceRenderView from this module's widget package, so the layout must declare that
   * class under list_player_surfaceview or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final SurfaceRenderView listPlayerSurfaceview;

  private LayoutListPlayerSurfaceViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull SurfaceRenderView listPlayerSurfaceview) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerSurfaceview = listPlayerSurfaceview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_player_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerSurfaceViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      // If iv_play_icon is missing, the surface view is never searched and the message names
      // iv_play_icon.
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_surfaceview;
      SurfaceRenderView listPlayerSurfaceview = rootView.findViewById(id);
      if (listPlayerSurfaceview == null) {
        break missingId;
      }

      return new LayoutListPlayerSurfaceViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerSurfaceview);
    }
    // id holds whichever of the two lookups failed; getResourceName expands it to the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
