/*
 * Wraps the video_resolution layout, whose root is a ConstraintLayout, and holds one RadioGroup
 * plus five RadioButtons from it. The inflate overloads inflate and hand the root to bind, and
 * bind is the only path to the private constructor. bind throws a NullPointerException naming the
 * first id it cannot find, so every field of a returned instance is set.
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

public final class VideoResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The group and its five buttons are each looked up from the root. Because findViewById searches
   * the whole subtree, the buttons are found wherever they sit, not only as direct children of
   * this group.
   */
  @NonNull
  public final RadioGroup videoResolution;

  @NonNull
  public final RadioButton videoResolutionFhd;

  @NonNull
  public final RadioButton videoResolutionHd;

  @NonNull
  public final RadioButton videoResolutionLd;

  @NonNull
  public final RadioButton videoResolutionSd;

  @NonNull
  public final RadioButton videoResolutionXld;

  private VideoResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup videoResolution, @NonNull RadioButton videoResolutionFhd,
      @NonNull RadioButton videoResolutionHd, @NonNull RadioButton videoResolutionLd,
      @NonNull RadioButton videoResolutionSd, @NonNull RadioButton videoResolutionXld) {
    this.rootView = rootView;
    this.videoResolution = videoResolution;
    this.videoResolutionFhd = videoResolutionFhd;
    this.videoResolutionHd = videoResolutionHd;
    this.videoResolutionLd = videoResolutionLd;
    this.videoResolutionSd = videoResolutionSd;
    this.videoResolutionXld = videoResolutionXld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root rather than parent, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.video_resolution, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoResolutionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failing lookup. For example, if video_resolution_hd is absent, the
    // group and the fhd button are found first, id stays at R.id.video_resolution_hd, and that
    // name is reported.
    missingId: {
      id = R.id.video_resolution;
      RadioGroup videoResolution = rootView.findViewById(id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.video_resolution_fhd;
      RadioButton videoResolutionFhd = rootView.findViewById(id);
      if (videoResolutionFhd == null) {
        break missingId;
      }

      id = R.id.video_resolution_hd;
      RadioButton videoResolutionHd = rootView.findViewById(id);
      if (videoResolutionHd == null) {
        break missingId;
      }

      id = R.id.video_resolution_ld;
      RadioButton videoResolutionLd = rootView.findViewById(id);
      if (videoResolutionLd == null) {
        break missingId;
      }

      id = R.id.video_resolution_sd;
      RadioButton videoResolutionSd = rootView.findViewById(id);
      if (videoResolutionSd == null) {
        break missingId;
      }

      id = R.id.video_resolution_xld;
      RadioButton videoResolutionXld = rootView.findViewById(id);
      if (videoResolutionXld == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, which happens
      // only after all six lookups succeed.
      return new VideoResolutionBinding((ConstraintLayout) rootView, videoResolution,
          videoResolutionFhd, videoResolutionHd, videoResolutionLd, videoResolutionSd,
          videoResolutionXld);
    }
    // The message carries the full resource name in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
