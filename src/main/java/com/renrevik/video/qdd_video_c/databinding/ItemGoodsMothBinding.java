/*
 * Binds R.layout.item_goods_moth, a ShapeLinearLayout item with an image, several price, heat,
 * label and title texts, a MyTextView, and three inner layouts. inflate builds the tree and calls
 * bind, and bind can also wrap an existing tree. bind searches for thirteen children by id in a
 * fixed order and stops at the first one missing, reporting only that id. Because the binding is
 * created only after every lookup succeeds, each public field refers to a live view once inflate
 * or bind returns.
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
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemGoodsMothBinding implements ViewBinding {
  /**
   * The outer layout, distinct from viewLeft, which is found by id inside it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHeatValue;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvRedOriginaPrice;

  @NonNull
  public final TextView tvRedPack;

  /**
   * Declared as MyTextView, so the tv_redpac_price view in the layout must be that type or a
   * subclass. Otherwise the generic findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvRedpacPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both this layout and viewNoRedGoods are required by bind; the lookup treats neither as
   * optional.
   */
  @NonNull
  public final LinearLayout viewIsRedGoods;

  /**
   * Found by id rather than taken from the root, unlike the sidebar pattern where a field aliases
   * the root.
   */
  @NonNull
  public final ShapeLinearLayout viewLeft;

  @NonNull
  public final LinearLayout viewNoRedGoods;

  private ItemGoodsMothBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvHeat, @NonNull TextView tvHeatValue, @NonNull TextView tvLabelName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvRedOriginaPrice, @NonNull TextView tvRedPack,
      @NonNull MyTextView tvRedpacPrice, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewIsRedGoods, @NonNull ShapeLinearLayout viewLeft,
      @NonNull LinearLayout viewNoRedGoods) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvHeat = tvHeat;
    this.tvHeatValue = tvHeatValue;
    this.tvLabelName = tvLabelName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvRedOriginaPrice = tvRedOriginaPrice;
    this.tvRedPack = tvRedPack;
    this.tvRedpacPrice = tvRedpacPrice;
    this.tvTitle = tvTitle;
    this.viewIsRedGoods = viewIsRedGoods;
    this.viewLeft = viewLeft;
    this.viewNoRedGoods = viewNoRedGoods;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMothBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets layout params come from the container while leaving
    // the attach decision to the flag. With the flag true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_goods_moth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMothBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Thirteen lookups follow in this order. For example, if tv_price and view_left were both
      // absent, the search would stop at tv_price, and view_left would never be checked or
      // reported.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_heat_value;
      TextView tvHeatValue = rootView.findViewById(id);
      if (tvHeatValue == null) {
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

      id = R.id.tv_red_origina_price;
      TextView tvRedOriginaPrice = rootView.findViewById(id);
      if (tvRedOriginaPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_pack;
      TextView tvRedPack = rootView.findViewById(id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tv_redpac_price;
      // Since findViewById is generic, a view with this id but the wrong type fails with
      // ClassCastException here, not through the missing-id path.
      MyTextView tvRedpacPrice = rootView.findViewById(id);
      if (tvRedpacPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_is_red_goods;
      // Each remaining lookup sets id before searching, so whichever one breaks leaves its own id
      // for the error message.
      LinearLayout viewIsRedGoods = rootView.findViewById(id);
      if (viewIsRedGoods == null) {
        break missingId;
      }

      id = R.id.view_left;
      ShapeLinearLayout viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_no_red_goods;
      LinearLayout viewNoRedGoods = rootView.findViewById(id);
      if (viewNoRedGoods == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ShapeLinearLayout. The constructor arguments must stay in the same order as its
      // parameters, because several share the TextView type and a swap would still compile.
      return new ItemGoodsMothBinding((ShapeLinearLayout) rootView, ivPic, tvHeat, tvHeatValue,
          tvLabelName, tvPrice, tvPriceOriginal, tvRedOriginaPrice, tvRedPack, tvRedpacPrice,
          tvTitle, viewIsRedGoods, viewLeft, viewNoRedGoods);
    }
    // Reached only by a break, with id naming the first missing child; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
