/*
 * Wraps the adapter_mall_adv layout, which is a single ImageView with no children. inflate
 * produces that view and hands it to bind, which stores it both as the root and as itemIv.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_mall_adv}.
 */
public final class AdapterMallAdvBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ImageView rootView;

  public final ImageView itemIv;

  private AdapterMallAdvBinding(ImageView rootView, ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static AdapterMallAdvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMallAdvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mall_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMallAdvBinding bind(View rootView) {
    // Casting null succeeds, so this check is what stops bind from returning a binding whose root
    // and itemIv are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView itemIv = (ImageView) rootView;

    return new AdapterMallAdvBinding((ImageView) rootView, itemIv);
  }
}
