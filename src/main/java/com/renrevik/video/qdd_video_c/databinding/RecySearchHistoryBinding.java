/*
 * Binds the recy_search_history layout, whose root is itself the ShapeTextView. Instead of looking
 * up a view by id, bind casts the given view directly, so getRoot and tvContent return the same
 * object.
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

public final class RecySearchHistoryBinding implements ViewBinding {
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvContent;

  private RecySearchHistoryBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recy_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecySearchHistoryBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView throws ClassCastException here; no id is checked, so any
    // ShapeTextView is accepted.
    ShapeTextView tvContent = (ShapeTextView) rootView;

    return new RecySearchHistoryBinding((ShapeTextView) rootView, tvContent);
  }
}
