/*
 * Binds the dialog_share_officer_rule layout: three TextViews under a BLLinearLayout root. inflate
 * creates the tree and hands it to bind, and bind can also wrap a tree that is already inflated.
 * bind checks the content, have-info and title IDs in that order, and either builds the binding
 * with all three or throws naming the first absent ID.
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

public final class DialogShareOfficerRuleBinding implements ViewBinding {
  /**
   * Must be a BLLinearLayout, because bind casts the given root to that type; another root type
   * throws ClassCastException.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvDialogInvoiceContent;

  @NonNull
  public final TextView tvDialogInvoiceHaveInfo;

  @NonNull
  public final TextView tvDialogInvoiceTitle;

  private DialogShareOfficerRuleBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView tvDialogInvoiceContent, @NonNull TextView tvDialogInvoiceHaveInfo,
      @NonNull TextView tvDialogInvoiceTitle) {
    this.rootView = rootView;
    this.tvDialogInvoiceContent = tvDialogInvoiceContent;
    this.tvDialogInvoiceHaveInfo = tvDialogInvoiceHaveInfo;
    this.tvDialogInvoiceTitle = tvDialogInvoiceTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOfficerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOfficerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the root is attached only by the addView below
    // and only when attachToParent is true, so a true flag requires a parent.
    View root = inflater.inflate(R.layout.dialog_share_officer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOfficerRuleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup goes through the shared id variable, so a break leaves it naming the lookup
    // that failed; with tv_dialog_invoice_have_info missing, for example, the message names that
    // ID, not the title.
    missingId: {
      id = R.id.tv_dialog_invoice_content;
      TextView tvDialogInvoiceContent = (TextView) rootView.findViewById(id);
      if (tvDialogInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_have_info;
      TextView tvDialogInvoiceHaveInfo = (TextView) rootView.findViewById(id);
      if (tvDialogInvoiceHaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_title;
      TextView tvDialogInvoiceTitle = (TextView) rootView.findViewById(id);
      if (tvDialogInvoiceTitle == null) {
        break missingId;
      }

      return new DialogShareOfficerRuleBinding((BLLinearLayout) rootView, tvDialogInvoiceContent,
          tvDialogInvoiceHaveInfo, tvDialogInvoiceTitle);
    }
    // This is only reached after a break, since a successful bind returns inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
