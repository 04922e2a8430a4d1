/*
 * Holds the four text views of the item_order_promotion_amount layout under a RelativeLayout root:
 * a name and three money fields. inflate creates the row and bind resolves the children by ID.
 * bind returns a holder only if all four are present and the root is a RelativeLayout. Otherwise
 * it throws, so a holder that is returned never has a null field.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemOrderPromotionAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtRefundMoney;

  @NonNull
  public final TextView txtTurnoverMoney;

  private ItemOrderPromotionAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtPayMoney, @NonNull TextView txtPersonName,
      @NonNull TextView txtRefundMoney, @NonNull TextView txtTurnoverMoney) {
    this.rootView = rootView;
    this.txtPayMoney = txtPayMoney;
    this.txtPersonName = txtPersonName;
    this.txtRefundMoney = txtRefundMoney;
    this.txtTurnoverMoney = txtTurnoverMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPromotionAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPromotionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the root's XML layout params but leaves
    // adding to the caller's flag. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_order_promotion_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPromotionAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in the order pay, person name, refund, turnover. If txt_refund_money
      // is absent, the block ends with that ID and txt_turnover_money is not looked up.
      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_refund_money;
      TextView txtRefundMoney = rootView.findViewById(id);
      if (txtRefundMoney == null) {
        break missingId;
      }

      id = R.id.txt_turnover_money;
      TextView txtTurnoverMoney = rootView.findViewById(id);
      if (txtTurnoverMoney == null) {
        break missingId;
      }

      // Every TextView reference comes from the same rootView, so the fields stay valid for as
      // long as that view tree is used.
      return new ItemOrderPromotionAmountBinding((RelativeLayout) rootView, txtPayMoney,
          txtPersonName, txtRefundMoney, txtTurnoverMoney);
    }
    // Only reached via break, so id holds the ID of the first child that was not found.
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
