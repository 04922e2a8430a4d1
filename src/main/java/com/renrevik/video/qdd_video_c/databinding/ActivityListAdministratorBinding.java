/*
 * Binds R.layout.activity_list_administrator: inflate builds the view tree, and bind looks up
 * eight children by id and stores them in public final fields behind a LinearLayout root. bind is
 * the only caller of the private constructor and calls it only after all eight lookups succeed, so
 * every field is non-null, while the first id it cannot find ends in a NullPointerException that
 * names it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * 管理员列表
 */
public final class ActivityListAdministratorBinding implements ViewBinding {

  /**
   * The root as bind received it; getRoot returns it, and the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final EditText etSeach;

  /**
   * Declared as SmartRefreshLayout, so the view with the id refresh must be of that class, or the
   * cast in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewHead;

  private ActivityListAdministratorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull TextView btRight, @NonNull EditText etSeach,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btRight = btRight;
    this.etSeach = etSeach;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_list_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAdministratorBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its id.
    int id;
    missingId: {
      // The lookups follow field order; for example, a layout lacking bt_right fails at the second
      // step with that name, and et_seach and the views after it are never searched.
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = (TextView) rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = (EditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = (RelativeLayout) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Casting rootView here means that a root of another type throws ClassCastException only
      // after every child lookup has succeeded.
      return new ActivityListAdministratorBinding((LinearLayout) rootView, btBack, btRight, etSeach,
          refresh, rvList, tvTips, tvTitle, viewHead);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
