/*
 * Binds the dialog_boss_activity layout, whose root is a plain LinearLayout, so getRoot returns
 * that type. The binding also holds one ShapeTextView field and two ImageView fields. inflate
 * hands the inflated tree to bind. bind checks the three ids in order and throws on the first one
 * it does not find.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * Reached only from bind, with all three views already checked non-null.
   */
  private DialogBossActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCheck, @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_boss_activity, parent, false);
    if (attachToParent) {
      // Manual attach; it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossActivityBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, the block exits early at whichever of bt_check, iv_close or iv_pic is
    // absent first, in that order.
    missingId: {
      id = R.id.bt_check;
      ShapeTextView btCheck = rootView.findViewById(id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout or a subclass.
      return new DialogBossActivityBinding((LinearLayout) rootView, btCheck, ivClose, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
