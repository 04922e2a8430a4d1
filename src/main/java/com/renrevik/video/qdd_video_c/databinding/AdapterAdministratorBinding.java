/*
 * Binds adapter_administrator, whose whole content is a single ImageView, so there are no child
 * ids to look up. bind casts the given view itself, which makes the root and ivHead the same
 * object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterAdministratorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same instance as rootView, not a separate child view.
   */
  @NonNull
  public final ImageView ivHead;

  private AdapterAdministratorBinding(@NonNull ImageView rootView, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdministratorBinding bind(@NonNull View rootView) {
    // Because no id lookup can report a name here, the explicit check fails with the fixed message
    // "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    ImageView ivHead = (ImageView) rootView;

    return new AdapterAdministratorBinding((ImageView) rootView, ivHead);
  }
}
