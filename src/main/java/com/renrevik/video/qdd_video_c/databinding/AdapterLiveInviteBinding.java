/*
 * Binds one adapter_live_invite row, rooted in a RelativeLayout, exposing an avatar image and
 * three text views. Inflation goes through bind, which checks the children in the order avatar,
 * name, num, right. It either returns a complete binding or throws naming the first absent id.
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

/**
 * getRoot returns this field typed as RelativeLayout, so callers can use RelativeLayout methods
 * without casting.
 */
public final class AdapterLiveInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemRight;

  /**
   * Only bind reaches this constructor, after confirming that all four children exist.
   */
  private AdapterLiveInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull TextView itemRight) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the row when
    // attachToParent is true and fails if parent is then null.
    View root = inflater.inflate(R.layout.adapter_live_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks to the code after the block with id still set to that lookup.
    // Reordering these steps would change which id is reported when several views are missing.
    missingId: {
      id = R.id.item_avatar;
      // findViewById searches the whole subtree under rootView, including rootView itself.
      ImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_right;
      TextView itemRight = rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      return new AdapterLiveInviteBinding((RelativeLayout) rootView, itemAvatar, itemName, itemNum,
          itemRight);
    }
    // For example, with item_num absent, the message ends in the full resource name of item_num;
    // an id unknown to the resources makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
