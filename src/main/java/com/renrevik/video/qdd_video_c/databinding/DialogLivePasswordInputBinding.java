/*
 * Gives typed access to the views of the dialog_live_password_input layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds five child ids in a fixed order and
 * constructs the binding only if all of them are present, so every public field is non-null on any
 * instance. getRoot returns the exact view that was given to bind.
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

public final class DialogLivePasswordInputBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final View viewLine;

  private DialogLivePasswordInputBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btClose, @NonNull TextView btConfirm, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivShowPassword, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.etVerifyCode = etVerifyCode;
    this.ivShowPassword = ivShowPassword;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment
    // stays false so that the returned view is the layout root, not the parent. addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the first failed lookup breaks out with id naming that
    // view. For example, if bt_confirm is missing, id is R.id.bt_confirm and the later ids are
    // never searched.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLivePasswordInputBinding((ShapeLinearLayout) rootView, btClose, btConfirm,
          etVerifyCode, ivShowPassword, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
