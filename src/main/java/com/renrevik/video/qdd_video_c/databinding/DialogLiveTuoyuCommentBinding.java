/*
 * Holds typed references to the eight child views of the dialog_live_tuoyu_comment layout: a
 * center TextView, three ImageViews, three RelativeLayouts and another TextView. inflate builds
 * the tree and passes its root to bind. bind looks up each id in declaration order and calls the
 * private constructor only once all eight are found. Any absent id stops binding at the first miss
 * with a NullPointerException naming it, so callers never receive a partly filled instance.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLiveTuoyuCommentBinding implements ViewBinding {
  /**
   * This is the root view handed to bind. getRoot returns this same reference, so it is the view
   * callers add to a container or set as content.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCenter;

  @NonNull
  public final ImageView ivLivePortionShow;

  @NonNull
  public final ImageView ivLiveShowAll;

  @NonNull
  public final ImageView ivLiveShowFollow;

  @NonNull
  public final RelativeLayout rlLivePortionPerson;

  @NonNull
  public final RelativeLayout rlLiveShowAll;

  @NonNull
  public final RelativeLayout rlLiveShowFollow;

  @NonNull
  public final TextView tvLiveShowPortionPerson;

  private DialogLiveTuoyuCommentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btCenter, @NonNull ImageView ivLivePortionShow,
      @NonNull ImageView ivLiveShowAll, @NonNull ImageView ivLiveShowFollow,
      @NonNull RelativeLayout rlLivePortionPerson, @NonNull RelativeLayout rlLiveShowAll,
      @NonNull RelativeLayout rlLiveShowFollow, @NonNull TextView tvLiveShowPortionPerson) {
    this.rootView = rootView;
    this.btCenter = btCenter;
    this.ivLivePortionShow = ivLivePortionShow;
    this.ivLiveShowAll = ivLiveShowAll;
    this.ivLiveShowFollow = ivLiveShowFollow;
    this.rlLivePortionPerson = rlLivePortionPerson;
    this.rlLiveShowAll = rlLiveShowAll;
    this.rlLiveShowFollow = rlLiveShowFollow;
    this.tvLiveShowPortionPerson = tvLiveShowPortionPerson;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTuoyuCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are ignored and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTuoyuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching through the inflater would
    // make it return the parent, so attachment is left to addView below.
    View root = inflater.inflate(R.layout.dialog_live_tuoyu_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTuoyuCommentBinding bind(@NonNull View rootView) {
    int id;
    // The eight checks share one exit. For example, if iv_live_show_follow is missing, bt_center
    // and the two earlier ImageViews are found, then the break fires with id set to
    // R.id.iv_live_show_follow and the four later ids are never searched.
    missingId: {
      id = R.id.bt_center;
      TextView btCenter = rootView.findViewById(id);
      if (btCenter == null) {
        break missingId;
      }

      id = R.id.iv_live_portion_show;
      ImageView ivLivePortionShow = rootView.findViewById(id);
      if (ivLivePortionShow == null) {
        break missingId;
      }

      id = R.id.iv_live_show_all;
      ImageView ivLiveShowAll = rootView.findViewById(id);
      if (ivLiveShowAll == null) {
        break missingId;
      }

      id = R.id.iv_live_show_follow;
      ImageView ivLiveShowFollow = rootView.findViewById(id);
      if (ivLiveShowFollow == null) {
        break missingId;
      }

      id = R.id.rl_live_portion_person;
      RelativeLayout rlLivePortionPerson = rootView.findViewById(id);
      if (rlLivePortionPerson == null) {
        break missingId;
      }

      id = R.id.rl_live_show_all;
      RelativeLayout rlLiveShowAll = rootView.findViewById(id);
      if (rlLiveShowAll == null) {
        break missingId;
      }

      id = R.id.rl_live_show_follow;
      RelativeLayout rlLiveShowFollow = rootView.findViewById(id);
      if (rlLiveShowFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_show_portion_person;
      TextView tvLiveShowPortionPerson = rootView.findViewById(id);
      if (tvLiveShowPortionPerson == null) {
        break missingId;
      }

      // This point is reached only with all eight views non-null; the root cast is the last step
      // that can fail.
      return new DialogLiveTuoyuCommentBinding((ShapeLinearLayout) rootView, btCenter,
          ivLivePortionShow, ivLiveShowAll, ivLiveShowFollow, rlLivePortionPerson, rlLiveShowAll,
          rlLiveShowFollow, tvLiveShowPortionPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
