/*
 * Inflates the fragment_user_home layout and binds its RelativeLayout root, the app bar, toolbar,
 * pager, indicator and title views into final fields. One field, llHome, is a nested
 * HeaderUserHomeBinding built from the ll_home subtree rather than a view. Control runs from
 * inflate to bind, which checks ids one after another, builds the nested binding as soon as
 * ll_home is found, and ends in the private constructor. bind also accepts a tree inflated
 * elsewhere.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentUserHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the library's ShapeLinearLayout, so the view with id bt_just must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout btJust;

  @NonNull
  public final ImageView btPickCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlacklist;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivXia;

  @NonNull
  public final LinearLayout llBlack;

  /**
   * A binding rather than a view; its subtree's root is reached through its getRoot, which every
   * ViewBinding provides.
   */
  @NonNull
  public final HeaderUserHomeBinding llHome;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The androidx SwipeRefreshLayout, not the SmartRefreshLayout used by the other fragment
   * bindings, so refresh listeners are attached through a different API here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every argument has already been found non-null by bind; llHome arrives as the
   * nested binding, not the raw view.
   */
  private FragmentUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShapeLinearLayout btJust,
      @NonNull ImageView btPickCard, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlacklist, @NonNull ImageView ivSetting,
      @NonNull ImageView ivXia, @NonNull LinearLayout llBlack, @NonNull HeaderUserHomeBinding llHome,
      @NonNull LinearLayout llTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull ProgressBar probar, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btJust = btJust;
    this.btPickCard = btPickCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivBlacklist = ivBlacklist;
    this.ivSetting = ivSetting;
    this.ivXia = ivXia;
    this.llBlack = llBlack;
    this.llHome = llHome;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.probar = probar;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching follows separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order from appBarLayout to view_pager. The RelativeLayout cast
   * comes last and throws ClassCastException if the root is another type.
   */
  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_just;
      ShapeLinearLayout btJust = rootView.findViewById(id);
      if (btJust == null) {
        break missingId;
      }

      id = R.id.bt_pick_card;
      ImageView btPickCard = rootView.findViewById(id);
      if (btPickCard == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blacklist;
      ImageView ivBlacklist = rootView.findViewById(id);
      if (ivBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_xia;
      ImageView ivXia = rootView.findViewById(id);
      if (ivXia == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = rootView.findViewById(id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_home;
      // Fetched as a plain View because it is not stored; only its subtree matters to the nested
      // binding.
      View llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so anything it throws comes before
      // ll_title and the later ids are checked.
      HeaderUserHomeBinding binding_llHome = HeaderUserHomeBinding.bind(llHome);

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.probar;
      ProgressBar probar = rootView.findViewById(id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentUserHomeBinding((RelativeLayout) rootView, appBarLayout, btJust,
          btPickCard, collapsingToolbarLayout, ivBack, ivBlacklist, ivSetting, ivXia, llBlack,
          binding_llHome, llTitle, magicIndicator, probar, rlTitle, swipeRefresh, toolbar, tvTitle,
          viewPager);
    }
    // Example: if every view up to ll_black exists but ll_home does not, id holds R.id.ll_home,
    // the nested binding is never built, and the message names package:id/ll_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
