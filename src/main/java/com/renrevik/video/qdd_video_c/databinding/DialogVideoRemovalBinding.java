/*
 * Binds the dialog_video_removal layout, rooted at a plain LinearLayout, to an object exposing its
 * Banner, two TextViews and an ImageView. The inflate methods feed bind, and bind returns an
 * object only once all four lookups have found a view.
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
import com.youth.banner.Banner;

public final class DialogVideoRemovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btDet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvStr;

  private DialogVideoRemovalBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btDet, @NonNull ImageView ivClose, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.banner = banner;
    this.btDet = btDet;
    this.ivClose = ivClose;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_removal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRemovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the missing view.
    int id;
    // Lookups run in id-name order and stop at the first null, so with both bt_det and tv_str
    // absent the exception names bt_det only.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_det;
      TextView btDet = rootView.findViewById(id);
      if (btDet == null) {
        break missingId;
      }

      // The same iv_close id appears in other bindings. This is harmless, since the search covers
      // only this root and its descendants.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for a root of any other type.
      return new DialogVideoRemovalBinding((LinearLayout) rootView, banner, btDet, ivClose, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
