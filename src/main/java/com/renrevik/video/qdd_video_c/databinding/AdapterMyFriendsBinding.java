/*
 * Wraps the adapter_my_friends layout, a LinearLayout root with five required children: three
 * TextViews and two ImageViews. Each inflate overload creates the view tree and passes its root to
 * bind. bind looks up every child in a fixed order and either builds a holder whose final fields
 * all point into that one tree or throws naming the first missing child.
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

public final class AdapterMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFirstZi;

  /**
   * Reached only from bind, so none of the five arguments is null.
   */
  private AdapterMyFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDes,
      @NonNull TextView itemName, @NonNull ImageView ivCheck, @NonNull ImageView ivHead,
      @NonNull TextView tvFirstZi) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvFirstZi = tvFirstZi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes do not become layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.adapter_my_friends, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error message: if item_des and tv_first_zi are both absent, only
      // item_des is named.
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

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_first_zi;
      TextView tvFirstZi = rootView.findViewById(id);
      if (tvFirstZi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given something other than a
      // LinearLayout.
      return new AdapterMyFriendsBinding((LinearLayout) rootView, itemDes, itemName, ivCheck, ivHead,
          tvFirstZi);
    }
    // Only a break reaches this point; id holds the last identifier tried, which is the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
