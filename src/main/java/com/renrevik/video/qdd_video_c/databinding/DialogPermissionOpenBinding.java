/*
 * Holds typed references to the views of the dialog_permission_open layout: a ShapeLinearLayout
 * root, three TextViews and one plain View. Both inflate overloads end in bind, and a caller with
 * an existing view tree can call bind directly. bind looks up each child by id under the root and
 * builds the object only when every lookup succeeds; otherwise it throws, so a returned binding
 * never holds a null field.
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

public final class DialogPermissionOpenBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvBindLeft;

  @NonNull
  public final TextView tvBindRight;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every view for null.
   */
  private DialogPermissionOpenBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvBindLeft, @NonNull TextView tvBindRight, @NonNull TextView tvBindTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBindLeft = tvBindLeft;
    this.tvBindRight = tvBindRight;
    this.tvBindTitle = tvBindTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is always false;
    // attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first one that returns null breaks out while id
    // still holds that id. For example, if only tv_bind_right is absent, tv_bind_left is found, id
    // becomes R.id.tv_bind_right, and the block ends there.
    missingId: {
      id = R.id.tv_bind_left;
      TextView tvBindLeft = rootView.findViewById(id);
      if (tvBindLeft == null) {
        break missingId;
      }

      id = R.id.tv_bind_right;
      TextView tvBindRight = rootView.findViewById(id);
      if (tvBindRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = rootView.findViewById(id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be the ShapeLinearLayout root of this layout; a root of any
      // other type throws ClassCastException.
      return new DialogPermissionOpenBinding((ShapeLinearLayout) rootView, tvBindLeft, tvBindRight,
          tvBindTitle, viewLine);
    }
    // Turns the failing numeric id into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
