/*
 * Binds the activity_det_contract layout to fourteen typed view fields over a LinearLayout root.
 * Inflate creates the tree, optionally adds it to a parent, then calls bind. Bind is also callable
 * on an existing tree. It looks up each ID in a fixed order and builds the instance only when none
 * is missing. Otherwise it throws a NullPointerException that names the first ID it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityDetContractBinding implements ViewBinding {
  /**
   * Same object that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, while btHandle below is a plain TextView, so each ID must map to a
   * view of its own declared class.
   */
  @NonNull
  public final ShapeTextView btCancle;

  @NonNull
  public final TextView btHandle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRatePrompt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStorName;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Only bind calls this, and only with all fourteen views already found non-null.
   */
  private ActivityDetContractBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCancle, @NonNull TextView btHandle, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEndTime, @NonNull TextView tvMobile,
      @NonNull TextView tvRate, @NonNull TextView tvRatePrompt, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvStorName, @NonNull TextView tvStoreTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btHandle = btHandle;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvEndTime = tvEndTime;
    this.tvMobile = tvMobile;
    this.tvRate = tvRate;
    this.tvRatePrompt = tvRatePrompt;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvStorName = tvStorName;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTitle = tvTitle;
    this.tvTypeText = tvTypeText;
  }

  /**
   * Returns the LinearLayout type instead of View, the narrower return type that the override
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted; the manual addView below does the attaching,
    // so the return value is always the layout root.
    View root = inflater.inflate(R.layout.activity_det_contract, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetContractBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw after the block always reports the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_rate and tv_state are absent, the break happens
      // at tv_rate and only tv_rate is reported.
      id = R.id.bt_cancle;
      ShapeTextView btCancle = rootView.findViewById(R.id.bt_cancle);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_handle;
      TextView btHandle = rootView.findViewById(R.id.bt_handle);
      if (btHandle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_prompt;
      TextView tvRatePrompt = rootView.findViewById(R.id.tv_rate_prompt);
      if (tvRatePrompt == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stor_name;
      TextView tvStorName = rootView.findViewById(R.id.tv_stor_name);
      if (tvStorName == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = rootView.findViewById(R.id.tv_store_title);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(R.id.tv_type_text);
      if (tvTypeText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDetContractBinding((LinearLayout) rootView, btCancle, btHandle, ivBack,
          rlTitle, tvEndTime, tvMobile, tvRate, tvRatePrompt, tvStartTime, tvState, tvStorName,
          tvStoreTitle, tvTitle, tvTypeText);
    }
    // getResourceName converts the integer ID into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
