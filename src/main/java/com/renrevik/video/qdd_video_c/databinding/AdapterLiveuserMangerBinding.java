/*
 * Gives typed access to the views of the adapter_liveuser_manger layout, whose RelativeLayout root
 * holds an ImageView and three TextViews. The inflate overloads inflate the layout unattached, add
 * it to parent only when asked and then pass the root to bind. bind looks up the four IDs in a
 * fixed order and either builds the instance or throws naming the first absent ID, so every field
 * is non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_liveuser_manger}.
 */
public final class AdapterLiveuserMangerBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final RelativeLayout rootView;

  public final ImageView itemAvatar;

  public final TextView itemName;

  public final TextView itemNum;

  public final TextView itemRight;

  private AdapterLiveuserMangerBinding(RelativeLayout rootView, ImageView itemAvatar,
      TextView itemName, TextView itemNum, TextView itemRight) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemRight = itemRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveuserMangerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveuserMangerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root parent-derived layout params while inflate
    // still returns the root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_liveuser_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveuserMangerBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each null lookup breaks out with id left at that ID. Example: with item_avatar and item_name
    // present and item_num absent, the message names item_num and item_right is never searched.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = (ImageView) rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_right;
      TextView itemRight = (TextView) rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even after
      // all four lookups succeeded.
      return new AdapterLiveuserMangerBinding((RelativeLayout) rootView, itemAvatar, itemName,
          itemNum, itemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
