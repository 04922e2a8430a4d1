/*
 * Inflates the adapter_set_limit layout, whose LinearLayout root holds a ShapeEditText and a
 * TextView, and exposes both as final fields. bind looks up the two IDs in order and throws a
 * NullPointerException naming the first missing one.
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

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterSetLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etLimitsNum;

  @NonNull
  public final TextView tvSkuMane;

  /**
   * Reached only from bind after both views were found, so neither field is null.
   */
  private AdapterSetLimitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etLimitsNum, @NonNull TextView tvSkuMane) {
    this.rootView = rootView;
    this.etLimitsNum = etLimitsNum;
    this.tvSkuMane = tvSkuMane;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the row root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_set_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetLimitBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.et_limits_num;
      ShapeEditText etLimitsNum = rootView.findViewById(id);
      if (etLimitsNum == null) {
        break missingId;
      }

      // Checked only after et_limits_num was found, so if both IDs are absent the message names
      // et_limits_num.
      id = R.id.tv_sku_mane;
      TextView tvSkuMane = rootView.findViewById(id);
      if (tvSkuMane == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterSetLimitBinding((LinearLayout) rootView, etLimitsNum, tvSkuMane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
