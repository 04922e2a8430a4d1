/*
 * Binds the fourteen views of the activity_share_guan layout so callers get typed references
 * instead of repeated lookups. Either inflate overload builds the hierarchy and hands it to bind,
 * or a caller passes an already inflated root straight to bind. bind looks each view up by id in a
 * fixed order and, if all are found, calls the private constructor, which keeps them in final
 * fields; getRoot returns the top RelativeLayout. A missing view stops the lookups and raises a
 * NullPointerException naming its id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityShareGuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btKt;

  @NonNull
  public final ShapeTextView btRecommend;

  @NonNull
  public final ShapeTextView btShare;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final RecyclerView rvIm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final LinearLayout viewBotton;

  @NonNull
  public final RelativeLayout viewPay;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final LinearLayout viewXieyi;

  /**
   * Private, so every instance comes from bind with all fields set from successful lookups.
   */
  private ActivityShareGuanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btKt, @NonNull ShapeTextView btRecommend,
      @NonNull ShapeTextView btShare, @NonNull CheckBox isCheck, @NonNull RecyclerView rvIm,
      @NonNull TextView tvDes, @NonNull MyTextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvXieyi, @NonNull LinearLayout viewBotton, @NonNull RelativeLayout viewPay,
      @NonNull RelativeLayout viewTitle, @NonNull LinearLayout viewXieyi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btKt = btKt;
    this.btRecommend = btRecommend;
    this.btShare = btShare;
    this.isCheck = isCheck;
    this.rvIm = rvIm;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.viewBotton = viewBotton;
    this.viewPay = viewPay;
    this.viewTitle = viewTitle;
    this.viewXieyi = viewXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() in a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_share_guan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGuanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // A lookup that returns null jumps past the return, leaving its id in id; the block otherwise
    // always ends in the return.
    missingId: {
      id = R.id.bt_back;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the id exists on a view of another type.
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_kt;
      TextView btKt = (TextView) rootView.findViewById(id);
      if (btKt == null) {
        break missingId;
      }

      id = R.id.bt_recommend;
      ShapeTextView btRecommend = (ShapeTextView) rootView.findViewById(id);
      if (btRecommend == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ShapeTextView btShare = (ShapeTextView) rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.is_check;
      CheckBox isCheck = (CheckBox) rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.rv_im;
      RecyclerView rvIm = (RecyclerView) rootView.findViewById(id);
      if (rvIm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MyTextView tvPrice = (MyTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.view_botton;
      LinearLayout viewBotton = (LinearLayout) rootView.findViewById(id);
      if (viewBotton == null) {
        break missingId;
      }

      id = R.id.view_pay;
      RelativeLayout viewPay = (RelativeLayout) rootView.findViewById(id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = (RelativeLayout) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_xieyi;
      LinearLayout viewXieyi = (LinearLayout) rootView.findViewById(id);
      if (viewXieyi == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to pass.
      return new ActivityShareGuanBinding((RelativeLayout) rootView, btBack, btKt, btRecommend,
          btShare, isCheck, rvIm, tvDes, tvPrice, tvTitle, tvXieyi, viewBotton, viewPay, viewTitle,
          viewXieyi);
    }
    // Example: if bt_share is absent, id holds R.id.bt_share and getResourceName gives its
    // package:type/entry name, so the message names that view and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
