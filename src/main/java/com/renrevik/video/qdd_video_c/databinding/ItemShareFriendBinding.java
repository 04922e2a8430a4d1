/*
 * Binds the item_share_friend layout, a LinearLayout root with two TextViews, bt_share and
 * tv_name, and two ImageViews, iv_check and iv_pic. The inflate overloads share one path: inflate
 * without attaching, optionally addView to parent, then bind. bind checks the four ids in a fixed
 * order and stops at the first miss. A binding is returned only when all four views exist.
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

public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance carries the four views that bind found, in parameter order matching
   * the lookups.
   */
  private ItemShareFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btShare,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value, so bind always gets the item view
    // itself. parent is used for layout params, and it is added to only when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The checks run in this order: bt_share, iv_check, iv_pic, tv_name. If bt_share and iv_check
    // are found but iv_pic is not, the break leaves id at iv_pic and tv_name is never looked up.
    missingId: {
      id = R.id.bt_share;
      // bt_share is typed as TextView here, so whatever view sits under that id must be a TextView
      // or the assignment throws.
      TextView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout; another root type fails with ClassCastException.
      return new ItemShareFriendBinding((LinearLayout) rootView, btShare, ivCheck, ivPic, tvName);
    }
    // Builds the error from the last id tried, for example a name ending in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
