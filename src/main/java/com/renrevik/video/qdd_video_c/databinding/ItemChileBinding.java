/*
 * Wraps the item_chile layout, a lone ShapeTextView that serves as both the root and viewTag, so
 * binding involves no child lookups.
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

public final class ItemChileBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView viewTag;

  private ItemChileBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView viewTag) {
    this.rootView = rootView;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the ShapeTextView itself for bind to cast;
    // parent only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChileBinding bind(@NonNull View rootView) {
    // A null would pass through the cast unchanged and end up in both fields, so it is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView viewTag = (ShapeTextView) rootView;

    return new ItemChileBinding((ShapeTextView) rootView, viewTag);
  }
}
