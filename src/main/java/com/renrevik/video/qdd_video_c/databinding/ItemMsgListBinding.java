/*
 * Wraps the item_msg_list layout, whose root is the library's ShapeLinearLayout, and exposes one
 * ShapeTextView and five TextViews as fields. The no-parent inflate delegates to the
 * three-argument form, which inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the six children in the order shown and throws NullPointerException
 * carrying the resource name of the first one that is missing. Holders are immutable once built.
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

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btBoss;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemIsDu;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvQuan;

  private ItemMsgListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btBoss,
      @NonNull TextView itemDes, @NonNull TextView itemIsDu, @NonNull TextView itemTime,
      @NonNull TextView tvGoods, @NonNull TextView tvQuan) {
    this.rootView = rootView;
    this.btBoss = btBoss;
    this.itemDes = itemDes;
    this.itemIsDu = itemIsDu;
    this.itemTime = itemTime;
    this.tvGoods = tvGoods;
    this.tvQuan = tvQuan;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the root's XML layout params. An explicit
    // addView follows, and it dereferences parent, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_boss;
      // findViewById is generic, so the assignment casts the view found to ShapeTextView. A view
      // with this ID of another type throws ClassCastException here, not the missing-view
      // exception.
      ShapeTextView btBoss = rootView.findViewById(id);
      if (btBoss == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_is_du;
      TextView itemIsDu = rootView.findViewById(id);
      if (itemIsDu == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        // Six lookups are checked one at a time. With bt_boss, item_des and item_is_du present but
        // item_time absent, id ends as R.id.item_time and the last two lookups are skipped.
        break missingId;
      }

      // The root must itself be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new ItemMsgListBinding((ShapeLinearLayout) rootView, btBoss, itemDes, itemIsDu,
          itemTime, tvGoods, tvQuan);
    }
    // Reached only through a break, so id always names a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
