/*
 * Gives typed access to the views of the adapter_live_list layout, whose root is a ShadowLayout.
 * Both inflate overloads inflate without attaching, optionally add the root to parent, and then
 * pass it to bind. bind resolves eleven child IDs in a fixed order and either calls the private
 * constructor or throws, naming the first ID it could not find. Since bind is the constructor's
 * only caller, every field of an instance is non-null.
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
 * Inflated binding class for {@code R.layout.adapter_live_list}.
 */
public final class AdapterLiveListBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ShadowLayout rootView;

  /**
   * Fields are final and set once when bind runs, so a later change to the view tree, such as
   * replacing a child, is not reflected here.
   */
  public final FrameLayout flVideo;

  public final CircleImageView ivAvater;

  public final ImageView ivBack;

  public final ImageView ivBackdrop;

  public final ImageView ivPaly;

  public final MyTextView tvHeadline;

  public final TextView tvLiveTime;

  public final ShapeTextView tvLivingBroadcast;

  public final MyTextView tvViewingNum;

  public final ShapeLinearLayout viewAdvance;

  public final LinearLayout viewPass;

  /**
   * Stores the references without checks, because bind has already rejected every null before
   * calling it.
   */
  private AdapterLiveListBinding(ShadowLayout rootView, FrameLayout flVideo,
      CircleImageView ivAvater, ImageView ivBack, ImageView ivBackdrop, ImageView ivPaly,
      MyTextView tvHeadline, TextView tvLiveTime, ShapeTextView tvLivingBroadcast,
      MyTextView tvViewingNum, ShapeLinearLayout viewAdvance, LinearLayout viewPass) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivAvater = ivAvater;
    this.ivBack = ivBack;
    this.ivBackdrop = ivBackdrop;
    this.ivPaly = ivPaly;
    this.tvHeadline = tvHeadline;
    this.tvLiveTime = tvLiveTime;
    this.tvLivingBroadcast = tvLivingBroadcast;
    this.tvViewingNum = tvViewingNum;
    this.viewAdvance = viewAdvance;
    this.viewPass = viewPass;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so its layout_
   * attributes are dropped; item views placed in a container should use the three-argument form.
   */
  public static AdapterLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when parent is given, so parent supplies only layout params and
    // inflate returns the layout root rather than parent, which is what bind needs. A true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveListBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // When a lookup returns null, break leaves this block with id still holding that lookup's ID.
    // Example: if fl_video is found but iv_avater is not, id equals R.id.iv_avater at
    // getResourceName, and no later ID is tried.
    missingId: {
      id = R.id.fl_video;
      // A view with this ID but a different class makes the cast throw ClassCastException instead
      // of being reported as missing.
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

      // This cast throws ClassCastException if the layout root is not a ShadowLayout, even after
      // every child was found.
      return new AdapterLiveListBinding((ShadowLayout) rootView, flVideo, ivAvater, ivBack,
          ivBackdrop, ivPaly, tvHeadline, tvLiveTime, tvLivingBroadcast, tvViewingNum, viewAdvance,
          viewPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
