/*
 * Binds the dialog_bind_staff layout: the ShapeLinearLayout root, a BLEditText, four TextViews and
 * a plain View, each exposed as a final public field. inflate creates the tree and hands it to
 * bind. bind looks up the six children in a fixed order. It either constructs the binding or
 * throws, naming the first id it could not find. Callers that already hold the inflated tree can
 * call bind directly, which inflates nothing.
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
import com.noober.background.view.BLEditText;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBindStaffBinding implements ViewBinding {
  /**
   * The only private field; getRoot returns it with the narrower ShapeLinearLayout type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BLEditText etBindInputName;

  @NonNull
  public final TextView tvBindLeft;

  @NonNull
  public final TextView tvBindRight;

  @NonNull
  public final TextView tvBindStaffToast;

  @NonNull
  public final TextView tvBindTitle;

  /**
   * Typed as plain View, so bind accepts any widget class for view_line.
   */
  @NonNull
  public final View viewLine;

  private DialogBindStaffBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BLEditText etBindInputName, @NonNull TextView tvBindLeft,
      @NonNull TextView tvBindRight, @NonNull TextView tvBindStaffToast,
      @NonNull TextView tvBindTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etBindInputName = etBindInputName;
    this.tvBindLeft = tvBindLeft;
    this.tvBindRight = tvBindRight;
    this.tvBindStaffToast = tvBindStaffToast;
    this.tvBindTitle = tvBindTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This way bind always
    // receives the layout's own root and not the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.dialog_bind_staff, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindStaffBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared error exit: any null lookup jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.et_bind_input_name;
      BLEditText etBindInputName = rootView.findViewById(id);
      if (etBindInputName == null) {
        break missingId;
      }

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

      id = R.id.tv_bind_staff_toast;
      TextView tvBindStaffToast = rootView.findViewById(id);
      if (tvBindStaffToast == null) {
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

      // Casting fails with ClassCastException if rootView is not a ShapeLinearLayout.
      return new DialogBindStaffBinding((ShapeLinearLayout) rootView, etBindInputName, tvBindLeft,
          tvBindRight, tvBindStaffToast, tvBindTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example one ending in
    // id/tv_bind_title when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
