/*
 * Binds the recy_search_multi_goods layout, a LinearLayout root holding a RecyclerView and a
 * TextView. The inflate overloads create the root unattached and pass it to bind. bind finds
 * recycler_view and then tv_goods_more by id before building the instance through the private
 * constructor.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class RecySearchMultiGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsMore;

  private RecySearchMultiGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGoodsMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGoodsMore = tvGoodsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecySearchMultiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecySearchMultiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; attaching happens
    // below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.recy_search_multi_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecySearchMultiGoodsBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recycler_view was missing, control never reaches here, so only the first absent view is
      // named.
      id = R.id.tv_goods_more;
      TextView tvGoodsMore = rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new RecySearchMultiGoodsBinding((LinearLayout) rootView, recyclerView, tvGoodsMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
