/*
 * Binds a bottom menu item layout, a FrameLayout holding an icon and a title, to two typed fields.
 * inflate creates the item from its layout resource and hands the root to bind. bind checks that
 * both views exist and otherwise throws with the missing view's resource name.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.R;

public final class UgsvEditorLayoutEditorBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private UgsvEditorLayoutEditorBottomMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the item's own root is returned. With attachToParent true,
    // parent must be non-null for addView; with false, the item stays detached.
    View root = inflater.inflate(R.layout.ugsv_editor_layout_editor_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so if both are missing only iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; a root of another type throws
      // ClassCastException.
      return new UgsvEditorLayoutEditorBottomMenuItemBinding((FrameLayout) rootView, ivIcon,
          tvTitle);
    }
    // Reached only by a break from the block above, when id still holds the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
