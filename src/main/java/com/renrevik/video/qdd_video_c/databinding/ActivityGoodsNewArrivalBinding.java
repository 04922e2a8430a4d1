/*
 * Binds the activity_goods_new_arrival layout, giving each view a typed field: an AppBarLayout, a
 * back button and title, a Banner, an XTabLayout and a ViewPager. inflate passes the inflated root
 * to bind, which resolves the six ids in order and builds the binding only when all are present;
 * the first missing one is named in the thrown exception.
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
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

public final class ActivityGoodsNewArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final XTabLayout classifyTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Banner viewBanner;

  /**
   * bind only finds these views; it does not link the tab layout to the pager or the banner.
   */
  @NonNull
  public final ViewPager viewPage;

  private ActivityGoodsNewArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btBack, @NonNull XTabLayout classifyTab,
      @NonNull TextView tvTitle, @NonNull Banner viewBanner, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.classifyTab = classifyTab;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsNewArrivalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id; for example, a layout
    // without classify_tab passes appbar and bt_back, then breaks with id equal to
    // R.id.classify_tab.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.classify_tab;
      XTabLayout classifyTab = rootView.findViewById(id);
      if (classifyTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all six views are found.
      return new ActivityGoodsNewArrivalBinding((LinearLayout) rootView, appbar, btBack, classifyTab,
          tvTitle, viewBanner, viewPage);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
