/*
 * Wraps the adapter_merchant_home_goods layout, whose root is a ShadowLayout, with nine required
 * children: two ImageViews, six TextViews and a ShapeLinearLayout. Control runs from inflate
 * through bind, or straight into bind for a view tree inflated elsewhere. bind tries each child in
 * a fixed order and either returns a fully populated holder or throws naming the first child it
 * could not find. The fields are final, so a holder stays tied to the one view tree it was bound
 * to.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterMerchantHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView addCar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout viewRedPacket;

  /**
   * Private, so every instance is built by bind after all nine lookups have succeeded.
   */
  private AdapterMerchantHomeGoodsBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView addCar, @NonNull ImageView ivPic, @NonNull TextView tvLabelName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal, @NonNull TextView tvRedPacket,
      @NonNull TextView tvSales, @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout viewRedPacket) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.ivPic = ivPic;
    this.tvLabelName = tvLabelName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvRedPacket = tvRedPacket;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
    this.viewRedPacket = viewRedPacket;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout root; this is the view callers attach or add to a container.
    return rootView;
  }

  @NonNull
  public static AdapterMerchantHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params from that parent while the call
    // still returns the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.adapter_merchant_home_goods, parent, false);
    if (attachToParent) {
      // attachToParent is trusted as given; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantHomeGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which identifier is reported when several children are absent:
      // add_car is checked first and view_red_packet last.
      id = R.id.add_car;
      ImageView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_packet;
      // findViewById returns a generic type, so assigning the result casts it; a view of another
      // class under view_red_packet throws ClassCastException before the null check runs.
      ShapeLinearLayout viewRedPacket = rootView.findViewById(id);
      if (viewRedPacket == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed anything other than a
      // ShadowLayout.
      return new AdapterMerchantHomeGoodsBinding((ShadowLayout) rootView, addCar, ivPic, tvLabelName,
          tvPrice, tvPriceOriginal, tvRedPacket, tvSales, tvTitle, viewRedPacket);
    }
    // id still holds the identifier of the failed lookup, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
