/*
 * Wraps the item_browse_screen layout, whose root ShapeTextView is also its only bound view, so
 * bind needs no child lookups.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBrowseScreenBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView itemText;

  private ItemBrowseScreenBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browse_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseScreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass through and end
    // up in both fields; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemText and rootView hold the same object; a root of another type throws ClassCastException
    // here.
    ShapeTextView itemText = (ShapeTextView) rootView;

    return new ItemBrowseScreenBinding((ShapeTextView) rootView, itemText);
  }
}
