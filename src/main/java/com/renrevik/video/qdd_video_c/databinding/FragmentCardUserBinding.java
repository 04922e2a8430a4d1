/*
 * Holds typed references to the views of the fragment_card_user layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the view with id user_boss_title in its own
 * ItemUserCardBinding, and passes everything to the private constructor. A missing id makes bind
 * throw a NullPointerException naming that id, so an instance exists only when all twenty-three
 * ids were found. The fields are final and set once, so a binding stays tied to the single tree it
 * was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCardUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout baseView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btFlow;

  @NonNull
  public final ShapeTextView btIm;

  @NonNull
  public final ImageView btOtherBlack;

  @NonNull
  public final TextView btOtherCollot;

  @NonNull
  public final TextView btOtherShare;

  @NonNull
  public final ShapeTextView btPhone;

  @NonNull
  public final ImageView btPickCard;

  @NonNull
  public final ImageView btUserSetting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgCardSettingSort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the result of ItemUserCardBinding.bind over the view with id user_boss_title, not that
   * view itself, so code reaches the included views through this object.
   */
  @NonNull
  public final ItemUserCardBinding userBossTitle;

  @NonNull
  public final LinearLayout viewBoto;

  @NonNull
  public final LinearLayout viewBtTotton;

  @NonNull
  public final LinearLayout viewLahei;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. Several
   * neighbouring parameters share a type, such as btFlow, btIm and btPhone. Swapping two of them
   * in the call at the end of bind would still compile but bind the wrong views.
   */
  private FragmentCardUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout baseView,
      @NonNull ImageView btBack, @NonNull ShapeTextView btFlow, @NonNull ShapeTextView btIm,
      @NonNull ImageView btOtherBlack, @NonNull TextView btOtherCollot,
      @NonNull TextView btOtherShare, @NonNull ShapeTextView btPhone,
      @NonNull ImageView btPickCard, @NonNull ImageView btUserSetting,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imgCardSettingSort, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull ItemUserCardBinding userBossTitle, @NonNull LinearLayout viewBoto,
      @NonNull LinearLayout viewBtTotton, @NonNull LinearLayout viewLahei,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseView = baseView;
    this.btBack = btBack;
    this.btFlow = btFlow;
    this.btIm = btIm;
    this.btOtherBlack = btOtherBlack;
    this.btOtherCollot = btOtherCollot;
    this.btOtherShare = btOtherShare;
    this.btPhone = btPhone;
    this.btPickCard = btPickCard;
    this.btUserSetting = btUserSetting;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgCardSettingSort = imgCardSettingSort;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.userBossTitle = userBossTitle;
    this.viewBoto = viewBoto;
    this.viewBtTotton = viewBtTotton;
    this.viewLahei = viewLahei;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of the tree that every other field
    // lives in.
    return rootView;
  }

  @NonNull
  public static FragmentCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes get no layout params from a container,
    // and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. parent is still
    // used to build the root's layout params. Attaching happens through the explicit addView
    // below, so bind always gets the layout's own root rather than parent, which the inflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.fragment_card_user, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Each step sets id, searches rootView's subtree, and breaks out of the block on null. The
    // order is fixed, so when several views are missing only the first in this order is reported.
    // A view that has the id but the wrong class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base_view;
      CoordinatorLayout baseView = (CoordinatorLayout) rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_flow;
      ShapeTextView btFlow = (ShapeTextView) rootView.findViewById(id);
      if (btFlow == null) {
        break missingId;
      }

      id = R.id.bt_im;
      ShapeTextView btIm = (ShapeTextView) rootView.findViewById(id);
      if (btIm == null) {
        break missingId;
      }

      id = R.id.bt_other_black;
      ImageView btOtherBlack = (ImageView) rootView.findViewById(id);
      if (btOtherBlack == null) {
        break missingId;
      }

      id = R.id.bt_other_collot;
      TextView btOtherCollot = (TextView) rootView.findViewById(id);
      if (btOtherCollot == null) {
        break missingId;
      }

      id = R.id.bt_other_share;
      TextView btOtherShare = (TextView) rootView.findViewById(id);
      if (btOtherShare == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      ShapeTextView btPhone = (ShapeTextView) rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.bt_pick_card;
      ImageView btPickCard = (ImageView) rootView.findViewById(id);
      if (btPickCard == null) {
        break missingId;
      }

      id = R.id.bt_user_setting;
      ImageView btUserSetting = (ImageView) rootView.findViewById(id);
      if (btUserSetting == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_card_setting_sort;
      ImageView imgCardSettingSort = (ImageView) rootView.findViewById(id);
      if (imgCardSettingSort == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_boss_title;
      // Looked up as a plain View and handed to ItemUserCardBinding.bind. The stored field is that
      // call's result, not this view.
      View userBossTitle = rootView.findViewById(id);
      if (userBossTitle == null) {
        break missingId;
      }
      ItemUserCardBinding binding_userBossTitle = ItemUserCardBinding.bind(userBossTitle);

      id = R.id.view_boto;
      LinearLayout viewBoto = (LinearLayout) rootView.findViewById(id);
      if (viewBoto == null) {
        break missingId;
      }

      id = R.id.view_bt_totton;
      LinearLayout viewBtTotton = (LinearLayout) rootView.findViewById(id);
      if (viewBtTotton == null) {
        break missingId;
      }

      id = R.id.view_lahei;
      LinearLayout viewLahei = (LinearLayout) rootView.findViewById(id);
      if (viewLahei == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The cast of rootView happens
      // here, after the lookups, so a wrong root class is only detected once every child was
      // found.
      return new FragmentCardUserBinding((RelativeLayout) rootView, appBarLayout, baseView, btBack,
          btFlow, btIm, btOtherBlack, btOtherCollot, btOtherShare, btPhone, btPickCard,
          btUserSetting, collapsingToolbarLayout, imgCardSettingSort, llTitle, magicIndicator,
          rlTitle, swipeRefresh, toolbar, binding_userBossTitle, viewBoto, viewBtTotton, viewLahei,
          viewPager);
    }
    // Turns the numeric id left behind by the break into its full resource name. For example, if
    // bt_phone is absent, the first eight lookups pass, id is set to bt_phone, and the message
    // ends with id/bt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes straight through inflate to its caller
    // without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
