/*
 * Wraps the adapter_love_view layout, which is a single ShapeTextView with no children. inflate
 * produces that view and passes it to bind, whose one field, itemName, is the root itself.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_love_view}.
 */
public final class AdapterLoveViewBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ShapeTextView rootView;

  public final ShapeTextView itemName;

  private AdapterLoveViewBinding(ShapeTextView rootView, ShapeTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  public ShapeTextView getRoot() {
    return rootView;
  }

  public static AdapterLoveViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLoveViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_love_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLoveViewBinding bind(View rootView) {
    // No lookup would touch rootView here, so without this check a null root would be cast
    // successfully and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView itemName = (ShapeTextView) rootView;

    return new AdapterLoveViewBinding((ShapeTextView) rootView, itemName);
  }
}
