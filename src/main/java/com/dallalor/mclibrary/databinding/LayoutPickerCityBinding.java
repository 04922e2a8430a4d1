/*
 * Binds the layout_picker_city layout: a LinearLayout root with two LoopView views and cancel and
 * finish text views. bind resolves the four children by id, loop_city before loop_province, and
 * only a complete set reaches the private constructor; otherwise it throws, naming the first
 * absent id.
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

public final class LayoutPickerCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopCity;

  @NonNull
  public final LoopView loopProvince;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerCityBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopCity,
      @NonNull LoopView loopProvince, @NonNull TextView txCancel, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopCity = loopCity;
    this.loopProvince = loopProvince;
    this.txCancel = txCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps: the parent supplies layout params, and addView
    // runs only when asked.
    View root = inflater.inflate(R.layout.layout_picker_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerCityBinding bind(@NonNull View rootView) {
    int id;
    // id always equals the lookup in progress. If loop_city and tx_finish are both missing,
    // loop_city is reported because it is tried first.
    missingId: {
      id = R.id.loop_city;
      LoopView loopCity = rootView.findViewById(id);
      if (loopCity == null) {
        break missingId;
      }

      id = R.id.loop_province;
      LoopView loopProvince = rootView.findViewById(id);
      if (loopProvince == null) {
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

      return new LayoutPickerCityBinding((LinearLayout) rootView, loopCity, loopProvince, txCancel,
          txFinish);
    }
    // The thrown NullPointerException carries the entry name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
