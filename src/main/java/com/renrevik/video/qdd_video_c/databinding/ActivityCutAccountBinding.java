/*
 * Binds the activity_cut_account layout to three typed views over a LinearLayout root. Inflate
 * builds the tree and hands it to bind, which checks the three IDs in order. It returns a filled
 * instance, or throws naming the first ID that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityCutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginSelectBack;

  @NonNull
  public final RecyclerView rclLoginSelectView;

  @NonNull
  public final TextView tvLoginSelectTitle;

  /**
   * Private; bind calls it only after all three lookups return non-null.
   */
  private ActivityCutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginSelectBack, @NonNull RecyclerView rclLoginSelectView,
      @NonNull TextView tvLoginSelectTitle) {
    this.rootView = rootView;
    this.imgLoginSelectBack = imgLoginSelectBack;
    this.rclLoginSelectView = rclLoginSelectView;
    this.tvLoginSelectTitle = tvLoginSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_cut_account, parent, false);
    // attachToParent true with a null parent makes addView fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return below, so the throw runs only when a lookup failed.
    missingId: {
      id = R.id.img_login_select_back;
      ImageView imgLoginSelectBack = rootView.findViewById(R.id.img_login_select_back);
      if (imgLoginSelectBack == null) {
        break missingId;
      }

      id = R.id.rcl_login_select_view;
      RecyclerView rclLoginSelectView = rootView.findViewById(R.id.rcl_login_select_view);
      if (rclLoginSelectView == null) {
        break missingId;
      }

      id = R.id.tv_login_select_title;
      TextView tvLoginSelectTitle = rootView.findViewById(R.id.tv_login_select_title);
      if (tvLoginSelectTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws if the layout's root is some other view type.
      return new ActivityCutAccountBinding((LinearLayout) rootView, imgLoginSelectBack,
          rclLoginSelectView, tvLoginSelectTitle);
    }
    // If rcl_login_select_view is the first ID absent, id still holds it, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
