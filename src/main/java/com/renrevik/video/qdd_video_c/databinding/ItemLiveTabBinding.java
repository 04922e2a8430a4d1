/*
 * Wraps the item_live_tab layout, whose root is a single TextView, so bind needs no ID lookup and
 * the holder's itemName field is the root view itself.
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

public final class ItemLiveTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  private ItemLiveTabBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root is rejected here
    // with the parameter's name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one TextView; a root of any other type fails the cast with
    // ClassCastException.
    TextView itemName = (TextView) rootView;

    return new ItemLiveTabBinding((TextView) rootView, itemName);
  }
}
