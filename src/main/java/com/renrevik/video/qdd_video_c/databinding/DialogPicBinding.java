/*
 * Wraps the dialog_pic layout, whose LinearLayout root holds two ImageViews. The inflate overloads
 * create the view tree and hand its root to bind. bind finds both images by id and returns a
 * binding only if both exist; otherwise it throws, naming the missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloas;

  @NonNull
  public final ImageView ivPic;

  /**
   * Only bind calls this, after both images have been found.
   */
  private DialogPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloas,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivCloas = ivCloas;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is not attached by the inflater; addView below
    // attaches it, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_cloas is checked before iv_pic. If only iv_pic is missing, iv_cloas is found, id is set
    // to R.id.iv_pic, and the break leaves that id for the error message.
    missingId: {
      id = R.id.iv_cloas;
      ImageView ivCloas = rootView.findViewById(id);
      if (ivCloas == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new DialogPicBinding((LinearLayout) rootView, ivCloas, ivPic);
    }
    // Only the first missing view is reported, even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
