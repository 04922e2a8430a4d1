/*
 * Holds typed references to the root and fourteen child views of the dialog_live_tuoyu_show
 * layout, so callers can reach them without doing their own lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order and hands
 * them all to the private constructor. bind can also be called directly on a tree built elsewhere.
 * A binding exists only after every lookup has succeeded, so each final field is non-null and
 * always refers to the same view.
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

public final class DialogLiveTuoyuShowBinding implements ViewBinding {
  /**
   * This is the root of the layout, and callers can reach it only through getRoot. Its static type
   * means bind accepts only a tree whose root is a ShapeLinearLayout.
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
  public final ImageView ivLiveShowCircle;

  @NonNull
  public final ImageView ivLiveShowFollow;

  @NonNull
  public final ImageView ivLiveShowNoPerson;

  @NonNull
  public final RelativeLayout rlLiveNoPerson;

  @NonNull
  public final RelativeLayout rlLivePortionPerson;

  @NonNull
  public final RelativeLayout rlLiveShowAll;

  @NonNull
  public final RelativeLayout rlLiveShowCircle;

  @NonNull
  public final RelativeLayout rlLiveShowFollow;

  @NonNull
  public final TextView tvLiveShowCircle;

  @NonNull
  public final TextView tvLiveShowNoPerson;

  @NonNull
  public final TextView tvLiveShowPortionPerson;

  /**
   * The constructor is private, so instances come only from bind after all fourteen views have
   * been found; it stores the references without further checks.
   */
  private DialogLiveTuoyuShowBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btCenter, @NonNull ImageView ivLivePortionShow,
      @NonNull ImageView ivLiveShowAll, @NonNull ImageView ivLiveShowCircle,
      @NonNull ImageView ivLiveShowFollow, @NonNull ImageView ivLiveShowNoPerson,
      @NonNull RelativeLayout rlLiveNoPerson, @NonNull RelativeLayout rlLivePortionPerson,
      @NonNull RelativeLayout rlLiveShowAll, @NonNull RelativeLayout rlLiveShowCircle,
      @NonNull RelativeLayout rlLiveShowFollow, @NonNull TextView tvLiveShowCircle,
      @NonNull TextView tvLiveShowNoPerson, @NonNull TextView tvLiveShowPortionPerson) {
    this.rootView = rootView;
    this.btCenter = btCenter;
    this.ivLivePortionShow = ivLivePortionShow;
    this.ivLiveShowAll = ivLiveShowAll;
    this.ivLiveShowCircle = ivLiveShowCircle;
    this.ivLiveShowFollow = ivLiveShowFollow;
    this.ivLiveShowNoPerson = ivLiveShowNoPerson;
    this.rlLiveNoPerson = rlLiveNoPerson;
    this.rlLivePortionPerson = rlLivePortionPerson;
    this.rlLiveShowAll = rlLiveShowAll;
    this.rlLiveShowCircle = rlLiveShowCircle;
    this.rlLiveShowFollow = rlLiveShowFollow;
    this.tvLiveShowCircle = tvLiveShowCircle;
    this.tvLiveShowNoPerson = tvLiveShowNoPerson;
    this.tvLiveShowPortionPerson = tvLiveShowPortionPerson;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static DialogLiveTuoyuShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTuoyuShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so inflate returns the layout root itself,
    // which bind needs, and not the parent. The parent, if there is one, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_live_tuoyu_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each child may sit at any depth of
   * the tree.
   */
  @NonNull
  public static DialogLiveTuoyuShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, the earliest one here is
      // reported. For example, if both bt_center and tv_live_show_portion_person are absent, the
      // message names bt_center.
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

      id = R.id.iv_live_show_circle;
      ImageView ivLiveShowCircle = rootView.findViewById(id);
      if (ivLiveShowCircle == null) {
        break missingId;
      }

      id = R.id.iv_live_show_follow;
      ImageView ivLiveShowFollow = rootView.findViewById(id);
      if (ivLiveShowFollow == null) {
        break missingId;
      }

      id = R.id.iv_live_show_no_person;
      ImageView ivLiveShowNoPerson = rootView.findViewById(id);
      if (ivLiveShowNoPerson == null) {
        break missingId;
      }

      id = R.id.rl_live_no_person;
      RelativeLayout rlLiveNoPerson = rootView.findViewById(id);
      if (rlLiveNoPerson == null) {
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

      id = R.id.rl_live_show_circle;
      RelativeLayout rlLiveShowCircle = rootView.findViewById(id);
      if (rlLiveShowCircle == null) {
        break missingId;
      }

      id = R.id.rl_live_show_follow;
      RelativeLayout rlLiveShowFollow = rootView.findViewById(id);
      if (rlLiveShowFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_show_circle;
      TextView tvLiveShowCircle = rootView.findViewById(id);
      if (tvLiveShowCircle == null) {
        break missingId;
      }

      id = R.id.tv_live_show_no_person;
      TextView tvLiveShowNoPerson = rootView.findViewById(id);
      if (tvLiveShowNoPerson == null) {
        break missingId;
      }

      id = R.id.tv_live_show_portion_person;
      TextView tvLiveShowPortionPerson = rootView.findViewById(id);
      if (tvLiveShowPortionPerson == null) {
        break missingId;
      }

      // The root itself must be a ShapeLinearLayout; any other root type makes this cast throw
      // ClassCastException, even when all fourteen children were found.
      return new DialogLiveTuoyuShowBinding((ShapeLinearLayout) rootView, btCenter,
          ivLivePortionShow, ivLiveShowAll, ivLiveShowCircle, ivLiveShowFollow, ivLiveShowNoPerson,
          rlLiveNoPerson, rlLivePortionPerson, rlLiveShowAll, rlLiveShowCircle, rlLiveShowFollow,
          tvLiveShowCircle, tvLiveShowNoPerson, tvLiveShowPortionPerson);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, not by returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
