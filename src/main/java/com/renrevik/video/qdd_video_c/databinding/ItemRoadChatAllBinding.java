/*
 * Wraps the item_road_chat_all layout as a LinearLayout root plus an icon ImageView and a content
 * TextView. Both inflate overloads return bind(root), and bind either finds both children or
 * throws, naming the first id it could not find. Instances are built only through the private
 * constructor from bind.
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

public final class ItemRoadChatAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoadItemIcon;

  @NonNull
  public final TextView tvRoadItemContent;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ItemRoadChatAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoadItemIcon, @NonNull TextView tvRoadItemContent) {
    this.rootView = rootView;
    this.ivRoadItemIcon = ivRoadItemIcon;
    this.tvRoadItemContent = tvRoadItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadChatAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadChatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, and not parent, reaches bind. parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_road_chat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadChatAllBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If the icon is found but the
    // content view is absent, id still holds tv_road_item_content when the break fires.
    missingId: {
      id = R.id.iv_road_item_icon;
      ImageView ivRoadItemIcon = rootView.findViewById(id);
      if (ivRoadItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_road_item_content;
      TextView tvRoadItemContent = rootView.findViewById(id);
      if (tvRoadItemContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemRoadChatAllBinding((LinearLayout) rootView, ivRoadItemIcon,
          tvRoadItemContent);
    }
    // getResourceName turns the last id tried into a name such as package:id/iv_road_item_icon for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
