/*
 * Binds the replay layout: inflate expands it, optionally adds it to a parent, and passes the new
 * root to bind. bind finds the replay text and background image by id, reuses the root itself as
 * replayLayout, and throws naming the first missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AuiVideoFlowDialogReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvReplay;

  @NonNull
  public final ConstraintLayout replayLayout;

  @NonNull
  public final ImageView videoPlayCompleteBg;

  private AuiVideoFlowDialogReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvReplay, @NonNull ConstraintLayout replayLayout,
      @NonNull ImageView videoPlayCompleteBg) {
    this.rootView = rootView;
    this.mTvReplay = mTvReplay;
    this.replayLayout = replayLayout;
    this.videoPlayCompleteBg = videoPlayCompleteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.aui_video_flow_dialog_replay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoFlowDialogReplayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTvReplay;
      TextView mTvReplay = rootView.findViewById(id);
      if (mTvReplay == null) {
        break missingId;
      }

      // No id lookup here: the root itself is cast, so it must be a ConstraintLayout or a
      // ClassCastException is thrown.
      ConstraintLayout replayLayout = (ConstraintLayout) rootView;

      id = R.id.video_play_complete_bg;
      ImageView videoPlayCompleteBg = rootView.findViewById(id);
      if (videoPlayCompleteBg == null) {
        break missingId;
      }

      // rootView and replayLayout end up referring to the same object.
      return new AuiVideoFlowDialogReplayBinding((ConstraintLayout) rootView, mTvReplay,
          replayLayout, videoPlayCompleteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
