/*
 * Holds the view tree inflated from layout_picker_data and exposes its LoopView and four TextView
 * children as final fields. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind checks every child before constructing, so an instance never has a
 * null field. getRoot hands back the LinearLayout root for placing in a container.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.pickerview.LoopView;

public final class LayoutPickerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopData;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txFinish;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txUnit;

  private LayoutPickerDataBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopData,
      @NonNull TextView txCancel, @NonNull TextView txFinish, @NonNull TextView txTitle,
      @NonNull TextView txUnit) {
    this.rootView = rootView;
    this.loopData = loopData;
    this.txCancel = txCancel;
    this.txFinish = txFinish;
    this.txTitle = txTitle;
    this.txUnit = txUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root layout parameters from parent
    // but still returns the root itself. The root is attached by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_picker_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first missing view, in this check order.
    missingId: {
      id = R.id.loop_data;
      LoopView loopData = rootView.findViewById(id);
      if (loopData == null) {
        break missingId;
      }

      id = R.id.tx_cancel;
      TextView txCancel = rootView.findViewById(id);
      if (txCancel == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.tx_unit;
      TextView txUnit = rootView.findViewById(id);
      if (txUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPickerDataBinding((LinearLayout) rootView, loopData, txCancel, txFinish,
          txTitle, txUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
