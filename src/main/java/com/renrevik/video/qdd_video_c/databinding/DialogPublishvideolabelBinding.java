/*
 * Binds the dialog_publishvideolabel layout: a ShapeLinearLayout root with one ImageView, two
 * LinearLayouts and two TextViews. The inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind fetches each child by id in declaration order and returns the
 * binding only when all five are found. Otherwise it throws NullPointerException carrying the
 * resource name of the first id that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogPublishvideolabelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final LinearLayout btMountApplet;

  @NonNull
  public final LinearLayout btMountGoods;

  @NonNull
  public final TextView tvAppletName;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private so instances come only from bind with every view already checked for null.
   */
  private DialogPublishvideolabelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btClose, @NonNull LinearLayout btMountApplet,
      @NonNull LinearLayout btMountGoods, @NonNull TextView tvAppletName,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btMountApplet = btMountApplet;
    this.btMountGoods = btMountGoods;
    this.tvAppletName = tvAppletName;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishvideolabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishvideolabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the inflater attaching the root; addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publishvideolabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishvideolabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss leaves id on the view that failed. If tv_applet_name is missing, the three views
    // before it are found, id is R.id.tv_applet_name, and tv_goods_name is skipped.
    missingId: {
      id = R.id.bt_close;
      // In this layout bt_close is held as an ImageView, while other layouts use the same id for a
      // TextView; the lookup is limited to this root, but the view found must be an ImageView
      // here, or the cast throws.
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_mount_applet;
      // Held as a LinearLayout, so any click or state handling works on the whole container under
      // this id.
      LinearLayout btMountApplet = rootView.findViewById(id);
      if (btMountApplet == null) {
        break missingId;
      }

      id = R.id.bt_mount_goods;
      LinearLayout btMountGoods = rootView.findViewById(id);
      if (btMountGoods == null) {
        break missingId;
      }

      id = R.id.tv_applet_name;
      TextView tvAppletName = rootView.findViewById(id);
      if (tvAppletName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // rootView has to be the ShapeLinearLayout root of this layout for the cast to succeed.
      return new DialogPublishvideolabelBinding((ShapeLinearLayout) rootView, btClose, btMountApplet,
          btMountGoods, tvAppletName, tvGoodsName);
    }
    // The message names only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
