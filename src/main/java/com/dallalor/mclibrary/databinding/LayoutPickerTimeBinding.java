/*
 * Binds the layout_picker_time tree and exposes two LoopView children and one TextView as final
 * fields. Both inflate overloads end in bind, which requires all three children and throws naming
 * the first one missing. getRoot returns the LinearLayout root.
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

public final class LayoutPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopHour;

  @NonNull
  public final LoopView loopMin;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerTimeBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopHour,
      @NonNull LoopView loopMin, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopHour = loopHour;
    this.loopMin = loopMin;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the branch below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerTimeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips construction and lands on the throw below, with id set to the
    // missing view.
    missingId: {
      id = R.id.loop_hour;
      LoopView loopHour = rootView.findViewById(id);
      if (loopHour == null) {
        break missingId;
      }

      id = R.id.loop_min;
      LoopView loopMin = rootView.findViewById(id);
      if (loopMin == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new LayoutPickerTimeBinding((LinearLayout) rootView, loopHour, loopMin, txFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
