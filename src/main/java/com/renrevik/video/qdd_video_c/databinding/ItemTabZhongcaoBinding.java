/*
 * Binds the item_tab_zhongcao layout, whose root is a NestedScrollView holding two RecyclerViews,
 * rvAllTab and rvMyTab. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the two lists by id and wraps them with the root in one object. The fields are final,
 * so a binding always refers to the views that were found when bind ran.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemTabZhongcaoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAllTab;

  @NonNull
  public final RecyclerView rvMyTab;

  private ItemTabZhongcaoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvAllTab, @NonNull RecyclerView rvMyTab) {
    this.rootView = rootView;
    this.rvAllTab = rvAllTab;
    this.rvMyTab = rvMyTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabZhongcaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabZhongcaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached by addView below,
    // so passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_tab_zhongcao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabZhongcaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_all_tab is checked before rv_my_tab, so if both are absent the exception names
    // rv_all_tab.
    missingId: {
      id = R.id.rv_all_tab;
      RecyclerView rvAllTab = rootView.findViewById(id);
      if (rvAllTab == null) {
        break missingId;
      }

      id = R.id.rv_my_tab;
      RecyclerView rvMyTab = rootView.findViewById(id);
      if (rvMyTab == null) {
        break missingId;
      }

      return new ItemTabZhongcaoBinding((NestedScrollView) rootView, rvAllTab, rvMyTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
