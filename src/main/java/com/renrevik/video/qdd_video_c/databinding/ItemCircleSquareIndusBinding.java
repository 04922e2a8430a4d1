/*
 * Binds the item_circle_square_indus layout, a LinearLayout root with two TextView children, to
 * typed fields. The inflate overloads funnel into bind, which finds both children by id and either
 * builds the binding or throws, naming the missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemCircleSquareIndusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemTitle;

  private ItemCircleSquareIndusBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDes,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSquareIndusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSquareIndusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the LayoutParams here; adding the view is left to addView so
    // bind still receives this root.
    View root = inflater.inflate(R.layout.item_circle_square_indus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSquareIndusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_des;
      TextView itemDes = (TextView) rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCircleSquareIndusBinding((LinearLayout) rootView, itemDes, itemTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, for example one ending in id/item_title when only item_des was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
