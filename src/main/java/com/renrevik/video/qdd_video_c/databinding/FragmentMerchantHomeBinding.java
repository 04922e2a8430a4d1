/*
 * Binds the fragment_merchant_home layout, whose root is a SmartRefreshLayout holding the btn_card
 * and tv_rx TextViews and two RecyclerViews, rv_card_list and rv_goods_recommend. bind finds the
 * four children by id in field order and takes refresh from the root itself, so refresh and
 * getRoot are one object. Any missing child aborts with a NullPointerException naming it, and a
 * root of another type fails with ClassCastException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMerchantHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnCard;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvGoodsRecommend;

  @NonNull
  public final TextView tvRx;

  private FragmentMerchantHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnCard, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvCardList, @NonNull RecyclerView rvGoodsRecommend,
      @NonNull TextView tvRx) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.refresh = refresh;
    this.rvCardList = rvCardList;
    this.rvGoodsRecommend = rvGoodsRecommend;
    this.tvRx = tvRx;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_merchant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_card;
      TextView btnCard = (TextView) rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it has no null check and never sets
      // id. A failed cast here throws ClassCastException before the remaining lookups run.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_card_list;
      RecyclerView rvCardList = (RecyclerView) rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_goods_recommend;
      RecyclerView rvGoodsRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsRecommend == null) {
        break missingId;
      }

      // The last lookup; if only tv_rx is missing, the three views found above are discarded and
      // the message names tv_rx.
      id = R.id.tv_rx;
      TextView tvRx = (TextView) rootView.findViewById(id);
      if (tvRx == null) {
        break missingId;
      }

      return new FragmentMerchantHomeBinding((SmartRefreshLayout) rootView, btnCard, refresh,
          rvCardList, rvGoodsRecommend, tvRx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
