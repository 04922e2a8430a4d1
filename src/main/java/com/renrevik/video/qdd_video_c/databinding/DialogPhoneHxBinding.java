/*
 * Binds the dialog_phone_hx layout: a ShapeLinearLayout root with three TextViews, a ShapeEditText
 * and a plain View. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind looks up the five children in a fixed order and builds the object only when
 * all five are found. Otherwise it throws NullPointerException naming the first missing id, so
 * every public field of a returned instance is non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogPhoneHxBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ShapeEditText etHxPhone;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private DialogPhoneHxBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btOk, @NonNull ShapeEditText etHxPhone, @NonNull TextView tvEmpty,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.etHxPhone = etHxPhone;
    this.tvEmpty = tvEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneHxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root that parent's layout params; the false flag keeps
    // the inflater from attaching it. The addView call below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneHxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view that was not found. For example, if et_hx_phone
    // is missing, bt_close and bt_ok are found, id becomes R.id.et_hx_phone, and the lookups for
    // tv_empty and view_line never run.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_hx_phone;
      // findViewById is generic, so the result is cast to ShapeEditText; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ShapeEditText etHxPhone = rootView.findViewById(id);
      if (etHxPhone == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView has to be the ShapeLinearLayout at the top of this layout, or the cast throws.
      return new DialogPhoneHxBinding((ShapeLinearLayout) rootView, btClose, btOk, etHxPhone,
          tvEmpty, viewLine);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
