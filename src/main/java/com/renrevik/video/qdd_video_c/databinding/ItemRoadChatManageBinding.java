/*
 * Binds the item_road_chat_manage layout, a LinearLayout root with an ImageView iv_road_item_icon
 * and a TextView tv_road_item_content. The two inflate overloads only inflate the layout and hand
 * its root to bind. bind resolves both children or throws, so fields set by the private
 * constructor are never null.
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

public final class ItemRoadChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoadItemIcon;

  @NonNull
  public final TextView tvRoadItemContent;

  /**
   * Private, so every instance comes from bind with views that have already been checked for null.
   */
  private ItemRoadChatManageBinding(@NonNull LinearLayout rootView,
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
  public static ItemRoadChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind. The later addView runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_road_chat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadChatManageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and goes to the error path. Falling through
    // normally is impossible because the block ends in a return.
    missingId: {
      id = R.id.iv_road_item_icon;
      ImageView ivRoadItemIcon = rootView.findViewById(id);
      if (ivRoadItemIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup. On a miss here, the message names
      // tv_road_item_content even though the icon was already found.
      id = R.id.tv_road_item_content;
      TextView tvRoadItemContent = rootView.findViewById(id);
      if (tvRoadItemContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's top element has another type.
      return new ItemRoadChatManageBinding((LinearLayout) rootView, ivRoadItemIcon,
          tvRoadItemContent);
    }
    // The exception text is the fixed prefix plus the resource name, for example ending in
    // id/iv_road_item_icon when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
