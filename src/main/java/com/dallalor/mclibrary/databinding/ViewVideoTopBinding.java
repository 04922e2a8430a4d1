/*
 * Binds the view_video_top layout, exposing its two TextView children btClose and tvDes. inflate
 * builds the tree, optionally attaches it and passes it to bind. bind looks up bt_close and then
 * tv_des and throws a NullPointerException naming the first one it cannot find.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class ViewVideoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as TextView, so the element with ID bt_close must be a TextView or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView tvDes;

  private ViewVideoTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoTopBinding bind(@NonNull View rootView) {
    int id;
    // If bt_close is found but tv_des is not, id has been reassigned to R.id.tv_des before the
    // break, so the message names tv_des.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ViewVideoTopBinding((LinearLayout) rootView, btClose, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
