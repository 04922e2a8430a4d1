/*
 * Holds typed references to the views of the recy_mall_grid layout, a ShadowLayout root with an
 * image, six text views and a ShapeLinearLayout. Both inflate overloads inflate the layout
 * unattached and hand its root to bind. bind finds each child by id and then calls the private
 * constructor. Since bind is the only path to an instance, every public field is non-null once a
 * caller has one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class RecyMallGridBinding implements ViewBinding {
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout viewRedPacket;

  private RecyMallGridBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvHeat, @NonNull TextView tvLabelName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvRedPacket, @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout viewRedPacket) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvHeat = tvHeat;
    this.tvLabelName = tvLabelName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvRedPacket = tvRedPacket;
    this.tvTitle = tvTitle;
    this.viewRedPacket = viewRedPacket;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMallGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the layout root, so its layout_ attributes
    // are dropped; pass a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root that bind expects; the parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.recy_mall_grid, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMallGridBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    // Any failed lookup breaks out with id still set to the failing id, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_packet;
      ShapeLinearLayout viewRedPacket = rootView.findViewById(id);
      if (viewRedPacket == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ShadowLayout, but only after all
      // eight lookups succeed.
      return new RecyMallGridBinding((ShadowLayout) rootView, ivPic, tvHeat, tvLabelName, tvPrice,
          tvPriceOriginal, tvRedPacket, tvTitle, viewRedPacket);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_heat yields a
    // message ending in id/tv_heat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
