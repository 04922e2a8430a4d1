/*
 * Binds the fragment_busubess_card layout, exposing a RecyclerView, a SideBarLayout and a
 * SmartRefreshLayout as non-null fields under a LinearLayout root. Both inflate overloads inflate
 * the layout and pass the root to bind. bind checks the three ids in order and throws with the
 * name of the first missing one instead of returning a partly filled binding.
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

import com.dallalor.mclibrary.views.sidebar.SideBarLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBusubessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentBusubessCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SideBarLayout sidebar, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.sidebar = sidebar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusubessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusubessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root itself. The separate addView
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_busubess_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusubessCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_list, sidebar, swipe_refresh. If both sidebar and swipe_refresh
    // are absent, only sidebar is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new FragmentBusubessCardBinding((LinearLayout) rootView, rvList, sidebar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
