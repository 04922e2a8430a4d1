/*
 * Binds the adapter_top_video layout, a RelativeLayout root with two ImageViews and a TextView.
 * The inflate overloads build the tree and pass its root to bind, which looks up bt_check,
 * iv_cover and tv_number in that order and builds the binding only when all three exist.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterTopVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNumber;

  private AdapterTopVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btCheck,
      @NonNull ImageView ivCover, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.ivCover = ivCover;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_top_video, parent, false);
    if (attachToParent) {
      // root is the layout's own root and never the parent, because the inflation above passes
      // false; adding it here does not change what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If, for example, iv_cover is missing, id holds R.id.iv_cover at the break and the
      // exception message names it; the bt_check already found is discarded.
      id = R.id.bt_check;
      ImageView btCheck = rootView.findViewById(id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AdapterTopVideoBinding((RelativeLayout) rootView, btCheck, ivCover, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
