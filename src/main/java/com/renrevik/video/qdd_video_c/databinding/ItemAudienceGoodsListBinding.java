/*
 * Gives typed access to the views of the item_audience_goods_list layout. Each inflate overload
 * builds the tree and hands its root to bind, which looks up nineteen child views by id in a fixed
 * order. bind stops at the first one missing and throws a NullPointerException carrying its
 * resource name. When all nineteen are found, the private constructor stores them with the
 * BLFrameLayout root as final fields, and getRoot returns that root.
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
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemAudienceGoodsListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to BLFrameLayout, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final ShapeTextView btDaikaijia;

  @NonNull
  public final TextView btReport;

  @NonNull
  public final ShapeTextView itemBuy;

  @NonNull
  public final ShapeTextView itemBuyLootAll;

  @NonNull
  public final ShapeTextView itemExplain;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemLimitBuy;

  @NonNull
  public final BLTextView itemLimitLootAll;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final ShapeTextView itemPreviewDisplay;

  /**
   * A plain TextView here, while the anchor goods list binding types its price view as MyTextView;
   * the cast in bind depends on the class used in this layout.
   */
  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ShapeTextView itemSettingLimit;

  @NonNull
  public final ShapeTextView itemSoldOut;

  @NonNull
  public final ShapeTextView itemTop;

  @NonNull
  public final TextView viewDaiKaijia;

  @NonNull
  public final LinearLayout viewManger;

  @NonNull
  public final LinearLayout viewPreviewDisplay;

  @NonNull
  public final ShapeLinearLayout viewReport;

  /**
   * Private, so instances only come from bind after every lookup has produced a non-null view.
   */
  private ItemAudienceGoodsListBinding(@NonNull BLFrameLayout rootView,
      @NonNull ShapeTextView btDaikaijia, @NonNull TextView btReport,
      @NonNull ShapeTextView itemBuy, @NonNull ShapeTextView itemBuyLootAll,
      @NonNull ShapeTextView itemExplain, @NonNull TextView itemGoodsName,
      @NonNull TextView itemLimitBuy, @NonNull BLTextView itemLimitLootAll,
      @NonNull TextView itemNum, @NonNull ImageView itemPic,
      @NonNull ShapeTextView itemPreviewDisplay, @NonNull TextView itemPrice,
      @NonNull ShapeTextView itemSettingLimit, @NonNull ShapeTextView itemSoldOut,
      @NonNull ShapeTextView itemTop, @NonNull TextView viewDaiKaijia,
      @NonNull LinearLayout viewManger, @NonNull LinearLayout viewPreviewDisplay,
      @NonNull ShapeLinearLayout viewReport) {
    this.rootView = rootView;
    this.btDaikaijia = btDaikaijia;
    this.btReport = btReport;
    this.itemBuy = itemBuy;
    this.itemBuyLootAll = itemBuyLootAll;
    this.itemExplain = itemExplain;
    this.itemGoodsName = itemGoodsName;
    this.itemLimitBuy = itemLimitBuy;
    this.itemLimitLootAll = itemLimitLootAll;
    this.itemNum = itemNum;
    this.itemPic = itemPic;
    this.itemPreviewDisplay = itemPreviewDisplay;
    this.itemPrice = itemPrice;
    this.itemSettingLimit = itemSettingLimit;
    this.itemSoldOut = itemSoldOut;
    this.itemTop = itemTop;
    this.viewDaiKaijia = viewDaiKaijia;
    this.viewManger = viewManger;
    this.viewPreviewDisplay = viewPreviewDisplay;
    this.viewReport = viewReport;
  }

  /**
   * Returns the root with its concrete BLFrameLayout type instead of a plain View.
   */
  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root's layout attributes are then not applied as
   * layout params, so the caller sets params when adding the view.
   */
  @NonNull
  public static ItemAudienceGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent to the inflater only so it builds layout params that match, and adds the root
   * manually when attachToParent is true. That case needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemAudienceGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root, which is the view bind must search
    // and cast.
    View root = inflater.inflate(R.layout.item_audience_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceGoodsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view that failed when the block is left early.
    int id;
    // Every missing view breaks out of this block to the shared error code; the return inside runs
    // only when nothing broke out.
    missingId: {
      // The order of these lookups decides which id is reported. If bt_daikaijia is present but
      // bt_report and item_buy are both missing, the message names bt_report.
      id = R.id.bt_daikaijia;
      // findViewById also matches rootView itself. A view with this id but a different class makes
      // the cast throw ClassCastException, not the missing-view exception.
      ShapeTextView btDaikaijia = (ShapeTextView) rootView.findViewById(id);
      if (btDaikaijia == null) {
        break missingId;
      }

      id = R.id.bt_report;
      TextView btReport = (TextView) rootView.findViewById(id);
      if (btReport == null) {
        break missingId;
      }

      id = R.id.item_buy;
      ShapeTextView itemBuy = (ShapeTextView) rootView.findViewById(id);
      if (itemBuy == null) {
        break missingId;
      }

      id = R.id.item_buy_loot_all;
      ShapeTextView itemBuyLootAll = (ShapeTextView) rootView.findViewById(id);
      if (itemBuyLootAll == null) {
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
      TextView itemPrice = (TextView) rootView.findViewById(id);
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

      id = R.id.view_dai_kaijia;
      TextView viewDaiKaijia = (TextView) rootView.findViewById(id);
      if (viewDaiKaijia == null) {
        break missingId;
      }

      id = R.id.view_manger;
      LinearLayout viewManger = (LinearLayout) rootView.findViewById(id);
      if (viewManger == null) {
        break missingId;
      }

      id = R.id.view_preview_display;
      LinearLayout viewPreviewDisplay = (LinearLayout) rootView.findViewById(id);
      if (viewPreviewDisplay == null) {
        break missingId;
      }

      id = R.id.view_report;
      ShapeLinearLayout viewReport = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      // All nineteen references are non-null at this point, and the cast makes a BLFrameLayout
      // root a precondition.
      return new ItemAudienceGoodsListBinding((BLFrameLayout) rootView, btDaikaijia, btReport,
          itemBuy, itemBuyLootAll, itemExplain, itemGoodsName, itemLimitBuy, itemLimitLootAll,
          itemNum, itemPic, itemPreviewDisplay, itemPrice, itemSettingLimit, itemSoldOut, itemTop,
          viewDaiKaijia, viewManger, viewPreviewDisplay, viewReport);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
