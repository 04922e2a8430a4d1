/*
 * Inflates or wraps the dialog_comment layout and keeps typed references to its root and five
 * TextViews. Both inflate overloads pass the new tree to bind. bind looks up each child id in a
 * fixed order and builds the object only when all five are found; otherwise it throws, naming the
 * first id it could not find. Callers take getRoot as the dialog content and use the public fields
 * to set text and click handlers.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Kept private and typed as ShapeLinearLayout so getRoot can return that type rather than a
   * plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvSeach;

  private DialogCommentBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCopy, @NonNull TextView tvDel, @NonNull TextView tvJubao,
      @NonNull TextView tvSeach) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvJubao = tvJubao;
    this.tvSeach = tvSeach;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches it later, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout's own root, which bind needs; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id whose lookup returned
    // null. Lookups run in field order, so if both tv_copy and tv_del are absent, tv_copy is the
    // one reported.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(R.id.tv_jubao);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_seach;
      TextView tvSeach = rootView.findViewById(R.id.tv_seach);
      if (tvSeach == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // ShapeLinearLayout, such as a child view instead of the layout root.
      return new DialogCommentBinding((ShapeLinearLayout) rootView, tvClose, tvCopy, tvDel, tvJubao,
          tvSeach);
    }
    // getResourceName returns the full "package:id/entry" name, for example one ending in
    // ":id/tv_del", so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
