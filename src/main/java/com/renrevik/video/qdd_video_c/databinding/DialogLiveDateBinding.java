/*
 * Binds the eleven required views of the dialog_live_date layout to final fields, among them a
 * LineChart, a RecyclerView, several text views and two LinearLayout containers. inflate turns the
 * layout into a tree and hands it to bind. bind searches for each id in a fixed order and either
 * builds the binding or throws, naming the first missing id. Callers then read the fields; the
 * class keeps no state beyond these references.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLiveDateBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout because bind casts the root to it; getRoot returns this view for
   * adding to a window or container.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDateScreen;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPayMent;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final MyTextView tvTips;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private, so bind is the only way in, and bind reaches it only after all eleven lookups return
   * non-null.
   */
  private DialogLiveDateBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btDateScreen, @NonNull LineChart lineChart,
      @NonNull RecyclerView rvSummary, @NonNull TextView tvEmpty, @NonNull TextView tvPayMent,
      @NonNull TextView tvPayOrder, @NonNull TextView tvRate, @NonNull TextView tvRefreshTime,
      @NonNull MyTextView tvTips, @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.btDateScreen = btDateScreen;
    this.lineChart = lineChart;
    this.rvSummary = rvSummary;
    this.tvEmpty = tvEmpty;
    this.tvPayMent = tvPayMent;
    this.tvPayOrder = tvPayOrder;
    this.tvRate = tvRate;
    this.tvRefreshTime = tvRefreshTime;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container, so whoever adds it
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_live_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order below is the search order. If line_chart and tv_rate were both missing, the break
    // happens at line_chart, the earlier one, and tv_rate is never looked up.
    missingId: {
      id = R.id.bt_date_screen;
      TextView btDateScreen = rootView.findViewById(id);
      if (btDateScreen == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = rootView.findViewById(id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pay_ment;
      TextView tvPayMent = rootView.findViewById(id);
      if (tvPayMent == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = rootView.findViewById(id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = rootView.findViewById(id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // tvTips is looked up as MyTextView, so the view with that id must be that class or a
      // subclass, otherwise the assignment fails with a ClassCastException.
      MyTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLiveDateBinding((ShapeLinearLayout) rootView, btDateScreen, lineChart,
          rvSummary, tvEmpty, tvPayMent, tvPayOrder, tvRate, tvRefreshTime, tvTips, viewEmpty,
          viewLine);
    }
    // Only reached after a break; id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
