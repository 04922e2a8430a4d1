/*
 * Gives typed access to the views of the item_screen_cost layout: two ImageViews, a TextView and
 * the root FrameLayout. Both inflate overloads lead into bind, which is the only caller of the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class ItemScreenCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgConnectState;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout llDfmItem;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScreenCostBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgConnectState, @NonNull ImageView imgIcon,
      @NonNull FrameLayout llDfmItem, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.imgConnectState = imgConnectState;
    this.imgIcon = imgIcon;
    this.llDfmItem = llDfmItem;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and attaching happens
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCostBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_connect_state;
      ImageView imgConnectState = rootView.findViewById(id);
      if (imgConnectState == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; id is left
      // unchanged by this step.
      FrameLayout llDfmItem = (FrameLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScreenCostBinding((FrameLayout) rootView, imgConnectState, imgIcon, llDfmItem,
          tvDeviceName);
    }
    // For example, if only tv_device_name is absent, id holds that entry and getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
