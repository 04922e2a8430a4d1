/*
 * Binds the layout_empty_view layout, a LinearLayout root with an image and a message text view.
 * The root doubles as llEmptyView, so bind looks up only two children by id and reuses the root
 * reference for the third field.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmptyMsg;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyView,
      @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.llEmptyView = llEmptyView;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_view;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so it has no failure branch. id keeps
      // iv_empty_view's value until the next lookup.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, ivEmptyView, llEmptyView,
          tvEmptyMsg);
    }
    // Only iv_empty_view or tv_empty_msg can be named here, since llEmptyView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
