/*
 * Collects typed references to the views of the activity_red_envelope_zone layout, whose root is a
 * LinearLayout. inflate builds that tree detached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves fifteen ids in a fixed order and then calls the private constructor.
 * The first id not found stops the search and is reported by name in a NullPointerException.
 * baseView is not looked up but is the root itself, so baseView and getRoot return the same
 * object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.RecViewFlipper;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRedEnvelopeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecViewFlipper bannerRecommended;

  /**
   * Same object as rootView. bind fills it from the root rather than by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btSeach;

  @NonNull
  public final ImageView etClean;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final ImageView ivTopOne;

  @NonNull
  public final ImageView ivTopTwo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewFlipper topBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final LinearLayout viewRecommended;

  @NonNull
  public final ShapeLinearLayout viewSeach;

  /**
   * A plain RelativeLayout, not a nested binding, so the views inside it are not exposed here.
   */
  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityRedEnvelopeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecViewFlipper bannerRecommended,
      @NonNull LinearLayout baseView, @NonNull ImageView btBack, @NonNull ShapeTextView btSeach,
      @NonNull ImageView etClean, @NonNull EditText etSeach, @NonNull ImageView ivTopOne,
      @NonNull ImageView ivTopTwo, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewFlipper topBanner, @NonNull TextView tvTitle, @NonNull ViewPager viewPage,
      @NonNull LinearLayout viewRecommended, @NonNull ShapeLinearLayout viewSeach,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerRecommended = bannerRecommended;
    this.baseView = baseView;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.etClean = etClean;
    this.etSeach = etSeach;
    this.ivTopOne = ivTopOne;
    this.ivTopTwo = ivTopTwo;
    this.magicIndicator = magicIndicator;
    this.topBanner = topBanner;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
    this.viewRecommended = viewRecommended;
    this.viewSeach = viewSeach;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the layout root itself is returned. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_envelope_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeZoneBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before the search. For example, if appbar and banner_recommended are
    // found but bt_back is not, id is R.id.bt_back when the break fires, and that is the name
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_recommended;
      // If a view under this id, or under bt_seach or view_seach, is not of the library class
      // named in the cast, the lookup throws ClassCastException rather than producing the
      // missing-view message.
      RecViewFlipper bannerRecommended = (RecViewFlipper) rootView.findViewById(id);
      if (bannerRecommended == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence, and id is left untouched. A root
      // that is not a LinearLayout throws ClassCastException at this line, after appbar and
      // banner_recommended have been found.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      ShapeTextView btSeach = (ShapeTextView) rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_clean;
      ImageView etClean = (ImageView) rootView.findViewById(id);
      if (etClean == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = (EditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.iv_top_one;
      ImageView ivTopOne = (ImageView) rootView.findViewById(id);
      if (ivTopOne == null) {
        break missingId;
      }

      id = R.id.iv_top_two;
      ImageView ivTopTwo = (ImageView) rootView.findViewById(id);
      if (ivTopTwo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ViewFlipper topBanner = (ViewFlipper) rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = (ViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_recommended;
      LinearLayout viewRecommended = (LinearLayout) rootView.findViewById(id);
      if (viewRecommended == null) {
        break missingId;
      }

      id = R.id.view_seach;
      ShapeLinearLayout viewSeach = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = (RelativeLayout) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityRedEnvelopeZoneBinding((LinearLayout) rootView, appbar, bannerRecommended,
          baseView, btBack, btSeach, etClean, etSeach, ivTopOne, ivTopTwo, magicIndicator, topBanner,
          tvTitle, viewPage, viewRecommended, viewSeach, viewTitle);
    }
    // Reached only by a break. id then holds the first missing id, which getResourceName expands
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
