/*
 * Binds the layout_picker_time_1 tree and exposes two LoopView children and one TextView through
 * final fields. Callers inflate through inflate or pass an existing root to bind. bind constructs
 * only once all three children are found, and getRoot returns the LinearLayout root.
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

public final class LayoutPickerTime1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopMin;

  @NonNull
  public final LoopView loopSecond;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerTime1Binding(@NonNull LinearLayout rootView, @NonNull LoopView loopMin,
      @NonNull LoopView loopSecond, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopMin = loopMin;
    this.loopSecond = loopSecond;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView, instead of letting the inflater attach, keeps
    // the return value as the root. That way bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.layout_picker_time_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerTime1Binding bind(@NonNull View rootView) {
    int id;
    // Checks run as loop_min, loop_second, then tx_finish. For example, with only tx_finish
    // absent, the first two lookups succeed and id ends as tx_finish.
    missingId: {
      id = R.id.loop_min;
      LoopView loopMin = rootView.findViewById(id);
      if (loopMin == null) {
        break missingId;
      }

      id = R.id.loop_second;
      LoopView loopSecond = rootView.findViewById(id);
      if (loopSecond == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      return new LayoutPickerTime1Binding((LinearLayout) rootView, loopMin, loopSecond, txFinish);
    }
    // Converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
