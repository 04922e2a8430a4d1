/*
 * Gives typed, non-null references to every view of the player control layout so callers skip
 * repeated findViewById calls. inflate expands the layout straight into a caller's container, then
 * hands that container to bind, so the container itself becomes the binding's root. bind looks up
 * each id in a fixed order. It either builds the binding from all the references or throws, naming
 * the first id it could not find. All references are final and set once, so a binding reflects the
 * view tree only as it was at bind time.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.dot.VideoDotLayout;
import com.aliyun.player.alivcplayerexpand.view.function.MutiSeekBarView;

import java.util.Objects;

/**
 * Instances come only from bind or inflate, since the constructor is private; once one exists,
 * every public field holds a found view and needs no null check.
 */
public final class AuiCustomPlayerViewControlBinding implements ViewBinding {
  /**
   * Holds exactly the view given to bind; after inflate this is the caller's parent container, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alivcAudioMode;

  @NonNull
  public final ConstraintLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final MutiSeekBarView alivcInfoLargeMutiseekbar;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final RelativeLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final MutiSeekBarView alivcInfoSmallMutiseekbar;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcScreenCost;

  @NonNull
  public final ImageView alivcScreenLargeMode;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcScreenRecoder;

  @NonNull
  public final ImageView alivcScreenShot;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final View audioModeBg;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final RelativeLayout controlbar;

  @NonNull
  public final CheckBox danmakuBtn;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final ImageView fullFloatVideo;

  @NonNull
  public final ConstraintLayout fullScreenBottomFunctionLayout;

  @NonNull
  public final ImageView halfFloatVideo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView ivInputDanmaku;

  /**
   * A ConstraintLayout Group is a View subclass that controls the visibility of the views it
   * references, so it is found and stored like any other view here.
   */
  @NonNull
  public final Group llTrack;

  @NonNull
  public final ImageView nextVideo;

  @NonNull
  public final FrameLayout screenCostFl;

  @NonNull
  public final ConstraintLayout seekDurationTipLayout;

  @NonNull
  public final TextView seekPlayDuration;

  @NonNull
  public final ProgressBar seekProgressPlayDuration;

  @NonNull
  public final TextView seekVideoDuration;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBackDetail;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScreenCostChangeDevice;

  @NonNull
  public final TextView tvScreenCostState;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as the library's own VideoDotLayout, so the view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final VideoDotLayout videoDotsLayout;

  @NonNull
  public final ImageView videoPlayStateFullIcon;

  @NonNull
  public final ImageView videoPlayStateIcon;

  @NonNull
  public final TextView videoSeriesSelectTv;

