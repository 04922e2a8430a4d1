/*
 * Wraps one inflated layout_video_show_more tree, whose root is a ScrollView, and holds typed
 * references to twenty-two views inside it: text views, radio groups and buttons, two check boxes
 * and four plain Views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every child by id and is the only caller of the private constructor. If any id is
 * absent, bind throws a NullPointerException naming the first missing one, so a returned instance
 * never holds a null field.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * Instances never change after creation: every field is final and is assigned exactly once by the
 * private constructor.
 */
public final class LayoutVideoShowMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView backgroundPlaySettingTitle;

  @NonNull
  public final RadioButton danmakuBottom;

  @NonNull
  public final View danmakuDivider;

  @NonNull
  public final RadioGroup danmakuRg;

  @NonNull
  public final RadioButton danmakuTop;

  @NonNull
  public final RadioButton danmakuUnlimit;

  @NonNull
  public final View diverAutoListPlay;

  @NonNull
  public final View diverBackgroundPlay;

  @NonNull
  public final View diverDecoder;

  @NonNull
  public final TextView listPlaySettingTitle;

  @NonNull
  public final TextView videoDanmakuTitle;

  @NonNull
  public final RadioGroup videoDecoder;

  @NonNull
  public final TextView videoDecoderTitle;

  @NonNull
  public final RadioButton videoHardDecoder;

  @NonNull
  public final CheckBox videoMoreBackgroundPlaySettingBtn;

  @NonNull
  public final CheckBox videoMoreListPlaySettingBtn;

  @NonNull
  public final RadioGroup videoScale;

  @NonNull
  public final RadioButton videoScaleAuto;

  @NonNull
  public final RadioButton videoScaleTensile;

  @NonNull
  public final RadioButton videoScaleZoom;

  @NonNull
  public final RadioButton videoSoftDecoder;

  /**
   * Stores the references exactly as given, without checks; bind has already rejected any null
   * before this runs.
   */
  private LayoutVideoShowMoreBinding(@NonNull ScrollView rootView, @NonNull TextView audioTitle,
      @NonNull TextView backgroundPlaySettingTitle, @NonNull RadioButton danmakuBottom,
      @NonNull View danmakuDivider, @NonNull RadioGroup danmakuRg, @NonNull RadioButton danmakuTop,
      @NonNull RadioButton danmakuUnlimit, @NonNull View diverAutoListPlay,
      @NonNull View diverBackgroundPlay, @NonNull View diverDecoder,
      @NonNull TextView listPlaySettingTitle, @NonNull TextView videoDanmakuTitle,
      @NonNull RadioGroup videoDecoder, @NonNull TextView videoDecoderTitle,
      @NonNull RadioButton videoHardDecoder, @NonNull CheckBox videoMoreBackgroundPlaySettingBtn,
      @NonNull CheckBox videoMoreListPlaySettingBtn, @NonNull RadioGroup videoScale,
      @NonNull RadioButton videoScaleAuto, @NonNull RadioButton videoScaleTensile,
      @NonNull RadioButton videoScaleZoom, @NonNull RadioButton videoSoftDecoder) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.backgroundPlaySettingTitle = backgroundPlaySettingTitle;
    this.danmakuBottom = danmakuBottom;
    this.danmakuDivider = danmakuDivider;
    this.danmakuRg = danmakuRg;
    this.danmakuTop = danmakuTop;
    this.danmakuUnlimit = danmakuUnlimit;
    this.diverAutoListPlay = diverAutoListPlay;
    this.diverBackgroundPlay = diverBackgroundPlay;
    this.diverDecoder = diverDecoder;
    this.listPlaySettingTitle = listPlaySettingTitle;
    this.videoDanmakuTitle = videoDanmakuTitle;
    this.videoDecoder = videoDecoder;
    this.videoDecoderTitle = videoDecoderTitle;
    this.videoHardDecoder = videoHardDecoder;
    this.videoMoreBackgroundPlaySettingBtn = videoMoreBackgroundPlaySettingBtn;
    this.videoMoreListPlaySettingBtn = videoMoreListPlaySettingBtn;
    this.videoScale = videoScale;
    this.videoScaleAuto = videoScaleAuto;
    this.videoScaleTensile = videoScaleTensile;
    this.videoScaleZoom = videoScaleZoom;
    this.videoSoftDecoder = videoSoftDecoder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit that container. Passing false
    // makes inflate return the layout's own root instead of parent, and bind needs that root for
    // its cast and lookups.
    View root = inflater.inflate(R.layout.layout_video_show_more, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so it is already inside parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoShowMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the id that
    // failed. Only when all twenty-two lookups succeed does control reach the constructor call.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.background_play_setting_title;
      TextView backgroundPlaySettingTitle = rootView.findViewById(id);
      if (backgroundPlaySettingTitle == null) {
        break missingId;
      }

      id = R.id.danmaku_bottom;
      RadioButton danmakuBottom = rootView.findViewById(id);
      if (danmakuBottom == null) {
        break missingId;
      }

      id = R.id.danmaku_divider;
      View danmakuDivider = rootView.findViewById(id);
      if (danmakuDivider == null) {
        break missingId;
      }

      id = R.id.danmaku_rg;
      RadioGroup danmakuRg = rootView.findViewById(id);
      if (danmakuRg == null) {
        break missingId;
      }

      id = R.id.danmaku_top;
      RadioButton danmakuTop = rootView.findViewById(id);
      if (danmakuTop == null) {
        break missingId;
      }

      id = R.id.danmaku_unlimit;
      RadioButton danmakuUnlimit = rootView.findViewById(id);
      if (danmakuUnlimit == null) {
        break missingId;
      }

      id = R.id.diver_auto_list_play;
      View diverAutoListPlay = rootView.findViewById(id);
      if (diverAutoListPlay == null) {
        break missingId;
      }

      id = R.id.diver_background_play;
      View diverBackgroundPlay = rootView.findViewById(id);
      if (diverBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.diver_decoder;
      View diverDecoder = rootView.findViewById(id);
      if (diverDecoder == null) {
        break missingId;
      }

      id = R.id.list_play_setting_title;
      TextView listPlaySettingTitle = rootView.findViewById(id);
      if (listPlaySettingTitle == null) {
        break missingId;
      }

      id = R.id.video_danmaku_title;
      TextView videoDanmakuTitle = rootView.findViewById(id);
      if (videoDanmakuTitle == null) {
        break missingId;
      }

      id = R.id.video_decoder;
      RadioGroup videoDecoder = rootView.findViewById(id);
      if (videoDecoder == null) {
        break missingId;
      }

      id = R.id.video_decoder_title;
      TextView videoDecoderTitle = rootView.findViewById(id);
      if (videoDecoderTitle == null) {
        break missingId;
      }

      id = R.id.video_hard_decoder;
      RadioButton videoHardDecoder = rootView.findViewById(id);
      if (videoHardDecoder == null) {
        break missingId;
      }

      id = R.id.video_more_background_play_setting_btn;
      CheckBox videoMoreBackgroundPlaySettingBtn = rootView.findViewById(id);
      if (videoMoreBackgroundPlaySettingBtn == null) {
        break missingId;
      }

      // The lookup uses this id exactly as spelled, with a double underscore that the field name
      // lacks, so the id and this line must change together.
      id = R.id.video_more_list_play__setting_btn;
      CheckBox videoMoreListPlaySettingBtn = rootView.findViewById(id);
      if (videoMoreListPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_scale;
      RadioGroup videoScale = rootView.findViewById(id);
      if (videoScale == null) {
        break missingId;
      }

      id = R.id.video_scale_auto;
      RadioButton videoScaleAuto = rootView.findViewById(id);
      if (videoScaleAuto == null) {
        break missingId;
      }

      id = R.id.video_scale_tensile;
      RadioButton videoScaleTensile = rootView.findViewById(id);
      if (videoScaleTensile == null) {
        break missingId;
      }

      id = R.id.video_scale_zoom;
      RadioButton videoScaleZoom = rootView.findViewById(id);
      if (videoScaleZoom == null) {
        break missingId;
      }

      id = R.id.video_soft_decoder;
      RadioButton videoSoftDecoder = rootView.findViewById(id);
      if (videoSoftDecoder == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException. The cast
      // runs after all lookups, so a missing child is reported before a wrong root type.
      return new LayoutVideoShowMoreBinding((ScrollView) rootView, audioTitle,
          backgroundPlaySettingTitle, danmakuBottom, danmakuDivider, danmakuRg, danmakuTop,
          danmakuUnlimit, diverAutoListPlay, diverBackgroundPlay, diverDecoder, listPlaySettingTitle,
          videoDanmakuTitle, videoDecoder, videoDecoderTitle, videoHardDecoder,
          videoMoreBackgroundPlaySettingBtn, videoMoreListPlaySettingBtn, videoScale, videoScaleAuto,
          videoScaleTensile, videoScaleZoom, videoSoftDecoder);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if only video_scale
    // is absent, every earlier lookup succeeds, id is left at R.id.video_scale, and the message
    // ends in ":id/video_scale".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
