/*
 * Gives typed, final access to the three views of the login selection layout: a LinearLayout root,
 * a back image, a RecyclerView and a title text. Both inflate overloads end in bind, which finds
 * each view by ID under the root and builds the object only when all three exist. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ActivityLoginSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginSelectBack;

  @NonNull
  public final RecyclerView rclLoginSelectView;

  @NonNull
  public final TextView tvLoginSelectTitle;

  private ActivityLoginSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done by hand below. A
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run back image, list, then title. That order decides which name the exception
      // reports when several views are missing.
      id = R.id.img_login_select_back;
      ImageView imgLoginSelectBack = rootView.findViewById(id);
      if (imgLoginSelectBack == null) {
        break missingId;
      }

      id = R.id.rcl_login_select_view;
      RecyclerView rclLoginSelectView = rootView.findViewById(id);
      if (rclLoginSelectView == null) {
        break missingId;
      }

      id = R.id.tv_login_select_title;
      TextView tvLoginSelectTitle = rootView.findViewById(id);
      if (tvLoginSelectTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityLoginSelectBinding((LinearLayout) rootView, imgLoginSelectBack,
          rclLoginSelectView, tvLoginSelectTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
