/*
 * Binds the item_promotion_right_list layout, a LinearLayout root holding five text views exposed
 * as public final fields. inflate builds the tree detached, attaches it only on request, and
 * passes it to bind. bind finds the five IDs in order and either constructs the binding or throws
 * naming the first missing ID. Two of its IDs are also looked up by
 * ItemPromotionDetailListBinding; this works because each search stays inside its own rootView.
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

public final class ItemPromotionRightListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every text field is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same ID as the field of this name in ItemPromotionDetailListBinding, but always resolved
   * inside this layout's own tree.
   */
  @NonNull
  public final TextView tvItemPromotionDetailNum;

  @NonNull
  public final TextView tvItemPromotionDetailType;

  @NonNull
  public final TextView tvItemPromotionRightPay;

  @NonNull
  public final TextView tvItemPromotionRightPerson;

  @NonNull
  public final TextView tvItemPromotionRightTime;

  private ItemPromotionRightListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemPromotionDetailNum, @NonNull TextView tvItemPromotionDetailType,
      @NonNull TextView tvItemPromotionRightPay, @NonNull TextView tvItemPromotionRightPerson,
      @NonNull TextView tvItemPromotionRightTime) {
    this.rootView = rootView;
    this.tvItemPromotionDetailNum = tvItemPromotionDetailNum;
    this.tvItemPromotionDetailType = tvItemPromotionDetailType;
    this.tvItemPromotionRightPay = tvItemPromotionRightPay;
    this.tvItemPromotionRightPerson = tvItemPromotionRightPerson;
    this.tvItemPromotionRightTime = tvItemPromotionRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionRightListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params; the addView
    // below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionRightListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing ID to the error path.
    missingId: {
      id = R.id.tv_item_promotion_detail_num;
      // findViewById searches rootView and its descendants, so matching views in other layouts or
      // other rows are never returned.
      TextView tvItemPromotionDetailNum = rootView.findViewById(id);
      if (tvItemPromotionDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_detail_type;
      TextView tvItemPromotionDetailType = rootView.findViewById(id);
      if (tvItemPromotionDetailType == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_right_pay;
      TextView tvItemPromotionRightPay = rootView.findViewById(id);
      if (tvItemPromotionRightPay == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_right_person;
      TextView tvItemPromotionRightPerson = rootView.findViewById(id);
      if (tvItemPromotionRightPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_right_time;
      TextView tvItemPromotionRightTime = rootView.findViewById(id);
      if (tvItemPromotionRightTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different class.
      return new ItemPromotionRightListBinding((LinearLayout) rootView, tvItemPromotionDetailNum,
          tvItemPromotionDetailType, tvItemPromotionRightPay, tvItemPromotionRightPerson,
          tvItemPromotionRightTime);
    }
    // Maps the missing int ID to its package:type/entry name so the exception names the view, for
    // example id/tv_item_promotion_right_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
