/*
 * Binds the fragment_mine_promotion_right layout, exposing its BLRelativeLayout root, a
 * RecyclerView and a SmartRefreshLayout. bind resolves the two children by ID in order and throws
 * a NullPointerException naming the first one not found. Both inflate overloads inflate detached,
 * optionally attach, and then bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRelativeLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinePromotionRightBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMinePromotionRightBinding(@NonNull BLRelativeLayout rootView,
      @NonNull RecyclerView rvPromotionList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvPromotionList = rvPromotionList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePromotionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePromotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false only shapes the layout params; the explicit
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_promotion_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePromotionRightBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // If rv_promotion_list is present but smart_refresh_layout is not, id is overwritten with
      // smart_refresh_layout before the break, so the message names that one.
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

      // The root must be a BLRelativeLayout or the cast throws ClassCastException.
      return new FragmentMinePromotionRightBinding((BLRelativeLayout) rootView, rvPromotionList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
