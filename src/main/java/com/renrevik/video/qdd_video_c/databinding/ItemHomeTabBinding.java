/*
 * Binds the item_home_tab layout, rooted at a RelativeLayout, to a holder with two image views and
 * a name text view. The clContent field is the root itself, not a separate child. bind looks up
 * iv, iv_tag and tv_name in that order and throws, naming the first one missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  /**
   * clContent and rootView receive the same object from bind, so either can be used to reach the
   * root.
   */
  private ItemHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clContent,
      @NonNull ImageView iv, @NonNull ImageView ivTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_* attributes were read with no parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent throws at the addView call that follows.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as clContent, so it takes no lookup and can never be reported missing; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout clContent = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Example: if iv exists but iv_tag and tv_name do not, the search stops here and the message
      // names iv_tag.
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((RelativeLayout) rootView, clContent, iv, ivTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
