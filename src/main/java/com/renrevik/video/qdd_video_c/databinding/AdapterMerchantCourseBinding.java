/*
 * Wraps the adapter_merchant_course layout, whose root is a ShadowLayout, with typed fields for
 * five required children: one ImageView and four TextViews. Both inflate overloads funnel into
 * bind, so a layout missing any of those views fails as soon as the instance is created, not when
 * a field is first read. Callers keep the instance and read the public final fields instead of
 * calling findViewById again.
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

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterMerchantCourseBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which has already checked all five lookups for null.
   */
  private AdapterMerchantCourseBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvLabelName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvLabelName = tvLabelName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Covariant return type, so callers get the ShadowLayout without a cast.
    return rootView;
  }

  @NonNull
  public static AdapterMerchantCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout attributes do not become layout params; the caller must supply them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's root, so
    // attaching is done separately through addView.
    View root = inflater.inflate(R.layout.adapter_merchant_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If iv_pic and tv_title are both absent, the exception
      // names only iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a view that is not a ShadowLayout.
      return new AdapterMerchantCourseBinding((ShadowLayout) rootView, ivPic, tvLabelName, tvPrice,
          tvPriceOriginal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
