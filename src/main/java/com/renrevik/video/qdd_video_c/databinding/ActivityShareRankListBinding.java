/*
 * Binds the activity_share_rank_list layout, whose root is a LinearLayout, to its back ImageView,
 * its RecyclerView and its SmartRefreshLayout. The inflate overloads create the tree and pass it
 * to bind, which finds the three views by id and builds the binding. A missing view makes bind
 * throw NullPointerException with that view's resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShareRankBack;

  @NonNull
  public final RecyclerView rvPromotionDetailList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityShareRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShareRankBack, @NonNull RecyclerView rvPromotionDetailList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.imgShareRankBack = imgShareRankBack;
    this.rvPromotionDetailList = rvPromotionDetailList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below when attachToParent is true,
    // which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRankListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // A null lookup breaks out of this block, keeping the failed id so the exception below can
    // name it.
    missingId: {
      id = R.id.img_share_rank_back;
      ImageView imgShareRankBack = (ImageView) rootView.findViewById(id);
      if (imgShareRankBack == null) {
        break missingId;
      }

      id = R.id.rv_promotion_detail_list;
      RecyclerView rvPromotionDetailList = (RecyclerView) rootView.findViewById(id);
      if (rvPromotionDetailList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The cast needs the view under this id to be a SmartRefreshLayout; any other type throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Example: if rv_promotion_detail_list is absent, the first lookup succeeds, the second
      // breaks out, and this line and the third lookup are never reached.
      return new ActivityShareRankListBinding((LinearLayout) rootView, imgShareRankBack,
          rvPromotionDetailList, smartRefreshLayout);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
