/*
 * Binds the item_datarecharge layout, whose root is a ShapeLinearLayout, to four MyTextView
 * children, one ShapeTextView child and the root itself under a second name. The inflate overloads
 * end in bind. bind resolves five children by id, reuses rootView for itemView, and throws on the
 * first id it does not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemDatarechargeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final MyTextView itemCrossedPrice;

  @NonNull
  public final MyTextView itemPrice;

  @NonNull
  public final MyTextView itemUnitPrice;

  /**
   * Always the same object as rootView, so changes made through itemView also affect what getRoot
   * returns.
   */
  @NonNull
  public final ShapeLinearLayout itemView;

  @NonNull
  public final MyTextView itemYearDate;

  @NonNull
  public final ShapeTextView tvDiscount;

  private ItemDatarechargeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull MyTextView itemCrossedPrice, @NonNull MyTextView itemPrice,
      @NonNull MyTextView itemUnitPrice, @NonNull ShapeLinearLayout itemView,
      @NonNull MyTextView itemYearDate, @NonNull ShapeTextView tvDiscount) {
    this.rootView = rootView;
    this.itemCrossedPrice = itemCrossedPrice;
    this.itemPrice = itemPrice;
    this.itemUnitPrice = itemUnitPrice;
    this.itemView = itemView;
    this.itemYearDate = itemYearDate;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the ShapeLinearLayout type itself, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemDatarechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatarechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added after inflation rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_datarecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatarechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_crossed_price;
      MyTextView itemCrossedPrice = (MyTextView) rootView.findViewById(id);
      if (itemCrossedPrice == null) {
        break missingId;
      }

      id = R.id.item_price;
      MyTextView itemPrice = (MyTextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      MyTextView itemUnitPrice = (MyTextView) rootView.findViewById(id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      // The root layout itself is also exposed as itemView
      ShapeLinearLayout itemView = (ShapeLinearLayout) rootView;

      // itemView above needs no null check since it is rootView itself; a root that is not a
      // ShapeLinearLayout throws ClassCastException there.
      id = R.id.item_year_date;
      MyTextView itemYearDate = (MyTextView) rootView.findViewById(id);
      if (itemYearDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      ShapeTextView tvDiscount = (ShapeTextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new ItemDatarechargeBinding((ShapeLinearLayout) rootView, itemCrossedPrice, itemPrice,
          itemUnitPrice, itemView, itemYearDate, tvDiscount);
    }
    // Only the first missing id in lookup order is named. getResourceName gives a
    // package:type/entry string, for example one ending in id/tv_discount when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
