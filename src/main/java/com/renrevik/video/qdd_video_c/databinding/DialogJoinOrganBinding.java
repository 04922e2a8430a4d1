/*
 * Wraps the dialog_join_organ layout: a ShapeLinearLayout root with seven views found by ID, among
 * them two text inputs (a plain EditText and a ShapeEditText), two TextView buttons and an
 * ImageView. inflate turns the layout resource into a view tree and passes it to bind. bind either
 * returns a binding whose fields are all set or throws naming the first absent view.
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

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogJoinOrganBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btJoin;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinOrganBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btJoin,
      @NonNull TextView btSend, @NonNull ImageView btnClose, @NonNull EditText etCode,
      @NonNull ShapeEditText etName, @NonNull TextView tvMobile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.btSend = btSend;
    this.btnClose = btnClose;
    this.etCode = etCode;
    this.etName = etName;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params, which arrive only
    // when it is later added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens through addView
    // below, so an attaching call must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinOrganBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there. With
    // btn_close absent, for example, id is R.id.btn_close when the error is built, even if later
    // views are also absent.
    missingId: {
      id = R.id.bt_join;
      TextView btJoin = rootView.findViewById(id);
      if (btJoin == null) {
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

      id = R.id.et_name;
      // et_name must be a ShapeEditText, while et_code only needs to be an EditText.
      ShapeEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast accepts only a tree whose top view is a ShapeLinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new DialogJoinOrganBinding((ShapeLinearLayout) rootView, btJoin, btSend, btnClose,
          etCode, etName, tvMobile, tvTitle);
    }
    // getResourceName gives the package:type/name of the missing ID, which is joined into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
