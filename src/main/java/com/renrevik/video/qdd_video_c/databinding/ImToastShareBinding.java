/*
 * Binds the im_toast_share layout, a ShapeLinearLayout holding a text view, an image view and a
 * second text view. The inflate pair builds the tree and defers to bind. bind looks up each child
 * by id and constructs the binding only if all three are present.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ImToastShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btChat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivTips;

  private ImToastShareBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btChat,
      @NonNull ImageView ivHead, @NonNull TextView ivTips) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.ivHead = ivHead;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImToastShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImToastShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.im_toast_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImToastShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_chat;
      TextView btChat = rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      // ivTips is declared as a TextView, so the view with this id must be a TextView or a
      // subclass of it, or the assignment throws ClassCastException.
      TextView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      return new ImToastShareBinding((ShapeLinearLayout) rootView, btChat, ivHead, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
