/*
 * Binds the small dialog_city layout: a ShapeLinearLayout root with a close TextView and a
 * RecyclerView. inflate builds the tree and defers to bind. bind requires both IDs and throws,
 * naming the missing one, before any binding exists.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final RecyclerView rvMap;

  private DialogCityBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull RecyclerView rvMap) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rvMap = rvMap;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent, only bt_close is reported.
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rv_map;
      RecyclerView rvMap = rootView.findViewById(id);
      if (rvMap == null) {
        break missingId;
      }

      // The cast assumes the root class. With both views found, this line either returns or throws
      // ClassCastException.
      return new DialogCityBinding((ShapeLinearLayout) rootView, btClose, rvMap);
    }
    // With rv_map missing, the message reads "Missing required view with ID: …:id/rv_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
