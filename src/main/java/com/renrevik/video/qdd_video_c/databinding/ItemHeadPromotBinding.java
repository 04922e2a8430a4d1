/*
 * Binds the item_head_promot layout, whose root is a ShapeLinearLayout, to a holder with a
 * TextView tvName and an ImageView tvPhoto. Inflation goes through bind, which looks up the two
 * children in a fixed order and throws on the first one missing. Otherwise it returns an instance
 * holding all three views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemHeadPromotBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvPhoto;

  /**
   * Private; bind is the only caller, and it passes non-null views.
   */
  private ItemHeadPromotBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvName,
      @NonNull ImageView tvPhoto) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadPromotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadPromotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the addView below does that
    // only when the flag is set.
    View root = inflater.inflate(R.layout.item_head_promot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadPromotBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_photo is looked up only after tv_name is found, so if both are absent the message names
      // tv_name.
      id = R.id.tv_photo;
      ImageView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout fails here with ClassCastException.
      return new ItemHeadPromotBinding((ShapeLinearLayout) rootView, tvName, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
