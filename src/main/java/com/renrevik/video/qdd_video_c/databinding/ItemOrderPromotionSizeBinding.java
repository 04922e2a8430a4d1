/*
 * Exposes the same three views as the list binding, an ImageView and two TextViews under a
 * RelativeLayout, but reads them from the item_order_promotion_size layout. inflate inflates that
 * layout and passes the root to bind. bind finds each child by ID and returns a holder only when
 * all three exist, throwing with the first missing ID otherwise.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemOrderPromotionSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClickDialog;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtPersonSize;

  private ItemOrderPromotionSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClickDialog, @NonNull TextView txtPersonName,
      @NonNull TextView txtPersonSize) {
    this.rootView = rootView;
    this.imgClickDialog = imgClickDialog;
    this.txtPersonName = txtPersonName;
    this.txtPersonSize = txtPersonSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPromotionSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPromotionSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attachment depends on attachToParent
    // alone, and it requires parent to be non-null when true.
    View root = inflater.inflate(R.layout.item_order_promotion_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPromotionSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_click_dialog;
      ImageView imgClickDialog = rootView.findViewById(id);
      if (imgClickDialog == null) {
        // If img_click_dialog is absent, the block is left at once with its ID, and the two text
        // views are not searched for.
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_person_size;
      TextView txtPersonSize = rootView.findViewById(id);
      if (txtPersonSize == null) {
        break missingId;
      }

      // Casting the root means bind must be given the layout's top-level RelativeLayout, not a
      // child view.
      return new ItemOrderPromotionSizeBinding((RelativeLayout) rootView, imgClickDialog,
          txtPersonName, txtPersonSize);
    }
    // Maps the first missing ID to its resource name so the message identifies the layout entry
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
