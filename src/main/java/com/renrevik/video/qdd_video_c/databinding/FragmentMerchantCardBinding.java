/*
 * Binds the fragment_merchant_card layout, whose root is a SmartRefreshLayout wrapping an rv_card
 * RecyclerView. Both inflate overloads end in bind, which reuses the root as the refresh field and
 * requires rv_card as its one child. A wrong root type raises ClassCastException, and a missing
 * rv_card raises NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMerchantCardBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the root object, so refresh and getRoot return the same view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCard;

  private FragmentMerchantCardBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCard) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater; a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCardBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    int id;
    // Only rv_card can break out of this block, so the message always names it.
    missingId: {
      id = R.id.rv_card;
      RecyclerView rvCard = (RecyclerView) rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      return new FragmentMerchantCardBinding((SmartRefreshLayout) rootView, refresh, rvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
