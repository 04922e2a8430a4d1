/*
 * Binds seven child views of the dialog_verify_code layout, among them an EditText, a RadioGroup
 * and two RadioButtons, to final fields under a ShapeLinearLayout root. inflate hands the new root
 * to bind. bind resolves every id in a fixed order and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. No code here reads the
 * checked button or the entered text; the binding only holds the views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final RadioButton btnCard;

  @NonNull
  public final RadioButton btnOrder;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances only come from bind, after every view has passed its null check.
   */
  private DialogVerifyCodeBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btVerify, @NonNull RadioButton btnCard, @NonNull RadioButton btnOrder,
      @NonNull EditText etVerifyCode, @NonNull RadioGroup radioGroup, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btVerify = btVerify;
    this.btnCard = btnCard;
    this.btnOrder = btnOrder;
    this.etVerifyCode = etVerifyCode;
    this.radioGroup = radioGroup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching here would make inflate return the parent
    // instead of this root.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      TextView btVerify = rootView.findViewById(R.id.bt_verify);
      if (btVerify == null) {
        break missingId;
      }

      // The buttons and the group are looked up separately from the root; findViewById searches
      // all descendants, so the buttons are found whether or not they sit inside the group.
      id = R.id.btn_card;
      RadioButton btnCard = rootView.findViewById(R.id.btn_card);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_order;
      RadioButton btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
      if (etVerifyCode == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is spelled radioGroup in camel case, and the layout
      // must use that same spelling.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogVerifyCodeBinding((ShapeLinearLayout) rootView, btClose, btVerify, btnCard,
          btnOrder, etVerifyCode, radioGroup, viewLine);
    }
    // The message carries the resource name, for example one ending in id/et_verify_code if that
    // field is absent, instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
