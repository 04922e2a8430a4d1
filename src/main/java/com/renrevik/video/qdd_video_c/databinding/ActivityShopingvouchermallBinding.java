/*
 * Binds the activity_shopingvouchermall layout to a back ImageView, a title RelativeLayout, a
 * title TextView and a DWebView under a LinearLayout root. inflate builds the layout and passes it
 * to bind, which finds each view by id in order and constructs the binding only when all four
 * exist. Otherwise it throws NullPointerException naming the first id that was not found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.dsbridge.DWebView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityShopingvouchermallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlWebViewTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as DWebView, so bind's cast needs that class, or a subclass, under the webview id.
   */
  @NonNull
  public final DWebView webview;

  private ActivityShopingvouchermallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout rlWebViewTitle, @NonNull TextView tvTitle,
      @NonNull DWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.rlWebViewTitle = rlWebViewTitle;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopingvouchermallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopingvouchermallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the root is attached is decided by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopingvouchermall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopingvouchermallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Each null result breaks out here with id set to the view just sought, and the constructor
    // call is skipped.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_webView_title;
      RelativeLayout rlWebViewTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlWebViewTitle == null) {
        break missingId;
      }

      // This id is tvTitle in camel case, unlike the snake-case ids around it, so renaming it in
      // the layout means changing this reference too.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = (DWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityShopingvouchermallBinding((LinearLayout) rootView, back, rlWebViewTitle,
          tvTitle, webview);
    }
    // The failed id becomes its package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
