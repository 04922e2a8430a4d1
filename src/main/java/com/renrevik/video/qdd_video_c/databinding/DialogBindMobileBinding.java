/*
 * Holds typed references to the root and seven child views of the dialog_bind_mobile layout, so
 * callers need not look them up again. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree that was inflated elsewhere. bind finds each child by id
 * and then builds the instance. All fields are final and are set once in the private constructor.
 * A missing child makes bind throw instead of returning a binding with a null field.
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
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBindMobileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete ShapeLinearLayout
   * type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btBinding;

  @NonNull
  public final ShapeTextView btNoBinding;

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

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogBindMobileBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btBinding,
      @NonNull ShapeTextView btNoBinding, @NonNull TextView btSend, @NonNull ImageView btnClose,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBinding = btBinding;
    this.btNoBinding = btNoBinding;
    this.btSend = btSend;
    this.btnClose = btnClose;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot() with a narrower return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is still passed so the inflater can build
    // the root's layout params for that parent type. Attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindMobileBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the block can name the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block at its first null result, and only the normal
    // path reaches the return inside it. If both et_code and et_phone were missing, only et_code
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.bt_binding;
      TextView btBinding = rootView.findViewById(id);
      if (btBinding == null) {
        break missingId;
      }

      id = R.id.bt_no_binding;
      ShapeTextView btNoBinding = rootView.findViewById(id);
      if (btNoBinding == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ShapeLinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogBindMobileBinding((ShapeLinearLayout) rootView, btBinding, btNoBinding,
          btSend, btnClose, etCode, etPhone, tvTitle);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message,
    // so a missing bt_send is reported with a name ending in id/bt_send rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
