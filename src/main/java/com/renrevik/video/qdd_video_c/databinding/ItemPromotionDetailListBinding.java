/*
 * Binds the item_promotion_detail_list layout, whose LinearLayout root holds four text views
 * exposed as public final fields. inflate builds the tree detached, attaches it only on request,
 * and passes it to bind. bind looks up the four IDs in order and either constructs the binding or
 * throws naming the first missing ID.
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

public final class ItemPromotionDetailListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the text fields below are children found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPromotionDetailMoney;

  @NonNull
  public final TextView tvItemPromotionDetailNum;

  @NonNull
  public final TextView tvItemPromotionDetailTime;

  @NonNull
  public final TextView tvItemPromotionDetailType;

  private ItemPromotionDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemPromotionDetailMoney, @NonNull TextView tvItemPromotionDetailNum,
      @NonNull TextView tvItemPromotionDetailTime, @NonNull TextView tvItemPromotionDetailType) {
    this.rootView = rootView;
    this.tvItemPromotionDetailMoney = tvItemPromotionDetailMoney;
    this.tvItemPromotionDetailNum = tvItemPromotionDetailNum;
    this.tvItemPromotionDetailTime = tvItemPromotionDetailTime;
    this.tvItemPromotionDetailType = tvItemPromotionDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params match it, and the
    // explicit addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDetailListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID it searched for, which the error path
    // then reports.
    missingId: {
      id = R.id.tv_item_promotion_detail_money;
      TextView tvItemPromotionDetailMoney = rootView.findViewById(id);
      if (tvItemPromotionDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_detail_num;
      TextView tvItemPromotionDetailNum = rootView.findViewById(id);
      if (tvItemPromotionDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_detail_time;
      TextView tvItemPromotionDetailTime = rootView.findViewById(id);
      if (tvItemPromotionDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_detail_type;
      TextView tvItemPromotionDetailType = rootView.findViewById(id);
      if (tvItemPromotionDetailType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException after
      // all four lookups have passed.
      return new ItemPromotionDetailListBinding((LinearLayout) rootView, tvItemPromotionDetailMoney,
          tvItemPromotionDetailNum, tvItemPromotionDetailTime, tvItemPromotionDetailType);
    }
    // Converts the missing int ID into its resource name so the NullPointerException message names
    // the view, for example id/tv_item_promotion_detail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
