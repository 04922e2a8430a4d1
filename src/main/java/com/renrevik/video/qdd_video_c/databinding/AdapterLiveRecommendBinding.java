/*
 * Gives typed access to the views of the adapter_live_recommend layout, whose root is a
 * ShadowLayout. The inflate overloads inflate the layout unattached, add it to parent only when
 * asked, and hand the root to bind. bind looks up twelve child IDs in a fixed order, stops at the
 * first one that is absent and throws with its resource name, or else builds the instance through
 * the private constructor. Because that constructor is reachable only from bind, no field of an
 * instance is ever null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.CircleImageView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_live_recommend}.
 */
public final class AdapterLiveRecommendBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ShadowLayout rootView;

  public final FrameLayout flVideo;

  public final CircleImageView ivAvater;

  public final ImageView ivBack;

  public final ImageView ivBackdrop;

  /**
   * ivEnd is held as a TextView, so the element with ID iv_end must be a TextView or a subclass of
   * it; an ImageView there would make bind throw ClassCastException.
   */
  public final TextView ivEnd;

  public final ImageView ivPaly;

  public final MyTextView tvHeadline;

  public final TextView tvLiveTime;

  public final ShapeTextView tvLivingBroadcast;

  public final MyTextView tvViewingNum;

  public final ShapeLinearLayout viewAdvance;

  public final LinearLayout viewPass;

  /**
   * No validation happens here; bind performs every null check before this call.
   */
  private AdapterLiveRecommendBinding(ShadowLayout rootView, FrameLayout flVideo,
      CircleImageView ivAvater, ImageView ivBack, ImageView ivBackdrop, TextView ivEnd,
      ImageView ivPaly, MyTextView tvHeadline, TextView tvLiveTime,
      ShapeTextView tvLivingBroadcast, MyTextView tvViewingNum, ShapeLinearLayout viewAdvance,
      LinearLayout viewPass) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivAvater = ivAvater;
    this.ivBack = ivBack;
    this.ivBackdrop = ivBackdrop;
    this.ivEnd = ivEnd;
    this.ivPaly = ivPaly;
    this.tvHeadline = tvHeadline;
    this.tvLiveTime = tvLiveTime;
    this.tvLivingBroadcast = tvLivingBroadcast;
    this.tvViewingNum = tvViewingNum;
    this.viewAdvance = viewAdvance;
    this.viewPass = viewPass;
  }

  /**
   * Returns the ShadowLayout root with its exact type, so callers need no cast.
   */
  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root without parent-derived layout params, so its layout_
   * attributes from the XML are ignored.
   */
  public static AdapterLiveRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built, with attachment forced off, so that
    // inflate returns the layout root itself; the optional addView below then does the attaching.
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.adapter_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveRecommendBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID just tried. Example:
    // if fl_video, iv_avater, iv_back and iv_backdrop all resolve but iv_end does not, the
    // exception names iv_end, and iv_paly onward are never looked up.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_avater;
      CircleImageView ivAvater = (CircleImageView) rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      ImageView ivBackdrop = (ImageView) rootView.findViewById(id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_end;
      // Finding a view that exists but is not a TextView raises ClassCastException here rather
      // than the missing-view error.
      TextView ivEnd = (TextView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = (ImageView) rootView.findViewById(id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      MyTextView tvHeadline = (MyTextView) rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = (TextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_living_broadcast;
      ShapeTextView tvLivingBroadcast = (ShapeTextView) rootView.findViewById(id);
      if (tvLivingBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_viewing_num;
      MyTextView tvViewingNum = (MyTextView) rootView.findViewById(id);
      if (tvViewingNum == null) {
        break missingId;
      }

      id = R.id.view_advance;
      ShapeLinearLayout viewAdvance = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewAdvance == null) {
        break missingId;
      }

      id = R.id.view_pass;
      LinearLayout viewPass = (LinearLayout) rootView.findViewById(id);
      if (viewPass == null) {
        break missingId;
      }

      // The root must itself be a ShadowLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new AdapterLiveRecommendBinding((ShadowLayout) rootView, flVideo, ivAvater, ivBack,
          ivBackdrop, ivEnd, ivPaly, tvHeadline, tvLiveTime, tvLivingBroadcast, tvViewingNum,
          viewAdvance, viewPass);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends with the id/
    // entry of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
