/*
 * Wraps the size16 tab item layout, whose single TextView is the layout root. bind does no id
 * search: after a null check it casts the root, and the same view is stored both as rootView and
 * as mTabTitle.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.video.common.R;

public final class LayoutTabSingleTextItemSize16Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTabTitle;

  private LayoutTabSingleTextItemSize16Binding(@NonNull TextView rootView,
      @NonNull TextView mTabTitle) {
    this.rootView = rootView;
    this.mTabTitle = mTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSingleTextItemSize16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_single_text_item_size16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize16Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a TextView; the second cast below then
    // always succeeds.
    TextView view = (TextView) rootView;

    return new LayoutTabSingleTextItemSize16Binding((TextView) rootView, view);
  }
}
