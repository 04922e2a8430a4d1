/*
 * Wraps the item_order_promotion_list layout, a RelativeLayout row with a clickable image and two
 * text views, as typed public fields. inflate builds the view tree and calls bind. bind locates
 * the three children in a fixed order and either returns the holder or throws, naming the first ID
 * it could not find.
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

public final class ItemOrderPromotionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClickDialog;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtPersonSize;

  private ItemOrderPromotionListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution; the addView that follows is the
    // single place the view can be attached.
    View root = inflater.inflate(R.layout.item_order_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPromotionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // img_click_dialog must resolve to an ImageView; a view of another type under this ID throws
      // ClassCastException on assignment.
      id = R.id.img_click_dialog;
      ImageView imgClickDialog = rootView.findViewById(id);
      if (imgClickDialog == null) {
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

      // The root must be a RelativeLayout. The cast fails for any other type, even when all three
      // children were found.
      return new ItemOrderPromotionListBinding((RelativeLayout) rootView, imgClickDialog,
          txtPersonName, txtPersonSize);
    }
    // Turns the stored integer ID into a package-qualified resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
