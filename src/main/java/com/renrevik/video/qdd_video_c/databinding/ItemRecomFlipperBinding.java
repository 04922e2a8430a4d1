/*
 * Wraps the item_recom_flipper layout and keeps a typed reference to its RecyclerView flip_rv.
 * Both inflate overloads lead to bind, which finds the child under the root view and throws if it
 * is absent. The constructor is private, so every instance comes out of bind and holds non-null
 * views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemRecomFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flipRv;

  private ItemRecomFlipperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flipRv) {
    this.rootView = rootView;
    this.flipRv = flipRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs,
    // while a non-null parent still supplies layout params. Adding to parent afterwards happens
    // only on request, so callers passing true must also pass a parent.
    View root = inflater.inflate(R.layout.item_recom_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomFlipperBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flip_rv;
      // findViewById searches the root and its descendants, and the assignment fixes the expected
      // type to RecyclerView.
      RecyclerView flipRv = rootView.findViewById(id);
      if (flipRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemRecomFlipperBinding((LinearLayout) rootView, flipRv);
    }
    // Reached only through the break. getResourceName returns the package:type/entry form, so the
    // message ends with id/flip_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
