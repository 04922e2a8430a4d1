/*
 * Binds the floatingframe_live layout. Its root is a ShadowLayout holding a close image and a
 * TXCloudVideoView. Callers either inflate through one of the two inflate methods or hand an
 * existing tree to bind. Either way, bind finds both children by id and returns a binding with
 * both set, or throws naming the missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FloatingframeLiveBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView btFloatingClose;

  @NonNull
  public final TXCloudVideoView floatingTxLive;

  private FloatingframeLiveBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView btFloatingClose, @NonNull TXCloudVideoView floatingTxLive) {
    this.rootView = rootView;
    this.btFloatingClose = btFloatingClose;
    this.floatingTxLive = floatingTxLive;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingframeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingframeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. That root is
    // what bind must receive. The optional addView afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.floatingframe_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingframeLiveBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order, bt_floating_close then floating_tx_live; a null from either skips the
    // constructor.
    missingId: {
      id = R.id.bt_floating_close;
      ImageView btFloatingClose = rootView.findViewById(id);
      if (btFloatingClose == null) {
        break missingId;
      }

      id = R.id.floating_tx_live;
      TXCloudVideoView floatingTxLive = rootView.findViewById(id);
      if (floatingTxLive == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ShadowLayout, which is also the type getRoot
      // returns.
      return new FloatingframeLiveBinding((ShadowLayout) rootView, btFloatingClose, floatingTxLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
