/*
 * Binds the fragment_select_mall layout, a RelativeLayout root with twenty-six required child
 * views, to public final fields so fragment code reaches them without its own lookups. Either
 * inflate overload builds the tree and hands the root to bind. bind resolves every child by id
 * within the root's subtree and stops at the first absent one with an exception. Otherwise it
 * passes all of them positionally into the private constructor. The binding keeps no other state;
 * each field refers to a view inside the inflated tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.RecViewFlipper;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSelectMallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ShapeTextView btSeach;

  @NonNull
  public final ImageView btTop;

  @NonNull
  public final TextView btViewInterest;

  @NonNull
  public final ShapeEditText etSeach;

  @NonNull
  public final ImageView ivMallNew;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMonthTop;

  @NonNull
  public final ImageView ivShareShopping;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecViewFlipper recFlipper;

  @NonNull
  public final Banner recommendBanner;

  @NonNull
  public final RecyclerView rvMallAdv;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCashCoupon;

  @NonNull
  public final TextView tvRecommendDes;

  @NonNull
  public final LinearLayout viewAdv;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final ShapeLinearLayout viewCashCoupon;

  @NonNull
  public final CoordinatorLayout viewCordlayout;

  @NonNull
  public final RelativeLayout viewInterest;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final LinearLayout viewRecommended;

  /**
   * Typed as plain View, so whatever widget class carries view_top in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewTop;

  /**
   * Arguments are positional and many share a type: six ImageViews, three TextViews, and two each
   * of RecyclerView, Banner, LinearLayout and RelativeLayout. The compiler cannot catch two of
   * them swapped, so the order must match both the assignments below and the call in bind.
   */
  private FragmentSelectMallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ShapeTextView btSeach, @NonNull ImageView btTop,
      @NonNull TextView btViewInterest, @NonNull ShapeEditText etSeach,
      @NonNull ImageView ivMallNew, @NonNull ImageView ivMenu, @NonNull ImageView ivMonthTop,
      @NonNull ImageView ivShareShopping, @NonNull ImageView ivShoppingCar,
      @NonNull MagicIndicator magicIndicator, @NonNull RecViewFlipper recFlipper,
      @NonNull Banner recommendBanner, @NonNull RecyclerView rvMallAdv,
      @NonNull RecyclerView rvOrder, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCashCoupon, @NonNull TextView tvRecommendDes,
      @NonNull LinearLayout viewAdv, @NonNull Banner viewBanner,
      @NonNull ShapeLinearLayout viewCashCoupon, @NonNull CoordinatorLayout viewCordlayout,
      @NonNull RelativeLayout viewInterest, @NonNull ViewPager viewPage,
      @NonNull LinearLayout viewRecommended, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btSeach = btSeach;
    this.btTop = btTop;
    this.btViewInterest = btViewInterest;
    this.etSeach = etSeach;
    this.ivMallNew = ivMallNew;
    this.ivMenu = ivMenu;
    this.ivMonthTop = ivMonthTop;
    this.ivShareShopping = ivShareShopping;
    this.ivShoppingCar = ivShoppingCar;
    this.magicIndicator = magicIndicator;
    this.recFlipper = recFlipper;
    this.recommendBanner = recommendBanner;
    this.rvMallAdv = rvMallAdv;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
    this.tvCashCoupon = tvCashCoupon;
    this.tvRecommendDes = tvRecommendDes;
    this.viewAdv = viewAdv;
    this.viewBanner = viewBanner;
    this.viewCashCoupon = viewCashCoupon;
    this.viewCordlayout = viewCordlayout;
    this.viewInterest = viewInterest;
    this.viewPage = viewPage;
    this.viewRecommended = viewRecommended;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only borrows parent for layout params. The
    // manual addView below attaches at most once and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_select_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups and may throw, and this happens after the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMallBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so when several views are absent the reported one
      // comes first alphabetically. With rv_order and view_banner both missing, the block exits at
      // rv_order and the message names it.
      id = R.id.appbar;
      // findViewById searches the root and all of its descendants, so a view nested at any depth
      // is found. A view of another class under the same id fails with ClassCastException at this
      // assignment instead of being reported as missing.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      ShapeTextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.bt_top;
      ImageView btTop = rootView.findViewById(id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.bt_view_interest;
      TextView btViewInterest = rootView.findViewById(id);
      if (btViewInterest == null) {
        break missingId;
      }

      id = R.id.et_seach;
      ShapeEditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.iv_mall_new;
      ImageView ivMallNew = rootView.findViewById(id);
      if (ivMallNew == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_month_top;
      ImageView ivMonthTop = rootView.findViewById(id);
      if (ivMonthTop == null) {
        break missingId;
      }

      id = R.id.iv_share_shopping;
      ImageView ivShareShopping = rootView.findViewById(id);
      if (ivShareShopping == null) {
        break missingId;
      }

      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = rootView.findViewById(id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rec_flipper;
      RecViewFlipper recFlipper = rootView.findViewById(id);
      if (recFlipper == null) {
        break missingId;
      }

      id = R.id.recommend_banner;
      Banner recommendBanner = rootView.findViewById(id);
      if (recommendBanner == null) {
        break missingId;
      }

      id = R.id.rv_mall_adv;
      RecyclerView rvMallAdv = rootView.findViewById(id);
      if (rvMallAdv == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // This is the androidx SwipeRefreshLayout, not the SmartRefreshLayout some other bindings
      // here use, so refresh code written for one will not fit the other.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon;
      TextView tvCashCoupon = rootView.findViewById(id);
      if (tvCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_des;
      TextView tvRecommendDes = rootView.findViewById(id);
      if (tvRecommendDes == null) {
        break missingId;
      }

      id = R.id.view_adv;
      LinearLayout viewAdv = rootView.findViewById(id);
      if (viewAdv == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_cash_coupon;
      ShapeLinearLayout viewCashCoupon = rootView.findViewById(id);
      if (viewCashCoupon == null) {
        break missingId;
      }

      id = R.id.view_cordlayout;
      CoordinatorLayout viewCordlayout = rootView.findViewById(id);
      if (viewCordlayout == null) {
        break missingId;
      }

      id = R.id.view_interest;
      RelativeLayout viewInterest = rootView.findViewById(id);
      if (viewInterest == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_recommended;
      LinearLayout viewRecommended = rootView.findViewById(id);
      if (viewRecommended == null) {
        break missingId;
      }

      id = R.id.view_top;
      // As the last lookup, view_top is only ever reported when every id before it resolved.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after all twenty-six lookups have already succeeded.
      return new FragmentSelectMallBinding((RelativeLayout) rootView, appbar, btSeach, btTop,
          btViewInterest, etSeach, ivMallNew, ivMenu, ivMonthTop, ivShareShopping, ivShoppingCar,
          magicIndicator, recFlipper, recommendBanner, rvMallAdv, rvOrder, swipeRefresh,
          tvCashCoupon, tvRecommendDes, viewAdv, viewBanner, viewCashCoupon, viewCordlayout,
          viewInterest, viewPage, viewRecommended, viewTop);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/rv_order, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the method declares nothing. It carries only the first
    // missing id even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
