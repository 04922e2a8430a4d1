/*
 * Holds the three TextViews of the dialog_invoice_have_info layout and its BLLinearLayout root,
 * found by ID. Either inflate overload or a direct bind call yields an instance. bind checks all
 * three views and returns a binding only when every one is present.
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

public final class DialogInvoiceHaveInfoBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvDialogInvoiceContent;

  @NonNull
  public final TextView tvDialogInvoiceHaveInfo;

  @NonNull
  public final TextView tvDialogInvoiceTitle;

  private DialogInvoiceHaveInfoBinding(@NonNull BLLinearLayout rootView,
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
  public static DialogInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, so they
    // are applied only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false, then calling addView only when asked, keeps
    // parent's layout params on the root in both cases. A true flag with a null parent cannot
    // work, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_invoice_have_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceHaveInfoBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the block so the error path after a break can read which lookup failed. The
    // order content, have_info, title decides which ID is reported when several are absent.
    missingId: {
      id = R.id.tv_dialog_invoice_content;
      TextView tvDialogInvoiceContent = rootView.findViewById(id);
      if (tvDialogInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_have_info;
      TextView tvDialogInvoiceHaveInfo = rootView.findViewById(id);
      if (tvDialogInvoiceHaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_title;
      TextView tvDialogInvoiceTitle = rootView.findViewById(id);
      if (tvDialogInvoiceTitle == null) {
        break missingId;
      }

      // The root is cast to BLLinearLayout, so bind only accepts a view tree whose top is that
      // type.
      return new DialogInvoiceHaveInfoBinding((BLLinearLayout) rootView, tvDialogInvoiceContent,
          tvDialogInvoiceHaveInfo, tvDialogInvoiceTitle);
    }
    // The message carries the resource name, not the raw integer, so the layout file and view can
    // be found from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
