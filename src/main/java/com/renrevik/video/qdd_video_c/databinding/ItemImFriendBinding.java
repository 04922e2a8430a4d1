/*
 * Binds the item_im_friend layout to a holder under a LinearLayout root with three children: a
 * TextView btShare, an ImageView ivPic and a TextView tvName. inflate hands its root to bind,
 * which looks up bt_share, iv_pic and tv_name in that order. It stops at the first one missing,
 * and its exception names that id.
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

public final class ItemImFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs this, passing views it has already found.
   */
  private ItemImFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btShare,
      @NonNull ImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_* attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and then attaches it only if asked; a null parent
    // with attachToParent=true fails on addView.
    View root = inflater.inflate(R.layout.item_im_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFriendBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_share;
      TextView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      // Example: with bt_share present and iv_pic absent, the break leaves id at iv_pic, so
      // tv_name is never checked and the message names iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ItemImFriendBinding((LinearLayout) rootView, btShare, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
