/*
 * Wraps the item_video_recom layout, whose root is a ShapeLinearLayout holding two image views and
 * three text views. Both inflate overloads create the tree and pass it to bind. bind resolves the
 * five children in a fixed order and only then calls the private constructor, so a returned
 * binding has every field set.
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
import com.renrevik.video.qdd_video_c.R;

public final class ItemVideoRecomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView itThrem;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoName;

  private ItemVideoRecomBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView itThrem,
      @NonNull ImageView ivPhoto, @NonNull TextView tvLiulan, @NonNull TextView tvName,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.itThrem = itThrem;
    this.ivPhoto = ivPhoto;
    this.tvLiulan = tvLiulan;
    this.tvName = tvName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Attach the returned root separately, or use the three-argument overload
    // with a parent so its layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_video_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.it_threm;
      // Lookups run in declaration order, so when several ids are absent the error names the first
      // one: it_threm before iv_photo, iv_photo before tv_liulan, and so on.
      ImageView itThrem = rootView.findViewById(id);
      if (itThrem == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = rootView.findViewById(id);
      if (tvLiulan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout, matching the type getRoot declares.
      return new ItemVideoRecomBinding((ShapeLinearLayout) rootView, itThrem, ivPhoto, tvLiulan,
          tvName, tvVideoName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
