/*
 * Wraps the views of the activity_dwebview layout in one object with a typed field per view: a
 * title bar with back button, title and right menu text, an open-web button, a waiting ProgressBar
 * and a DWebView. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each id in turn and throws naming the first one it cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.dsbridge.DWebView;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityDwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView btOpenWeb;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final RelativeLayout rlWebViewTitle;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DWebView webview;

  private ActivityDwebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ShapeTextView btOpenWeb, @NonNull ProgressBar pbWaiting,
      @NonNull RelativeLayout rlWebViewTitle, @NonNull TextView tvRightMenu,
      @NonNull TextView tvTitle, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btOpenWeb = btOpenWeb;
    this.pbWaiting = pbWaiting;
    this.rlWebViewTitle = rlWebViewTitle;
    this.tvRightMenu = tvRightMenu;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true requires a non-null parent; when a
    // parent is given, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_dwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing;
    // the views found before it are discarded with the block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_open_web;
      ShapeTextView btOpenWeb = rootView.findViewById(id);
      if (btOpenWeb == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      ProgressBar pbWaiting = rootView.findViewById(id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.rl_webView_title;
      RelativeLayout rlWebViewTitle = rootView.findViewById(id);
      if (rlWebViewTitle == null) {
        break missingId;
      }

      id = R.id.tvRightMenu;
      TextView tvRightMenu = rootView.findViewById(id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup, so a root of another type
      // throws ClassCastException only once all seven views have been found.
      return new ActivityDwebviewBinding((RelativeLayout) rootView, back, btOpenWeb, pbWaiting,
          rlWebViewTitle, tvRightMenu, tvTitle, webview);
    }
    // The message is the fixed prefix followed by the package:type/entry form of the id; for
    // example, when only the web view is absent it ends with the resource name of R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
