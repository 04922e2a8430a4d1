/*
 * Gives typed access to the six child views of the activity_merchant_seach layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from that layout and hand its root to bind.
 * bind resolves bt_back, clean_seach, et_seach, refresh, rv_list and view_seach in that order and
 * builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * that names the first ID it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView cleanSeach;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout viewSeach;

  /**
   * Reachable only through bind, so each field is set from a view that lookup has already
   * confirmed exists.
   */
  private ActivityMerchantSeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView cleanSeach, @NonNull EditText etSeach,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.cleanSeach = cleanSeach;
    this.etSeach = etSeach;
    this.refresh = refresh;
    this.rvList = rvList;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which
    // matters because bind casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_merchant_seach, parent, false);
    // The manual attach requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSeachBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure path reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.clean_seach;
      ImageView cleanSeach = rootView.findViewById(id);
      if (cleanSeach == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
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

      id = R.id.view_seach;
      LinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMerchantSeachBinding((LinearLayout) rootView, btBack, cleanSeach, etSeach,
          refresh, rvList, viewSeach);
    }
    // The numeric ID is turned into its resource name, such as package:id/rv_list, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
