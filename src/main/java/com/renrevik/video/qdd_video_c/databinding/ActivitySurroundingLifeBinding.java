/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its child views as typed final
 * fields. Both inflate overloads build the view tree and pass its root to bind, or a caller can
 * hand an existing root to bind directly. bind looks up each child by ID in a fixed order and
 * calls the private constructor only after every lookup returned a view, so every instance holds a
 * view in each field. getRoot returns the same object that flView holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySurroundingLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCity;

  @NonNull
  public final ImageView btDiss;

  @NonNull
  public final TextView btSeach;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so flView and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout flView;

  @NonNull
  public final SmartRefreshLayout refersh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final ViewPager viewClassify;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ShapeLinearLayout viewSeach;

  private ActivitySurroundingLifeBinding(@NonNull LinearLayout rootView, @NonNull TextView btCity,
      @NonNull ImageView btDiss, @NonNull TextView btSeach, @NonNull LinearLayout flView,
      @NonNull SmartRefreshLayout refersh, @NonNull RecyclerView rvList,
      @NonNull Banner viewBanner, @NonNull ViewPager viewClassify,
      @NonNull MagicIndicator viewIndicator, @NonNull ShapeLinearLayout viewSeach) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.btDiss = btDiss;
    this.btSeach = btSeach;
    this.flView = flView;
    this.refersh = refersh;
    this.rvList = rvList;
    this.viewBanner = viewBanner;
    this.viewClassify = viewClassify;
    this.viewIndicator = viewIndicator;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurroundingLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurroundingLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent; parent is
    // still used to build the root's layout params. Attaching, if requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_surrounding_life, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurroundingLifeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. Views are checked in the order below, and later
    // ones are not searched after a miss.
    missingId: {
      id = R.id.bt_city;
      TextView btCity = rootView.findViewById(id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.bt_diss;
      ImageView btDiss = rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout flView = (LinearLayout) rootView;

      id = R.id.refersh;
      SmartRefreshLayout refersh = rootView.findViewById(id);
      if (refersh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_classify;
      ViewPager viewClassify = rootView.findViewById(id);
      if (viewClassify == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_seach;
      ShapeLinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      return new ActivitySurroundingLifeBinding((LinearLayout) rootView, btCity, btDiss, btSeach,
          flView, refersh, rvList, viewBanner, viewClassify, viewIndicator, viewSeach);
    }
    // Reached only through a break; it turns the failing ID into its full resource name of the
    // form package:id/entry, so a missing refersh view yields a message ending in id/refersh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
