/*
 * Binds the item_list layout, a LinearLayout root holding seven required child views, among them a
 * SmartRefreshLayout and a RecyclerView. Both inflate methods build the tree and end in bind,
 * which looks each child up by id in a fixed order. It either returns a binding whose final fields
 * all point into that one tree or throws naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btBotton;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itenInviteNum;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvIndex;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btBotton,
      @NonNull ImageView itemAvatar, @NonNull TextView itemName, @NonNull TextView itenInviteNum,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.btBotton = btBotton;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itenInviteNum = itenInviteNum;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always receives the layout's own
    // root; a true value adds it to parent just below, where a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_botton;
      // findViewById searches the root and all its descendants, so an id placed anywhere in the
      // tree passes the check.
      LinearLayout btBotton = rootView.findViewById(id);
      if (btBotton == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iten_invite_num;
      TextView itenInviteNum = rootView.findViewById(id);
      if (itenInviteNum == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemListBinding((LinearLayout) rootView, btBotton, itemAvatar, itemName,
          itenInviteNum, refresh, rvList, tvIndex);
    }
    // id still holds the last value assigned before the break, so a missing item_name reports that
    // name even though bt_botton and item_avatar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
