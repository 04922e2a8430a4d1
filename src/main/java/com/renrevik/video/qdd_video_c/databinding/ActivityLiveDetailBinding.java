/*
 * Binds the live-detail screen layout to a set of typed view references. inflate builds the tree
 * and calls bind, and bind can also be called on an existing tree. bind looks up 23 child views in
 * a fixed order, checks each for null, and casts the root to LinearLayout before passing
 * everything to the private constructor. A missing ID stops construction with a
 * NullPointerException that names that ID, so a returned binding always holds every field
 * non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dallalor.mclibrary.views.CircleImageView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Every public field is final and is set only by the constructor, which bind alone calls, so none
 * of the references change after construction.
 */
public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Unlike the fields below, the root is not found by ID; bind gets it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final MyTextView btDateScreen;

  @NonNull
  public final TextView btDetPlay;

  @NonNull
  public final MyTextView btLinechartDetails;

  @NonNull
  public final TextView btPlayback;

  @NonNull
  public final ImageView btYiwen;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final MyTextView tvLineChartName;

  @NonNull
  public final MyTextView tvLiveDuration;

  @NonNull
  public final MyTextView tvLiveName;

  @NonNull
  public final TextView tvPayMent;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final MyTextView tvStatrtTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout viewEmpty;

  /**
   * Declared as plain View, so any view class carrying this ID passes; only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewLineTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final ShapeLinearLayout viewZhexian;

  /**
   * Private, so bind is the sole caller; each argument is stored as given.
   */
  private ActivityLiveDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull MyTextView btDateScreen, @NonNull TextView btDetPlay,
      @NonNull MyTextView btLinechartDetails, @NonNull TextView btPlayback,
      @NonNull ImageView btYiwen, @NonNull CircleImageView ivHead, @NonNull LineChart lineChart,
      @NonNull RecyclerView rvSummary, @NonNull TextView tvEmpty,
      @NonNull MyTextView tvLineChartName, @NonNull MyTextView tvLiveDuration,
      @NonNull MyTextView tvLiveName, @NonNull TextView tvPayMent, @NonNull TextView tvPayOrder,
      @NonNull TextView tvRate, @NonNull MyTextView tvStatrtTime, @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout viewEmpty, @NonNull View viewLine,
      @NonNull RelativeLayout viewLineTitle, @NonNull RelativeLayout viewTitle,
      @NonNull ShapeLinearLayout viewZhexian) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btDateScreen = btDateScreen;
    this.btDetPlay = btDetPlay;
    this.btLinechartDetails = btLinechartDetails;
    this.btPlayback = btPlayback;
    this.btYiwen = btYiwen;
    this.ivHead = ivHead;
    this.lineChart = lineChart;
    this.rvSummary = rvSummary;
    this.tvEmpty = tvEmpty;
    this.tvLineChartName = tvLineChartName;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveName = tvLiveName;
    this.tvPayMent = tvPayMent;
    this.tvPayOrder = tvPayOrder;
    this.tvRate = tvRate;
    this.tvStatrtTime = tvStatrtTime;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewLineTitle = viewLineTitle;
    this.viewTitle = viewTitle;
    this.viewZhexian = viewZhexian;
  }

  /**
   * Returns the LinearLayout root, which the caller attaches to the window or to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams match its type. The false flag keeps the return
    // value as the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so the first absent ID in that order is the one reported,
   * even if later ones are missing too.
   */
  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_back;
      // A view found under this ID but of a different class throws ClassCastException at
      // assignment, never reaching the null test.
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_date_screen;
      MyTextView btDateScreen = rootView.findViewById(id);
      if (btDateScreen == null) {
        break missingId;
      }

      id = R.id.bt_det_play;
      TextView btDetPlay = rootView.findViewById(id);
      if (btDetPlay == null) {
        break missingId;
      }

      id = R.id.bt_linechart_details;
      MyTextView btLinechartDetails = rootView.findViewById(id);
      if (btLinechartDetails == null) {
        break missingId;
      }

      id = R.id.bt_playback;
      TextView btPlayback = rootView.findViewById(id);
      if (btPlayback == null) {
        break missingId;
      }

      id = R.id.bt_yiwen;
      ImageView btYiwen = rootView.findViewById(id);
      if (btYiwen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.tv_line_chart_name;
      MyTextView tvLineChartName = rootView.findViewById(id);
      if (tvLineChartName == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      MyTextView tvLiveDuration = rootView.findViewById(id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      MyTextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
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

      id = R.id.tv_statrt_time;
      MyTextView tvStatrtTime = rootView.findViewById(id);
      if (tvStatrtTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ShapeLinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      RelativeLayout viewLineTitle = rootView.findViewById(id);
      if (viewLineTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Final check of 23; passing it leads straight to the return below.
      id = R.id.view_zhexian;
      ShapeLinearLayout viewZhexian = rootView.findViewById(id);
      if (viewZhexian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new ActivityLiveDetailBinding((LinearLayout) rootView, btBack, btDateScreen,
          btDetPlay, btLinechartDetails, btPlayback, btYiwen, ivHead, lineChart, rvSummary,
          tvEmpty, tvLineChartName, tvLiveDuration, tvLiveName, tvPayMent, tvPayOrder, tvRate,
          tvStatrtTime, tvTitle, viewEmpty, viewLine, viewLineTitle, viewTitle, viewZhexian);
    }
    // Resolves the ID to its qualified package:id/entry name. For example, a missing tv_rate
    // yields a message ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the NonNull contract on bind; callers get either a full binding
    // or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
