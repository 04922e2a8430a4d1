/*
 * Holds typed references to the dialog_qr_code layout. Its root is a plain LinearLayout, and it
 * contains a ShapeTextView, two ImageViews, three TextViews and a ShapeLinearLayout. The inflate
 * overloads build the tree and call bind, which may also be called directly on an existing root.
 * bind searches for all seven children under that root in a fixed order. It returns the binding
 * only if none is missing; otherwise it throws NullPointerException, so callers never see a partly
 * filled binding.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btSave;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeLinearLayout viewSave;

  /**
   * Private; only bind constructs instances, once all seven views are known to be non-null.
   */
  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btSave,
      @NonNull ImageView ivHead, @NonNull ImageView ivQrCode, @NonNull TextView tvFirmName,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull ShapeLinearLayout viewSave) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.tvFirmName = tvFirmName;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the false flag leaves attaching to
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If only tv_job is missing, the four earlier views are found,
    // id becomes R.id.tv_job, and tv_name and view_save are never searched.
    missingId: {
      id = R.id.bt_save;
      // Assigned to a ShapeTextView, so the view under bt_save must be that class, or the implicit
      // cast throws ClassCastException.
      ShapeTextView btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_firm_name;
      TextView tvFirmName = rootView.findViewById(id);
      if (tvFirmName == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_save;
      // view_save is a ShapeLinearLayout child, separate from the root, which is cast as a plain
      // LinearLayout below.
      ShapeLinearLayout viewSave = rootView.findViewById(id);
      if (viewSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout; because ShapeLinearLayout appears here as a child type, a
      // root of that subtype would also pass the cast.
      return new DialogQrCodeBinding((LinearLayout) rootView, btSave, ivHead, ivQrCode, tvFirmName,
          tvJob, tvName, viewSave);
    }
    // Resolves the id held at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
