/*
 * Binds the fragment_live_home layout: bind looks up eight required descendants of a LinearLayout
 * root, from the app bar and coordinator layout to the ViewPager and the plain view_top view, and
 * stores them in final fields. inflate creates the tree and delegates to bind, so both paths fail
 * the same way when the layout lacks one of these ids. The swipeRefresh field here is the androidx
 * SwipeRefreshLayout, not the SmartRefreshLayout used by other bindings in this package.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Typed as androidx SwipeRefreshLayout; if the layout declares another refresh class under
   * swipe_refresh, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept as a plain View, so any view type in the layout satisfies it without a cast.
   */
  @NonNull
  public final View viewTop;

  private FragmentLiveHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView rvRecommend,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.indicator = indicator;
    this.rvRecommend = rvRecommend;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree; the caller adds getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for that parent.
    // Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Eight lookups run in order from appBarLayout to view_top; the first one that returns null
    // breaks out with its id kept in id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base_coordinatorLayout;
      CoordinatorLayout baseCoordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (baseCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      // There is no cast here, so this check only tests presence.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // All eight views are non-null at this point; only the LinearLayout cast of the root can
      // still fail.
      return new FragmentLiveHomeBinding((LinearLayout) rootView, appBarLayout,
          baseCoordinatorLayout, collapsingToolbarLayout, indicator, rvRecommend, swipeRefresh,
          viewPager, viewTop);
    }
    // getResourceName gives the package-qualified name, such as one ending in :id/view_pager, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
