/*
 * Wraps the view tree of R.layout.activity_select_product so callers reach its widgets through
 * typed final fields instead of repeated id lookups. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up every required id, stops at the first one absent, and
 * only after all are found calls the private constructor. The object holds nothing beyond these
 * references, all fixed at construction.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

/**
 * Every public field is final and non-null because bind refuses to build an instance while any
 * lookup fails, so callers can use them without null checks.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btSeach;

  @NonNull
  public final XTabLayout classifyTab;

  @NonNull
  public final ShapeEditText etSeach;

  @NonNull
  public final ImageView ivGonghai;

  @NonNull
  public final ImageView ivGowu;

  @NonNull
  public final ImageView ivYoupin;

  @NonNull
  public final TextView tvCashCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewAdv;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final ShapeLinearLayout viewCashCoupon;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private, so bind is the only way to get an instance; it copies references unchecked and relies
   * on bind having rejected nulls first.
   */
  private ActivitySelectProductBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btBack, @NonNull ShapeTextView btSeach, @NonNull XTabLayout classifyTab,
      @NonNull ShapeEditText etSeach, @NonNull ImageView ivGonghai, @NonNull ImageView ivGowu,
      @NonNull ImageView ivYoupin, @NonNull TextView tvCashCoupon, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewAdv, @NonNull Banner viewBanner,
      @NonNull ShapeLinearLayout viewCashCoupon, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.classifyTab = classifyTab;
    this.etSeach = etSeach;
    this.ivGonghai = ivGonghai;
    this.ivGowu = ivGowu;
    this.ivYoupin = ivYoupin;
    this.tvCashCoupon = tvCashCoupon;
    this.tvTitle = tvTitle;
    this.viewAdv = viewAdv;
    this.viewBanner = viewBanner;
    this.viewCashCoupon = viewCashCoupon;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching so the root gets LayoutParams
    // of the parent's type; the attach flag is fixed at false here and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      // The parent is nullable but not checked, so attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is overwritten before each lookup in this fixed order, so when several views are
      // missing only the earliest is reported; if appbar is found but bt_back is absent, id stays
      // R.id.bt_back and control leaves the block there.
      id = R.id.appbar;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of reaching the missing-view report.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.classify_tab;
      XTabLayout classifyTab = (XTabLayout) rootView.findViewById(id);
      if (classifyTab == null) {
        break missingId;
      }

      id = R.id.et_seach;
      ShapeEditText etSeach = (ShapeEditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.iv_gonghai;
      ImageView ivGonghai = (ImageView) rootView.findViewById(id);
      if (ivGonghai == null) {
        break missingId;
      }

      id = R.id.iv_gowu;
      ImageView ivGowu = (ImageView) rootView.findViewById(id);
      if (ivGowu == null) {
        break missingId;
      }

      id = R.id.iv_youpin;
      ImageView ivYoupin = (ImageView) rootView.findViewById(id);
      if (ivYoupin == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon;
      TextView tvCashCoupon = (TextView) rootView.findViewById(id);
      if (tvCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_adv;
      LinearLayout viewAdv = (LinearLayout) rootView.findViewById(id);
      if (viewAdv == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = (Banner) rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_cash_coupon;
      ShapeLinearLayout viewCashCoupon = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewCashCoupon == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = (ViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySelectProductBinding((LinearLayout) rootView, appbar, btBack, btSeach,
          classifyTab, etSeach, ivGonghai, ivGowu, ivYoupin, tvCashCoupon, tvTitle, viewAdv,
          viewBanner, viewCashCoupon, viewPage);
    }
    // getResourceName turns the numeric id left by the failed lookup into a package:type/entry
    // name ending in id/bt_back or similar, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
