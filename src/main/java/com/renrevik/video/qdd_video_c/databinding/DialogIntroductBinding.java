/*
 * Wraps the dialog_introduct layout as a ShapeLinearLayout root with an ImageView and a
 * RecyclerView, each fetched once by ID. Both inflate overloads end in bind, which confirms both
 * children exist before the private constructor keeps them. The outcome is either a binding with
 * no null fields or a NullPointerException naming the absent ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogIntroductBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIntroduce;

  private DialogIntroductBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvIntroduce) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvIntroduce = rvIntroduce;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView that follows needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_introduce;
      RecyclerView rvIntroduce = rootView.findViewById(id);
      if (rvIntroduce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogIntroductBinding((ShapeLinearLayout) rootView, ivClose, rvIntroduce);
    }
    // With iv_close present and rv_introduce missing, id holds rv_introduce, so the message gives
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
