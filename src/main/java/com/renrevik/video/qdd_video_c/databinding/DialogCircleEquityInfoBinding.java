/*
 * Connects the dialog_circle_equity_info layout to code. A ShapeRelativeLayout root holds a
 * ShapeLinearLayout, a CheckBox, an ImageView and two MyTextView fields. inflate loads the
 * resource and delegates to bind. bind checks the five IDs in order and either returns a fully
 * populated binding or throws, naming the first ID it could not resolve.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCircleEquityInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout btBuy;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final MyTextView tvService;

  private DialogCircleEquityInfoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeLinearLayout btBuy, @NonNull CheckBox isCheck, @NonNull ImageView ivBac,
      @NonNull MyTextView tvPrice, @NonNull MyTextView tvService) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.isCheck = isCheck;
    this.ivBac = ivBac;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleEquityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleEquityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays under the flag. With attachToParent
    // true and parent null, addView would fail.
    View root = inflater.inflate(R.layout.dialog_circle_equity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleEquityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the only way past it is the error path.
    missingId: {
      id = R.id.bt_buy;
      ShapeLinearLayout btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.is_check;
      CheckBox isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.iv_bac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Looked up as MyTextView. If the layout declared a different class under tv_price, the
      // assignment would fail with ClassCastException rather than returning null.
      MyTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MyTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all five views resolved. Otherwise control has already left the block
      // through a break.
      return new DialogCircleEquityInfoBinding((ShapeRelativeLayout) rootView, btBuy, isCheck,
          ivBac, tvPrice, tvService);
    }
    // Turns the int ID into a name. A missing is_check, for example, is reported as
    // "…:id/is_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
