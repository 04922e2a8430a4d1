/*
 * Binds the dialog_video_requirements layout, rooted at a ShapeLinearLayout, to an object exposing
 * three ShapeTextView fields, an ImageView and three TextViews. Either inflate method inflates the
 * layout and passes its root to bind, and bind can also take a root inflated elsewhere. Bind
 * resolves seven ids in turn, and any missing one ends the call with an exception naming it, so
 * the private constructor only ever receives non-null views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogVideoRequirementsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btGoShoot;

  @NonNull
  public final ShapeTextView btHistoricalVideo;

  @NonNull
  public final ShapeTextView btUpload;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final TextView tvVideoRequirement;

  /**
   * Takes views already checked by bind and stores them unchanged in final fields, so the set of
   * views cannot change after construction.
   */
  private DialogVideoRequirementsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btGoShoot, @NonNull ShapeTextView btHistoricalVideo,
      @NonNull ShapeTextView btUpload, @NonNull ImageView ivRule, @NonNull TextView tvHeadline,
      @NonNull TextView tvTitleDes, @NonNull TextView tvVideoRequirement) {
    this.rootView = rootView;
    this.btGoShoot = btGoShoot;
    this.btHistoricalVideo = btHistoricalVideo;
    this.btUpload = btUpload;
    this.ivRule = ivRule;
    this.tvHeadline = tvHeadline;
    this.tvTitleDes = tvTitleDes;
    this.tvVideoRequirement = tvVideoRequirement;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root, which is what bind
    // needs; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.dialog_video_requirements, parent, false);
    // If attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRequirementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the missing view.
    int id;
    // Seven lookups run in id-name order. The first one to return null jumps past the return to
    // the throw, and the remaining ids are not searched.
    missingId: {
      id = R.id.bt_go_shoot;
      ShapeTextView btGoShoot = rootView.findViewById(id);
      if (btGoShoot == null) {
        break missingId;
      }

      id = R.id.bt_historical_video;
      ShapeTextView btHistoricalVideo = rootView.findViewById(id);
      if (btHistoricalVideo == null) {
        break missingId;
      }

      id = R.id.bt_upload;
      ShapeTextView btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = rootView.findViewById(id);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.tv_video_requirement;
      TextView tvVideoRequirement = rootView.findViewById(id);
      if (tvVideoRequirement == null) {
        break missingId;
      }

      return new DialogVideoRequirementsBinding((ShapeLinearLayout) rootView, btGoShoot,
          btHistoricalVideo, btUpload, ivRule, tvHeadline, tvTitleDes, tvVideoRequirement);
    }
    // getResourceName gives the full name, such as package:id/iv_rule, so the message shows which
    // id was missing in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
