/*
 * Binds the fragment_recommend_tab layout: a LinearLayout root holding an XTabLayout, an
 * ImageView, a LinearLayout, a plain View and a ViewPager, with flView exposing the root itself.
 * Both inflate overloads inflate detached, optionally attach, then call bind. bind takes flView
 * from the root and then resolves the five children by ID in order, throwing NullPointerException
 * with the resource name of the first missing ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.renrevik.video.qdd_video_c.R;

public final class FragmentRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flView;

  @NonNull
  public final XTabLayout tabView;

  @NonNull
  public final ImageView tvMoreTab;

  @NonNull
  public final LinearLayout viewTab;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager viewpager;

  private FragmentRecommendTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flView, @NonNull XTabLayout tabView, @NonNull ImageView tvMoreTab,
      @NonNull LinearLayout viewTab, @NonNull View viewTop, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flView = flView;
    this.tabView = tabView;
    this.tvMoreTab = tvMoreTab;
    this.viewTab = viewTab;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendTabBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing ID can be reported.
    LinearLayout flView = (LinearLayout) rootView;

    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tab_view;
      XTabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_more_tab;
      ImageView tvMoreTab = rootView.findViewById(id);
      if (tvMoreTab == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      // view_top is typed as plain View, so a view of any class with that ID is accepted.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // flView and rootView are the same object, so getRoot() and flView return one view.
      return new FragmentRecommendTabBinding((LinearLayout) rootView, flView, tabView, tvMoreTab,
          viewTab, viewTop, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
