/*
 * Binds the four text views of the dialog_unbinding layout (btUnbinding, btnDiss, tvDesc and
 * tvTitle) to final fields under a ShapeLinearLayout root. inflate produces the root, and bind
 * resolves each id in order. bind returns a binding only when all four exist and otherwise throws
 * a NullPointerException that names the first missing id.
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

public final class DialogUnbindingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btUnbinding;

  @NonNull
  public final TextView btnDiss;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private DialogUnbindingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btUnbinding, @NonNull TextView btnDiss, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUnbinding = btUnbinding;
    this.btnDiss = btnDiss;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached through the inflater, which would then return the parent; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_unbinding, parent, false);
    // With attachToParent true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out skips the constructor call, so the code after this block runs only when a view
    // is missing.
    missingId: {
      id = R.id.bt_unbinding;
      TextView btUnbinding = rootView.findViewById(R.id.bt_unbinding);
      if (btUnbinding == null) {
        break missingId;
      }

      // If btn_diss is missing, bt_unbinding was found first, so btn_diss is the id that gets
      // reported.
      id = R.id.btn_diss;
      TextView btnDiss = rootView.findViewById(R.id.btn_diss);
      if (btnDiss == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUnbindingBinding((ShapeLinearLayout) rootView, btUnbinding, btnDiss, tvDesc,
          tvTitle);
    }
    // getResourceName turns the stored int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
