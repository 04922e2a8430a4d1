/*
 * Inflates the guide_imager layout and binds its FrameLayout root and two ImageViews, btOpen and
 * iv, into final fields. inflate passes the tree to bind, which finds both views in order before
 * calling the private constructor.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class GuideImagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btOpen;

  @NonNull
  public final ImageView iv;

  private GuideImagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btOpen,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideImagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideImagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though the root is attached manually; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.guide_imager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bt_open is looked up before iv. The FrameLayout cast runs only after both are found and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static GuideImagerBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_open;
      ImageView btOpen = rootView.findViewById(id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new GuideImagerBinding((FrameLayout) rootView, btOpen, iv);
    }
    // Example: if bt_open is found but iv is not, id holds R.id.iv and the message ends with
    // package:id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
