/*
 * Gives typed access to five child views of the fragment_circle_chat_person layout, among them a
 * RecyclerView and a SmartRefreshLayout, under a BLRelativeLayout root. Callers get an instance
 * from either inflate overload, or from bind on an already inflated view. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first absent one, so a returned binding
 * never holds a null view. Because the root is typed as BLRelativeLayout, getRoot returns that
 * class without a cast.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleChatPersonBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLLinearLayout llCirclePersonSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCirclePersonSearch;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already passed its null check.
   */
  private FragmentCircleChatPersonBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLLinearLayout llCirclePersonSearch, @NonNull RelativeLayout rlSearchTitle,
      @NonNull RecyclerView rvPromotionList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCirclePersonSearch) {
    this.rootView = rootView;
    this.llCirclePersonSearch = llCirclePersonSearch;
    this.rlSearchTitle = rlSearchTitle;
    this.rvPromotionList = rvPromotionList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCirclePersonSearch = tvCirclePersonSearch;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than parent; attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_chat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleChatPersonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. If rv_promotion_list is absent, the first two lookups
    // pass, id is set to rv_promotion_list, the lookup returns null, and the break leaves the
    // block with that id for the message.
    missingId: {
      id = R.id.ll_circle_person_search;
      BLLinearLayout llCirclePersonSearch = (BLLinearLayout) rootView.findViewById(id);
      if (llCirclePersonSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_title;
      RelativeLayout rlSearchTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = (RecyclerView) rootView.findViewById(id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_search;
      TextView tvCirclePersonSearch = (TextView) rootView.findViewById(id);
      if (tvCirclePersonSearch == null) {
        break missingId;
      }

      // The root is cast to BLRelativeLayout only after all five lookups, so a root of another
      // class throws ClassCastException here rather than at the start.
      return new FragmentCircleChatPersonBinding((BLRelativeLayout) rootView, llCirclePersonSearch,
          rlSearchTitle, rvPromotionList, smartRefreshLayout, tvCirclePersonSearch);
    }
    // Converts the id held after the break into its readable resource name, so the exception says
    // which view was missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
