/*
 * Binds the item_empty_boos layout, a LinearLayout root holding one ShapeTextView, item_add. The
 * inflate overloads route the inflated root into bind, which either builds the binding or throws
 * when item_add is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemEmptyBoosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemAdd;

  private ItemEmptyBoosBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView itemAdd) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBoosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done here instead of by the inflater, so the root passed to bind is
    // the layout root. This needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_boos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBoosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_add;
      // A view with id item_add that is not a ShapeTextView fails this cast with
      // ClassCastException, not the missing-id path.
      ShapeTextView itemAdd = (ShapeTextView) rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemEmptyBoosBinding((LinearLayout) rootView, itemAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
