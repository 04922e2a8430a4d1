/*
 * Wraps the dialog_goods_sku layout: a ShapeLinearLayout root and sixteen child views, namely four
 * ImageViews, six TextViews, three RecyclerViews, a ShapeTextView, an EditText and a LinearLayout.
 * Both inflate overloads feed the inflated root to bind. bind fetches the sixteen views by ID in a
 * fixed order and passes them to the private constructor only once all are found. A finished
 * binding therefore holds seventeen non-null final references, while a layout lacking any one ID
 * yields a NullPointerException and no binding.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btAddNum;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btDaohang;

  @NonNull
  public final ImageView btSubNum;

  @NonNull
  public final ImageView ivGoodsPic;

  /**
   * Typed as TextView, not ImageView, so code using it must treat it as text.
   */
  @NonNull
  public final TextView ivGoodsPrice;

  @NonNull
  public final TextView oneTvGuge;

  @NonNull
  public final RecyclerView rvOneGuige;

  @NonNull
  public final RecyclerView rvPeisType;

  @NonNull
  public final RecyclerView rvTwoGuige;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * An EditText, so unlike the TextView fields its content can be edited in place.
   */
  @NonNull
  public final EditText tvPurchaseNum;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvZitiCity;

  @NonNull
  public final TextView twoTvGuge;

  @NonNull
  public final LinearLayout viewZiti;

  /**
   * Private constructor whose seventeen parameters follow the same order as bind's lookups; only
   * bind calls it.
   */
  private DialogGoodsSkuBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView btAddNum,
      @NonNull ImageView btClose, @NonNull TextView btDaohang, @NonNull ImageView btSubNum,
      @NonNull ImageView ivGoodsPic, @NonNull TextView ivGoodsPrice, @NonNull TextView oneTvGuge,
      @NonNull RecyclerView rvOneGuige, @NonNull RecyclerView rvPeisType,
      @NonNull RecyclerView rvTwoGuige, @NonNull ShapeTextView tvOk,
      @NonNull EditText tvPurchaseNum, @NonNull TextView tvSaleNum, @NonNull TextView tvZitiCity,
      @NonNull TextView twoTvGuge, @NonNull LinearLayout viewZiti) {
    this.rootView = rootView;
    this.btAddNum = btAddNum;
    this.btClose = btClose;
    this.btDaohang = btDaohang;
    this.btSubNum = btSubNum;
    this.ivGoodsPic = ivGoodsPic;
    this.ivGoodsPrice = ivGoodsPrice;
    this.oneTvGuge = oneTvGuge;
    this.rvOneGuige = rvOneGuige;
    this.rvPeisType = rvPeisType;
    this.rvTwoGuige = rvTwoGuige;
    this.tvOk = tvOk;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvSaleNum = tvSaleNum;
    this.tvZitiCity = tvZitiCity;
    this.twoTvGuge = twoTvGuge;
    this.viewZiti = viewZiti;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params during inflation; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, never the parent, because inflation used false.
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_add_num;
      ImageView btAddNum = rootView.findViewById(id);
      if (btAddNum == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_daohang;
      TextView btDaohang = rootView.findViewById(id);
      if (btDaohang == null) {
        break missingId;
      }

      id = R.id.bt_sub_num;
      ImageView btSubNum = rootView.findViewById(id);
      if (btSubNum == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_goods_price;
      TextView ivGoodsPrice = rootView.findViewById(id);
      if (ivGoodsPrice == null) {
        break missingId;
      }

      id = R.id.one_tv_guge;
      TextView oneTvGuge = rootView.findViewById(id);
      if (oneTvGuge == null) {
        break missingId;
      }

      id = R.id.rv_one_guige;
      RecyclerView rvOneGuige = rootView.findViewById(id);
      if (rvOneGuige == null) {
        break missingId;
      }

      id = R.id.rv_peis_type;
      RecyclerView rvPeisType = rootView.findViewById(id);
      if (rvPeisType == null) {
        break missingId;
      }

      id = R.id.rv_two_guige;
      RecyclerView rvTwoGuige = rootView.findViewById(id);
      if (rvTwoGuige == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      // The generic findViewById assigns to EditText, so a plain TextView under this ID would
      // throw ClassCastException rather than return null.
      EditText tvPurchaseNum = rootView.findViewById(id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_ziti_city;
      TextView tvZitiCity = rootView.findViewById(id);
      if (tvZitiCity == null) {
        break missingId;
      }

      id = R.id.two_tv_guge;
      TextView twoTvGuge = rootView.findViewById(id);
      if (twoTvGuge == null) {
        break missingId;
      }

      id = R.id.view_ziti;
      LinearLayout viewZiti = rootView.findViewById(id);
      if (viewZiti == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share the
      // type TextView or ImageView, so swapping two of them would still compile. The cast to
      // ShapeLinearLayout throws ClassCastException for any other root type.
      return new DialogGoodsSkuBinding((ShapeLinearLayout) rootView, btAddNum, btClose, btDaohang,
          btSubNum, ivGoodsPic, ivGoodsPrice, oneTvGuge, rvOneGuige, rvPeisType, rvTwoGuige, tvOk,
          tvPurchaseNum, tvSaleNum, tvZitiCity, twoTvGuge, viewZiti);
    }
    // Lookups run in field order, so if the first eleven succeed but tv_purchase_num is absent, id
    // names tv_purchase_num and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
