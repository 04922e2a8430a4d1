/*
 * Binds the fragment_nearby_merchants layout, whose LinearLayout root backs nine public view
 * fields, one of which is the root itself. inflate creates the tree without attaching, optionally
 * adds it to the parent, and calls bind. bind resolves eight children by ID in a fixed order,
 * takes flView straight from the root, and throws NullPointerException naming the first ID it
 * cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNearbyMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSeach;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a
   * lookup, so it can never be reported missing.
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

  /**
   * Typed as plain View, so a view of any class with ID view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FragmentNearbyMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSeach, @NonNull LinearLayout flView,
      @NonNull SmartRefreshLayout refersh, @NonNull RecyclerView rvList, @NonNull Banner viewBanner,
      @NonNull ViewPager viewClassify, @NonNull MagicIndicator viewIndicator,
      @NonNull ShapeLinearLayout viewSeach, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btSeach = btSeach;
    this.flView = flView;
    this.refersh = refersh;
    this.rvList = rvList;
    this.viewBanner = viewBanner;
    this.viewClassify = viewClassify;
    this.viewIndicator = viewIndicator;
    this.viewSeach = viewSeach;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_nearby_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyMerchantsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      // No ID lookup here: the cast ties flView to the root. If the root is not a LinearLayout,
      // the ClassCastException is thrown at this point, after bt_seach has already been found.
      LinearLayout flView = (LinearLayout) rootView;

      // id still holds bt_seach until this assignment, which does no harm because the flView step
      // cannot break.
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

      id = R.id.view_top;
      // Last lookup; execution reaches the constructor call only when all eight IDs resolve.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flView, so getRoot() and flView return the
      // same view.
      return new FragmentNearbyMerchantsBinding((LinearLayout) rootView, btSeach, flView, refersh,
          rvList, viewBanner, viewClassify, viewIndicator, viewSeach, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
