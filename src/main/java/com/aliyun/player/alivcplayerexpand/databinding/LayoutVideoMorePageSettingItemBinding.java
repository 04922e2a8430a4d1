/*
 * Binds layout_video_more_page_setting_item, whose root is a SquareFrameLayout holding one
 * TextView. Either inflate overload delegates to bind, which can also be called on a tree inflated
 * elsewhere. bind finds item_name anywhere under the root. When it is absent, bind throws a
 * NullPointerException carrying that ID's resource name, so a binding always has a usable
 * itemName.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.video.common.widget.SquareFrameLayout;

public final class LayoutVideoMorePageSettingItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView itemName;

  private LayoutVideoMorePageSettingItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMorePageSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMorePageSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the SquareFrameLayout root itself. Attaching
    // happens only through addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_video_more_page_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMorePageSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only after item_name is found. The root must be a SquareFrameLayout, otherwise
      // this cast throws ClassCastException.
      return new LayoutVideoMorePageSettingItemBinding((SquareFrameLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
