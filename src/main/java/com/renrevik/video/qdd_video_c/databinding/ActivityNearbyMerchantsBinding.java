/*
 * Binds the activity_nearby_merchants layout, whose LinearLayout root holds four TextViews, a
 * RecyclerView, a SmartRefreshLayout and a ShapeTextView. inflate only creates the tree and
 * optionally attaches it, while bind checks all seven ids and builds the instance. An instance
 * therefore exists only when every id resolved to a view of its field's type.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNearbyMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btArea;

  /**
   * bt_back is a TextView here, while the adviser, list and new friend bindings hold the same id
   * as an ImageView, so code sharing the id must not assume one view type.
   */
  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final TextView btTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final ShapeTextView tvHintSeach;

  private ActivityNearbyMerchantsBinding(@NonNull LinearLayout rootView, @NonNull TextView btArea,
      @NonNull TextView btBack, @NonNull TextView btSeach, @NonNull TextView btTab,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull ShapeTextView tvHintSeach) {
    this.rootView = rootView;
    this.btArea = btArea;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.btTab = btTab;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvHintSeach = tvHintSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_nearby_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyMerchantsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.bt_area;
      // Each lookup's result is assigned to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than breaking out of the block.
      TextView btArea = rootView.findViewById(id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.bt_back;
      TextView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.bt_tab;
      TextView btTab = rootView.findViewById(id);
      if (btTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hint_seach;
      ShapeTextView tvHintSeach = rootView.findViewById(id);
      if (tvHintSeach == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root cast still fails for a root that
      // is not a LinearLayout.
      return new ActivityNearbyMerchantsBinding((LinearLayout) rootView, btArea, btBack, btSeach,
          btTab, recyclerView, swipeRefresh, tvHintSeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
