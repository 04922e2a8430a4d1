/*
 * Binds the alivc_dialog_more layout, rooted at a ScrollView, to nineteen typed child views: three
 * radio groups, nine radio buttons, two seek bars and five text views. inflate loads the layout
 * without attaching it, adds it to the parent only on request, then calls bind. bind looks up all
 * nineteen IDs in a fixed order before any instance exists. The private constructor only stores
 * what bind found, so a binding that is returned has no null field.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Groups and buttons are held as separate fields; nothing here links a button to its group, so
   * that pairing exists only in the layout hierarchy.
   */
  @NonNull
  public final RadioGroup alivcRgLoop;

  @NonNull
  public final RadioGroup alivcRgScaleModel;

  @NonNull
  public final RadioGroup alivcRgSpeed;

  @NonNull
  public final RadioButton rbLoopClose;

  @NonNull
  public final RadioButton rbLoopOpen;

  @NonNull
  public final RadioButton rbScaleAspectFill;

  @NonNull
  public final RadioButton rbScaleAspectFit;

  @NonNull
  public final RadioButton rbScaleToFill;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedTwice;

  /**
   * findViewById casts its result to the declared type on assignment, so the view with this ID
   * must be an AppCompatSeekBar or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCastScreen;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvScaleModelTitle;

  /**
   * Arguments follow field declaration order. Many share a type (nine RadioButton, five TextView),
   * so swapping two of them would still compile and bind the wrong views.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView, @NonNull RadioGroup alivcRgLoop,
      @NonNull RadioGroup alivcRgScaleModel, @NonNull RadioGroup alivcRgSpeed,
      @NonNull RadioButton rbLoopClose, @NonNull RadioButton rbLoopOpen,
      @NonNull RadioButton rbScaleAspectFill, @NonNull RadioButton rbScaleAspectFit,
      @NonNull RadioButton rbScaleToFill, @NonNull RadioButton rbSpeedNormal,
      @NonNull RadioButton rbSpeedOnehalf, @NonNull RadioButton rbSpeedOnequartern,
      @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
      @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvActionTitle,
      @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload,
      @NonNull TextView tvScaleModelTitle) {
    this.rootView = rootView;
    this.alivcRgLoop = alivcRgLoop;
    this.alivcRgScaleModel = alivcRgScaleModel;
    this.alivcRgSpeed = alivcRgSpeed;
    this.rbLoopClose = rbLoopClose;
    this.rbLoopOpen = rbLoopOpen;
    this.rbScaleAspectFill = rbScaleAspectFill;
    this.rbScaleAspectFit = rbScaleAspectFit;
    this.rbScaleToFill = rbScaleToFill;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.tvActionTitle = tvActionTitle;
    this.tvBarrage = tvBarrage;
    this.tvCastScreen = tvCastScreen;
    this.tvDownload = tvDownload;
    this.tvScaleModelTitle = tvScaleModelTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps parent's layout parameters on the root;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run top to bottom, and the first failure ends the block. Example: if rb_loop_open and
    // seek_voice are both absent, rb_loop_open breaks out first, so the exception names only it,
    // and seek_voice is never examined.
    missingId: {
      id = R.id.alivc_rg_loop;
      RadioGroup alivcRgLoop = rootView.findViewById(id);
      if (alivcRgLoop == null) {
        break missingId;
      }

      id = R.id.alivc_rg_scale_model;
      RadioGroup alivcRgScaleModel = rootView.findViewById(id);
      if (alivcRgScaleModel == null) {
        break missingId;
      }

      id = R.id.alivc_rg_speed;
      RadioGroup alivcRgSpeed = rootView.findViewById(id);
      if (alivcRgSpeed == null) {
        break missingId;
      }

      id = R.id.rb_loop_close;
      RadioButton rbLoopClose = rootView.findViewById(id);
      if (rbLoopClose == null) {
        break missingId;
      }

      id = R.id.rb_loop_open;
      RadioButton rbLoopOpen = rootView.findViewById(id);
      if (rbLoopOpen == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fill;
      RadioButton rbScaleAspectFill = rootView.findViewById(id);
      if (rbScaleAspectFill == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fit;
      RadioButton rbScaleAspectFit = rootView.findViewById(id);
      if (rbScaleAspectFit == null) {
        break missingId;
      }

      id = R.id.rb_scale_to_fill;
      RadioButton rbScaleToFill = rootView.findViewById(id);
      if (rbScaleToFill == null) {
        break missingId;
      }

      id = R.id.rb_speed_normal;
      RadioButton rbSpeedNormal = rootView.findViewById(id);
      if (rbSpeedNormal == null) {
        break missingId;
      }

      id = R.id.rb_speed_onehalf;
      RadioButton rbSpeedOnehalf = rootView.findViewById(id);
      if (rbSpeedOnehalf == null) {
        break missingId;
      }

      id = R.id.rb_speed_onequartern;
      RadioButton rbSpeedOnequartern = rootView.findViewById(id);
      if (rbSpeedOnequartern == null) {
        break missingId;
      }

      id = R.id.rb_speed_twice;
      RadioButton rbSpeedTwice = rootView.findViewById(id);
      if (rbSpeedTwice == null) {
        break missingId;
      }

      id = R.id.seek_light;
      AppCompatSeekBar seekLight = rootView.findViewById(id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_voice;
      AppCompatSeekBar seekVoice = rootView.findViewById(id);
      if (seekVoice == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      TextView tvBarrage = rootView.findViewById(id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_cast_screen;
      TextView tvCastScreen = rootView.findViewById(id);
      if (tvCastScreen == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_scale_model_title;
      TextView tvScaleModelTitle = rootView.findViewById(id);
      if (tvScaleModelTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all children are found; a root of another class
      // throws ClassCastException here, not the missing-view exception.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgLoop, alivcRgScaleModel,
          alivcRgSpeed, rbLoopClose, rbLoopOpen, rbScaleAspectFill, rbScaleAspectFit, rbScaleToFill,
          rbSpeedNormal, rbSpeedOnehalf, rbSpeedOnequartern, rbSpeedTwice, seekLight, seekVoice,
          tvActionTitle, tvBarrage, tvCastScreen, tvDownload, tvScaleModelTitle);
    }
    // The label and this local share the name missingId without clashing, because labels and
    // variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
