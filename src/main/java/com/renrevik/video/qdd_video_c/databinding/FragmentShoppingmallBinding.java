/*
 * Inflates the fragment_shoppingmall layout and keeps typed references to its RelativeLayout root
 * and its named child views, so callers read fields instead of calling findViewById again. Calls
 * run from inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root) and then
 * the private constructor; bind can also be used alone on a tree inflated elsewhere. Every
 * reference is final and set once, so the object reflects the tree it was bound to and never
 * searches it again. bind either returns an object whose fields are all non-null or throws before
 * any object exists.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.views.RecViewFlipper;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentShoppingmallBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btTop;

  @NonNull
  public final ImageView ivGowu;

  @NonNull
  public final ImageView ivJingxuan;

  @NonNull
  public final ImageView ivMallNew;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMonthTop;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final ImageView ivYoupin;

  @NonNull
  public final RecViewFlipper recFlipper;

  /**
   * topBanner and recommendBanner share the Banner type but come from different ids, so they are
   * two separate widgets.
   */
  @NonNull
  public final Banner recommendBanner;

  /**
   * The field name follows the layout id R.id.refersh; renaming the field alone leaves the lookup
   * in bind unchanged.
   */
  @NonNull
  public final SmartRefreshLayout refersh;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final LinearLayout viewAdv;

  @NonNull
  public final LinearLayout viewRecommended;

  /**
   * Declared as plain View, so any widget type carrying the id view_top passes the lookup.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vpNavigation;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * here.
   */
  private FragmentShoppingmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btTop,
      @NonNull ImageView ivGowu, @NonNull ImageView ivJingxuan, @NonNull ImageView ivMallNew,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMonthTop, @NonNull ImageView ivShoppingCar,
      @NonNull ImageView ivYoupin, @NonNull RecViewFlipper recFlipper,
      @NonNull Banner recommendBanner, @NonNull SmartRefreshLayout refersh,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollview,
      @NonNull Banner topBanner, @NonNull LinearLayout viewAdv,
      @NonNull LinearLayout viewRecommended, @NonNull View viewTop, @NonNull ViewPager vpNavigation) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.ivGowu = ivGowu;
    this.ivJingxuan = ivJingxuan;
    this.ivMallNew = ivMallNew;
    this.ivMenu = ivMenu;
    this.ivMonthTop = ivMonthTop;
    this.ivShoppingCar = ivShoppingCar;
    this.ivYoupin = ivYoupin;
    this.recFlipper = recFlipper;
    this.recommendBanner = recommendBanner;
    this.refersh = refersh;
    this.rvRecommend = rvRecommend;
    this.scrollview = scrollview;
    this.topBanner = topBanner;
    this.viewAdv = viewAdv;
    this.viewRecommended = viewRecommended;
    this.viewTop = viewTop;
    this.vpNavigation = vpNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind; this is the object to place in the window or fragment
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent build layout params from the root's
    // layout attributes; attaching happens in the next step instead. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shoppingmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up in a fixed order with findViewById, which searches rootView and its
   * descendants, including rootView itself. rootView must be a RelativeLayout; otherwise the cast
   * at construction throws ClassCastException, and that only happens after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentShoppingmallBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id names it in the exception.
    int id;
    // break exits this labeled block and skips the return, leaving id set to the id whose view was
    // null; the return at the end is the only way out once every view has been found.
    missingId: {
      id = R.id.bt_top;
      ImageView btTop = rootView.findViewById(id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.iv_gowu;
      ImageView ivGowu = rootView.findViewById(id);
      if (ivGowu == null) {
        break missingId;
      }

      id = R.id.iv_jingxuan;
      ImageView ivJingxuan = rootView.findViewById(id);
      if (ivJingxuan == null) {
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

      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = rootView.findViewById(id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.iv_youpin;
      ImageView ivYoupin = rootView.findViewById(id);
      if (ivYoupin == null) {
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

      id = R.id.refersh;
      SmartRefreshLayout refersh = rootView.findViewById(id);
      if (refersh == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.view_adv;
      LinearLayout viewAdv = rootView.findViewById(id);
      if (viewAdv == null) {
        break missingId;
      }

      id = R.id.view_recommended;
      LinearLayout viewRecommended = rootView.findViewById(id);
      if (viewRecommended == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_navigation;
      ViewPager vpNavigation = rootView.findViewById(id);
      if (vpNavigation == null) {
        break missingId;
      }

      return new FragmentShoppingmallBinding((RelativeLayout) rootView, btTop, ivGowu, ivJingxuan,
          ivMallNew, ivMenu, ivMonthTop, ivShoppingCar, ivYoupin, recFlipper, recommendBanner,
          refersh, rvRecommend, scrollview, topBanner, viewAdv, viewRecommended, viewTop,
          vpNavigation);
    }
    // Example: if only iv_menu is absent, bt_top through iv_mall_new are found, id holds
    // R.id.iv_menu at the break, and the message ends with a resource name of the form
    // package:id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
