/*
 * View binding for the dialog_choose layout, which exposes three selection buttons, a cancel
 * button, a title, a confirm text and two plain View dividers. inflate creates the view tree, bind
 * resolves all eight children by ID, and the private constructor stores them beside the
 * LinearLayout root returned by getRoot.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogSelect1;

  @NonNull
  public final Button btnDialogSelect2;

  @NonNull
  public final Button btnDialogSelect3;

  @NonNull
  public final Button btnSelectCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class under view_select_line2 binds without a cast
   * failure.
   */
  @NonNull
  public final View viewSelectLine2;

  @NonNull
  public final View viewSelectLine3;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogSelect1,
      @NonNull Button btnDialogSelect2, @NonNull Button btnDialogSelect3,
      @NonNull Button btnSelectCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewSelectLine2, @NonNull View viewSelectLine3) {
    this.rootView = rootView;
    this.btnDialogSelect1 = btnDialogSelect1;
    this.btnDialogSelect2 = btnDialogSelect2;
    this.btnDialogSelect3 = btnDialogSelect3;
    this.btnSelectCancel = btnSelectCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewSelectLine2 = viewSelectLine2;
    this.viewSelectLine3 = viewSelectLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only supplies layout
    // parameters, and addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: every failed lookup jumps past the return to the exception below. The label
    // and the String local share the name missingId, which Java allows because labels have their
    // own namespace.
    missingId: {
      id = R.id.btn_dialog_select1;
      // findViewById infers its type from the assignment, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      Button btnDialogSelect1 = rootView.findViewById(id);
      if (btnDialogSelect1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_select2;
      Button btnDialogSelect2 = rootView.findViewById(id);
      if (btnDialogSelect2 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_select3;
      Button btnDialogSelect3 = rootView.findViewById(id);
      if (btnDialogSelect3 == null) {
        break missingId;
      }

      id = R.id.btn_select_cancel;
      Button btnSelectCancel = rootView.findViewById(id);
      if (btnSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select_line2;
      View viewSelectLine2 = rootView.findViewById(id);
      if (viewSelectLine2 == null) {
        break missingId;
      }

      id = R.id.view_select_line3;
      View viewSelectLine3 = rootView.findViewById(id);
      if (viewSelectLine3 == null) {
        break missingId;
      }

      return new DialogChooseBinding((LinearLayout) rootView, btnDialogSelect1, btnDialogSelect2,
          btnDialogSelect3, btnSelectCancel, tvConfirm, tvTitle, viewSelectLine2, viewSelectLine3);
    }
    // getResourceName gives the full package:id/entry form, so the message names, for example,
    // id/tv_confirm with its package when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
