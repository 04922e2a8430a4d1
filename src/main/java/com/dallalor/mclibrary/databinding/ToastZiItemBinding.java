/*
 * Binds the toast_zi_item layout, whose root is the library's ShapeLinearLayout holding a single
 * text view. inflate delegates to bind, which requires R.id.tv_str under the root. It returns a
 * binding whose getRoot is typed as ShapeLinearLayout, so callers get that class without casting.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;

public final class ToastZiItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvStr;

  private ToastZiItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastZiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastZiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. attachToParent controls attachment only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_zi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastZiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ShapeLinearLayout; a plain LinearLayout here
      // throws ClassCastException.
      return new ToastZiItemBinding((ShapeLinearLayout) rootView, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
