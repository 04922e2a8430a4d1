/*
 * Binds the icon_ckassif_view layout: an image, a text view and a ShapeView under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind looks up the three
 * children in order, then either builds the holder or throws with the first id it could not find.
 * The instance keeps those views in final fields, and getRoot returns the root for placing in a
 * parent.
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

import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;

public final class IconCkassifViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassAvatar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final ShapeView viewLine;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private IconCkassifViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassAvatar,
      @NonNull TextView tvClassName, @NonNull ShapeView viewLine) {
    this.rootView = rootView;
    this.ivClassAvatar = ivClassAvatar;
    this.tvClassName = tvClassName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCkassifViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCkassifViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, even when a parent is
    // given for layout params; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.icon_ckassif_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCkassifViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_class_avatar;
      ImageView ivClassAvatar = rootView.findViewById(id);
      if (ivClassAvatar == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // This is the last lookup, so when viewLine alone is missing, the first two lookups have
      // already succeeded and the error still names only viewLine.
      id = R.id.viewLine;
      ShapeView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after all three lookups succeed.
      return new IconCkassifViewBinding((LinearLayout) rootView, ivClassAvatar, tvClassName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
