/*
 * Collects the fourteen views of the activity_invoice_have_info layout: two images, a RecyclerView
 * inside a SmartRefreshLayout, and ten TextViews. Both inflate overloads create the layout and
 * hand its root to bind. bind resolves every ID in a fixed order before calling the private
 * constructor, so a binding exists only when the whole set is present. A missing view stops
 * binding with a NullPointerException naming that view's resource ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceHaveInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field below, it is assigned once in the constructor and never reassigned, so it
   * always points into the tree passed to bind.
   */
  @NonNull
  public final ImageView imgInvoiceDetailToast;

  @NonNull
  public final ImageView imgInvoiceHaveBack;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Ten of the fields are plain TextViews, so the compiler cannot catch a mix-up between them.
   * Only their IDs and argument positions keep them apart.
   */
  @NonNull
  public final TextView tvInvoiceDetailSum;

  @NonNull
  public final TextView tvInvoiceDetailType;

  @NonNull
  public final TextView tvInvoiceHaveApplyTime;

  @NonNull
  public final TextView tvInvoiceHaveBeginTime;

  @NonNull
  public final TextView tvInvoiceHaveContent;

  @NonNull
  public final TextView tvInvoiceHaveNum;

  @NonNull
  public final TextView tvInvoiceHaveRiskName;

  @NonNull
  public final TextView tvInvoiceHaveRiskType;

  @NonNull
  public final TextView tvInvoiceHaveTitle;

  @NonNull
  public final TextView tvInvoiceHaveType;

  private ActivityInvoiceHaveInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInvoiceDetailToast, @NonNull ImageView imgInvoiceHaveBack,
      @NonNull RecyclerView rvInvoiceList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvInvoiceDetailSum, @NonNull TextView tvInvoiceDetailType,
      @NonNull TextView tvInvoiceHaveApplyTime, @NonNull TextView tvInvoiceHaveBeginTime,
      @NonNull TextView tvInvoiceHaveContent, @NonNull TextView tvInvoiceHaveNum,
      @NonNull TextView tvInvoiceHaveRiskName, @NonNull TextView tvInvoiceHaveRiskType,
      @NonNull TextView tvInvoiceHaveTitle, @NonNull TextView tvInvoiceHaveType) {
    this.rootView = rootView;
    this.imgInvoiceDetailToast = imgInvoiceDetailToast;
    this.imgInvoiceHaveBack = imgInvoiceHaveBack;
    this.rvInvoiceList = rvInvoiceList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInvoiceDetailSum = tvInvoiceDetailSum;
    this.tvInvoiceDetailType = tvInvoiceDetailType;
    this.tvInvoiceHaveApplyTime = tvInvoiceHaveApplyTime;
    this.tvInvoiceHaveBeginTime = tvInvoiceHaveBeginTime;
    this.tvInvoiceHaveContent = tvInvoiceHaveContent;
    this.tvInvoiceHaveNum = tvInvoiceHaveNum;
    this.tvInvoiceHaveRiskName = tvInvoiceHaveRiskName;
    this.tvInvoiceHaveRiskType = tvInvoiceHaveRiskType;
    this.tvInvoiceHaveTitle = tvInvoiceHaveTitle;
    this.tvInvoiceHaveType = tvInvoiceHaveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout passed to bind, so this binding and its root share one view
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. The attach step below
    // adds it, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_invoice_have_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHaveInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. With both images present but rv_invoice_list missing, id
    // holds R.id.rv_invoice_list at the break, and the ten TextViews are never searched.
    missingId: {
      id = R.id.img_invoice_detail_toast;
      ImageView imgInvoiceDetailToast = rootView.findViewById(id);
      if (imgInvoiceDetailToast == null) {
        break missingId;
      }

      id = R.id.img_invoice_have_back;
      ImageView imgInvoiceHaveBack = rootView.findViewById(id);
      if (imgInvoiceHaveBack == null) {
        break missingId;
      }

      id = R.id.rv_invoice_list;
      RecyclerView rvInvoiceList = rootView.findViewById(id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // A view with this ID that is not a SmartRefreshLayout makes the implicit cast from
      // findViewById throw ClassCastException instead of reaching the missing-ID path.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_sum;
      // From here on, ten consecutive TextView lookups follow. Each one stops binding on the first
      // absent ID.
      TextView tvInvoiceDetailSum = rootView.findViewById(id);
      if (tvInvoiceDetailSum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_type;
      TextView tvInvoiceDetailType = rootView.findViewById(id);
      if (tvInvoiceDetailType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_apply_time;
      TextView tvInvoiceHaveApplyTime = rootView.findViewById(id);
      if (tvInvoiceHaveApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_begin_time;
      TextView tvInvoiceHaveBeginTime = rootView.findViewById(id);
      if (tvInvoiceHaveBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_content;
      TextView tvInvoiceHaveContent = rootView.findViewById(id);
      if (tvInvoiceHaveContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_num;
      TextView tvInvoiceHaveNum = rootView.findViewById(id);
      if (tvInvoiceHaveNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_risk_name;
      TextView tvInvoiceHaveRiskName = rootView.findViewById(id);
      if (tvInvoiceHaveRiskName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_risk_type;
      TextView tvInvoiceHaveRiskType = rootView.findViewById(id);
      if (tvInvoiceHaveRiskType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_title;
      TextView tvInvoiceHaveTitle = rootView.findViewById(id);
      if (tvInvoiceHaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_have_type;
      TextView tvInvoiceHaveType = rootView.findViewById(id);
      if (tvInvoiceHaveType == null) {
        break missingId;
      }

      // The fifteen arguments must line up with the constructor's parameters. Swapping any two
      // TextViews still compiles but shows data in the wrong field. The cast requires the layout
      // root to be a RelativeLayout.
      return new ActivityInvoiceHaveInfoBinding((RelativeLayout) rootView, imgInvoiceDetailToast,
          imgInvoiceHaveBack, rvInvoiceList, smartRefreshLayout, tvInvoiceDetailSum,
          tvInvoiceDetailType, tvInvoiceHaveApplyTime, tvInvoiceHaveBeginTime, tvInvoiceHaveContent,
          tvInvoiceHaveNum, tvInvoiceHaveRiskName, tvInvoiceHaveRiskType, tvInvoiceHaveTitle,
          tvInvoiceHaveType);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:type/entry form, for example one ending in id/tv_invoice_have_type when the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
