/*
 * Holds the views of R.layout.item_empty_view, whose root is a LinearLayout containing two images
 * and a message text. inflate creates the tree and hands it to bind, and bind can also be called
 * on an existing tree. Both paths return a binding only after all three children have been found
 * by id, and they throw otherwise.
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

public final class ItemEmptyViewBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyShop;

  @NonNull
  public final ImageView emptyUser;

  @NonNull
  public final TextView tvEmptyMsg;

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyShop,
      @NonNull ImageView emptyUser, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.emptyShop = emptyShop;
    this.emptyUser = emptyUser;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id naming the view that was not found. For
      // example, if empty_user is absent, the message names empty_user and tv_empty_msg is never
      // searched.
      id = R.id.empty_shop;
      ImageView emptyShop = rootView.findViewById(id);
      if (emptyShop == null) {
        break missingId;
      }

      id = R.id.empty_user;
      ImageView emptyUser = rootView.findViewById(id);
      if (emptyUser == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemEmptyViewBinding((LinearLayout) rootView, emptyShop, emptyUser, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
