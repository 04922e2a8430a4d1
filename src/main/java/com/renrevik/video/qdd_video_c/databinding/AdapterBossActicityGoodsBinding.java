/*
 * Binds adapter_boss_acticity_goods, whose root is a LinearLayout, to six typed child views. bind
 * looks the views up in a fixed order and builds the binding only when all six resolve; a
 * NullPointerException names the first missing id. Both inflate overloads delegate to bind, and
 * the constructor only stores what bind found, so a binding never holds a null field.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterBossActicityGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btPurchase;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvXiangouNum;

  /**
   * Argument order must match the call in bind: four parameters are TextView, so swapping two of
   * them would still compile and wire the wrong views.
   */
  private AdapterBossActicityGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btPurchase, @NonNull ImageView ivPic, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginalPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvXiangouNum) {
    this.rootView = rootView;
    this.btPurchase = btPurchase;
    this.ivPic = ivPic;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvXiangouNum = tvXiangouNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBossActicityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossActicityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind receives the view it
    // expects; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.adapter_boss_acticity_goods, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossActicityGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit. Example: if bt_purchase and iv_pic
    // resolve but tv_goods_name does not, id is left on R.id.tv_goods_name, the last three ids are
    // never searched, and the message names tv_goods_name.
    missingId: {
      id = R.id.bt_purchase;
      ShapeTextView btPurchase = (ShapeTextView) rootView.findViewById(id);
      if (btPurchase == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // tv_goods_original_price is searched before tv_goods_price, so if both are missing, the
      // original-price id is the one reported.
      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_xiangou_num;
      TextView tvXiangouNum = (TextView) rootView.findViewById(id);
      if (tvXiangouNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterBossActicityGoodsBinding((LinearLayout) rootView, btPurchase, ivPic,
          tvGoodsName, tvGoodsOriginalPrice, tvGoodsPrice, tvXiangouNum);
    }
    // Converts the id of the failed lookup into its resource name so the exception identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
