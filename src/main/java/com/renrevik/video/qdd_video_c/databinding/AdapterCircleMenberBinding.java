/*
 * Wraps the adapter_circle_menber layout: a LinearLayout root holding item_name, item_position,
 * iv_check and iv_head. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind. bind resolves each id in a fixed order. It either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterCircleMenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemPosition;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private AdapterCircleMenberBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ShapeTextView itemPosition, @NonNull ImageView ivCheck, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
   */
  @NonNull
  public static AdapterCircleMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; the optional attach happens
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_circle_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order item_name, item_position, iv_check, iv_head; only the first
   * missing id is reported, even if several are absent.
   */
  @NonNull
  public static AdapterCircleMenberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      ShapeTextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // All four were found; the cast assumes this layout's root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new AdapterCircleMenberBinding((LinearLayout) rootView, itemName, itemPosition, ivCheck,
          ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
