/*
 * Binds the layout_picker_month tree and exposes two LoopView children and three TextView children
 * as final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * confirms every child exists before creating the object and throws otherwise. getRoot returns the
 * LinearLayout root.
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

public final class LayoutPickerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerMonthBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopMonth,
      @NonNull LoopView loopYear, @NonNull TextView tvTitle, @NonNull TextView txCancel,
      @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
    this.tvTitle = tvTitle;
    this.txCancel = txCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result stands alone and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root. The root still takes its layout parameters
    // from parent when one is given, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerMonthBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share this exit, and whichever fails first leaves its id in id. For example, if
    // tv_title is absent, loop_month and loop_year were found and tx_cancel is never searched.
    missingId: {
      id = R.id.loop_month;
      LoopView loopMonth = rootView.findViewById(id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = rootView.findViewById(id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      return new LayoutPickerMonthBinding((LinearLayout) rootView, loopMonth, loopYear, tvTitle,
          txCancel, txFinish);
    }
    // Reported as a NullPointerException carrying the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
