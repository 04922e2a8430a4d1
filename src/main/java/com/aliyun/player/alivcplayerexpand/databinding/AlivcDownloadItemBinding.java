/*
 * Wraps an inflated download-list row so callers reach its checkbox, cover and state images,
 * progress bar, text fields and containers through typed fields instead of repeated lookups.
 * Either inflate builds the row from its layout resource and hands the root to bind. bind finds
 * each child by id in a fixed order and builds the object only when every child exists. A missing
 * child ends the lookups early and raises a NullPointerException naming that id, so no instance
 * holds a null field.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDownloadItemBinding implements ViewBinding {
  /**
   * Outermost view of the row, returned by getRoot; it is the same object as
   * llDownloadItemRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoState;

  @NonNull
  public final RelativeLayout llDownloadInfo;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout llDownloadItemRootView;

  @NonNull
  public final ProgressBar progressDownloadVideo;

  @NonNull
  public final FrameLayout rlDownloadVideoCoverStats;

  @NonNull
  public final RelativeLayout rlVideoDownloadInfoStats;

  @NonNull
  public final TextView tvDownloadVideoCurrentSpeed;

  @NonNull
  public final TextView tvDownloadVideoStats;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTotalSize;

  /**
   * Private, so bind is the one path to an instance, and bind calls this only after every lookup
   * has found its view.
   */
  private AlivcDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoState,
      @NonNull RelativeLayout llDownloadInfo, @NonNull LinearLayout llDownloadItemRootView,
      @NonNull ProgressBar progressDownloadVideo,
      @NonNull FrameLayout rlDownloadVideoCoverStats,
      @NonNull RelativeLayout rlVideoDownloadInfoStats,
      @NonNull TextView tvDownloadVideoCurrentSpeed, @NonNull TextView tvDownloadVideoStats,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoTotalSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoState = ivVideoState;
    this.llDownloadInfo = llDownloadInfo;
    this.llDownloadItemRootView = llDownloadItemRootView;
    this.progressDownloadVideo = progressDownloadVideo;
    this.rlDownloadVideoCoverStats = rlDownloadVideoCoverStats;
    this.rlVideoDownloadInfoStats = rlVideoDownloadInfoStats;
    this.tvDownloadVideoCurrentSpeed = tvDownloadVideoCurrentSpeed;
    this.tvDownloadVideoStats = tvDownloadVideoStats;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTotalSize = tvVideoTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for that container even when the row
   * is not attached.
   */
  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so the returned root is the row itself rather
    // than the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.alivc_download_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break out of the block it names the view that
    // was not found.
    int id;
    // Each step stores its id before searching, then breaks out on null; because the checks run in
    // this order, the first missing view in the sequence is the one reported.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_state;
      ImageView ivVideoState = rootView.findViewById(id);
      if (ivVideoState == null) {
        break missingId;
      }

      id = R.id.ll_download_info;
      RelativeLayout llDownloadInfo = rootView.findViewById(id);
      if (llDownloadInfo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, which happens only after
      // the first four lookups have passed.
      LinearLayout llDownloadItemRootView = (LinearLayout) rootView;

      id = R.id.progress_download_video;
      ProgressBar progressDownloadVideo = rootView.findViewById(id);
      if (progressDownloadVideo == null) {
        break missingId;
      }

      id = R.id.rl_download_video_cover_stats;
      FrameLayout rlDownloadVideoCoverStats = rootView.findViewById(id);
      if (rlDownloadVideoCoverStats == null) {
        break missingId;
      }

      id = R.id.rl_video_download_info_stats;
      RelativeLayout rlVideoDownloadInfoStats = rootView.findViewById(id);
      if (rlVideoDownloadInfoStats == null) {
        break missingId;
      }

      id = R.id.tv_download_video_current_speed;
      TextView tvDownloadVideoCurrentSpeed = rootView.findViewById(id);
      if (tvDownloadVideoCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_video_stats;
      TextView tvDownloadVideoStats = rootView.findViewById(id);
      if (tvDownloadVideoStats == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_total_size;
      TextView tvVideoTotalSize = rootView.findViewById(id);
      if (tvVideoTotalSize == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views were found.
      return new AlivcDownloadItemBinding((LinearLayout) rootView, cbSelect, ivVideoCover,
          ivVideoState, llDownloadInfo, llDownloadItemRootView, progressDownloadVideo,
          rlDownloadVideoCoverStats, rlVideoDownloadInfoStats, tvDownloadVideoCurrentSpeed,
          tvDownloadVideoStats, tvVideoTitle, tvVideoTotalSize);
    }
    // For example, a row lacking iv_video_state breaks with id set to R.id.iv_video_state, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
