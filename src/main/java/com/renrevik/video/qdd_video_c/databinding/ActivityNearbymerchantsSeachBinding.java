/*
 * Binds the activity_nearbymerchants_seach layout: a LinearLayout root with two TextViews, a
 * ShapeEditText, a SmartRefreshLayout and a RecyclerView. The static inflate methods produce the
 * tree and defer to bind. bind resolves the five ids in field order and returns the binding only
 * when all exist; otherwise it throws, naming the first absent id.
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

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNearbymerchantsSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final ShapeEditText etSeach;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Kept private so no caller can pass null or unrelated views; bind is the sole path that fills
   * these fields.
   */
  private ActivityNearbymerchantsSeachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btBack, @NonNull TextView btSeach, @NonNull ShapeEditText etSeach,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.etSeach = etSeach;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbymerchantsSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbymerchantsSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearbymerchants_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbymerchantsSeachBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Every failed lookup leaves this labelled block. The code after the block runs only on that
    // path, because the success path returns from inside it.
    missingId: {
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

      id = R.id.et_seach;
      ShapeEditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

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

      return new ActivityNearbymerchantsSeachBinding((LinearLayout) rootView, btBack, btSeach,
          etSeach, refresh, rvList);
    }
    // With five lookups, a missing rv_list is reported only after the first four succeed. Only one
    // missing id is ever reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
