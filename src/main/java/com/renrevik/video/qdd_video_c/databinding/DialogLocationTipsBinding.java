/*
 * Binds the dialog_location_tips layout to a ShapeLinearLayout root and three children, ivClose,
 * tvContinue and tvSelectCity. These are the same ids and field types as DialogLocationGpsBinding,
 * but inflated from this file's own layout. Either inflate overload passes the inflated root to
 * bind. bind finds the children by id and throws with the first missing id's resource name, so
 * every field of a returned binding is non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLocationTipsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * The constructor is private and reachable only through bind; it stores the found views without
   * further checks.
   */
  private DialogLocationTipsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContinue, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root itself, which bind requires; any attaching
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_location_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // tv_select_city is checked last, so it is reported only when iv_close and tv_continue were
      // both found.
      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      return new DialogLocationTipsBinding((ShapeLinearLayout) rootView, ivClose, tvContinue,
          tvSelectCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
