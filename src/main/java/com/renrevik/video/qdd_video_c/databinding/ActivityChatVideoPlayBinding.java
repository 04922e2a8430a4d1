/*
 * Binds the five required views of the activity_chat_video_play layout into final fields: a
 * RelativeLayout root holding image buttons and a JzvdStd player. Callers use an inflate overload
 * or call bind on an existing root. bind looks up each id in order and returns the populated
 * instance, or throws naming the first missing id.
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

import cn.jzvd.JzvdStd;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityChatVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btDownload;

  @NonNull
  public final ImageView btList;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ImageView imgVideoExplainClose;

  /**
   * Typed as the player class, so callers can use its methods without a cast.
   */
  @NonNull
  public final JzvdStd videoplayer;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view has been
   * found.
   */
  private ActivityChatVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btDownload, @NonNull ImageView btList, @NonNull ImageView btShare,
      @NonNull ImageView imgVideoExplainClose, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.btList = btList;
    this.btShare = btShare;
    this.imgVideoExplainClose = imgVideoExplainClose;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled apart from the inflater call, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup leaves this block early, and the statement after it uses id to name the view.
    missingId: {
      id = R.id.bt_download;
      ImageView btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.bt_list;
      ImageView btList = rootView.findViewById(id);
      if (btList == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.img_video_explain_close;
      ImageView imgVideoExplainClose = rootView.findViewById(id);
      if (imgVideoExplainClose == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The assignment casts the found view to JzvdStd, so a view with this id but of another type
      // throws ClassCastException instead of the missing-view exception.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityChatVideoPlayBinding((RelativeLayout) rootView, btDownload, btList,
          btShare, imgVideoExplainClose, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
