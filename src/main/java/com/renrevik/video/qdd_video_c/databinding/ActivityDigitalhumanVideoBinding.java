/*
 * Wraps the views of the activity_digitalhuman_video layout in one object with a typed field per
 * view: the player, the title bar and the bottom button row. Both inflate overloads end in bind,
 * which looks up each required id under the root and builds the binding only when every lookup
 * succeeds; otherwise it throws with the missing id's resource name. getRoot and bacView return
 * the same root LinearLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityDigitalhumanVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout bacView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView btDownload;

  @NonNull
  public final ImageView btPlayAgain;

  @NonNull
  public final ShapeTextView btReleaseVideo;

  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBotton;

  @NonNull
  public final RelativeLayout viewTitle;

  private ActivityDigitalhumanVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bacView, @NonNull ImageView btBack, @NonNull ImageView btDelete,
      @NonNull ImageView btDownload, @NonNull ImageView btPlayAgain,
      @NonNull ShapeTextView btReleaseVideo, @NonNull AliyunVodPlayerView playerView,
      @NonNull View statusbar, @NonNull TextView tvTitle, @NonNull LinearLayout viewBotton,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.bacView = bacView;
    this.btBack = btBack;
    this.btDelete = btDelete;
    this.btDownload = btDownload;
    this.btPlayAgain = btPlayAgain;
    this.btReleaseVideo = btReleaseVideo;
    this.playerView = playerView;
    this.statusbar = statusbar;
    this.tvTitle = tvTitle;
    this.viewBotton = viewBotton;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalhumanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalhumanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params for the root
    // from it, while the adding is left to the branch below; if attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_digitalhuman_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalhumanVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so id holds the failing id when
    // control leaves the block; for example, if bt_back and bt_delete resolve but bt_download does
    // not, the break happens with id equal to R.id.bt_download.
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout bacView = (LinearLayout) rootView;

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      ImageView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_download;
      ImageView btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.bt_play_again;
      ImageView btPlayAgain = rootView.findViewById(id);
      if (btPlayAgain == null) {
        break missingId;
      }

      id = R.id.bt_release_video;
      ShapeTextView btReleaseVideo = rootView.findViewById(id);
      if (btReleaseVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findViewById takes its type from the variable, so a view with this id but of another class
      // fails with ClassCastException instead of reaching the null check.
      AliyunVodPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_botton;
      LinearLayout viewBotton = rootView.findViewById(id);
      if (viewBotton == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityDigitalhumanVideoBinding((LinearLayout) rootView, bacView, btBack,
          btDelete, btDownload, btPlayAgain, btReleaseVideo, playerView, statusbar, tvTitle,
          viewBotton, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
