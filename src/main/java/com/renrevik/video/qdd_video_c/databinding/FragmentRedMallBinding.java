/*
 * Binds the fragment_red_mall layout, a LinearLayout root with three TextViews, a
 * SmartRefreshLayout and a RecyclerView, to public final fields. inflate builds the tree and
 * delegates to bind, which resolves the five children in a fixed order and hands them to the
 * private constructor. The binding keeps only these references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRedMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAll;

  @NonNull
  public final TextView btDiscountAmount;

  @NonNull
  public final TextView btPrice;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private FragmentRedMallBinding(@NonNull LinearLayout rootView, @NonNull TextView btAll,
      @NonNull TextView btDiscountAmount, @NonNull TextView btPrice,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btDiscountAmount = btDiscountAmount;
    this.btPrice = btPrice;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the caller attaches
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the addView below does the attaching, so
    // attachToParent true must not be combined with a null parent.
    View root = inflater.inflate(R.layout.fragment_red_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedMallBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // The order is bt_all, bt_discount_amount, bt_price, refresh, rv_list. If bt_price and
      // rv_list are both absent, the block exits at bt_price and only that id is reported.
      id = R.id.bt_all;
      TextView btAll = rootView.findViewById(id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_discount_amount;
      TextView btDiscountAmount = rootView.findViewById(id);
      if (btDiscountAmount == null) {
        break missingId;
      }

      id = R.id.bt_price;
      TextView btPrice = rootView.findViewById(id);
      if (btPrice == null) {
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

      // Arguments are positional and the three TextViews share a type, so swapping two of them
      // would still compile; the order must match the constructor's parameters.
      return new FragmentRedMallBinding((LinearLayout) rootView, btAll, btDiscountAmount, btPrice,
          refresh, rvList);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
