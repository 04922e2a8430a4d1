/*
 * Gives typed access to the views of the manage-setting layout: a LinearLayout root, a btBack
 * ImageView, a RecyclerView, a tvTitle text and a RelativeLayout viewHead. Both inflate overloads
 * end in bind, which requires all four IDs to resolve under the root before the private
 * constructor runs. Otherwise it throws a NullPointerException naming the first one that is
 * missing.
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

public final class ActivityManageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView rvManger;

  @NonNull
  public final TextView tvTitle;

  /**
   * Here view_head is bound as a plain RelativeLayout, while ActivityMallBinding binds the same ID
   * name as a nested LayoutTitleBinding. Matching ID names do not imply the same type across
   * layouts.
   */
  @NonNull
  public final RelativeLayout viewHead;

  private ActivityManageSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull RecyclerView rvManger, @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.rvManger = rvManger;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens by hand below. A non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run back, list, title, header. The first null in that order is the one named in
      // the exception.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.rv_manger;
      RecyclerView rvManger = rootView.findViewById(id);
      if (rvManger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here, after all four lookups have passed.
      return new ActivityManageSettingBinding((LinearLayout) rootView, btBack, rvManger, tvTitle,
          viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
