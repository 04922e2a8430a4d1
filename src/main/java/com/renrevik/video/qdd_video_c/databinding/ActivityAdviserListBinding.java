/*
 * Binds the adviser list screen: a back icon, a SmartRefreshLayout, a title bar, a RecyclerView
 * and a title text. inflate builds the layout without attaching it, attaches it only on request,
 * then hands the root to bind, which looks each view up by ID in a fixed order. The returned
 * binding holds all five views as final fields, so a caller can use them directly after one
 * successful bind, and a layout missing any of them fails at bind time instead of later.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAdviserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvLsit;

  @NonNull
  public final TextView tvTitle;

  private ActivityAdviserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvLsit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rvLsit = rvLsit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens separately below
    // so the inflated view itself stays in root.
    View root = inflater.inflate(R.layout.activity_adviser_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviserListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Only the first missing view is reported: if both refresh and tv_title were absent, the
    // message would name refresh, since the block exits there.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById returns whatever view has this ID, and the assignment checks its class, so a
      // view of another class under refresh throws ClassCastException rather than breaking out.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_lsit;
      RecyclerView rvLsit = rootView.findViewById(R.id.rv_lsit);
      if (rvLsit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes rootView is the layout's LinearLayout root; passing any other kind of view fails
      // on the cast.
      return new ActivityAdviserListBinding((LinearLayout) rootView, ivBack, refresh, rlTitle,
          rvLsit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
