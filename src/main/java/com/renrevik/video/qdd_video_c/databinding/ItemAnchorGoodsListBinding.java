/*
 * Gives typed access to the views of the item_anchor_goods_list layout. Both inflate overloads
 * build the view tree and pass its root to bind. A caller that already has a tree calls bind
 * directly. bind finds each of the fifteen child views by id, fails on the first one missing, and
 * only then calls the private constructor. The resulting object holds final references that never
 * change, and getRoot returns the top BLFrameLayout so the caller can place it in a parent.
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
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemAnchorGoodsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot with its concrete
   * BLFrameLayout type.
   */
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final TextView btReport;

  @NonNull
  public final ShapeTextView itemExplain;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemLimitBuy;

  @NonNull
  public final BLTextView itemLimitLootAll;

  @NonNull
  public final MyTextView itemMarketPrice;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final ShapeTextView itemPreviewDisplay;

  @NonNull
  public final MyTextView itemPrice;

  @NonNull
  public final ShapeTextView itemSettingLimit;

  @NonNull
  public final ShapeTextView itemSoldOut;

  @NonNull
  public final ShapeTextView itemTop;

  @NonNull
  public final LinearLayout viewMarketPrice;

  @NonNull
  public final ShapeLinearLayout viewReport;

  /**
   * Private, so every instance comes from bind, which has already checked that all fifteen
   * references are non-null.
   */
  private ItemAnchorGoodsListBinding(@NonNull BLFrameLayout rootView, @NonNull TextView btReport,
      @NonNull ShapeTextView itemExplain, @NonNull TextView itemGoodsName,
      @NonNull TextView itemLimitBuy, @NonNull BLTextView itemLimitLootAll,
      @NonNull MyTextView itemMarketPrice, @NonNull TextView itemNum, @NonNull ImageView itemPic,
      @NonNull ShapeTextView itemPreviewDisplay, @NonNull MyTextView itemPrice,
      @NonNull ShapeTextView itemSettingLimit, @NonNull ShapeTextView itemSoldOut,
      @NonNull ShapeTextView itemTop, @NonNull LinearLayout viewMarketPrice,
      @NonNull ShapeLinearLayout viewReport) {
    this.rootView = rootView;
    this.btReport = btReport;
    this.itemExplain = itemExplain;
    this.itemGoodsName = itemGoodsName;
    this.itemLimitBuy = itemLimitBuy;
    this.itemLimitLootAll = itemLimitLootAll;
    this.itemMarketPrice = itemMarketPrice;
    this.itemNum = itemNum;
    this.itemPic = itemPic;
    this.itemPreviewDisplay = itemPreviewDisplay;
    this.itemPrice = itemPrice;
    this.itemSettingLimit = itemSettingLimit;
    this.itemSoldOut = itemSoldOut;
    this.itemTop = itemTop;
    this.viewMarketPrice = viewMarketPrice;
    this.viewReport = viewReport;
  }

  /**
   * Narrows the ViewBinding return type to BLFrameLayout, so callers can use that class's methods
   * without a cast.
   */
  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root the inflater does not turn the root element's layout
   * attributes into layout params, so whoever adds the view later supplies the params.
   */
  @NonNull
  public static ItemAnchorGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build layout params that suit it; attaching is
   * done separately below. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemAnchorGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; bind must
    // search from that root.
    View root = inflater.inflate(R.layout.item_anchor_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorGoodsListBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // The labelled block gives one exit for every missing view: each failed lookup jumps past the
    // return to the error code below it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported. For example, if item_goods_name and item_price are both missing, id
      // is left at R.id.item_goods_name.
      id = R.id.bt_report;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different class.
      TextView btReport = (TextView) rootView.findViewById(id);
      if (btReport == null) {
        break missingId;
      }

      id = R.id.item_explain;
      ShapeTextView itemExplain = (ShapeTextView) rootView.findViewById(id);
      if (itemExplain == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = (TextView) rootView.findViewById(id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_limit_buy;
      TextView itemLimitBuy = (TextView) rootView.findViewById(id);
      if (itemLimitBuy == null) {
        break missingId;
      }

      id = R.id.item_limit_loot_all;
      BLTextView itemLimitLootAll = (BLTextView) rootView.findViewById(id);
      if (itemLimitLootAll == null) {
        break missingId;
      }

      id = R.id.item_market_price;
      MyTextView itemMarketPrice = (MyTextView) rootView.findViewById(id);
      if (itemMarketPrice == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = (ImageView) rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_preview_display;
      ShapeTextView itemPreviewDisplay = (ShapeTextView) rootView.findViewById(id);
      if (itemPreviewDisplay == null) {
        break missingId;
      }

      id = R.id.item_price;
      MyTextView itemPrice = (MyTextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_setting_limit;
      ShapeTextView itemSettingLimit = (ShapeTextView) rootView.findViewById(id);
      if (itemSettingLimit == null) {
        break missingId;
      }

      id = R.id.item_sold_out;
      ShapeTextView itemSoldOut = (ShapeTextView) rootView.findViewById(id);
      if (itemSoldOut == null) {
        break missingId;
      }

      id = R.id.item_top;
      ShapeTextView itemTop = (ShapeTextView) rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.view_market_price;
      LinearLayout viewMarketPrice = (LinearLayout) rootView.findViewById(id);
      if (viewMarketPrice == null) {
        break missingId;
      }

      id = R.id.view_report;
      ShapeLinearLayout viewReport = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast of rootView also requires the
      // layout's root element to be a BLFrameLayout.
      return new ItemAnchorGoodsListBinding((BLFrameLayout) rootView, btReport, itemExplain,
          itemGoodsName, itemLimitBuy, itemLimitLootAll, itemMarketPrice, itemNum, itemPic,
          itemPreviewDisplay, itemPrice, itemSettingLimit, itemSoldOut, itemTop, viewMarketPrice,
          viewReport);
    }
    // getResourceName returns the full package:type/entry name, e.g. one ending in id/bt_report
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
