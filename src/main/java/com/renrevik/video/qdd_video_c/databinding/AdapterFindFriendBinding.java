/*
 * Exposes the four child views of the adapter_find_friend row, three TextViews and an ImageView,
 * on a LinearLayout root. It mirrors the adapter_fans binding without the tv_first_zi view.
 * inflate leads to bind, which returns a binding only when every id is found.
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

public final class AdapterFindFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btGuanzhu;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivIcon;

  private AdapterFindFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btGuanzhu,
      @NonNull TextView itemDes, @NonNull TextView itemName, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btGuanzhu = btGuanzhu;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the returned row is detached and
    // its layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would make it return the parent instead of
    // the row; inflating detached and then calling addView avoids that.
    View root = inflater.inflate(R.layout.adapter_find_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindFriendBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a lookup fails.
    int id;
    // Each id is written before its lookup so that, after a break, id names the view that was not
    // found; missing item_name after two successful lookups yields a message for item_name.
    missingId: {
      id = R.id.bt_guanzhu;
      TextView btGuanzhu = rootView.findViewById(id);
      if (btGuanzhu == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new AdapterFindFriendBinding((LinearLayout) rootView, btGuanzhu, itemDes, itemName,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
