/*
 * Binds the fragment_goods_shaixuan layout, a LinearLayout root holding three TextViews and a
 * RecyclerView, to typed fields. inflate builds the tree from the resource and passes the root to
 * bind. bind resolves the four children in order and returns a binding only when every one exists.
 * Otherwise it throws, naming the first one missing.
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

public final class FragmentGoodsShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAll;

  @NonNull
  public final TextView btPrice;

  @NonNull
  public final TextView btSale;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGoodsShaixuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btAll,
      @NonNull TextView btPrice, @NonNull TextView btSale, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btPrice = btPrice;
    this.btSale = btSale;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so bind always receives the
    // inflated root. A true value requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_goods_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsShaixuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id holds the failed lookup. For example, if bt_all and bt_price are found but
    // bt_sale is missing, the error names bt_sale and rv_list is skipped.
    missingId: {
      id = R.id.bt_all;
      TextView btAll = rootView.findViewById(id);
      if (btAll == null) {
        break missingId;
      }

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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new FragmentGoodsShaixuanBinding((LinearLayout) rootView, btAll, btPrice, btSale,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
