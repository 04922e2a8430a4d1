/*
 * Binds the dialog_admission_detail layout, rooted in a ShapeLinearLayout, to a buy button, two
 * images and four text fields. inflate builds the tree detached, optionally adds it to parent,
 * then calls bind. bind looks up the seven children in field order and constructs the binding only
 * if all are present. Otherwise it throws with the resource name of the first ID not found.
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
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogAdmissionDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the view with ID bt_buy must be that type. The generic
   * findViewById result is cast on assignment, and a different class throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivThrem;

  @NonNull
  public final TextView tvAdmiddionNo;

  @NonNull
  public final TextView tvAdmiddionPrice;

  @NonNull
  public final TextView tvAdmissionExplain;

  @NonNull
  public final TextView tvAdmissionName;

  private DialogAdmissionDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btBuy, @NonNull ImageView btnClose, @NonNull ImageView ivThrem,
      @NonNull TextView tvAdmiddionNo, @NonNull TextView tvAdmiddionPrice,
      @NonNull TextView tvAdmissionExplain, @NonNull TextView tvAdmissionName) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btnClose = btnClose;
    this.ivThrem = ivThrem;
    this.tvAdmiddionNo = tvAdmiddionNo;
    this.tvAdmiddionPrice = tvAdmiddionPrice;
    this.tvAdmissionExplain = tvAdmissionExplain;
    this.tvAdmissionName = tvAdmissionName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so bind receives the layout root. Attachment,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_admission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdmissionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_buy;
      ShapeTextView btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so a nested view with this ID is
      // found too. If the ID repeats, the first match in traversal order is returned.
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_threm;
      ImageView ivThrem = rootView.findViewById(id);
      if (ivThrem == null) {
        break missingId;
      }

      id = R.id.tvAdmiddionNo;
      TextView tvAdmiddionNo = rootView.findViewById(id);
      if (tvAdmiddionNo == null) {
        break missingId;
      }

      id = R.id.tvAdmiddionPrice;
      TextView tvAdmiddionPrice = rootView.findViewById(id);
      if (tvAdmiddionPrice == null) {
        break missingId;
      }

      id = R.id.tvAdmissionExplain;
      TextView tvAdmissionExplain = rootView.findViewById(id);
      if (tvAdmissionExplain == null) {
        break missingId;
      }

      id = R.id.tvAdmissionName;
      TextView tvAdmissionName = rootView.findViewById(id);
      if (tvAdmissionName == null) {
        break missingId;
      }

      // Casting to ShapeLinearLayout requires the inflated root to be that class. If any lookup
      // failed, this line is skipped and control resumes after the block.
      return new DialogAdmissionDetailBinding((ShapeLinearLayout) rootView, btBuy, btnClose,
          ivThrem, tvAdmiddionNo, tvAdmiddionPrice, tvAdmissionExplain, tvAdmissionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
