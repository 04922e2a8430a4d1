/*
 * Binds the layout_picker_date_time tree and keeps its six LoopView children and four TextView
 * children in final fields. inflate inflates the layout and then relies on bind, which can also
 * take a root inflated elsewhere. bind looks up all ten children before the private constructor
 * runs, so a partly bound object never exists. getRoot returns the LinearLayout root for the
 * caller to place.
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

public final class LayoutPickerDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopHour;

  @NonNull
  public final LoopView loopMin;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopSecond;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerDateTimeBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopDay,
      @NonNull LoopView loopHour, @NonNull LoopView loopMin, @NonNull LoopView loopMonth,
      @NonNull LoopView loopSecond, @NonNull LoopView loopYear, @NonNull TextView textView,
      @NonNull TextView tvTitle, @NonNull TextView txCancel, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopDay = loopDay;
    this.loopHour = loopHour;
    this.loopMin = loopMin;
    this.loopMonth = loopMonth;
    this.loopSecond = loopSecond;
    this.loopYear = loopYear;
    this.textView = textView;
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
  public static LayoutPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and false: the root stands alone
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when requested, so the inflater returns the root rather
    // than parent. The branch below then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each of the ten checks breaks to the code
    // after it. Because id is updated before every findViewById, it names exactly the view that
    // was missing. findViewById also matches the root itself if the root carries the id.
    missingId: {
      id = R.id.loop_day;
      LoopView loopDay = rootView.findViewById(id);
      if (loopDay == null) {
        break missingId;
      }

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

      id = R.id.loop_month;
      LoopView loopMonth = rootView.findViewById(id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_second;
      LoopView loopSecond = rootView.findViewById(id);
      if (loopSecond == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = rootView.findViewById(id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type,
      // even when all ten ids were found.
      return new LayoutPickerDateTimeBinding((LinearLayout) rootView, loopDay, loopHour, loopMin,
          loopMonth, loopSecond, loopYear, textView, tvTitle, txCancel, txFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, so a layout edit that drops one of these ids fails at
    // bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
