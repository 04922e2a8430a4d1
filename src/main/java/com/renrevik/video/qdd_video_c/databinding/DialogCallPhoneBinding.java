/*
 * Gives typed access to the dialog_call_phone layout, whose ShapeLinearLayout root holds tvDiss
 * and tvPhone. inflate builds the tree and passes it to bind. bind finds both views by ID and, at
 * the first one absent, throws a NullPointerException with that view's resource name. No text is
 * set here.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDiss;

  @NonNull
  public final TextView tvPhone;

  private DialogCallPhoneBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvDiss,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvDiss = tvDiss;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards, so the return value is this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_diss;
      TextView tvDiss = (TextView) rootView.findViewById(id);
      if (tvDiss == null) {
        break missingId;
      }

      // tv_diss is checked first, so when both views are missing the message names tv_diss.
      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ShapeLinearLayout; otherwise a
      // ClassCastException is thrown here, after both child checks passed.
      return new DialogCallPhoneBinding((ShapeLinearLayout) rootView, tvDiss, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
