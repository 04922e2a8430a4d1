/*
 * Maps the six views of the activity_invoice_detail layout onto final public fields of a
 * RelativeLayout-rooted binding. Callers get an instance only through inflate, which inflates and
 * then binds, or through bind on an existing root. bind fails fast with a NullPointerException if
 * any of the six IDs is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInvoiceDetailBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDetailTitle;

  @NonNull
  public final BLTextView tvInvoiceCopyUrl;

  @NonNull
  public final TextView tvInvoiceDetailTitle;

  @NonNull
  public final WebView webView;

  private ActivityInvoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInvoiceDetailBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDetailTitle, @NonNull BLTextView tvInvoiceCopyUrl,
      @NonNull TextView tvInvoiceDetailTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgInvoiceDetailBack = imgInvoiceDetailBack;
    this.progressBar = progressBar;
    this.rlDetailTitle = rlDetailTitle;
    this.tvInvoiceCopyUrl = tvInvoiceCopyUrl;
    this.tvInvoiceDetailTitle = tvInvoiceDetailTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives callers the RelativeLayout root, which inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, even when attaching is requested. The explicit addView afterwards needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups go in field order, from the back image to webView. The first null ends the
    // block with id still holding that view's ID.
    missingId: {
      id = R.id.img_invoice_detail_back;
      ImageView imgInvoiceDetailBack = rootView.findViewById(id);
      if (imgInvoiceDetailBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_detail_title;
      RelativeLayout rlDetailTitle = rootView.findViewById(id);
      if (rlDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_copy_url;
      // tvInvoiceCopyUrl must be a BLTextView. A plain TextView under this ID passes the lookup
      // but fails the implicit cast.
      BLTextView tvInvoiceCopyUrl = rootView.findViewById(id);
      if (tvInvoiceCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_title;
      TextView tvInvoiceDetailTitle = rootView.findViewById(id);
      if (tvInvoiceDetailTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when none of the six lookups returned null. The cast assumes the layout root is
      // a RelativeLayout.
      return new ActivityInvoiceDetailBinding((RelativeLayout) rootView, imgInvoiceDetailBack,
          progressBar, rlDetailTitle, tvInvoiceCopyUrl, tvInvoiceDetailTitle, webView);
    }
    // Resolves the failing numeric ID into its resource name for the exception text, for example
    // one ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
