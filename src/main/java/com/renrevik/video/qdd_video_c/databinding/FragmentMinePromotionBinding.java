/*
 * Binds the fragment_mine_promotion layout to typed fields: a BLRelativeLayout root, a
 * LinearLayout with ID ll_Info_Empty, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads create the tree and delegate to bind. bind checks three IDs in order and either builds
 * the instance or throws with the resource name of the first missing ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRelativeLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinePromotionBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  /**
   * The promotion-right binding has the same list and refresh views, but this one also requires
   * ll_Info_Empty, so the two layouts cannot be bound in each other's place.
   */
  @NonNull
  public final LinearLayout llInfoEmpty;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMinePromotionBinding(@NonNull BLRelativeLayout rootView,
      @NonNull LinearLayout llInfoEmpty, @NonNull RecyclerView rvPromotionList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llInfoEmpty = llInfoEmpty;
    this.rvPromotionList = rvPromotionList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, so the returned root is always
    // the inflated layout's root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePromotionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // ll_Info_Empty is checked first; a layout missing it fails here before the list or refresh
      // view is looked up.
      id = R.id.ll_Info_Empty;
      LinearLayout llInfoEmpty = rootView.findViewById(id);
      if (llInfoEmpty == null) {
        break missingId;
      }

      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = rootView.findViewById(id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a BLRelativeLayout.
      return new FragmentMinePromotionBinding((BLRelativeLayout) rootView, llInfoEmpty,
          rvPromotionList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
