/*
 * Binds the layout_picker_region tree, which has two LoopView children and two TextView children
 * but no cancel view, unlike the data, date and month pickers. inflate routes to bind, and bind
 * verifies all four children before building the object. getRoot returns the LinearLayout root.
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

public final class LayoutPickerRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopArea;

  @NonNull
  public final LoopView loopCity;

  @NonNull
  public final TextView txFinish;

  @NonNull
  public final TextView txTitle;

  private LayoutPickerRegionBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopArea,
      @NonNull LoopView loopCity, @NonNull TextView txFinish, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.loopArea = loopArea;
    this.loopCity = loopCity;
    this.txFinish = txFinish;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_picker_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerRegionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as loop_area, loop_city, tx_finish, then tx_title. The first null breaks out with
    // id still set to that view's id for the message.
    missingId: {
      id = R.id.loop_area;
      LoopView loopArea = rootView.findViewById(id);
      if (loopArea == null) {
        break missingId;
      }

      id = R.id.loop_city;
      LoopView loopCity = rootView.findViewById(id);
      if (loopCity == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutPickerRegionBinding((LinearLayout) rootView, loopArea, loopCity, txFinish,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
