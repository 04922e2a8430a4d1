/*
 * Binds the dialog_llive_audience_manger layout: a ShapeLinearLayout root with a
 * SmartRefreshLayout, a RecyclerView and two MyTextView fields, tvTab and tvTitle. inflate builds
 * the tree and passes its root to bind. bind looks up the four children by id and constructs the
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLliveAudienceMangerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The field is typed as MyTextView, so the layout must declare that class for tv_tab. Otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvTab;

  @NonNull
  public final MyTextView tvTitle;

  private DialogLliveAudienceMangerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull MyTextView tvTab, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLliveAudienceMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLliveAudienceMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_llive_audience_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLliveAudienceMangerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // tv_tab is checked before tv_title, so if both are missing, tv_tab is the one reported.
      id = R.id.tv_tab;
      MyTextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLliveAudienceMangerBinding((ShapeLinearLayout) rootView, refresh, rvList,
          tvTab, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
