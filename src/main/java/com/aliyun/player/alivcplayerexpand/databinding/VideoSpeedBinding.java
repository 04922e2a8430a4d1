/*
 * Wraps the video_speed layout, whose root is a ConstraintLayout, and holds one RadioGroup plus
 * six RadioButtons from it. inflate creates the view tree and passes the root to bind, which looks
 * up the seven views in a fixed order and calls the private constructor only if all are present. A
 * missing id ends bind with a NullPointerException that names it, so a returned binding has no
 * null fields.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class VideoSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the buttons, the group is looked up from the root, and findViewById searches the whole
   * subtree, so this binding does not depend on where each button sits.
   */
  @NonNull
  public final RadioGroup videoSpeed;

  @NonNull
  public final RadioButton videoSpeedHalf;

  @NonNull
  public final RadioButton videoSpeedOriginal;

  @NonNull
  public final RadioButton videoSpeedPointFive;

  @NonNull
  public final RadioButton videoSpeedPointTwoFive;

  @NonNull
  public final RadioButton videoSpeedThreeFourths;

  @NonNull
  public final RadioButton videoSpeedTwo;

  /**
   * Only bind calls this constructor; it copies the seven references and the root without checking
   * them.
   */
  private VideoSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup videoSpeed,
      @NonNull RadioButton videoSpeedHalf, @NonNull RadioButton videoSpeedOriginal,
      @NonNull RadioButton videoSpeedPointFive, @NonNull RadioButton videoSpeedPointTwoFive,
      @NonNull RadioButton videoSpeedThreeFourths, @NonNull RadioButton videoSpeedTwo) {
    this.rootView = rootView;
    this.videoSpeed = videoSpeed;
    this.videoSpeedHalf = videoSpeedHalf;
    this.videoSpeedOriginal = videoSpeedOriginal;
    this.videoSpeedPointFive = videoSpeedPointFive;
    this.videoSpeedPointTwoFive = videoSpeedPointTwoFive;
    this.videoSpeedThreeFourths = videoSpeedThreeFourths;
    this.videoSpeedTwo = videoSpeedTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root in a layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.video_speed, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order written, and the first null one breaks out with id still set to it.
    // For example, if both video_speed_half and video_speed_two are absent, only video_speed_half
    // is reported.
    missingId: {
      id = R.id.video_speed;
      RadioGroup videoSpeed = rootView.findViewById(id);
      if (videoSpeed == null) {
        break missingId;
      }

      id = R.id.video_speed_half;
      RadioButton videoSpeedHalf = rootView.findViewById(id);
      if (videoSpeedHalf == null) {
        break missingId;
      }

      id = R.id.video_speed_original;
      RadioButton videoSpeedOriginal = rootView.findViewById(id);
      if (videoSpeedOriginal == null) {
        break missingId;
      }

      id = R.id.video_speed_point_five;
      RadioButton videoSpeedPointFive = rootView.findViewById(id);
      if (videoSpeedPointFive == null) {
        break missingId;
      }

      id = R.id.video_speed_point_two_five;
      RadioButton videoSpeedPointTwoFive = rootView.findViewById(id);
      if (videoSpeedPointTwoFive == null) {
        break missingId;
      }

      id = R.id.video_speed_three_fourths;
      RadioButton videoSpeedThreeFourths = rootView.findViewById(id);
      if (videoSpeedThreeFourths == null) {
        break missingId;
      }

      id = R.id.video_speed_two;
      RadioButton videoSpeedTwo = rootView.findViewById(id);
      if (videoSpeedTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; the cast is
      // reached only after all seven lookups succeed.
      return new VideoSpeedBinding((ConstraintLayout) rootView, videoSpeed, videoSpeedHalf,
          videoSpeedOriginal, videoSpeedPointFive, videoSpeedPointTwoFive, videoSpeedThreeFourths,
          videoSpeedTwo);
    }
    // getResourceName gives "package:id/entry", so a missing video_speed_two produces a message
    // ending in ":id/video_speed_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
