/*
 * Provides typed fields for the dialog_live_qst_show layout: a center TextView, two ImageViews,
 * two RelativeLayouts and a second TextView. inflate creates the view tree and hands it to bind.
 * bind searches six ids under the root in declaration order and passes them to the private
 * constructor only when all are present. Because construction is reachable only through bind, no
 * instance can hold a null field; a missing view surfaces instead as a NullPointerException from
 * bind.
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

public final class DialogLiveQstShowBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCenter;

  @NonNull
  public final ImageView ivLivePortionShow;

  @NonNull
  public final ImageView ivLiveShowAll;

  @NonNull
  public final RelativeLayout rlLivePortionPerson;

  @NonNull
  public final RelativeLayout rlLiveShowAll;

  @NonNull
  public final TextView tvLiveShowPortionPerson;

  private DialogLiveQstShowBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btCenter,
      @NonNull ImageView ivLivePortionShow, @NonNull ImageView ivLiveShowAll,
      @NonNull RelativeLayout rlLivePortionPerson, @NonNull RelativeLayout rlLiveShowAll,
      @NonNull TextView tvLiveShowPortionPerson) {
    this.rootView = rootView;
    this.btCenter = btCenter;
    this.ivLivePortionShow = ivLivePortionShow;
    this.ivLiveShowAll = ivLiveShowAll;
    this.rlLivePortionPerson = rlLivePortionPerson;
    this.rlLiveShowAll = rlLiveShowAll;
    this.tvLiveShowPortionPerson = tvLiveShowPortionPerson;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQstShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQstShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_qst_show, parent, false);
    // Passing true with a null parent fails on this call; passing false leaves the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQstShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even when several are absent. For example, with both rl_ views gone, the error
    // names rl_live_portion_person.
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

      id = R.id.tv_live_show_portion_person;
      TextView tvLiveShowPortionPerson = rootView.findViewById(id);
      if (tvLiveShowPortionPerson == null) {
        break missingId;
      }

      return new DialogLiveQstShowBinding((ShapeLinearLayout) rootView, btCenter, ivLivePortionShow,
          ivLiveShowAll, rlLivePortionPerson, rlLiveShowAll, tvLiveShowPortionPerson);
    }
    // getResourceName returns the full package:id/entry form, which gives the exception message
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
