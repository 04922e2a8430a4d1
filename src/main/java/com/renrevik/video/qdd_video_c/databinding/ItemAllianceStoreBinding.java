/*
 * Binds the item_alliance_store layout, a RelativeLayout root with three text views. Both inflate
 * overloads end in bind, which fetches the views by id in the order txt_card_size,
 * txt_refund_card_size, txt_store_name. It either returns a binding holding all of them or throws
 * a NullPointerException naming the missing one.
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

public final class ItemAllianceStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCardSize;

  @NonNull
  public final TextView txtRefundCardSize;

  @NonNull
  public final TextView txtStoreName;

  private ItemAllianceStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCardSize, @NonNull TextView txtRefundCardSize,
      @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.txtCardSize = txtCardSize;
    this.txtRefundCardSize = txtRefundCardSize;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllianceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllianceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching then happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alliance_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllianceStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_card_size;
      TextView txtCardSize = rootView.findViewById(id);
      if (txtCardSize == null) {
        break missingId;
      }

      id = R.id.txt_refund_card_size;
      TextView txtRefundCardSize = rootView.findViewById(id);
      if (txtRefundCardSize == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemAllianceStoreBinding((RelativeLayout) rootView, txtCardSize,
          txtRefundCardSize, txtStoreName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
