/*
 * Binds the fragment_merchant_goods layout: a LinearLayout root containing a SmartRefreshLayout
 * with id refresh and three RecyclerViews, rv_goods, rv_store and rv_two_store. Unlike the card
 * and manufacturer bindings, refresh is a descendant found by id, not the root, so getRoot and
 * refresh are different views. inflate builds the tree, and bind throws on the first missing id in
 * field order.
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

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMerchantGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; the lookup in bind throws if it is absent.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final RecyclerView rvTwoStore;

  private FragmentMerchantGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvStore, @NonNull RecyclerView rvTwoStore) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
    this.rvStore = rvStore;
    this.rvTwoStore = rvTwoStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_merchant_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Four lookups run in the order refresh, rv_goods, rv_store, rv_two_store. If rv_store and
    // rv_two_store are both missing, the message names rv_store.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = (RecyclerView) rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.rv_two_store;
      RecyclerView rvTwoStore = (RecyclerView) rootView.findViewById(id);
      if (rvTwoStore == null) {
        break missingId;
      }

      // Only the cast of the root to LinearLayout can still fail here.
      return new FragmentMerchantGoodsBinding((LinearLayout) rootView, refresh, rvGoods, rvStore,
          rvTwoStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
