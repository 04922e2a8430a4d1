/*
 * Wraps one inflated adapter_im_item row, whose root is a LinearLayout, and keeps typed references
 * to its twelve child views so callers do not repeat id lookups. Both inflate overloads end in
 * bind. bind finds each child by id once and hands the results to the private constructor, which
 * only stores them. After bind returns, the references never change.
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

/**
 * Every public field is final and non-null once bind succeeds, and each one points into the same
 * view tree that getRoot returns.
 */
public final class AdapterImItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDet;

  @NonNull
  public final TextView itemIm;

  @NonNull
  public final TextView itemIsAt;

  @NonNull
  public final TextView itemIsRead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIsCricle;

  @NonNull
  public final ImageView ivNoticMsg;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTongzhi;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks of its own and
   * keeps exactly the references that bind found.
   */
  private AdapterImItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btDet,
      @NonNull TextView itemIm, @NonNull TextView itemIsAt, @NonNull TextView itemIsRead,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIsCricle, @NonNull ImageView ivNoticMsg, @NonNull ImageView ivNotice,
      @NonNull ImageView ivTongzhi, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btDet = btDet;
    this.itemIm = itemIm;
    this.itemIsAt = itemIsAt;
    this.itemIsRead = itemIsRead;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.ivIcon = ivIcon;
    this.ivIsCricle = ivIsCricle;
    this.ivNoticMsg = ivNoticMsg;
    this.ivNotice = ivNotice;
    this.ivTongzhi = ivTongzhi;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the row will sit inside
    // a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type.
    // Attaching is done separately below, so the view is never added twice.
    View root = inflater.inflate(R.layout.adapter_im_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before it searches, so after a break, id holds the id whose lookup failed.
    // Lookup order decides which view is reported: if both bt_det and tv_num are absent, bt_det is
    // the one named.
    missingId: {
      id = R.id.bt_det;
      // findViewById searches rootView and all its descendants, so a root carrying this id would
      // also match.
      TextView btDet = rootView.findViewById(id);
      if (btDet == null) {
        break missingId;
      }

      id = R.id.item_im;
      TextView itemIm = rootView.findViewById(id);
      if (itemIm == null) {
        break missingId;
      }

      id = R.id.item_is_at;
      TextView itemIsAt = rootView.findViewById(id);
      if (itemIsAt == null) {
        break missingId;
      }

      id = R.id.item_is_read;
      TextView itemIsRead = rootView.findViewById(id);
      if (itemIsRead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_is_cricle;
      ImageView ivIsCricle = rootView.findViewById(id);
      if (ivIsCricle == null) {
        break missingId;
      }

      id = R.id.iv_notic_msg;
      ImageView ivNoticMsg = rootView.findViewById(id);
      if (ivNoticMsg == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_tongzhi;
      ImageView ivTongzhi = rootView.findViewById(id);
      if (ivTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AdapterImItemBinding((LinearLayout) rootView, btDet, itemIm, itemIsAt, itemIsRead,
          itemName, itemTime, ivIcon, ivIsCricle, ivNoticMsg, ivNotice, ivTongzhi, tvNum);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
