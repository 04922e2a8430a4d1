/*
 * Binds the fragment_red_pack layout, a RelativeLayout root with three ImageViews, a
 * ShapeTextView, a SmartRefreshLayout and a RecyclerView, to public final fields. It also exposes
 * a view field that is the same object as the root. bind resolves the six children by id in a
 * fixed order and throws at the first absent one. inflate just builds the tree and calls bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRedPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btRedPack;

  @NonNull
  public final ShapeTextView btShare;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivAdv1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same instance as rootView, so view and getRoot return one object. No lookup backs this field,
   * so it can never be the reported missing id.
   */
  @NonNull
  public final RelativeLayout view;

  private FragmentRedPackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btRedPack,
      @NonNull ShapeTextView btShare, @NonNull ImageView ivAdv, @NonNull ImageView ivAdv1,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.btRedPack = btRedPack;
    this.btShare = btShare;
    this.ivAdv = ivAdv;
    this.ivAdv1 = ivAdv1;
    this.refresh = refresh;
    this.rvList = rvList;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPackBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups go bt_red_pack, bt_share, iv_adv, iv_adv1, refresh, rv_list. If iv_adv and refresh
      // are both absent, only iv_adv is reported.
      id = R.id.bt_red_pack;
      ImageView btRedPack = rootView.findViewById(id);
      if (btRedPack == null) {
        break missingId;
      }

      id = R.id.bt_share;
      // A view under bt_share that is not a ShapeTextView fails this assignment with
      // ClassCastException rather than taking the missing-id path.
      ShapeTextView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_adv1;
      ImageView ivAdv1 = rootView.findViewById(id);
      if (ivAdv1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root layout itself carries the "view" id.
      RelativeLayout view = (RelativeLayout) rootView;

      // rootView is cast here and in the assignment to view just above, so both fields hold one
      // object. A root that is not a RelativeLayout would already have thrown ClassCastException
      // at that earlier cast.
      return new FragmentRedPackBinding((RelativeLayout) rootView, btRedPack, btShare, ivAdv, ivAdv1,
          refresh, rvList, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
