/*
 * Gives typed access to the views of the layout_half_screen_video_more layout: two CheckBoxes,
 * three ImageViews, six TextViews, a divider View and the root ConstraintLayout. Callers either
 * inflate the layout or pass an already inflated tree to bind. In both cases bind looks up all
 * twelve children in field order and then builds the binding through the private constructor, or
 * it throws naming the first id it could not resolve. Every public field is final and set once, so
 * a binding keeps pointing at the same views for as long as the binding exists.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutHalfScreenVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundPlaySettingTv;

  /**
   * A plain View field, so the lookup accepts any widget type carrying the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * The CheckBox type is enforced by the generic findViewById cast; a different widget under this
   * id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckBox videoMoreBackgroundPlaySettingBtn;

  @NonNull
  public final TextView videoMoreCancelTv;

  @NonNull
  public final CheckBox videoMoreListPlaySettingBtn;

  @NonNull
  public final TextView videoMoreListPlaySettingTv;

  @NonNull
  public final ImageView videoMoreVideoDamkun;

  @NonNull
  public final TextView videoMoreVideoDamkunTv;

  @NonNull
  public final ImageView videoMoreVideoDefinition;

  @NonNull
  public final TextView videoMoreVideoDefinitionTv;

  @NonNull
  public final ImageView videoMoreVideoSpeed;

  @NonNull
  public final TextView videoMoreVideoSpeedTv;

  private LayoutHalfScreenVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundPlaySettingTv, @NonNull View divider,
      @NonNull CheckBox videoMoreBackgroundPlaySettingBtn, @NonNull TextView videoMoreCancelTv,
      @NonNull CheckBox videoMoreListPlaySettingBtn, @NonNull TextView videoMoreListPlaySettingTv,
      @NonNull ImageView videoMoreVideoDamkun, @NonNull TextView videoMoreVideoDamkunTv,
      @NonNull ImageView videoMoreVideoDefinition, @NonNull TextView videoMoreVideoDefinitionTv,
      @NonNull ImageView videoMoreVideoSpeed, @NonNull TextView videoMoreVideoSpeedTv) {
    this.rootView = rootView;
    this.backgroundPlaySettingTv = backgroundPlaySettingTv;
    this.divider = divider;
    this.videoMoreBackgroundPlaySettingBtn = videoMoreBackgroundPlaySettingBtn;
    this.videoMoreCancelTv = videoMoreCancelTv;
    this.videoMoreListPlaySettingBtn = videoMoreListPlaySettingBtn;
    this.videoMoreListPlaySettingTv = videoMoreListPlaySettingTv;
    this.videoMoreVideoDamkun = videoMoreVideoDamkun;
    this.videoMoreVideoDamkunTv = videoMoreVideoDamkunTv;
    this.videoMoreVideoDefinition = videoMoreVideoDefinition;
    this.videoMoreVideoDefinitionTv = videoMoreVideoDefinitionTv;
    this.videoMoreVideoSpeed = videoMoreVideoSpeed;
    this.videoMoreVideoSpeedTv = videoMoreVideoSpeedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater turns the root's layout attributes into params of that parent's
    // type; attachToRoot is false, so the view is added below only on request.
    View root = inflater.inflate(R.layout.layout_half_screen_video_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; it runs after inflation and before bind, so the returned
      // binding's root is already in the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so an id placed on the root would satisfy this
      // lookup.
      id = R.id.background_play_setting_tv;
      TextView backgroundPlaySettingTv = rootView.findViewById(id);
      if (backgroundPlaySettingTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.video_more_background_play_setting_btn;
      CheckBox videoMoreBackgroundPlaySettingBtn = rootView.findViewById(id);
      if (videoMoreBackgroundPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_more_cancel_tv;
      TextView videoMoreCancelTv = rootView.findViewById(id);
      if (videoMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.video_more_list_play_setting_btn;
      CheckBox videoMoreListPlaySettingBtn = rootView.findViewById(id);
      if (videoMoreListPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_more_list_play_setting_tv;
      TextView videoMoreListPlaySettingTv = rootView.findViewById(id);
      if (videoMoreListPlaySettingTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_damkun;
      ImageView videoMoreVideoDamkun = rootView.findViewById(id);
      if (videoMoreVideoDamkun == null) {
        break missingId;
      }

      id = R.id.video_more_video_damkun_tv;
      TextView videoMoreVideoDamkunTv = rootView.findViewById(id);
      if (videoMoreVideoDamkunTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_definition;
      ImageView videoMoreVideoDefinition = rootView.findViewById(id);
      if (videoMoreVideoDefinition == null) {
        break missingId;
      }

      id = R.id.video_more_video_definition_tv;
      TextView videoMoreVideoDefinitionTv = rootView.findViewById(id);
      if (videoMoreVideoDefinitionTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_speed;
      ImageView videoMoreVideoSpeed = rootView.findViewById(id);
      if (videoMoreVideoSpeed == null) {
        break missingId;
      }

      id = R.id.video_more_video_speed_tv;
      TextView videoMoreVideoSpeedTv = rootView.findViewById(id);
      if (videoMoreVideoSpeedTv == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException, not as a missing-view error.
      return new LayoutHalfScreenVideoMoreBinding((ConstraintLayout) rootView,
          backgroundPlaySettingTv, divider, videoMoreBackgroundPlaySettingBtn, videoMoreCancelTv,
          videoMoreListPlaySettingBtn, videoMoreListPlaySettingTv, videoMoreVideoDamkun,
          videoMoreVideoDamkunTv, videoMoreVideoDefinition, videoMoreVideoDefinitionTv,
          videoMoreVideoSpeed, videoMoreVideoSpeedTv);
    }
    // For example, a layout without video_more_video_speed_tv finds eleven views, breaks at the
    // last check and reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the message is the fixed prefix followed by the resolved
    // name, which ends in id/ and the entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
