/*
 * Binds the item_cricle_user layout to four typed fields: two TextView and two ImageView children
 * beneath a LinearLayout root. Both inflate overloads delegate to bind, the single place that
 * locates children and constructs the object.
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

public final class ItemCricleUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFirstZi;

  private ItemCricleUserBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHead, @NonNull TextView tvFirstZi) {
    this.rootView = rootView;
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
  public static ItemCricleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent LayoutParams; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCricleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cricle_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCricleUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any missing child breaks out with id still
    // set to that child's id, so four separate checks share one throw. If iv_head is missing, the
    // message names iv_head even when tv_first_zi is also missing.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_first_zi;
      TextView tvFirstZi = (TextView) rootView.findViewById(id);
      if (tvFirstZi == null) {
        break missingId;
      }

      return new ItemCricleUserBinding((LinearLayout) rootView, itemName, ivCheck, ivHead,
          tvFirstZi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
