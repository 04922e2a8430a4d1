/*
 * Binds the adapter_merchant_goods layout, a LinearLayout root with six required children (two
 * ImageViews and four TextViews), to public final fields. An instance comes from inflate, which
 * builds the view tree and passes its root to bind, or from bind on a tree inflated elsewhere.
 * bind checks each child in turn and either constructs the holder or throws naming the missing
 * child, so a holder never carries a null field.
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

import com.renrevik.video.qdd_video_c.R;

public final class AdapterMerchantGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final TextView itemHuiPrice;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRedPrice;

  @NonNull
  public final TextView itemSaleNum;

  @NonNull
  public final ImageView ivPic;

  /**
   * Arguments arrive in the order bind checks them, and bind ensures none is null.
   */
  private AdapterMerchantGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAdd,
      @NonNull TextView itemHuiPrice, @NonNull TextView itemName, @NonNull TextView itemRedPrice,
      @NonNull TextView itemSaleNum, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.itemHuiPrice = itemHuiPrice;
    this.itemName = itemName;
    this.itemRedPrice = itemRedPrice;
    this.itemSaleNum = itemSaleNum;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no parent and no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, which bind requires; the
    // parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_merchant_goods, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Six lookups; the first one that returns null leaves the block immediately.
      id = R.id.bt_add;
      ImageView btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.item_hui_price;
      TextView itemHuiPrice = rootView.findViewById(id);
      if (itemHuiPrice == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_red_price;
      TextView itemRedPrice = rootView.findViewById(id);
      if (itemRedPrice == null) {
        break missingId;
      }

      id = R.id.item_sale_num;
      TextView itemSaleNum = rootView.findViewById(id);
      if (itemSaleNum == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new AdapterMerchantGoodsBinding((LinearLayout) rootView, btAdd, itemHuiPrice, itemName,
          itemRedPrice, itemSaleNum, ivPic);
    }
    // Reached only through break. If item_name is missing, bt_add and item_hui_price were found,
    // id equals the item_name identifier, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
