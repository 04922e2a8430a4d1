/*
 * Wraps the reply_view_pic layout, a RelativeLayout root with a ZoomImageView and four ImageView
 * controls, exposed as final fields. inflate creates the tree, optionally attaches it, then calls
 * bind. bind resolves all five children in a fixed order and fails fast on the first one absent,
 * so a holder never exists with a null field.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.ZoomImageView;

public final class ReplyViewPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btList;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ZoomImageView imgBigPic;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView tvSavePic;

  private ReplyViewPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btList,
      @NonNull ImageView btShare, @NonNull ZoomImageView imgBigPic, @NonNull ImageView imgClose,
      @NonNull ImageView tvSavePic) {
    this.rootView = rootView;
    this.btList = btList;
    this.btShare = btShare;
    this.imgBigPic = imgBigPic;
    this.imgClose = imgClose;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by inflate itself, so the addView below is the only place it
    // joins parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reply_view_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyViewPicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are missing, only the first in this sequence
      // is named in the error, bt_list before bt_share and so on.
      ImageView btList = rootView.findViewById(R.id.bt_list);
      if (btList == null) {
        id = R.id.bt_list;
        break missingId;
      }
      ImageView btShare = rootView.findViewById(R.id.bt_share);
      if (btShare == null) {
        id = R.id.bt_share;
        break missingId;
      }
      ZoomImageView imgBigPic = rootView.findViewById(R.id.img_big_pic);
      if (imgBigPic == null) {
        id = R.id.img_big_pic;
        break missingId;
      }
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        id = R.id.img_close;
        break missingId;
      }
      // tv_save_pic is resolved as an ImageView. A view of another class under that id would fail
      // with a ClassCastException at this assignment, not with the missing-view error.
      ImageView tvSavePic = rootView.findViewById(R.id.tv_save_pic);
      if (tvSavePic == null) {
        id = R.id.tv_save_pic;
        break missingId;
      }
      return new ReplyViewPicBinding((RelativeLayout) rootView, btList, btShare, imgBigPic,
          imgClose, tvSavePic);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing img_close gives a message ending in :id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
