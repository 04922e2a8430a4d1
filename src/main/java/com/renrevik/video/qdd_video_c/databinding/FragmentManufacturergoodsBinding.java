/*
 * Binds the fragment_manufacturergoods layout, where the SmartRefreshLayout is the root itself and
 * holds an rv_goods RecyclerView. bind stores the root twice, as rootView for getRoot and as
 * refresh. It looks up rv_goods as its one required child and throws NullPointerException with
 * that resource name when it is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentManufacturergoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoods;

  private FragmentManufacturergoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManufacturergoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManufacturergoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it must be non-null only when attachToParent is true, since addView
    // below is called on it.
    View root = inflater.inflate(R.layout.fragment_manufacturergoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManufacturergoodsBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // With one lookup, id can only hold rv_goods when the error path runs.
    int id;
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // Both root parameters receive the same object; this cast repeats the one above and cannot
      // fail once that one has succeeded.
      return new FragmentManufacturergoodsBinding((SmartRefreshLayout) rootView, refresh, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
