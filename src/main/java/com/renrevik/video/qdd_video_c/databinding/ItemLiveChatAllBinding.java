/*
 * Binds the item_live_chat_all layout, a LinearLayout root holding one ImageView and one TextView.
 * inflate builds the tree and passes its root to bind, which looks up both children by id. It
 * returns a binding over that tree or throws a NullPointerException naming the first id not found.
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

public final class ItemLiveChatAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoadItemIcon;

  @NonNull
  public final TextView tvRoadItemContent;

  private ItemLiveChatAllBinding(@NonNull LinearLayout rootView,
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
  public static ItemLiveChatAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below instead, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_live_chat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_road_item_icon;
      // findViewById searches the root and all its descendants, so the icon may sit at any depth.
      ImageView ivRoadItemIcon = rootView.findViewById(id);
      if (ivRoadItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_road_item_content;
      TextView tvRoadItemContent = rootView.findViewById(id);
      if (tvRoadItemContent == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLiveChatAllBinding((LinearLayout) rootView, ivRoadItemIcon, tvRoadItemContent);
    }
    // id names the view that failed: iv_road_item_icon if the first lookup broke out, otherwise
    // tv_road_item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
