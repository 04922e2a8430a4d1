/*
 * Binds the item_shishi_peo_num layout, a RelativeLayout root with the ImageView item_avatar and
 * the TextViews item_name and item_num. The inflate overloads inflate without attaching,
 * optionally add the view to parent, and then call bind. bind looks the three children up in order
 * and either builds the binding from them or throws, naming the first id it could not find.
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

public final class ItemShishiPeoNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  /**
   * Private, so instances come only from bind, with all three children present.
   */
  private ItemShishiPeoNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShishiPeoNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShishiPeoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root instead of parent, which is the view bind must
    // receive. addView is used only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shishi_peo_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShishiPeoNumBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // id is overwritten before each of the three lookups. If item_avatar and item_name resolve but
    // item_num does not, the break leaves id at item_num.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      // item_name is fetched as a TextView through the assignment's type, so a different view
      // class at that id throws instead of breaking.
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not LinearLayout, so the layout's top element must be
      // a RelativeLayout or this throws.
      return new ItemShishiPeoNumBinding((RelativeLayout) rootView, itemAvatar, itemName, itemNum);
    }
    // Only reached by a break. The thrown message ends with the failing entry, for example
    // id/item_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
