/*
 * Binds the item_live_resolut layout, whose root is itself a TextView: inflate builds it and bind
 * casts that root and stores the same object as both rootView and itemResolut.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * 清晰度
 */
public final class ItemLiveResolutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemResolut;

  private ItemLiveResolutBinding(@NonNull TextView rootView, @NonNull TextView itemResolut) {
    this.rootView = rootView;
    this.itemResolut = itemResolut;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveResolutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResolutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_live_resolut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResolutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without it a binding with null fields would
    // be returned.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemResolut = (TextView) rootView;

    return new ItemLiveResolutBinding((TextView) rootView, itemResolut);
  }
}
