/*
 * Binds one adapter_live_circle_list row: a LinearLayout root holding a ShapeTextView button, an
 * icon and a name text. inflate creates the tree and passes it to bind, which finds the three
 * children once and throws with the missing view's resource name if any is absent. The constructor
 * only stores what bind found.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * All three child fields are final and non-null after a successful bind, and each one lives inside
 * the tree returned by getRoot.
 */
public final class AdapterLiveCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btZs;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCircleName;

  private AdapterLiveCircleListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btZs, @NonNull ImageView ivIcon, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.btZs = btZs;
    this.ivIcon = ivIcon;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the row itself. The explicit addView below
    // is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveCircleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run bt_zs, iv_icon, tv_circle_name. The first null jumps out with id still set,
    // so a row lacking both iv_icon and tv_circle_name reports iv_icon.
    missingId: {
      id = R.id.bt_zs;
      // The generic findViewById result is assigned to ShapeTextView, so a view of another class
      // under bt_zs throws ClassCastException.
      ShapeTextView btZs = rootView.findViewById(id);
      if (btZs == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws if the layout's root is
      // not a LinearLayout.
      return new AdapterLiveCircleListBinding((LinearLayout) rootView, btZs, ivIcon, tvCircleName);
    }
    // The id is resolved to its full resource name so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
