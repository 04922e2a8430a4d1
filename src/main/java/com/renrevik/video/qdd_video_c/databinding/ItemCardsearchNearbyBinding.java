/*
 * Provides typed references for the item_cardsearch_nearby layout: a ShapeLinearLayout root and
 * three required TextViews. inflate builds the layout and passes it to bind. bind looks up
 * item_card_discount_price, item_card_name and item_card_price by ID and reuses the root itself as
 * viewCard.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemCardsearchNearbyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemCardDiscountPrice;

  @NonNull
  public final TextView itemCardName;

  @NonNull
  public final TextView itemCardPrice;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ShapeLinearLayout viewCard;

  private ItemCardsearchNearbyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView itemCardDiscountPrice, @NonNull TextView itemCardName,
      @NonNull TextView itemCardPrice, @NonNull ShapeLinearLayout viewCard) {
    this.rootView = rootView;
    this.itemCardDiscountPrice = itemCardDiscountPrice;
    this.itemCardName = itemCardName;
    this.itemCardPrice = itemCardPrice;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the optional parent only
    // shapes its layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_cardsearch_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsearchNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a failed search leaves it on that view's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.item_card_discount_price;
      TextView itemCardDiscountPrice = rootView.findViewById(R.id.item_card_discount_price);
      if (itemCardDiscountPrice == null) {
        break missingId;
      }

      id = R.id.item_card_name;
      TextView itemCardName = rootView.findViewById(R.id.item_card_name);
      if (itemCardName == null) {
        break missingId;
      }

      id = R.id.item_card_price;
      TextView itemCardPrice = rootView.findViewById(R.id.item_card_price);
      if (itemCardPrice == null) {
        break missingId;
      }

      // No lookup or id update is needed because the root is the card view; a root that is not a
      // ShapeLinearLayout throws ClassCastException instead of the missing-view exception.
      ShapeLinearLayout viewCard = (ShapeLinearLayout) rootView;

      return new ItemCardsearchNearbyBinding((ShapeLinearLayout) rootView, itemCardDiscountPrice,
          itemCardName, itemCardPrice, viewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
