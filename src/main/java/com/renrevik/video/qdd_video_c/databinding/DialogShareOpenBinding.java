/*
 * Binds the dialog_share_open layout: two TextViews and a CenterTextView under a BLLinearLayout
 * root. inflate creates the tree and passes it to bind, which finds the confirm, content and title
 * views in that order. If any is missing, bind throws a NullPointerException with that ID's
 * resource name, so a binding is returned only when all three exist.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.CenterTextView;

public final class DialogShareOpenBinding implements ViewBinding {
  /**
   * bind casts the given root to BLLinearLayout, so only that root type is accepted.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Typed as the app's own CenterTextView, so the content view in the layout must be of that
   * class.
   */
  @NonNull
  public final CenterTextView tvDialogInvoiceContent;

  @NonNull
  public final TextView tvDialogInvoiceTitle;

  private DialogShareOpenBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView tvDialogConfirm, @NonNull CenterTextView tvDialogInvoiceContent,
      @NonNull TextView tvDialogInvoiceTitle) {
    this.rootView = rootView;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogInvoiceContent = tvDialogInvoiceContent;
    this.tvDialogInvoiceTitle = tvDialogInvoiceTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether the root joins the parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_share_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = (TextView) rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_content;
      // A view with this ID that is not a CenterTextView fails here with ClassCastException, not
      // with the missing-view exception.
      CenterTextView tvDialogInvoiceContent = (CenterTextView) rootView.findViewById(id);
      if (tvDialogInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_title;
      TextView tvDialogInvoiceTitle = (TextView) rootView.findViewById(id);
      if (tvDialogInvoiceTitle == null) {
        break missingId;
      }

      return new DialogShareOpenBinding((BLLinearLayout) rootView, tvDialogConfirm,
          tvDialogInvoiceContent, tvDialogInvoiceTitle);
    }
    // Reached only through a break; id still holds the ID of the last lookup, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
