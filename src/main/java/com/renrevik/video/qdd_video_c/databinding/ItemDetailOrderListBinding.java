/*
 * Gives typed access to the six TextView children of the item_detail_order_list layout and to its
 * LinearLayout root. Callers create it through either inflate overload, which both hand the new
 * root to bind, or call bind on a view they inflated themselves. bind is the only path that builds
 * the object.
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

public final class ItemDetailOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemCommission;

  @NonNull
  public final TextView txtItemNominate;

  @NonNull
  public final TextView txtItemPayTime;

  @NonNull
  public final TextView txtItemPromotionTitle;

  @NonNull
  public final TextView txtItemPromotionType;

  @NonNull
  public final TextView txtPayMoney;

  /**
   * Private: instances come only from bind, after all six views were found.
   */
  private ItemDetailOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemCommission, @NonNull TextView txtItemNominate,
      @NonNull TextView txtItemPayTime, @NonNull TextView txtItemPromotionTitle,
      @NonNull TextView txtItemPromotionType, @NonNull TextView txtPayMoney) {
    this.rootView = rootView;
    this.txtItemCommission = txtItemCommission;
    this.txtItemNominate = txtItemNominate;
    this.txtItemPayTime = txtItemPayTime;
    this.txtItemPromotionTitle = txtItemPromotionTitle;
    this.txtItemPromotionType = txtItemPromotionType;
    this.txtPayMoney = txtPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout_ values of the root are discarded, since the inflater has
    // no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here. The manual addView keeps root pointing at the layout
    // root for bind, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup was last tried, and all six checks break to one
    // throw site. If txt_item_pay_time and txt_pay_money were both absent, only txt_item_pay_time
    // appears in the message because the search stops there.
    missingId: {
      id = R.id.txt_item_commission;
      TextView txtItemCommission = (TextView) rootView.findViewById(id);
      if (txtItemCommission == null) {
        break missingId;
      }

      id = R.id.txt_item_nominate;
      TextView txtItemNominate = (TextView) rootView.findViewById(id);
      if (txtItemNominate == null) {
        break missingId;
      }

      id = R.id.txt_item_pay_time;
      TextView txtItemPayTime = (TextView) rootView.findViewById(id);
      if (txtItemPayTime == null) {
        break missingId;
      }

      id = R.id.txt_item_promotion_title;
      TextView txtItemPromotionTitle = (TextView) rootView.findViewById(id);
      if (txtItemPromotionTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_promotion_type;
      TextView txtItemPromotionType = (TextView) rootView.findViewById(id);
      if (txtItemPromotionType == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = (TextView) rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new ItemDetailOrderListBinding((LinearLayout) rootView, txtItemCommission,
          txtItemNominate, txtItemPayTime, txtItemPromotionTitle, txtItemPromotionType, txtPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
