/*
 * Binds the recy_mine_history_child layout, a ConstraintLayout root with a cover ImageView and a
 * ShapeTextView. bind resolves both children by id, ivCover first, and only then casts the root
 * and builds the instance. Callers therefore get either a fully populated binding or an exception.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyMineHistoryChildBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeTextView tvNumber;

  private RecyMineHistoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ShapeTextView tvNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMineHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the inflated root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMineHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recy_mine_history_child, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMineHistoryChildBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only if iv_cover was found; a missing tv_number then becomes the id named in the
      // exception.
      id = R.id.tv_number;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RecyMineHistoryChildBinding((ConstraintLayout) rootView, ivCover, tvNumber);
    }
    // The name comes from the view's own Resources in package:type/entry form, for example ending
    // in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
