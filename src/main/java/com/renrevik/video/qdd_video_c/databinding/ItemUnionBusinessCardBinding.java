/*
 * Binds the item_union_business_card layout: a ShapeLinearLayout root with a ShapeTextView
 * cardBtSee, the TextViews cardName and cardPrice, and an ImageView cardPhoto. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or by calling bind on an
 * existing view. bind resolves the four children once and keeps them in final fields, so reading
 * them later needs no tree search.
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
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemUnionBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cardBtSee;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView cardPhoto;

  @NonNull
  public final TextView cardPrice;

  private ItemUnionBusinessCardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cardBtSee, @NonNull TextView cardName, @NonNull ImageView cardPhoto,
      @NonNull TextView cardPrice) {
    this.rootView = rootView;
    this.cardBtSee = cardBtSee;
    this.cardName = cardName;
    this.cardPhoto = cardPhoto;
    this.cardPrice = cardPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; when attachToParent is true, addView attaches the root
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_union_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionBusinessCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is card_bt_see, card_name, card_photo, card_price. If only card_photo is
    // missing, the first two lookups pass and id still holds card_photo's id at the break.
    missingId: {
      id = R.id.card_bt_see;
      ShapeTextView cardBtSee = rootView.findViewById(id);
      if (cardBtSee == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_photo;
      ImageView cardPhoto = rootView.findViewById(id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = rootView.findViewById(id);
      if (cardPrice == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShapeLinearLayout; a plain LinearLayout root would
      // throw ClassCastException.
      return new ItemUnionBusinessCardBinding((ShapeLinearLayout) rootView, cardBtSee, cardName,
          cardPhoto, cardPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
