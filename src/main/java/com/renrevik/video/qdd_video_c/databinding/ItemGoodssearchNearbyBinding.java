/*
 * Binds R.layout.item_goodssearch_nearby, a LinearLayout holding a goods name text, a price text
 * and an image. inflate creates the tree and delegates to bind, and bind also works on an existing
 * tree. It finds the three children in the order name, price, image, and returns a binding only if
 * all exist; the first missing one is reported by resource name in a NullPointerException.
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

public final class ItemGoodssearchNearbyBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final ImageView itemIvGoods;

  private ItemGoodssearchNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull ImageView itemIvGoods) {
    this.rootView = rootView;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemIvGoods = itemIvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodssearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodssearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens after inflation, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goodssearch_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodssearchNearbyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // If the name text is missing, the break skips the price and image lookups, so only
      // item_goods_name is reported.
      id = R.id.item_goods_name;
      TextView itemGoodsName = rootView.findViewById(id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = rootView.findViewById(id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView causes ClassCastException on assignment
      // rather than the missing-view error.
      id = R.id.item_iv_goods;
      ImageView itemIvGoods = rootView.findViewById(id);
      if (itemIvGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. The name and price arguments are both
      // TextView, so their order must match the constructor.
      return new ItemGoodssearchNearbyBinding((LinearLayout) rootView, itemGoodsName,
          itemGoodsPrice, itemIvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
