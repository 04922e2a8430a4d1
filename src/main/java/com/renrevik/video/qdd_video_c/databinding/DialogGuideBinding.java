/*
 * Wraps the dialog_guide layout as a ShapeLinearLayout root holding a ShapeTextView and an
 * ImageView, each found once by ID. inflate passes the new tree to bind, which checks both views
 * before the private constructor stores them. The public fields are therefore never null, and a
 * missing ID ends in a NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ImageView guideGif;

  private DialogGuideBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ImageView guideGif) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.guideGif = guideGif;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; parent must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.guide_gif;
      ImageView guideGif = rootView.findViewById(id);
      if (guideGif == null) {
        break missingId;
      }

      return new DialogGuideBinding((ShapeLinearLayout) rootView, btOk, guideGif);
    }
    // If bt_ok is found but guide_gif is not, id is guide_gif's, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
