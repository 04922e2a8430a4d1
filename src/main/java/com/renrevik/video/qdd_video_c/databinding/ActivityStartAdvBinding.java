/*
 * Binds the activity_start_adv layout, a FrameLayout root holding a ShapeTextView and an
 * ImageView, to typed fields. The inflate overloads create the tree and call bind, which looks up
 * both views by id and builds the binding if both are found. If either is missing, bind throws
 * NullPointerException with that id's resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityStartAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btClose;

  @NonNull
  public final ImageView ivAdv;

  /**
   * Private, so bind is the only path in and both views have already been found.
   */
  private ActivityStartAdvBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btClose,
      @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_start_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAdvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // A missing view breaks out of this block with its id kept for the message below.
    missingId: {
      id = R.id.bt_close;
      ShapeTextView btClose = (ShapeTextView) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = (ImageView) rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      // Example: with bt_close and iv_adv both present, this returns a binding whose root must be
      // a FrameLayout, or the cast throws ClassCastException.
      return new ActivityStartAdvBinding((FrameLayout) rootView, btClose, ivAdv);
    }
    // If bt_close is missing, id still holds R.id.bt_close, so the message names it and iv_adv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
