/*
 * Wraps the view_date_picker_dialog layout, whose root is a BLLinearLayout holding three WheelView
 * instances, three TextViews, a RelativeLayout and two LinearLayout containers. inflate builds the
 * tree, optionally attaches it to a parent, and hands it to bind. bind resolves all nine children
 * in a fixed order and either returns a holder with every field set or throws naming the first
 * missing id. Callers then work with the wheels and text views through these final fields, which
 * point straight into the inflated tree.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.WheelView;

public final class ViewDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView btnDatetimeCenter;

  @NonNull
  public final TextView btnDatetimeSure;

  @NonNull
  public final WheelView datePickDay;

  @NonNull
  public final WheelView datePickMonth;

  @NonNull
  public final WheelView datePickYear;

  @NonNull
  public final LinearLayout pickerDayLay;

  @NonNull
  public final RelativeLayout rlSelectTimeTitle;

  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView txtSelectSwitchCenter;

  private ViewDatePickerDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView btnDatetimeCenter, @NonNull TextView btnDatetimeSure,
      @NonNull WheelView datePickDay, @NonNull WheelView datePickMonth,
      @NonNull WheelView datePickYear, @NonNull LinearLayout pickerDayLay,
      @NonNull RelativeLayout rlSelectTimeTitle, @NonNull LinearLayout timePicker1,
      @NonNull TextView txtSelectSwitchCenter) {
    this.rootView = rootView;
    this.btnDatetimeCenter = btnDatetimeCenter;
    this.btnDatetimeSure = btnDatetimeSure;
    this.datePickDay = datePickDay;
    this.datePickMonth = datePickMonth;
    this.datePickYear = datePickYear;
    this.pickerDayLay = pickerDayLay;
    this.rlSelectTimeTitle = rlSelectTimeTitle;
    this.timePicker1 = timePicker1;
    this.txtSelectSwitchCenter = txtSelectSwitchCenter;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so the tree joins parent only via addView below. Passing parent
    // still shapes the root's layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      // Order matters only for the error: if btn_datetime_center and date_pick_year were both
      // missing, only btn_datetime_center would be named.
      TextView btnDatetimeCenter = rootView.findViewById(R.id.btn_datetime_center);
      if (btnDatetimeCenter == null) {
        id = R.id.btn_datetime_center;
        break missingId;
      }
      TextView btnDatetimeSure = rootView.findViewById(R.id.btn_datetime_sure);
      if (btnDatetimeSure == null) {
        id = R.id.btn_datetime_sure;
        break missingId;
      }
      // The three wheels share the WheelView type, so only the id decides which field receives
      // which wheel; swapping two of those ids in the layout would still bind without error.
      WheelView datePickDay = rootView.findViewById(R.id.date_pick_day);
      if (datePickDay == null) {
        id = R.id.date_pick_day;
        break missingId;
      }
      WheelView datePickMonth = rootView.findViewById(R.id.date_pick_month);
      if (datePickMonth == null) {
        id = R.id.date_pick_month;
        break missingId;
      }
      WheelView datePickYear = rootView.findViewById(R.id.date_pick_year);
      if (datePickYear == null) {
        id = R.id.date_pick_year;
        break missingId;
      }
      LinearLayout pickerDayLay = rootView.findViewById(R.id.picker_day_lay);
      if (pickerDayLay == null) {
        id = R.id.picker_day_lay;
        break missingId;
      }
      RelativeLayout rlSelectTimeTitle = rootView.findViewById(R.id.rl_select_time_title);
      if (rlSelectTimeTitle == null) {
        id = R.id.rl_select_time_title;
        break missingId;
      }
      // The id timePicker1 is used exactly as written in the layout, so the field name matches it
      // with no underscore conversion.
      LinearLayout timePicker1 = rootView.findViewById(R.id.timePicker1);
      if (timePicker1 == null) {
        id = R.id.timePicker1;
        break missingId;
      }
      TextView txtSelectSwitchCenter = rootView.findViewById(R.id.txt_select_switch_center);
      if (txtSelectSwitchCenter == null) {
        id = R.id.txt_select_switch_center;
        break missingId;
      }
      // The root must be a BLLinearLayout for this cast to succeed, so a tree from another layout
      // fails here even if all ids match.
      return new ViewDatePickerDialogBinding((BLLinearLayout) rootView, btnDatetimeCenter,
          btnDatetimeSure, datePickDay, datePickMonth, datePickYear, pickerDayLay,
          rlSelectTimeTitle, timePicker1, txtSelectSwitchCenter);
    }
    // getResourceName yields, for a missing month wheel, a string ending in :id/date_pick_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
