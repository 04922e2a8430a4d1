/*
 * Binds the activity_creative_digital_person layout, checking that fifteen IDs are present and
 * holding each resulting view in a typed final field. Inflate builds the tree with an optional
 * parent and hands it to bind. Bind checks the IDs one by one in a fixed order and either returns
 * a complete instance or throws for the first ID it cannot find. No instance ever exists with a
 * missing view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCreativeDigitalPersonBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout btCheckVideo;

  @NonNull
  public final RelativeLayout btCloneTimbre;

  /**
   * Typed as ConstraintLayout, so the view under bt_create must be that class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout btCreate;

  @NonNull
  public final ShapeTextView btEdit;

  @NonNull
  public final ShapeTextView btSwitchVideo;

  @NonNull
  public final ImageView btVideoPlay;

  @NonNull
  public final ImageView ivCheckBac;

  @NonNull
  public final ImageView ivTimbreIcon;

  @NonNull
  public final TextView tvExpendFlow;

  @NonNull
  public final TextView tvTimbreDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUplodNum;

  @NonNull
  public final TextView tvUtilizableFlow;

  @NonNull
  public final ShapeRelativeLayout viewPicBac;

  /**
   * Reachable only from bind, which passes the root and all fifteen looked-up views in field
   * order.
   */
  private ActivityCreativeDigitalPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull FrameLayout btCheckVideo,
      @NonNull RelativeLayout btCloneTimbre, @NonNull ConstraintLayout btCreate,
      @NonNull ShapeTextView btEdit, @NonNull ShapeTextView btSwitchVideo,
      @NonNull ImageView btVideoPlay, @NonNull ImageView ivCheckBac,
      @NonNull ImageView ivTimbreIcon, @NonNull TextView tvExpendFlow,
      @NonNull TextView tvTimbreDes, @NonNull TextView tvTitle, @NonNull TextView tvUplodNum,
      @NonNull TextView tvUtilizableFlow, @NonNull ShapeRelativeLayout viewPicBac) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCheckVideo = btCheckVideo;
    this.btCloneTimbre = btCloneTimbre;
    this.btCreate = btCreate;
    this.btEdit = btEdit;
    this.btSwitchVideo = btSwitchVideo;
    this.btVideoPlay = btVideoPlay;
    this.ivCheckBac = ivCheckBac;
    this.ivTimbreIcon = ivTimbreIcon;
    this.tvExpendFlow = tvExpendFlow;
    this.tvTimbreDes = tvTimbreDes;
    this.tvTitle = tvTitle;
    this.tvUplodNum = tvUplodNum;
    this.tvUtilizableFlow = tvUtilizableFlow;
    this.viewPicBac = viewPicBac;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativeDigitalPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeDigitalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent is; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_creative_digital_person, parent, false);
    // With attachToParent false, the parent may be null and is not touched again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativeDigitalPersonBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so the error after the block can name it.
    int id;
    // The labelled block lets each failed lookup leave with a single break instead of repeating
    // the throw fifteen times.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_check_video;
      FrameLayout btCheckVideo = rootView.findViewById(R.id.bt_check_video);
      if (btCheckVideo == null) {
        break missingId;
      }

      id = R.id.bt_clone_timbre;
      RelativeLayout btCloneTimbre = rootView.findViewById(R.id.bt_clone_timbre);
      if (btCloneTimbre == null) {
        break missingId;
      }

      id = R.id.bt_create;
      // findViewById is generic, so the cast to the declared type happens on this assignment; a
      // view of another class under this ID throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout btCreate = rootView.findViewById(R.id.bt_create);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      ShapeTextView btEdit = rootView.findViewById(R.id.bt_edit);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_switch_video;
      ShapeTextView btSwitchVideo = rootView.findViewById(R.id.bt_switch_video);
      if (btSwitchVideo == null) {
        break missingId;
      }

      id = R.id.bt_video_play;
      ImageView btVideoPlay = rootView.findViewById(R.id.bt_video_play);
      if (btVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_check_bac;
      ImageView ivCheckBac = rootView.findViewById(R.id.iv_check_bac);
      if (ivCheckBac == null) {
        break missingId;
      }

      id = R.id.iv_timbre_icon;
      ImageView ivTimbreIcon = rootView.findViewById(R.id.iv_timbre_icon);
      if (ivTimbreIcon == null) {
        break missingId;
      }

      id = R.id.tv_expend_flow;
      TextView tvExpendFlow = rootView.findViewById(R.id.tv_expend_flow);
      if (tvExpendFlow == null) {
        break missingId;
      }

      id = R.id.tv_timbre_des;
      TextView tvTimbreDes = rootView.findViewById(R.id.tv_timbre_des);
      if (tvTimbreDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uplod_num;
      TextView tvUplodNum = rootView.findViewById(R.id.tv_uplod_num);
      if (tvUplodNum == null) {
        break missingId;
      }

      id = R.id.tv_utilizable_flow;
      TextView tvUtilizableFlow = rootView.findViewById(R.id.tv_utilizable_flow);
      if (tvUtilizableFlow == null) {
        break missingId;
      }

      id = R.id.view_pic_bac;
      ShapeRelativeLayout viewPicBac = rootView.findViewById(R.id.view_pic_bac);
      if (viewPicBac == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityCreativeDigitalPersonBinding((LinearLayout) rootView, btBack,
          btCheckVideo, btCloneTimbre, btCreate, btEdit, btSwitchVideo, btVideoPlay, ivCheckBac,
          ivTimbreIcon, tvExpendFlow, tvTimbreDes, tvTitle, tvUplodNum, tvUtilizableFlow,
          viewPicBac);
    }
    // Runs only after a break, when id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
