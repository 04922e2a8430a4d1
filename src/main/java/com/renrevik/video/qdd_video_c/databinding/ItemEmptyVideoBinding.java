/*
 * Wraps the empty-state layout R.layout.item_empty_video, whose root is a ShapeRelativeLayout, and
 * holds its image, action text and title views. Callers either call inflate, which builds the view
 * tree and then calls bind, or call bind on a tree they already have, so both paths end in the
 * same checked lookup. A binding is built only after every required child has been found, so its
 * public fields are never null.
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

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemEmptyVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as ShapeRelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivEmtpyPic;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private ItemEmptyVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivEmtpyPic, @NonNull ShapeTextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmtpyPic = ivEmtpyPic;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching. Attaching is done below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_empty_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Children are looked up in a fixed order and the first missing one ends the search, so only
      // that id is reported even if later ones are also absent.
      id = R.id.iv_emtpy_pic;
      ImageView ivEmtpyPic = rootView.findViewById(id);
      if (ivEmtpyPic == null) {
        break missingId;
      }

      id = R.id.tv_go;
      ShapeTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ShapeRelativeLayout.
      return new ItemEmptyVideoBinding((ShapeRelativeLayout) rootView, ivEmtpyPic, tvGo, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
