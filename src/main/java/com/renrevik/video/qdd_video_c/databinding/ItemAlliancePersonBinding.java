/*
 * Wraps the item_alliance_person layout, a RelativeLayout root holding three text views. inflate
 * builds the views and delegates to bind, which finds each text view by id. The binding is built
 * only when all three are present, and the final fields then keep those references for the
 * binding's lifetime.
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

public final class ItemAlliancePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCountSize;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtRefundCardSize;

  private ItemAlliancePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCountSize, @NonNull TextView txtPersonName,
      @NonNull TextView txtRefundCardSize) {
    this.rootView = rootView;
    this.txtCountSize = txtCountSize;
    this.txtPersonName = txtPersonName;
    this.txtRefundCardSize = txtRefundCardSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlliancePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlliancePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind gets the
    // view it casts to RelativeLayout. addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alliance_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlliancePersonBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump past the constructor call to one shared error path.
    // There, id names the child that was null.
    int id;
    missingId: {
      id = R.id.txt_count_size;
      TextView txtCountSize = rootView.findViewById(id);
      if (txtCountSize == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_refund_card_size;
      TextView txtRefundCardSize = rootView.findViewById(id);
      if (txtRefundCardSize == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new ItemAlliancePersonBinding((RelativeLayout) rootView, txtCountSize, txtPersonName,
          txtRefundCardSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
