/*
 * Binds the ershisi_bind_mobile layout, rooted at a ShapeLinearLayout, to an object exposing two
 * EditTexts, an ImageView and three TextViews. Either inflate method inflates the layout and hands
 * its root to bind, and bind can also take a root inflated elsewhere. Bind resolves six ids and
 * constructs the object only when all are present, so its public fields are never null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ErshisiBindMobileBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btBinding;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTitle;

  private ErshisiBindMobileBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btBinding, @NonNull TextView btSend, @NonNull ImageView btnClose,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBinding = btBinding;
    this.btSend = btSend;
    this.btnClose = btnClose;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrowed to ShapeLinearLayout so callers can use the root's own type without casting.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErshisiBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErshisiBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent, if any,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.ershisi_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErshisiBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the missing view.
    int id;
    // Lookups go in id-name order, and bt_ sorts before btn_, so bt_send is checked before
    // btn_close; with both missing, bt_send is reported.
    missingId: {
      id = R.id.bt_binding;
      TextView btBinding = rootView.findViewById(id);
      if (btBinding == null) {
        break missingId;
      }

      id = R.id.bt_send;
      TextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // tv_title also names a view in dialogt_add_love; this search covers only the current root
      // and its descendants.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErshisiBindMobileBinding((ShapeLinearLayout) rootView, btBinding, btSend, btnClose,
          etCode, etPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
