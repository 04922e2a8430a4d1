/*
 * Wraps the fragment_message_read_person layout, whose root is a BLRelativeLayout, and exposes its
 * RecyclerView and SmartRefreshLayout. Either inflate overload inflates without attaching,
 * optionally adds the root to the parent, then calls bind, which resolves both children by ID and
 * throws if one is missing.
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

public final class FragmentMessageReadPersonBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMessageReadPersonBinding(@NonNull BLRelativeLayout rootView,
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
  public static FragmentMessageReadPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_message_read_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReadPersonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // rv_promotion_list is checked first, so when both views are absent the exception names this
      // ID.
      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = rootView.findViewById(id);
      if (rvPromotionList == null) {
        break missingId;
      }

      // Reached only after rv_promotion_list was found; overwriting id here makes the message name
      // smart_refresh_layout if this lookup fails.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a BLRelativeLayout.
      return new FragmentMessageReadPersonBinding((BLRelativeLayout) rootView, rvPromotionList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
