/*
 * Binds the layout_dialog_bottom_select layout: a ShapeLinearLayout root holding a RecyclerView
 * and a cancel text view. bind looks both up by id and constructs the binding only when both
 * exist; otherwise it throws, naming the first absent one.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class LayoutDialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * List view of the layout; no adapter is set here.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final ShapeTextView tvCancel;

  private LayoutDialogBottomSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyView, @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.recyView = recyView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching to parent happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is recy_view then tv_cancel, so when both are absent recy_view is reported.
    missingId: {
      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout, matching getRoot's return
      // type.
      return new LayoutDialogBottomSelectBinding((ShapeLinearLayout) rootView, recyView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
