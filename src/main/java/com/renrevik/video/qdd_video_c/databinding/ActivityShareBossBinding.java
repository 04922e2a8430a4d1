/*
 * Binds the widgets of R.layout.activity_share_boss to typed final fields, including a
 * MarqueeRecyclerViews list and a MyViewFlipper. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required id in a fixed order and throws on the first one it
 * cannot find. Only then does it build the instance, whose getRoot returns that same LinearLayout.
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

import com.dallalor.mclibrary.views.MyViewFlipper;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.MarqueeRecyclerViews;

/**
 * Callers can treat every public field as present, because bind builds an instance only after all
 * lookups succeed.
 */
public final class ActivityShareBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btGuize;

  @NonNull
  public final TextView btInvitationRecord;

  @NonNull
  public final ShapeTextView btShare;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as the app's own MarqueeRecyclerViews, so the layout must declare that class under
   * scrol_rv for the cast in bind to pass.
   */
  @NonNull
  public final MarqueeRecyclerViews scrolRv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyViewFlipper viewFlipper;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private and unchecked; bind is its only caller.
   */
  private ActivityShareBossBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView btGuize, @NonNull TextView btInvitationRecord,
      @NonNull ShapeTextView btShare, @NonNull ImageView ivPic,
      @NonNull MarqueeRecyclerViews scrolRv, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull MyViewFlipper viewFlipper, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btGuize = btGuize;
    this.btInvitationRecord = btInvitationRecord;
    this.btShare = btShare;
    this.ivPic = ivPic;
    this.scrolRv = scrolRv;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewFlipper = viewFlipper;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_share_boss, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBossBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each step overwrites id before searching, so a failure leaves the id of the first missing
      // view in this order; with bt_back present and bt_guize absent, the report names bt_guize.
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_guize;
      ImageView btGuize = (ImageView) rootView.findViewById(id);
      if (btGuize == null) {
        break missingId;
      }

      id = R.id.bt_invitation_record;
      TextView btInvitationRecord = (TextView) rootView.findViewById(id);
      if (btInvitationRecord == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ShapeTextView btShare = (ShapeTextView) rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.scrol_rv;
      // A view of another class under scrol_rv makes this cast throw ClassCastException before the
      // null check is reached.
      MarqueeRecyclerViews scrolRv = (MarqueeRecyclerViews) rootView.findViewById(id);
      if (scrolRv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      MyViewFlipper viewFlipper = (MyViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = (RelativeLayout) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Every view was found; the root is cast to LinearLayout, which throws if the layout's root
      // is another type.
      return new ActivityShareBossBinding((LinearLayout) rootView, btBack, btGuize,
          btInvitationRecord, btShare, ivPic, scrolRv, tvDes, tvTitle, viewFlipper, viewTitle);
    }
    // Resolves the failed id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
