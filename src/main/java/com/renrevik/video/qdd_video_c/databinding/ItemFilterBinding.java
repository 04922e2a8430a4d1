/*
 * Binds R.layout.item_filter, a ShapeLinearLayout panel holding two action texts, minimum and
 * maximum edit fields, two RecyclerViews and a text view. inflate builds the tree and passes it to
 * bind, which finds each child by id in a fixed order and fails on the first one missing. The
 * viewSidebar field is not a child: it is the root object itself, so it and getRoot return the
 * same instance.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemFilterBinding implements ViewBinding {
  /**
   * Same object as viewSidebar, so changes made through either reference affect the whole panel.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ShapeEditText etMaxPrice;

  @NonNull
  public final ShapeEditText etMinPrice;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvPinpai;

  @NonNull
  public final TextView tvPinpai;

  /**
   * Set from the root in bind rather than found by id, so it is always the outermost layout.
   */
  @NonNull
  public final ShapeLinearLayout viewSidebar;

  private ItemFilterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btResetting, @NonNull ShapeTextView btnOk,
      @NonNull ShapeEditText etMaxPrice, @NonNull ShapeEditText etMinPrice,
      @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvPinpai,
      @NonNull TextView tvPinpai, @NonNull ShapeLinearLayout viewSidebar) {
    this.rootView = rootView;
    this.btResetting = btResetting;
    this.btnOk = btnOk;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.rvClassify = rvClassify;
    this.rvPinpai = rvPinpai;
    this.tvPinpai = tvPinpai;
    this.viewSidebar = viewSidebar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The seven lookups run in this order, and a break at any of them skips the rest, so the
      // error reports only the first missing id.
      id = R.id.bt_resetting;
      ShapeTextView btResetting = rootView.findViewById(id);
      if (btResetting == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      // findViewById is generic, so if the id belongs to a view of another type, the assignment to
      // ShapeEditText throws ClassCastException instead of returning null.
      ShapeEditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      ShapeEditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_pinpai;
      RecyclerView rvPinpai = rootView.findViewById(id);
      if (rvPinpai == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = rootView.findViewById(id);
      if (tvPinpai == null) {
        break missingId;
      }

      // The root is reused rather than looked up. Even if the layout gives the root an id, no
      // findViewById call is made for it.
      ShapeLinearLayout viewSidebar = (ShapeLinearLayout) rootView;

      return new ItemFilterBinding((ShapeLinearLayout) rootView, btResetting, btnOk,
          etMaxPrice, etMinPrice, rvClassify, rvPinpai, tvPinpai, viewSidebar);
    }
    // Reached only through a break, when id holds the resource id of the missing child;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
