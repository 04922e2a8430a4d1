/*
 * View binding for the dialog_is_report layout, which has a single required child: a ShapeTextView
 * report button under a LinearLayout root.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.shape.ShapeTextView;

public final class DialogIsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btReport;

  private DialogIsReportBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btReport) {
    this.rootView = rootView;
    this.btReport = btReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_is_report, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the labeled block can break only for bt_report, so a thrown message
    // always names that ID.
    missingId: {
      id = R.id.bt_report;
      ShapeTextView btReport = rootView.findViewById(id);
      if (btReport == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout; wrapping this layout in another
      // container would make this cast fail.
      return new DialogIsReportBinding((LinearLayout) rootView, btReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
