/*
 * Inflates the adapter_solitaiedetails layout, a LinearLayout root with a TextView and a
 * ShapeTextView, and keeps both in final fields. bind checks et_des before tv_num and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterSolitaiedetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout under et_des satisfies the
   * lookup.
   */
  @NonNull
  public final TextView etDes;

  @NonNull
  public final ShapeTextView tvNum;

  /**
   * Called only by bind, once both lookups are non-null.
   */
  private AdapterSolitaiedetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etDes,
      @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolitaiedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolitaiedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root, which bind casts to LinearLayout. Attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_solitaiedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolitaiedetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.et_des;
      TextView etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterSolitaiedetailsBinding((LinearLayout) rootView, etDes, tvNum);
    }
    // id is whichever check failed first; with both views absent it names et_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
