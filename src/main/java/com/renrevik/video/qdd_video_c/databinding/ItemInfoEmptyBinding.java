/*
 * Binds the item_info_empty layout, rooted at a LinearLayout, to a holder with a TextView
 * tvEmptyDes and a ShapeTextView tvGo. Both inflate paths lead to bind, which looks up
 * tv_empty_des and then tv_go. The first one missing ends the search, and an exception names it.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final ShapeTextView tvGo;

  /**
   * bind is the only caller; it supplies the two children after checking them.
   */
  private ItemInfoEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyDes,
      @NonNull ShapeTextView tvGo) {
    this.rootView = rootView;
    this.tvEmptyDes = tvEmptyDes;
    this.tvGo = tvGo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated with no parent, so its layout_* attributes have none to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only on request; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoEmptyBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_empty_des;
      TextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_go;
      // The view found under tv_go is assigned to a ShapeTextView, so a view of another type with
      // this id fails the assignment.
      ShapeTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // Casts the root; a non-LinearLayout root throws ClassCastException.
      return new ItemInfoEmptyBinding((LinearLayout) rootView, tvEmptyDes, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
