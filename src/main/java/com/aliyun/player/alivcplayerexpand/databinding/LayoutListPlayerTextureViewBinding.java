/*
 * Gives typed access to the views of the layout_list_player_texture_view layout: a FrameLayout
 * root holding an ImageView and a TextureRenderView. Callers can inflate the layout through either
 * inflate overload, or pass an already inflated tree to bind. Both inflate paths end in bind,
 * which resolves each child by ID and builds the holder. A binding therefore exists only once both
 * views are found, and its final fields and getRoot are usable immediately.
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
import com.aliyun.player.alivcplayerexpand.widget.TextureRenderView;

public final class LayoutListPlayerTextureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextureRenderView listPlayerSurfaceview;

  private LayoutListPlayerTextureViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull TextureRenderView listPlayerSurfaceview) {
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
  public static LayoutListPlayerTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, but the inflater never attaches, so bind
    // always receives the layout's own root. Attaching is done by the addView call below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_list_player_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerTextureViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it naming the first missing view. For
    // example, if iv_play_icon is found but list_player_surfaceview is not, the message names
    // list_player_surfaceview.
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_surfaceview;
      TextureRenderView listPlayerSurfaceview = rootView.findViewById(id);
      if (listPlayerSurfaceview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new LayoutListPlayerTextureViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerSurfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
