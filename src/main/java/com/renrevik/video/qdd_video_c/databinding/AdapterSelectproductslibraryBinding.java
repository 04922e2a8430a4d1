/*
 * Inflates the adapter_selectproductslibrary layout and keeps eleven of its child views in final
 * public fields for an adapter to put data into. Either inflate overload hands the new root to
 * bind. bind looks up each ID in turn and either returns one instance or throws a
 * NullPointerException naming the first ID it could not find. The root itself must be a
 * ShapeLinearLayout because of the cast in bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterSelectproductslibraryBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout like viewReport, but reached through getRoot rather than through an
   * ID lookup.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btReport;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final MyTextView itemMarketPrice;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final MyTextView itemPrice;

  @NonNull
  public final ShapeTextView joinLive;

  @NonNull
  public final ShapeTextView removeLive;

  @NonNull
  public final TextView tvIsJoin;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final LinearLayout viewMarketPrice;

  @NonNull
  public final ShapeLinearLayout viewReport;

  /**
   * Private, so bind is the only way to build one. bind passes all eleven views only after each
   * lookup has returned non-null.
   */
  private AdapterSelectproductslibraryBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btReport, @NonNull TextView itemGoodsName,
      @NonNull MyTextView itemMarketPrice, @NonNull ImageView itemPic,
      @NonNull MyTextView itemPrice, @NonNull ShapeTextView joinLive,
      @NonNull ShapeTextView removeLive, @NonNull TextView tvIsJoin,
      @NonNull TextView tvShopName, @NonNull LinearLayout viewMarketPrice,
      @NonNull ShapeLinearLayout viewReport) {
    this.rootView = rootView;
    this.btReport = btReport;
    this.itemGoodsName = itemGoodsName;
    this.itemMarketPrice = itemMarketPrice;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
    this.joinLive = joinLive;
    this.removeLive = removeLive;
    this.tvIsJoin = tvIsJoin;
    this.tvShopName = tvShopName;
    this.viewMarketPrice = viewMarketPrice;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectproductslibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectproductslibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root for bind rather than the parent. Attaching
    // is done by hand afterwards, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_selectproductslibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectproductslibraryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // The first failed check exits here with id left on that view's ID. For example, a missing
    // item_pic stops the block before join_live, and the views after it are never looked up.
    missingId: {
      id = R.id.bt_report;
      TextView btReport = rootView.findViewById(id);
      if (btReport == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = rootView.findViewById(id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_market_price;
      // The assignment casts the found view to MyTextView. If item_market_price is some other kind
      // of view, this throws ClassCastException instead of reaching the missing-ID path.
      MyTextView itemMarketPrice = rootView.findViewById(id);
      if (itemMarketPrice == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_price;
      MyTextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.join_live;
      ShapeTextView joinLive = rootView.findViewById(id);
      if (joinLive == null) {
        break missingId;
      }

      id = R.id.remove_live;
      ShapeTextView removeLive = rootView.findViewById(id);
      if (removeLive == null) {
        break missingId;
      }

      id = R.id.tv_is_join;
      TextView tvIsJoin = rootView.findViewById(id);
      if (tvIsJoin == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_market_price;
      LinearLayout viewMarketPrice = rootView.findViewById(id);
      if (viewMarketPrice == null) {
        break missingId;
      }

      id = R.id.view_report;
      ShapeLinearLayout viewReport = rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      return new AdapterSelectproductslibraryBinding((ShapeLinearLayout) rootView, btReport,
          itemGoodsName, itemMarketPrice, itemPic, itemPrice, joinLive, removeLive, tvIsJoin,
          tvShopName, viewMarketPrice, viewReport);
    }
    // getResourceName maps the leftover id to its package:type/name form, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
