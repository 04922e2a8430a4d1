/*
 * Binds the layout_tab_common layout: a LinearLayout root that doubles as the clContent field,
 * plus an ImageView and a TextView that are found by id. inflate builds the tree and optionally
 * attaches it before calling bind. bind casts the root first and then looks up iv and tv_name,
 * throwing a NullPointerException with the resource name of the first one that is absent.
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

public final class LayoutTabCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private LayoutTabCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields fitting layout params; attaching happens
    // only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clContent is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout throws ClassCastException before any id check runs.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent, so both fields refer to one view.
      return new LayoutTabCommonBinding((LinearLayout) rootView, clContent, iv, tvName);
    }
    // If iv is found but tv_name is not, id holds R.id.tv_name and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
