/*
 * Binds the layout_video_developer_mode_more_item layout: a NestedScrollView root holding
 * twenty-three required views. These are two CheckBoxes, two EditTexts, one plain View and
 * eighteen TextViews. Either inflate overload inflates the layout and hands the root to bind. bind
 * searches for every ID in a fixed order and builds the holder only when all of them resolve. On
 * the first absent ID it throws a NullPointerException naming that ID, so a binding object never
 * holds a null field.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutVideoDeveloperModeMoreItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final CheckBox checkboxAudioHardware;

  @NonNull
  public final CheckBox checkboxVideoHardware;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast. bind still
   * requires the view to be present.
   */
  @NonNull
  public final View diverDecoder;

  /**
   * This field and etVideoBitrate are EditText, so getText returns an Editable and users can type
   * into them. The similarly prefixed etVideoColorStandard and etVideoResolution below are
   * declared as TextView.
   */
  @NonNull
  public final EditText etAudioBitrate;

  @NonNull
  public final EditText etVideoBitrate;

  /**
   * Declared TextView rather than EditText, so getText returns a plain CharSequence and there are
   * no editing methods here without a cast.
   */
  @NonNull
  public final TextView etVideoColorStandard;

  @NonNull
  public final TextView etVideoResolution;

  @NonNull
  public final TextView tvAudioBitrateTitle;

  @NonNull
  public final TextView tvAudioDecoder;

  @NonNull
  public final TextView tvAudioDecoderTitle;

  @NonNull
  public final TextView tvAudioHardwareTitle;

  @NonNull
  public final TextView tvVideoBitrateTitle;

  @NonNull
  public final TextView tvVideoColorStandardTitle;

  @NonNull
  public final TextView tvVideoDecoder;

  @NonNull
  public final TextView tvVideoDecoderTitle;

  @NonNull
  public final TextView tvVideoDropFrame;

  @NonNull
  public final TextView tvVideoDropFrameTitle;

  @NonNull
  public final TextView tvVideoFps;

  @NonNull
  public final TextView tvVideoFramerateTitle;

  @NonNull
  public final TextView tvVideoHardwareTitle;

  @NonNull
  public final TextView tvVideoResolutionTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The final fields keep these view references for the life of the binding.
   */
  private LayoutVideoDeveloperModeMoreItemBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView audioTitle, @NonNull CheckBox checkboxAudioHardware,
      @NonNull CheckBox checkboxVideoHardware, @NonNull View diverDecoder,
      @NonNull EditText etAudioBitrate, @NonNull EditText etVideoBitrate,
      @NonNull TextView etVideoColorStandard, @NonNull TextView etVideoResolution,
      @NonNull TextView tvAudioBitrateTitle, @NonNull TextView tvAudioDecoder,
      @NonNull TextView tvAudioDecoderTitle, @NonNull TextView tvAudioHardwareTitle,
      @NonNull TextView tvVideoBitrateTitle, @NonNull TextView tvVideoColorStandardTitle,
      @NonNull TextView tvVideoDecoder, @NonNull TextView tvVideoDecoderTitle,
      @NonNull TextView tvVideoDropFrame, @NonNull TextView tvVideoDropFrameTitle,
      @NonNull TextView tvVideoFps, @NonNull TextView tvVideoFramerateTitle,
      @NonNull TextView tvVideoHardwareTitle, @NonNull TextView tvVideoResolutionTitle,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.checkboxAudioHardware = checkboxAudioHardware;
    this.checkboxVideoHardware = checkboxVideoHardware;
    this.diverDecoder = diverDecoder;
    this.etAudioBitrate = etAudioBitrate;
    this.etVideoBitrate = etVideoBitrate;
    this.etVideoColorStandard = etVideoColorStandard;
    this.etVideoResolution = etVideoResolution;
    this.tvAudioBitrateTitle = tvAudioBitrateTitle;
    this.tvAudioDecoder = tvAudioDecoder;
    this.tvAudioDecoderTitle = tvAudioDecoderTitle;
    this.tvAudioHardwareTitle = tvAudioHardwareTitle;
    this.tvVideoBitrateTitle = tvVideoBitrateTitle;
    this.tvVideoColorStandardTitle = tvVideoColorStandardTitle;
    this.tvVideoDecoder = tvVideoDecoder;
    this.tvVideoDecoderTitle = tvVideoDecoderTitle;
    this.tvVideoDropFrame = tvVideoDropFrame;
    this.tvVideoDropFrameTitle = tvVideoDropFrameTitle;
    this.tvVideoFps = tvVideoFps;
    this.tvVideoFramerateTitle = tvVideoFramerateTitle;
    this.tvVideoHardwareTitle = tvVideoHardwareTitle;
    this.tvVideoResolutionTitle = tvVideoResolutionTitle;
    this.videoTitle = videoTitle;
  }

  /**
   * When the binding was inflated without attaching, this NestedScrollView is the view the caller
   * must add to a hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters and never attaches inside the inflater, so bind
    // always receives the NestedScrollView root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_video_developer_mode_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and id is overwritten before each search, so on a
    // break it holds the first absent ID. For example, suppose audio_title and both checkboxes
    // resolve but diver_decoder does not. Control leaves the block there, the remaining nineteen
    // lookups are skipped, and the message names diver_decoder even if later views are also
    // missing.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_audio_hardware;
      CheckBox checkboxAudioHardware = rootView.findViewById(id);
      if (checkboxAudioHardware == null) {
        break missingId;
      }

      id = R.id.checkbox_video_hardware;
      CheckBox checkboxVideoHardware = rootView.findViewById(id);
      if (checkboxVideoHardware == null) {
        break missingId;
      }

      // Assigned to a plain View, so a view of any class with this ID passes the check.
      id = R.id.diver_decoder;
      View diverDecoder = rootView.findViewById(id);
      if (diverDecoder == null) {
        break missingId;
      }

      // The generic findViewById result is cast to EditText at this assignment. A view of another
      // class under this ID therefore fails with ClassCastException instead of being reported as
      // missing.
      id = R.id.et_audio_bitrate;
      EditText etAudioBitrate = rootView.findViewById(id);
      if (etAudioBitrate == null) {
        break missingId;
      }

      id = R.id.et_video_bitrate;
      EditText etVideoBitrate = rootView.findViewById(id);
      if (etVideoBitrate == null) {
        break missingId;
      }

      // EditText extends TextView, so an editable view under this ID would also pass this
      // assignment.
      id = R.id.et_video_color_standard;
      TextView etVideoColorStandard = rootView.findViewById(id);
      if (etVideoColorStandard == null) {
        break missingId;
      }

      id = R.id.et_video_resolution;
      TextView etVideoResolution = rootView.findViewById(id);
      if (etVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_audio_bitrate_title;
      TextView tvAudioBitrateTitle = rootView.findViewById(id);
      if (tvAudioBitrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_decoder;
      TextView tvAudioDecoder = rootView.findViewById(id);
      if (tvAudioDecoder == null) {
        break missingId;
      }

      id = R.id.tv_audio_decoder_title;
      TextView tvAudioDecoderTitle = rootView.findViewById(id);
      if (tvAudioDecoderTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_hardware_title;
      TextView tvAudioHardwareTitle = rootView.findViewById(id);
      if (tvAudioHardwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_bitrate_title;
      TextView tvVideoBitrateTitle = rootView.findViewById(id);
      if (tvVideoBitrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_color_standard_title;
      TextView tvVideoColorStandardTitle = rootView.findViewById(id);
      if (tvVideoColorStandardTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_decoder;
      TextView tvVideoDecoder = rootView.findViewById(id);
      if (tvVideoDecoder == null) {
        break missingId;
      }

      id = R.id.tv_video_decoder_title;
      TextView tvVideoDecoderTitle = rootView.findViewById(id);
      if (tvVideoDecoderTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_drop_frame;
      TextView tvVideoDropFrame = rootView.findViewById(id);
      if (tvVideoDropFrame == null) {
        break missingId;
      }

      id = R.id.tv_video_drop_frame_title;
      TextView tvVideoDropFrameTitle = rootView.findViewById(id);
      if (tvVideoDropFrameTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_fps;
      TextView tvVideoFps = rootView.findViewById(id);
      if (tvVideoFps == null) {
        break missingId;
      }

      id = R.id.tv_video_framerate_title;
      TextView tvVideoFramerateTitle = rootView.findViewById(id);
      if (tvVideoFramerateTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_hardware_title;
      TextView tvVideoHardwareTitle = rootView.findViewById(id);
      if (tvVideoHardwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution_title;
      TextView tvVideoResolutionTitle = rootView.findViewById(id);
      if (tvVideoResolutionTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it succeeds does control reach the constructor
      // call instead of the error path.
      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // All twenty-three views are non-null here. The root cast still throws ClassCastException if
      // the tree's root is not a NestedScrollView.
      return new LayoutVideoDeveloperModeMoreItemBinding((NestedScrollView) rootView, audioTitle,
          checkboxAudioHardware, checkboxVideoHardware, diverDecoder, etAudioBitrate,
          etVideoBitrate, etVideoColorStandard, etVideoResolution, tvAudioBitrateTitle,
          tvAudioDecoder, tvAudioDecoderTitle, tvAudioHardwareTitle, tvVideoBitrateTitle,
          tvVideoColorStandardTitle, tvVideoDecoder, tvVideoDecoderTitle, tvVideoDropFrame,
          tvVideoDropFrameTitle, tvVideoFps, tvVideoFramerateTitle, tvVideoHardwareTitle,
          tvVideoResolutionTitle, videoTitle);
    }
    // The error path is reached only through a break. getResourceName turns the numeric id into
    // its package:type/entry name, so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
