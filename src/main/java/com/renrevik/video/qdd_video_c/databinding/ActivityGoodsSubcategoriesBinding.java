/*
 * Binds the activity_goods_subcategories layout: an app bar, a back button, a search field with
 * its button, price, sale and select text views, a SmartRefreshLayout, and two RecyclerViews, one
 * for the list and one for navigation. inflate hands the inflated root to bind, which checks the
 * ten ids one by one and builds the binding only if all resolve; otherwise it throws with the name
 * of the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btPrice;

  @NonNull
  public final TextView btSale;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is a RecyclerView despite the vp prefix; bind looks it up as RecyclerView, so the layout
   * must declare that class under this id.
   */
  @NonNull
  public final RecyclerView vpNavigation;

  private ActivityGoodsSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btBack, @NonNull TextView btPrice,
      @NonNull TextView btSale, @NonNull TextView btSeach, @NonNull TextView btSelect,
      @NonNull EditText etSeach, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull RecyclerView vpNavigation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.btPrice = btPrice;
    this.btSale = btSale;
    this.btSeach = btSeach;
    this.btSelect = btSelect;
    this.etSeach = etSeach;
    this.refresh = refresh;
    this.rvList = rvList;
    this.vpNavigation = vpNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachment happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSubcategoriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups stop at the first null and leave its id in id; for example, if appbar through
    // et_seach resolve but refresh is absent, the eighth check breaks with id equal to
    // R.id.refresh, and rv_list and vp_navigation are never looked up.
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

      id = R.id.bt_price;
      TextView btPrice = rootView.findViewById(id);
      if (btPrice == null) {
        break missingId;
      }

      id = R.id.bt_sale;
      TextView btSale = rootView.findViewById(id);
      if (btSale == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.bt_select;
      TextView btSelect = rootView.findViewById(id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.et_seach;
      // Assigned to EditText, so a view under et_seach that is not an EditText throws
      // ClassCastException here rather than returning null.
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vp_navigation;
      RecyclerView vpNavigation = rootView.findViewById(id);
      if (vpNavigation == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityGoodsSubcategoriesBinding((LinearLayout) rootView, appbar, btBack, btPrice,
          btSale, btSeach, btSelect, etSeach, refresh, rvList, vpNavigation);
    }
    // The message joins a fixed prefix with the resource name, so it points at the exact id absent
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