  @NonNull
  public final TextView videoSpeed;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type
   * (over a dozen TextViews and ImageViews), so swapping two of them still compiles but wires a
   * field to the wrong view.
   */
  private AuiCustomPlayerViewControlBinding(@NonNull View rootView,
      @NonNull ImageView alivcAudioMode, @NonNull ConstraintLayout alivcInfoLargeBar,
      @NonNull TextView alivcInfoLargeDuration,
      @NonNull MutiSeekBarView alivcInfoLargeMutiseekbar,
      @NonNull TextView alivcInfoLargePosition, @NonNull Button alivcInfoLargeRateBtn,
      @NonNull SeekBar alivcInfoLargeSeekbar, @NonNull RelativeLayout alivcInfoSmallBar,
      @NonNull TextView alivcInfoSmallDuration,
      @NonNull MutiSeekBarView alivcInfoSmallMutiseekbar,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcScreenCost, @NonNull ImageView alivcScreenLargeMode,
      @NonNull ImageView alivcScreenLock, @NonNull ImageView alivcScreenMode,
      @NonNull ImageView alivcScreenRecoder, @NonNull ImageView alivcScreenShot,
      @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleMore,
      @NonNull View audioModeBg, @NonNull View bottomShadow, @NonNull RelativeLayout controlbar,
      @NonNull CheckBox danmakuBtn, @NonNull LinearLayout fl, @NonNull ImageView fullFloatVideo,
      @NonNull ConstraintLayout fullScreenBottomFunctionLayout,
      @NonNull ImageView halfFloatVideo, @NonNull ImageView ivBackground,
      @NonNull TextView ivInputDanmaku, @NonNull Group llTrack, @NonNull ImageView nextVideo,
      @NonNull FrameLayout screenCostFl, @NonNull ConstraintLayout seekDurationTipLayout,
      @NonNull TextView seekPlayDuration, @NonNull ProgressBar seekProgressPlayDuration,
      @NonNull TextView seekVideoDuration, @NonNull ConstraintLayout titlebar,
      @NonNull View topShadow, @NonNull TextView tvAudio, @NonNull TextView tvBackDetail,
      @NonNull TextView tvBitrate, @NonNull TextView tvDefinition, @NonNull TextView tvExit,
      @NonNull TextView tvRestart, @NonNull TextView tvScreenCostChangeDevice,
      @NonNull TextView tvScreenCostState, @NonNull TextView tvSubtitle,
      @NonNull VideoDotLayout videoDotsLayout, @NonNull ImageView videoPlayStateFullIcon,
      @NonNull ImageView videoPlayStateIcon, @NonNull TextView videoSeriesSelectTv,
      @NonNull TextView videoSpeed) {
    // No checks happen here; non-nullness rests entirely on bind having left early for any null
    // lookup.
    this.rootView = rootView;
    this.alivcAudioMode = alivcAudioMode;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargeMutiseekbar = alivcInfoLargeMutiseekbar;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallMutiseekbar = alivcInfoSmallMutiseekbar;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcScreenCost = alivcScreenCost;
    this.alivcScreenLargeMode = alivcScreenLargeMode;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcScreenRecoder = alivcScreenRecoder;
    this.alivcScreenShot = alivcScreenShot;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleMore = alivcTitleMore;
    this.audioModeBg = audioModeBg;
    this.bottomShadow = bottomShadow;
    this.controlbar = controlbar;
    this.danmakuBtn = danmakuBtn;
    this.fl = fl;
    this.fullFloatVideo = fullFloatVideo;
    this.fullScreenBottomFunctionLayout = fullScreenBottomFunctionLayout;
    this.halfFloatVideo = halfFloatVideo;
    this.ivBackground = ivBackground;
    this.ivInputDanmaku = ivInputDanmaku;
    this.llTrack = llTrack;
    this.nextVideo = nextVideo;
    this.screenCostFl = screenCostFl;
    this.seekDurationTipLayout = seekDurationTipLayout;
    this.seekPlayDuration = seekPlayDuration;
    this.seekProgressPlayDuration = seekProgressPlayDuration;
    this.seekVideoDuration = seekVideoDuration;
    this.titlebar = titlebar;
    this.topShadow = topShadow;
    this.tvAudio = tvAudio;
    this.tvBackDetail = tvBackDetail;
    this.tvBitrate = tvBitrate;
    this.tvDefinition = tvDefinition;
    this.tvExit = tvExit;
    this.tvRestart = tvRestart;
    this.tvScreenCostChangeDevice = tvScreenCostChangeDevice;
    this.tvScreenCostState = tvScreenCostState;
    this.tvSubtitle = tvSubtitle;
    this.videoDotsLayout = videoDotsLayout;
    this.videoPlayStateFullIcon = videoPlayStateFullIcon;
    this.videoPlayStateIcon = videoPlayStateIcon;
    this.videoSeriesSelectTv = videoSeriesSelectTv;
    this.videoSpeed = videoSpeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With inflate this returns the parent passed in, so the caller's container is the root rather
    // than a new top-level view.
    return rootView;
  }

