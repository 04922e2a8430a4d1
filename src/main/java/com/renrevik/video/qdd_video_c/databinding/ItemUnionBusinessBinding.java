/*
 * Binds the item_union_business layout: a ShapeLinearLayout root with seven required children.
 * These are three TextViews (btMoreCard, businessName, itemRatingNum), an ImageView, an
 * AndRatingBar from per.wsj.library, a RecyclerView rvCard and a LinearLayout viewRatingbar. Both
 * inflate overloads produce a view tree and hand it to bind. bind looks up each child once and
 * builds an object whose final fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

import per.wsj.library.AndRatingBar;

public final class ItemUnionBusinessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btMoreCard;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView businessPhoto;

  @NonNull
  public final AndRatingBar itemRating;

  @NonNull
  public final TextView itemRatingNum;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final LinearLayout viewRatingbar;

  private ItemUnionBusinessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btMoreCard, @NonNull TextView businessName,
      @NonNull ImageView businessPhoto, @NonNull AndRatingBar itemRating,
      @NonNull TextView itemRatingNum, @NonNull RecyclerView rvCard,
      @NonNull LinearLayout viewRatingbar) {
    this.rootView = rootView;
    this.btMoreCard = btMoreCard;
    this.businessName = businessName;
    this.businessPhoto = businessPhoto;
    this.itemRating = itemRating;
    this.itemRatingNum = itemRatingNum;
    this.rvCard = rvCard;
    this.viewRatingbar = viewRatingbar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and parent only supplies layout params; a true attachToParent
    // is handled by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_union_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in the order of the fields. The first null ends the search, so a
    // layout missing several children reports only the earliest one; for example, bt_more_card is
    // reported before item_rating.
    missingId: {
      id = R.id.bt_more_card;
      TextView btMoreCard = rootView.findViewById(id);
      if (btMoreCard == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.business_photo;
      ImageView businessPhoto = rootView.findViewById(id);
      if (businessPhoto == null) {
        break missingId;
      }

      id = R.id.item_rating;
      // The generic findViewById result is cast on assignment, so a view with this id of a type
      // other than AndRatingBar throws ClassCastException here rather than the missing-view
      // exception.
      AndRatingBar itemRating = rootView.findViewById(id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_rating_num;
      TextView itemRatingNum = rootView.findViewById(id);
      if (itemRatingNum == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.view_ratingbar;
      LinearLayout viewRatingbar = rootView.findViewById(id);
      if (viewRatingbar == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast. The children are passed in the same
      // order as the constructor parameters, which matters because several of them share the
      // TextView type.
      return new ItemUnionBusinessBinding((ShapeLinearLayout) rootView, btMoreCard, businessName,
          businessPhoto, itemRating, itemRatingNum, rvCard, viewRatingbar);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
