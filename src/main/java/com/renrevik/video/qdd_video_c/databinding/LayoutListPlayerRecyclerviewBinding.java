/*
 * Binds the layout_list_player_recyclerview layout to five typed views: a list that supports an
 * empty view, a Lottie loading animation, a swipe-refresh container, an empty-state RelativeLayout
 * and a refresh TextView. Unlike the other inflate variants, this one inflates the layout straight
 * into a caller-supplied parent, and the parent itself becomes the binding's root, so getRoot
 * returns that parent rather than a new view. bind searches the given root for each id in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AlivcSwipeRefreshLayout;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.RecyclerViewEmptySupport;

public final class LayoutListPlayerRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerViewEmptySupport listPlayerRecyclerview;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutListPlayerRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerViewEmptySupport listPlayerRecyclerview,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull AlivcSwipeRefreshLayout refreshView, @NonNull RelativeLayout rlEmptyView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.loadingAnimation = loadingAnimation;
    this.refreshView = refreshView;
    this.rlEmptyView = rlEmptyView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails fast with the message "parent" before any inflation, because the inflated
    // views have no other container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they already sit under
    // parent when bind searches it; the View that inflate returns is not kept.
    inflater.inflate(R.layout.layout_list_player_recyclerview, parent);
    // Binding parent means each lookup searches the whole subtree of parent, not only the views
    // that were just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_player_recyclerview;
      RecyclerViewEmptySupport listPlayerRecyclerview = rootView.findViewById(id);
      if (listPlayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      AlivcSwipeRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type can serve as the
      // root here.
      return new LayoutListPlayerRecyclerviewBinding(rootView, listPlayerRecyclerview,
          loadingAnimation, refreshView, rlEmptyView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
