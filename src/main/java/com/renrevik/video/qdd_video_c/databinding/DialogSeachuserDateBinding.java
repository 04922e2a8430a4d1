/*
 * Binds the views of the dialog_seachuser_date layout: a TextView, a ShapeEditText, an ImageView,
 * a RecyclerView and a SmartRefreshLayout under a ShapeLinearLayout root. inflate builds the
 * layout and hands its root to bind, and bind can also be used on a tree that is already inflated.
 * bind finds each view by ID in turn and builds the binding only once all five are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSeachuserDateBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView brDiss;

  @NonNull
  public final ShapeEditText etSeach;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private DialogSeachuserDateBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView brDiss, @NonNull ShapeEditText etSeach, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.brDiss = brDiss;
    this.etSeach = etSeach;
    this.ivDelete = ivDelete;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeachuserDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeachuserDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seachuser_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeachuserDateBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for six separate null checks; every failed lookup jumps to the
    // same error path, with id still holding the ID that was just searched.
    missingId: {
      id = R.id.br_diss;
      TextView brDiss = (TextView) rootView.findViewById(id);
      if (brDiss == null) {
        break missingId;
      }

      id = R.id.et_seach;
      // A view with this ID that is not a ShapeEditText throws ClassCastException here instead of
      // the missing-view exception.
      ShapeEditText etSeach = (ShapeEditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new DialogSeachuserDateBinding((ShapeLinearLayout) rootView, brDiss, etSeach, ivDelete,
          rvData, smartRefresh);
    }
    // getResourceName turns the int ID into a readable resource name for the message, e.g. ending
    // in "id/rv_data" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
