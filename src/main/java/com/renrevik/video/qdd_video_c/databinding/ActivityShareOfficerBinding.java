/*
 * Binds the twelve views of the activity_share_officer layout to typed final fields. Both inflate
 * overloads build the view tree from that layout and pass it to bind, which callers may also call
 * on an existing root. bind looks up each id in turn and creates the binding only when every one
 * is found, with the root cast to RelativeLayout. getRoot returns that root for the caller to show
 * or attach. On the first missing id, bind throws NullPointerException with the resource name of
 * that id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityShareOfficerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShareOfficerBack;

  @NonNull
  public final LinearLayout llShareOfficeInvite;

  @NonNull
  public final LinearLayout llShareOfficeMoney;

  /**
   * Declared as BLLinearLayout rather than LinearLayout, so bind's cast needs that exact class, or
   * a subclass, in the layout for this id.
   */
  @NonNull
  public final BLLinearLayout llShareOfficerGuide;

  @NonNull
  public final BLLinearLayout llShareOfficerOpen;

  @NonNull
  public final RelativeLayout rlShareOfficerTitle;

  @NonNull
  public final TextView tvShareOfficeBind;

  @NonNull
  public final TextView tvShareOfficeNeed;

  @NonNull
  public final TextView tvShareOfficeOpen;

  @NonNull
  public final TextView tvShareOfficePerson;

  @NonNull
  public final TextView tvShareOfficerExplain;

  @NonNull
  public final TextView tvShareOfficerTitle;

  /**
   * Only reachable through bind, so every reference passed here has already been checked as
   * non-null.
   */
  private ActivityShareOfficerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShareOfficerBack, @NonNull LinearLayout llShareOfficeInvite,
      @NonNull LinearLayout llShareOfficeMoney, @NonNull BLLinearLayout llShareOfficerGuide,
      @NonNull BLLinearLayout llShareOfficerOpen, @NonNull RelativeLayout rlShareOfficerTitle,
      @NonNull TextView tvShareOfficeBind, @NonNull TextView tvShareOfficeNeed,
      @NonNull TextView tvShareOfficeOpen, @NonNull TextView tvShareOfficePerson,
      @NonNull TextView tvShareOfficerExplain, @NonNull TextView tvShareOfficerTitle) {
    this.rootView = rootView;
    this.imgShareOfficerBack = imgShareOfficerBack;
    this.llShareOfficeInvite = llShareOfficeInvite;
    this.llShareOfficeMoney = llShareOfficeMoney;
    this.llShareOfficerGuide = llShareOfficerGuide;
    this.llShareOfficerOpen = llShareOfficerOpen;
    this.rlShareOfficerTitle = rlShareOfficerTitle;
    this.tvShareOfficeBind = tvShareOfficeBind;
    this.tvShareOfficeNeed = tvShareOfficeNeed;
    this.tvShareOfficeOpen = tvShareOfficeOpen;
    this.tvShareOfficePerson = tvShareOfficePerson;
    this.tvShareOfficerExplain = tvShareOfficerExplain;
    this.tvShareOfficerTitle = tvShareOfficerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOfficerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout params; attaching is done separately below,
    // so the XML is never attached twice.
    View root = inflater.inflate(R.layout.activity_share_officer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOfficerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.img_share_officer_back;
      ImageView imgShareOfficerBack = (ImageView) rootView.findViewById(id);
      if (imgShareOfficerBack == null) {
        break missingId;
      }

      id = R.id.ll_share_office_invite;
      LinearLayout llShareOfficeInvite = (LinearLayout) rootView.findViewById(id);
      if (llShareOfficeInvite == null) {
        break missingId;
      }

      id = R.id.ll_share_office_money;
      LinearLayout llShareOfficeMoney = (LinearLayout) rootView.findViewById(id);
      if (llShareOfficeMoney == null) {
        break missingId;
      }

      id = R.id.ll_share_officer_guide;
      // Casting to BLLinearLayout fails with ClassCastException, not the missing-view exception,
      // if the view under this id is a plain LinearLayout.
      BLLinearLayout llShareOfficerGuide = (BLLinearLayout) rootView.findViewById(id);
      if (llShareOfficerGuide == null) {
        break missingId;
      }

      id = R.id.ll_share_officer_open;
      BLLinearLayout llShareOfficerOpen = (BLLinearLayout) rootView.findViewById(id);
      if (llShareOfficerOpen == null) {
        break missingId;
      }

      id = R.id.rl_share_officer_title;
      RelativeLayout rlShareOfficerTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlShareOfficerTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_office_bind;
      TextView tvShareOfficeBind = (TextView) rootView.findViewById(id);
      if (tvShareOfficeBind == null) {
        break missingId;
      }

      id = R.id.tv_share_office_need;
      TextView tvShareOfficeNeed = (TextView) rootView.findViewById(id);
      if (tvShareOfficeNeed == null) {
        break missingId;
      }

      id = R.id.tv_share_office_open;
      TextView tvShareOfficeOpen = (TextView) rootView.findViewById(id);
      if (tvShareOfficeOpen == null) {
        break missingId;
      }

      id = R.id.tv_share_office_person;
      TextView tvShareOfficePerson = (TextView) rootView.findViewById(id);
      if (tvShareOfficePerson == null) {
        break missingId;
      }

      id = R.id.tv_share_officer_explain;
      TextView tvShareOfficerExplain = (TextView) rootView.findViewById(id);
      if (tvShareOfficerExplain == null) {
        break missingId;
      }

      id = R.id.tv_share_officer_title;
      TextView tvShareOfficerTitle = (TextView) rootView.findViewById(id);
      if (tvShareOfficerTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityShareOfficerBinding((RelativeLayout) rootView, imgShareOfficerBack,
          llShareOfficeInvite, llShareOfficeMoney, llShareOfficerGuide, llShareOfficerOpen,
          rlShareOfficerTitle, tvShareOfficeBind, tvShareOfficeNeed, tvShareOfficeOpen,
          tvShareOfficePerson, tvShareOfficerExplain, tvShareOfficerTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
