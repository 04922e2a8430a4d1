/*
 * Gives typed access to the five child views of the adapter_fans layout: four TextViews and one
 * ImageView under a LinearLayout root. Both inflate overloads end in bind, which finds each child
 * by id. bind either returns a binding with all fields set or throws, naming the first absent
 * view.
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

public final class AdapterFansBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvFirstZi;

  private AdapterFansBinding(@NonNull LinearLayout rootView, @NonNull TextView btGuanzhu,
      @NonNull TextView itemDes, @NonNull TextView itemName, @NonNull ImageView ivIcon,
      @NonNull TextView tvFirstZi) {
    this.rootView = rootView;
    this.btGuanzhu = btGuanzhu;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.ivIcon = ivIcon;
    this.tvFirstZi = tvFirstZi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root's layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fans, parent, false);
    // Attaching after inflation keeps root pointing at the row's own LinearLayout; a null parent
    // here would throw from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a lookup fails.
    int id;
    // The search order is bt_guanzhu, item_des, item_name, iv_icon, tv_first_zi, and the block is
    // left on the first null, so later lookups are skipped.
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

      id = R.id.tv_first_zi;
      TextView tvFirstZi = rootView.findViewById(id);
      if (tvFirstZi == null) {
        break missingId;
      }

      return new AdapterFansBinding((LinearLayout) rootView, btGuanzhu, itemDes, itemName, ivIcon,
          tvFirstZi);
    }
    // The id left by the last assignment is turned into its resource name, so the message
    // identifies the view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
