/*
 * Gives typed access to one adapter_item_adviser row. The three-argument inflate creates the view
 * tree, using the parent only for layout params, and attaches it if asked. bind then locates all
 * ten children in a fixed order. The private constructor stores the results, and getRoot returns
 * the ShapeLinearLayout that holds them. Any missing child stops bind with a NullPointerException
 * naming that child's id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Binds ten child views of adapter_item_adviser. The root is a ShapeLinearLayout and btCancle a
 * ShapeTextView, both from com.dallalor.mclibrary.
 */
public final class AdapterItemAdviserBinding implements ViewBinding {
  /**
   * Declared as ShapeLinearLayout, so callers get that type from getRoot without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btCancle;

  @NonNull
  public final TextView btHandle;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRatePrompt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Only bind calls this constructor. It assumes every argument has already been checked non-null
   * and does no further validation.
   */
  private AdapterItemAdviserBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btCancle, @NonNull TextView btHandle,
      @NonNull TextView tvBusinessName, @NonNull TextView tvEndTime, @NonNull TextView tvPhone,
      @NonNull TextView tvRate, @NonNull TextView tvRatePrompt, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btHandle = btHandle;
    this.tvBusinessName = tvBusinessName;
    this.tvEndTime = tvEndTime;
    this.tvPhone = tvPhone;
    this.tvRate = tvRate;
    this.tvRatePrompt = tvRatePrompt;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the explicit addView below is the
    // only place the row joins parent; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_item_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAdviserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every search, which is what lets the error path after the block know
    // which lookup failed. The checks follow field order, from bt_cancle through tv_type_text.
    missingId: {
      id = R.id.bt_cancle;
      // The generic findViewById result is assigned to ShapeTextView, so a plain TextView under
      // bt_cancle would throw ClassCastException here.
      ShapeTextView btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_handle;
      // bt_handle is looked up as a plain TextView, unlike bt_cancle.
      TextView btHandle = rootView.findViewById(id);
      if (btHandle == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_prompt;
      TextView tvRatePrompt = rootView.findViewById(id);
      if (tvRatePrompt == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups broke out. The root is cast to ShapeLinearLayout,
      // which throws if the layout's root has another type.
      return new AdapterItemAdviserBinding((ShapeLinearLayout) rootView, btCancle, btHandle,
          tvBusinessName, tvEndTime, tvPhone, tvRate, tvRatePrompt, tvStartTime, tvState,
          tvTypeText);
    }
    // For example, if tv_rate is the first missing view, the message ends with its full resource
    // name, in the form package:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
