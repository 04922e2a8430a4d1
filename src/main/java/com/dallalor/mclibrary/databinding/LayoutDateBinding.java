/*
 * Binds the layout_date layout: a LinearLayout root containing two month arrow images, a KCalendar
 * view and two text views. Both inflate overloads finish in bind, which resolves the five children
 * by id in a fixed order. It builds the binding only when all are present, so callers can use
 * every field without null checks.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.views.KCalendar;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonthLeft;

  @NonNull
  public final ImageView ivMonthRight;

  /**
   * Custom KCalendar view; bind requires the view with this id to be of that class.
   */
  @NonNull
  public final KCalendar kcalendar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonthLeft,
      @NonNull ImageView ivMonthRight, @NonNull KCalendar kcalendar, @NonNull TextView tvMonth,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.kcalendar = kcalendar;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params suited to that parent.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    int id;
    // Breaks leave with id still set to the failed lookup. For instance, a root lacking kcalendar
    // reports R.id.kcalendar even if tv_month is also absent.
    missingId: {
      id = R.id.iv_month_left;
      ImageView ivMonthLeft = rootView.findViewById(id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      ImageView ivMonthRight = rootView.findViewById(id);
      if (ivMonthRight == null) {
        break missingId;
      }

      id = R.id.kcalendar;
      KCalendar kcalendar = rootView.findViewById(id);
      if (kcalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      return new LayoutDateBinding((LinearLayout) rootView, ivMonthLeft, ivMonthRight, kcalendar,
          tvMonth, tvToday);
    }
    // The resource name is looked up only on this failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
