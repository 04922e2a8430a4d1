/*
 * View binding for dialog_iv_close_view: a close image, two text controls (bt_rights and
 * tv_dismiss) and a description text under a LinearLayout root. inflate creates the layout and
 * forwards it to bind. bind finds the four children and throws on the first absent one, so the
 * private constructor is reached only when all of them are found.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogIvCloseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btRights;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDismiss;

  private DialogIvCloseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull TextView btRights, @NonNull TextView tvDes, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRights = btRights;
    this.tvDes = tvDes;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIvCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIvCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null because
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.dialog_iv_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIvCloseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so the exception below can name the exact missing ID;
    // for example, a layout without tv_des reports tv_des after bt_close and bt_rights were found.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_rights;
      // Bound as a TextView, so a view under bt_rights that is not a TextView fails the implicit
      // cast.
      TextView btRights = rootView.findViewById(id);
      if (btRights == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new DialogIvCloseViewBinding((LinearLayout) rootView, btClose, btRights, tvDes,
          tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
