/*
 * Binds the activity_scan layout: a LinearLayout root holding a TextView and a ZXingView, both
 * required. inflate creates the tree and passes the root to bind. bind checks the two ids in order
 * and either returns the binding or throws a NullPointerException naming the first absent one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlashLight,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.tvFlashLight = tvFlashLight;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the optional attach happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // tv_flash_light is checked before zxingview, so when both are absent only tv_flash_light is
    // named in the exception.
    missingId: {
      id = R.id.tv_flash_light;
      TextView tvFlashLight = rootView.findViewById(id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanBinding((LinearLayout) rootView, tvFlashLight, zxingview);
    }
    // id still holds the lookup that broke out of the block, and getResourceName converts it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
