/*
 * Holds typed references to the views of the activity_merchant_details layout so callers can reach
 * them without looking each one up. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up fourteen child IDs in a fixed order, wraps the
 * title_shop child in an ItemMerchantTitleBinding, and hands everything to the private
 * constructor. The first ID that cannot be found stops the lookups and is named in a
 * NullPointerException, so an instance exists only when every field was resolved.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMerchantDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the root to that type;
   * callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeLinearLayout btSeach;

  @NonNull
  public final TextView etSeach;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * Stored as a nested binding rather than a View, so the children of the title_shop subtree are
   * reached through this object.
   */
  @NonNull
  public final ItemMerchantTitleBinding titleShop;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ShapeLinearLayout viewCourse;

  @NonNull
  public final ShapeLinearLayout viewEmpty;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewSeach;

  /**
   * Private, so instances come only from bind, which passes a value it has already null-checked
   * for every argument.
   */
  private ActivityMerchantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btBack, @NonNull ShapeLinearLayout btSeach,
      @NonNull TextView etSeach, @NonNull ImageView ivShoppingCar,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvCourse,
      @NonNull ItemMerchantTitleBinding titleShop, @NonNull TextView tvEmptyTitle,
      @NonNull LinearLayout viewBottom, @NonNull ShapeLinearLayout viewCourse,
      @NonNull ShapeLinearLayout viewEmpty, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.etSeach = etSeach;
    this.ivShoppingCar = ivShoppingCar;
    this.magicIndicator = magicIndicator;
    this.rvCourse = rvCourse;
    this.titleShop = titleShop;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewBottom = viewBottom;
    this.viewCourse = viewCourse;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out of it and skips the return. Because id always holds
    // the last ID tried, the code after the block can name the missing view.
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

      id = R.id.bt_seach;
      ShapeLinearLayout btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_seach;
      TextView etSeach = rootView.findViewById(id);
      if (etSeach == null) {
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

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.title_shop;
      // Looked up as a plain View because only the wrapper binding built from it is stored.
      View titleShop = rootView.findViewById(id);
      if (titleShop == null) {
        break missingId;
      }
      // Delegates to ItemMerchantTitleBinding.bind on this subtree before tv_empty_title is
      // checked. Anything that call throws propagates out of this bind unchanged.
      ItemMerchantTitleBinding binding_titleShop = ItemMerchantTitleBinding.bind(titleShop);

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_course;
      ShapeLinearLayout viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ShapeLinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivityMerchantDetailsBinding((RelativeLayout) rootView, appbar, btBack, btSeach,
          etSeach, ivShoppingCar, magicIndicator, rvCourse, binding_titleShop, tvEmptyTitle,
          viewBottom, viewCourse, viewEmpty, viewPager, viewSeach);
    }
    // Example: if appbar is found but bt_back is not, id still holds R.id.bt_back. getResourceName
    // then gives its full package:id/bt_back name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
