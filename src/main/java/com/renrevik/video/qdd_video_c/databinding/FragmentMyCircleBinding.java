/*
 * Binds the fragment_my_circle layout: a RelativeLayout root with a CardView, a TextView, a
 * RecyclerView and a SmartRefreshLayout. inflate builds and optionally attaches the tree, then
 * bind finds each child by ID in the order bt_create, is_create, rv_circle, swipe_refresh. It
 * stops at the first absent one and throws NullPointerException with its resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btCreate;

  @NonNull
  public final TextView isCreate;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentMyCircleBinding(@NonNull RelativeLayout rootView, @NonNull CardView btCreate,
      @NonNull TextView isCreate, @NonNull RecyclerView rvCircle,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btCreate = btCreate;
    this.isCreate = isCreate;
    this.rvCircle = rvCircle;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching and throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCircleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bt_create;
      // A view with ID bt_create that is not a CardView fails with ClassCastException at this
      // assignment, not through the missing-view path.
      CardView btCreate = rootView.findViewById(id);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.is_create;
      TextView isCreate = rootView.findViewById(id);
      if (isCreate == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = rootView.findViewById(id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; the four children are passed in the same
      // order they were looked up.
      return new FragmentMyCircleBinding((RelativeLayout) rootView, btCreate, isCreate, rvCircle,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
