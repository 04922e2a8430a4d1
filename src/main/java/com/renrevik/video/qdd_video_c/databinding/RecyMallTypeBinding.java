/*
 * Holds typed references to the recy_mall_type layout: a LinearLayout root with a RoundImageView,
 * a TextView and a ShapeView. inflate produces the root without attaching it through the inflater
 * and passes it to bind. bind resolves the three children by id in a fixed order and fails on the
 * first one that is absent.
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

import com.dallalor.mclibrary.views.RoundImageView;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyMallTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeView viewSelect;

  private RecyMallTypeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPic,
      @NonNull TextView tvName, @NonNull ShapeView viewSelect) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching here would return
    // the parent and break bind.
    View root = inflater.inflate(R.layout.recy_mall_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMallTypeBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    // Lookups stop at the first null, so a layout lacking both iv_pic and tv_name reports only
    // iv_pic.
    missingId: {
      id = R.id.iv_pic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_select;
      ShapeView viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check on the root and throws ClassCastException for
      // any other root type.
      return new RecyMallTypeBinding((LinearLayout) rootView, ivPic, tvName, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
