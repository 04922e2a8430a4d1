/*
 * Exposes the four children of the activity_boss_template layout, a back ImageView, a
 * SmartRefreshLayout, a RecyclerView and a title TextView, as final fields of a holder whose root
 * is a LinearLayout. Both inflate overloads funnel into bind, which either finds all four views or
 * throws naming the first absent one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBossTemplateBinding implements ViewBinding {

  private final LinearLayout rootView;


  /**
   * Private; bind calls it only once all four views are known to be non-null.
   */
  private ActivityBossTemplateBinding(LinearLayout rootView, ImageView btBack, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBossTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBossTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation; addView below does it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_boss_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBossTemplateBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Order is bt_back, refresh, rv_list, tv_title. If refresh and tv_title are both missing, only
    // refresh is reported, because the search stops at the first gap.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityBossTemplateBinding((LinearLayout) rootView, btBack, refresh, rvList,
          tvTitle);
    }
    // id holds the ID that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ImageView btBack;

  public final SmartRefreshLayout refresh;

  public final RecyclerView rvList;

  public final TextView tvTitle;

}
