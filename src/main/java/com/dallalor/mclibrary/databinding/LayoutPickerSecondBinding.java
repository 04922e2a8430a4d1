/*
 * Binds the layout_picker_second tree and holds two LoopView children and one TextView as final
 * fields. Inflation goes through inflate, which hands the root to bind. bind fails with a
 * NullPointerException naming the first missing child, so a built instance has all three fields
 * set.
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

public final class LayoutPickerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopFirst;

  @NonNull
  public final LoopView loopSecond;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerSecondBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopFirst,
      @NonNull LoopView loopSecond, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopFirst = loopFirst;
    this.loopSecond = loopSecond;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not added to any container and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the root; the explicit addView below is what
    // attaches it when requested.
    View root = inflater.inflate(R.layout.layout_picker_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerSecondBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the failure path after the block can name it.
    missingId: {
      id = R.id.loop_first;
      LoopView loopFirst = rootView.findViewById(id);
      if (loopFirst == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPickerSecondBinding((LinearLayout) rootView, loopFirst, loopSecond, txFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
