/*
 * Binds a play-list row: a LinearLayout root with a cover image, a duration text and a title text.
 * inflate builds the row from its layout and hands it to bind. bind casts the root, finds the
 * three children by id in order and builds the object, or throws a NullPointerException naming the
 * first missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout alivcVideoInfoItemLayout;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private AlivcPlayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alivcVideoInfoItemLayout, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.alivcVideoInfoItemLayout = alivcVideoInfoItemLayout;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_play_list_item, parent, false);
    // attachToParent true needs a non-null parent; the inflate above never attaches, so the row
    // itself is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first: a root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout alivcVideoInfoItemLayout = (LinearLayout) rootView;

      // Each step sets id before the search so a break leaves the failing id behind; cover,
      // duration and title are checked in that order.
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new AlivcPlayListItemBinding((LinearLayout) rootView, alivcVideoInfoItemLayout,
          ivVideoCover, tvVideoDuration, tvVideoTitle);
    }
    // For example, a row with a cover but no duration text breaks at the second check, so the
    // message names tv_video_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
