/*
 * Binds the layout_pinch_image layout, whose root is itself the PinchImageView, so no child lookup
 * is needed. inflate passes the root to bind, which checks it for null and casts it.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.PinchImageView;

public final class LayoutPinchImageBinding implements ViewBinding {
  @NonNull
  private final PinchImageView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final PinchImageView pinchImage;

  private LayoutPinchImageBinding(@NonNull PinchImageView rootView,
      @NonNull PinchImageView pinchImage) {
    this.rootView = rootView;
    this.pinchImage = pinchImage;
  }

  @Override
  @NonNull
  public PinchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pinch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinchImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given root is not a PinchImageView.
    PinchImageView pinchImage = (PinchImageView) rootView;

    return new LayoutPinchImageBinding((PinchImageView) rootView, pinchImage);
  }
}
