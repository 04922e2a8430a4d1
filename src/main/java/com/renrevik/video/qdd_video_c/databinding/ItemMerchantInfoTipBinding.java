/*
 * Wraps the item_merchant_info_tip layout, whose only view is a ShapeTextView root, so the holder
 * has no child fields and getRoot is its single access point.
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

public final class ItemMerchantInfoTipBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ItemMerchantInfoTipBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is set; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantInfoTipBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so the only checks are this null test and the ShapeTextView cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMerchantInfoTipBinding((ShapeTextView) rootView);
  }
}
