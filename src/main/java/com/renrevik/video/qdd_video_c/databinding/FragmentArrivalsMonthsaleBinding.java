/*
 * Binds the fragment_arrivals_monthsale layout, exposing three text buttons, a SmartRefreshLayout,
 * a RecyclerView and a RelativeLayout header as non-null fields. The inflate overloads inflate the
 * layout and delegate to bind. bind is the single place where views are resolved and checked. A
 * binding is only ever built after all six lookups succeed; otherwise bind throws with the
 * resource name of the first missing view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArrivalsMonthsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPrice;

  @NonNull
  public final TextView btSale;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private and only called from bind, which guarantees that each argument is non-null.
   */
  private FragmentArrivalsMonthsaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btPrice, @NonNull TextView btSale, @NonNull TextView btSelect,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btPrice = btPrice;
    this.btSale = btSale;
    this.btSelect = btSelect;
    this.refresh = refresh;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrivalsMonthsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrivalsMonthsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached; when attachToParent is true it is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_arrivals_monthsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrivalsMonthsaleBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order: bt_price, bt_sale, bt_select, refresh, rv_list, view_top. The first
    // one that returns null ends the search.
    missingId: {
      id = R.id.bt_price;
      TextView btPrice = rootView.findViewById(id);
      if (btPrice == null) {
        break missingId;
      }

      id = R.id.bt_sale;
      TextView btSale = rootView.findViewById(id);
      if (btSale == null) {
        break missingId;
      }

      id = R.id.bt_select;
      TextView btSelect = rootView.findViewById(id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below rootView, so rv_list is found even if it is
      // nested inside the refresh layout rather than being a direct child.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a LinearLayout or the cast throws.
      return new FragmentArrivalsMonthsaleBinding((LinearLayout) rootView, btPrice, btSale,
          btSelect, refresh, rvList, viewTop);
    }
    // Builds the message from the id that failed, by resolving it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
