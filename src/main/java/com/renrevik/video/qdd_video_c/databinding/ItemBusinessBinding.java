/*
 * Gives typed access to the views of the item_business layout. These include a rating bar from an
 * external library, an icon, and two parallel groups of name, price and discount-price text views
 * with their containers. Instances come from inflate, which inflates the layout and hands it to
 * bind, or from bind called directly on an existing root. bind looks up each child by ID and fails
 * on the first one that is missing. All references are final and captured once, so the binding
 * does not follow later changes to the tree.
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
import com.renrevik.video.qdd_video_c.R;

import per.wsj.library.AndRatingBar;

public final class ItemBusinessBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ShapeLinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btMoreCard;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final AndRatingBar itemRating;

  @NonNull
  public final TextView itemRatingNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView oneCardDiscountPrice;

  @NonNull
  public final TextView oneCardName;

  @NonNull
  public final TextView oneCardPrice;

  @NonNull
  public final TextView twoCardDiscountPrice;

  @NonNull
  public final TextView twoCardName;

  @NonNull
  public final TextView twoCardPrice;

  @NonNull
  public final ShapeLinearLayout viewCardOne;

  @NonNull
  public final ShapeLinearLayout viewCardTwo;

  @NonNull
  public final LinearLayout viewShop;

  /**
   * Called only from bind after every lookup has succeeded; many parameters are TextViews, so a
   * misordered argument would compile but bind the wrong view to a field.
   */
  private ItemBusinessBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btMoreCard,
      @NonNull TextView itemDistance, @NonNull AndRatingBar itemRating,
      @NonNull TextView itemRatingNum, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull ImageView ivIcon, @NonNull TextView oneCardDiscountPrice,
      @NonNull TextView oneCardName, @NonNull TextView oneCardPrice,
      @NonNull TextView twoCardDiscountPrice, @NonNull TextView twoCardName,
      @NonNull TextView twoCardPrice, @NonNull ShapeLinearLayout viewCardOne,
      @NonNull ShapeLinearLayout viewCardTwo, @NonNull LinearLayout viewShop) {
    this.rootView = rootView;
    this.btMoreCard = btMoreCard;
    this.itemDistance = itemDistance;
    this.itemRating = itemRating;
    this.itemRatingNum = itemRatingNum;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ivIcon = ivIcon;
    this.oneCardDiscountPrice = oneCardDiscountPrice;
    this.oneCardName = oneCardName;
    this.oneCardPrice = oneCardPrice;
    this.twoCardDiscountPrice = twoCardDiscountPrice;
    this.twoCardName = twoCardName;
    this.twoCardPrice = twoCardPrice;
    this.viewCardOne = viewCardOne;
    this.viewCardTwo = viewCardTwo;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root itself, which bind needs; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    // Attaching is done by hand after inflation, and parent must not be null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id already set to the ID being searched.
    missingId: {
      id = R.id.bt_more_card;
      TextView btMoreCard = rootView.findViewById(R.id.bt_more_card);
      if (btMoreCard == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = rootView.findViewById(R.id.item_distance);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_rating;
      // findViewById is generic, so the AndRatingBar type comes from this assignment; a view of
      // another type under this ID fails here with ClassCastException.
      AndRatingBar itemRating = rootView.findViewById(R.id.item_rating);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_rating_num;
      TextView itemRatingNum = rootView.findViewById(R.id.item_rating_num);
      if (itemRatingNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.one_card_discount_price;
      TextView oneCardDiscountPrice = rootView.findViewById(R.id.one_card_discount_price);
      if (oneCardDiscountPrice == null) {
        break missingId;
      }

      id = R.id.one_card_name;
      TextView oneCardName = rootView.findViewById(R.id.one_card_name);
      if (oneCardName == null) {
        break missingId;
      }

      id = R.id.one_card_price;
      TextView oneCardPrice = rootView.findViewById(R.id.one_card_price);
      if (oneCardPrice == null) {
        break missingId;
      }

      id = R.id.two_card_discount_price;
      TextView twoCardDiscountPrice = rootView.findViewById(R.id.two_card_discount_price);
      if (twoCardDiscountPrice == null) {
        break missingId;
      }

      id = R.id.two_card_name;
      TextView twoCardName = rootView.findViewById(R.id.two_card_name);
      if (twoCardName == null) {
        break missingId;
      }

      id = R.id.two_card_price;
      TextView twoCardPrice = rootView.findViewById(R.id.two_card_price);
      if (twoCardPrice == null) {
        break missingId;
      }

      id = R.id.view_card_one;
      ShapeLinearLayout viewCardOne = rootView.findViewById(R.id.view_card_one);
      if (viewCardOne == null) {
        break missingId;
      }

      id = R.id.view_card_two;
      ShapeLinearLayout viewCardTwo = rootView.findViewById(R.id.view_card_two);
      if (viewCardTwo == null) {
        break missingId;
      }

      id = R.id.view_shop;
      LinearLayout viewShop = rootView.findViewById(R.id.view_shop);
      if (viewShop == null) {
        break missingId;
      }

      // Only reached when all the lookups above returned non-null views.
      return new ItemBusinessBinding((ShapeLinearLayout) rootView, btMoreCard, itemDistance,
          itemRating, itemRatingNum, itemTitle, itemType, ivIcon, oneCardDiscountPrice, oneCardName,
          oneCardPrice, twoCardDiscountPrice, twoCardName, twoCardPrice, viewCardOne, viewCardTwo,
          viewShop);
    }
    // getResourceName converts the int in id, for example the one for item_type if that view was
    // missing, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
