/*
 * Binds the item_invoice_have_info layout to a holder under a LinearLayout root with an ImageView
 * imgItemInvoicePic and a TextView tvItemInvoiceHaveShow. The inflate overloads pass their root to
 * bind. bind checks the image first, then the text view, and throws on the first one absent. Only
 * when both are found does it call the private constructor.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemInvoiceHaveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemInvoicePic;

  @NonNull
  public final TextView tvItemInvoiceHaveShow;

  /**
   * Private, so every instance comes from bind with both child views in place.
   */
  private ItemInvoiceHaveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemInvoicePic, @NonNull TextView tvItemInvoiceHaveShow) {
    this.rootView = rootView;
    this.imgItemInvoicePic = imgItemInvoicePic;
    this.tvItemInvoiceHaveShow = tvItemInvoiceHaveShow;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but not into it; the flag then decides whether
    // addView attaches it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_have_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHaveInfoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_item_invoice_pic;
      ImageView imgItemInvoicePic = rootView.findViewById(id);
      if (imgItemInvoicePic == null) {
        break missingId;
      }

      // Checked second: if img_item_invoice_pic is also missing, the message names that id and
      // this lookup never runs.
      id = R.id.tv_item_invoice_have_show;
      TextView tvItemInvoiceHaveShow = rootView.findViewById(id);
      if (tvItemInvoiceHaveShow == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemInvoiceHaveInfoBinding((LinearLayout) rootView, imgItemInvoicePic,
          tvItemInvoiceHaveShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
