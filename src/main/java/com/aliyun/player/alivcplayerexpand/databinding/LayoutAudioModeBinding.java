/*
 * Gives typed access to the eleven child views of the layout_audio_mode layout and to its root
 * ConstraintLayout. The static inflate methods create the tree and delegate to bind. bind resolves
 * the children one after another, in the same order as the fields and constructor parameters, and
 * either returns a fully populated binding or throws for the first absent id. The constructor is
 * private and only bind calls it, so callers never see a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutAudioModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioModeBackIcon;

  @NonNull
  public final TextView audioModeBackTv;

  /**
   * Because findViewById on the root searches the whole tree, this LinearLayout may sit at any
   * depth as long as its id and type match.
   */
  @NonNull
  public final LinearLayout audioModeBackVideo;

  @NonNull
  public final ImageView audioModeBackVideoClick;

  /**
   * Declared as plain View, so any view type carrying audio_mode_bg in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View audioModeBg;

  @NonNull
  public final ImageView audioModePlayStateIcon;

  @NonNull
  public final ImageView audioModePortrait;

  @NonNull
  public final LinearLayout audioModeReplay;

  @NonNull
  public final TextView audioModeTitle;

  @NonNull
  public final ImageView audioMoreReplayIcon;

  @NonNull
  public final TextView audioMoreReplayTv;

  private LayoutAudioModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioModeBackIcon, @NonNull TextView audioModeBackTv,
      @NonNull LinearLayout audioModeBackVideo, @NonNull ImageView audioModeBackVideoClick,
      @NonNull View audioModeBg, @NonNull ImageView audioModePlayStateIcon,
      @NonNull ImageView audioModePortrait, @NonNull LinearLayout audioModeReplay,
      @NonNull TextView audioModeTitle, @NonNull ImageView audioMoreReplayIcon,
      @NonNull TextView audioMoreReplayTv) {
    this.rootView = rootView;
    this.audioModeBackIcon = audioModeBackIcon;
    this.audioModeBackTv = audioModeBackTv;
    this.audioModeBackVideo = audioModeBackVideo;
    this.audioModeBackVideoClick = audioModeBackVideoClick;
    this.audioModeBg = audioModeBg;
    this.audioModePlayStateIcon = audioModePlayStateIcon;
    this.audioModePortrait = audioModePortrait;
    this.audioModeReplay = audioModeReplay;
    this.audioModeTitle = audioModeTitle;
    this.audioMoreReplayIcon = audioMoreReplayIcon;
    this.audioMoreReplayTv = audioMoreReplayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout attributes as layout params for
    // that parent, while false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_audio_mode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioModeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.audio_mode_back_icon;
      // findViewById searches rootView and all its descendants; a view of another class under this
      // id makes the assignment throw ClassCastException rather than reach the break.
      ImageView audioModeBackIcon = rootView.findViewById(id);
      if (audioModeBackIcon == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_tv;
      TextView audioModeBackTv = rootView.findViewById(id);
      if (audioModeBackTv == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_video;
      LinearLayout audioModeBackVideo = rootView.findViewById(id);
      if (audioModeBackVideo == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_video_click;
      ImageView audioModeBackVideoClick = rootView.findViewById(id);
      if (audioModeBackVideoClick == null) {
        break missingId;
      }

      id = R.id.audio_mode_bg;
      View audioModeBg = rootView.findViewById(id);
      if (audioModeBg == null) {
        break missingId;
      }

      id = R.id.audio_mode_play_state_icon;
      ImageView audioModePlayStateIcon = rootView.findViewById(id);
      if (audioModePlayStateIcon == null) {
        break missingId;
      }

      id = R.id.audio_mode_portrait;
      ImageView audioModePortrait = rootView.findViewById(id);
      if (audioModePortrait == null) {
        break missingId;
      }

      id = R.id.audio_mode_replay;
      LinearLayout audioModeReplay = rootView.findViewById(id);
      if (audioModeReplay == null) {
        break missingId;
      }

      id = R.id.audio_mode_title;
      TextView audioModeTitle = rootView.findViewById(id);
      if (audioModeTitle == null) {
        break missingId;
      }

      id = R.id.audio_more_replay_icon;
      ImageView audioMoreReplayIcon = rootView.findViewById(id);
      if (audioMoreReplayIcon == null) {
        break missingId;
      }

      id = R.id.audio_more_replay_tv;
      TextView audioMoreReplayTv = rootView.findViewById(id);
      if (audioMoreReplayTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, even after every child was found.
      return new LayoutAudioModeBinding((ConstraintLayout) rootView, audioModeBackIcon,
          audioModeBackTv, audioModeBackVideo, audioModeBackVideoClick, audioModeBg,
          audioModePlayStateIcon, audioModePortrait, audioModeReplay, audioModeTitle,
          audioMoreReplayIcon, audioMoreReplayTv);
    }
    // For example, a layout lacking only audio_more_replay_tv passes ten lookups, breaks on the
    // last one, and the message carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