  /**
   * Unlike forms where the parent is optional, this one needs a parent, because the layout's views
   * are attached directly into it and then looked up there.
   */
  @NonNull
  public static AuiCustomPlayerViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any inflation work
    // is done.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; its return value is dropped
    // because bind is run on parent itself.
    inflater.inflate(R.layout.aui_custom_player_view_control, parent);
    // bind searches the whole parent, so these ids must be unique within it; otherwise a lookup
    // can hit a view the parent already held instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * The generic findViewById result is cast to each field's type on assignment. A view found under
   * the right id but of the wrong class therefore throws ClassCastException, not the missing-view
   * error below.
   */
  @NonNull
  public static AuiCustomPlayerViewControlBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Falling out of this block by any break means failure; only a run that passes every check
    // reaches the return inside it.
    missingId: {
      id = R.id.alivc_audio_mode;
      // If this first view is absent, id still holds R.id.alivc_audio_mode when the break fires,
      // so the error names that id and no later id is checked.
      ImageView alivcAudioMode = rootView.findViewById(id);
      if (alivcAudioMode == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_bar;
      ConstraintLayout alivcInfoLargeBar = rootView.findViewById(id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = rootView.findViewById(id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_mutiseekbar;
      MutiSeekBarView alivcInfoLargeMutiseekbar = rootView.findViewById(id);
      if (alivcInfoLargeMutiseekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = rootView.findViewById(id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = rootView.findViewById(id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = rootView.findViewById(id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      RelativeLayout alivcInfoSmallBar = rootView.findViewById(id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = rootView.findViewById(id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_mutiseekbar;
      MutiSeekBarView alivcInfoSmallMutiseekbar = rootView.findViewById(id);
      if (alivcInfoSmallMutiseekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = rootView.findViewById(id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      SeekBar alivcInfoSmallSeekbar = rootView.findViewById(id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_screen_cost;
      ImageView alivcScreenCost = rootView.findViewById(id);
      if (alivcScreenCost == null) {
        break missingId;
      }

      id = R.id.alivc_screen_large_mode;
      ImageView alivcScreenLargeMode = rootView.findViewById(id);
      if (alivcScreenLargeMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = rootView.findViewById(id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = rootView.findViewById(id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_recoder;
      ImageView alivcScreenRecoder = rootView.findViewById(id);
      if (alivcScreenRecoder == null) {
        break missingId;
      }

      id = R.id.alivc_screen_shot;
      ImageView alivcScreenShot = rootView.findViewById(id);
      if (alivcScreenShot == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = rootView.findViewById(id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = rootView.findViewById(id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.audio_mode_bg;
      // Stored as plain View, so any view class under this id is accepted and only its presence is
      // checked.
      View audioModeBg = rootView.findViewById(id);
      if (audioModeBg == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.controlbar;
      RelativeLayout controlbar = rootView.findViewById(id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.danmaku_btn;
      CheckBox danmakuBtn = rootView.findViewById(id);
      if (danmakuBtn == null) {
        break missingId;
      }

      id = R.id.fl;
      LinearLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.full_float_video;
      ImageView fullFloatVideo = rootView.findViewById(id);
      if (fullFloatVideo == null) {
        break missingId;
      }

      id = R.id.full_screen_bottom_function_layout;
      ConstraintLayout fullScreenBottomFunctionLayout = rootView.findViewById(id);
      if (fullScreenBottomFunctionLayout == null) {
        break missingId;
      }

      id = R.id.half_float_video;
      ImageView halfFloatVideo = rootView.findViewById(id);
      if (halfFloatVideo == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_input_danmaku;
      TextView ivInputDanmaku = rootView.findViewById(id);
      if (ivInputDanmaku == null) {
        break missingId;
      }

      id = R.id.ll_track;
      // Looked up the same way as real widgets; a missing Group fails binding just like a missing
      // button.
      Group llTrack = rootView.findViewById(id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.next_video;
      ImageView nextVideo = rootView.findViewById(id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.screen_cost_fl;
      FrameLayout screenCostFl = rootView.findViewById(id);
      if (screenCostFl == null) {
        break missingId;
      }

      id = R.id.seek_duration_tip_layout;
      ConstraintLayout seekDurationTipLayout = rootView.findViewById(id);
      if (seekDurationTipLayout == null) {
        break missingId;
      }

      id = R.id.seek_play_duration;
      TextView seekPlayDuration = rootView.findViewById(id);
      if (seekPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_progress_play_duration;
      ProgressBar seekProgressPlayDuration = rootView.findViewById(id);
      if (seekProgressPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_video_duration;
      TextView seekVideoDuration = rootView.findViewById(id);
      if (seekVideoDuration == null) {
        break missingId;
      }

      id = R.id.titlebar;
      ConstraintLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_back_detail;
      TextView tvBackDetail = rootView.findViewById(id);
      if (tvBackDetail == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = rootView.findViewById(id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_change_device;
      TextView tvScreenCostChangeDevice = rootView.findViewById(id);
      if (tvScreenCostChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_state;
      TextView tvScreenCostState = rootView.findViewById(id);
      if (tvScreenCostState == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.video_dots_layout;
      // Lookup order follows the field order, so with several ids missing only the earliest in
      // this sequence, not all of them, is reported.
      VideoDotLayout videoDotsLayout = rootView.findViewById(id);
      if (videoDotsLayout == null) {
        break missingId;
      }

      id = R.id.video_play_state_full_icon;
      ImageView videoPlayStateFullIcon = rootView.findViewById(id);
      if (videoPlayStateFullIcon == null) {
        break missingId;
      }

      id = R.id.video_play_state_icon;
      ImageView videoPlayStateIcon = rootView.findViewById(id);
      if (videoPlayStateIcon == null) {
        break missingId;
      }

      id = R.id.video_series_select_tv;
      TextView videoSeriesSelectTv = rootView.findViewById(id);
      if (videoSeriesSelectTv == null) {
        break missingId;
      }

      id = R.id.video_speed;
      TextView videoSpeed = rootView.findViewById(id);
      if (videoSpeed == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the arguments follow the constructor's parameter
      // order one for one.
      return new AuiCustomPlayerViewControlBinding(rootView, alivcAudioMode, alivcInfoLargeBar,
          alivcInfoLargeDuration, alivcInfoLargeMutiseekbar, alivcInfoLargePosition,
          alivcInfoLargeRateBtn, alivcInfoLargeSeekbar, alivcInfoSmallBar, alivcInfoSmallDuration,
          alivcInfoSmallMutiseekbar, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcScreenCost,
          alivcScreenLargeMode, alivcScreenLock, alivcScreenMode, alivcScreenRecoder,
          alivcScreenShot, alivcTitleBack, alivcTitleMore, audioModeBg, bottomShadow, controlbar,
          danmakuBtn, fl, fullFloatVideo, fullScreenBottomFunctionLayout, halfFloatVideo,
          ivBackground, ivInputDanmaku, llTrack, nextVideo, screenCostFl, seekDurationTipLayout,
          seekPlayDuration, seekProgressPlayDuration, seekVideoDuration, titlebar, topShadow,
          tvAudio, tvBackDetail, tvBitrate, tvDefinition, tvExit, tvRestart,
          tvScreenCostChangeDevice, tvScreenCostState, tvSubtitle, videoDotsLayout,
          videoPlayStateFullIcon, videoPlayStateIcon, videoSeriesSelectTv, videoSpeed);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id such as R.id.video_speed produces "Missing required view with ID: " followed by
    // that id's full resource name, for example ending in "id/video_speed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
