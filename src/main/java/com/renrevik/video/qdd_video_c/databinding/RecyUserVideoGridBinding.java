/*
 * Binds the user video grid cell, a ConstraintLayout root carrying ten children: three
 * ShapeTextViews, three ImageViews, a ShapeLinearLayout, a plain TextView and two LinearLayouts.
 * Instances come from inflate, which inflates recy_user_video_grid and hands the root to bind, or
 * from bind called directly on an existing view. bind checks the ten ids one after another and
 * throws on the first one that is absent, so a returned holder always has every field set.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyUserVideoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeLinearLayout llNumber;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final LinearLayout viewJust;

  @NonNull
  public final LinearLayout viewXiajia;

  private RecyUserVideoGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btCheck, @NonNull ImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIcon, @NonNull ShapeLinearLayout llNumber,
      @NonNull ShapeTextView tvNumber, @NonNull ShapeTextView tvStatus, @NonNull TextView tvTop,
      @NonNull LinearLayout viewJust, @NonNull LinearLayout viewXiajia) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llNumber = llNumber;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTop = tvTop;
    this.viewJust = viewJust;
    this.viewXiajia = viewXiajia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyUserVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyUserVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards gives the view the parent's layout
    // params either way. With true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.recy_user_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyUserVideoGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the child under rootView and breaks out on null. The first null
    // decides the reported id, so reordering these steps changes which name an error shows.
    missingId: {
      id = R.id.bt_check;
      ShapeTextView btCheck = (ShapeTextView) rootView.findViewById(id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_number;
      // The casts rely on the layout declaring each id with a matching view class; a mismatch
      // throws ClassCastException instead of the missing-view error.
      ShapeLinearLayout llNumber = (ShapeLinearLayout) rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ShapeTextView tvNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = (ShapeTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_just;
      LinearLayout viewJust = (LinearLayout) rootView.findViewById(id);
      if (viewJust == null) {
        break missingId;
      }

      // view_xiajia is the last check, so reaching the constructor below means all ten lookups
      // succeeded.
      id = R.id.view_xiajia;
      LinearLayout viewXiajia = (LinearLayout) rootView.findViewById(id);
      if (viewXiajia == null) {
        break missingId;
      }

      // The root and the ten children are passed in the constructor's parameter order, which must
      // line up with the field assignments so that each field points at its own view.
      return new RecyUserVideoGridBinding((ConstraintLayout) rootView, btCheck, ivCover, ivDelete,
          ivIcon, llNumber, tvNumber, tvStatus, tvTop, viewJust, viewXiajia);
    }
    // getResourceName maps the failing int id back to its name, such as the bt_check entry when
    // the very first lookup fails, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
