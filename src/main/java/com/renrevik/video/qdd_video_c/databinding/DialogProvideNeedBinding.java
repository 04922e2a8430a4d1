/*
 * Holds typed references into the dialog_provide_need layout: a ShapeLinearLayout root containing
 * two TextViews, two RecyclerViews and a plain View. Both inflate overloads funnel into bind, and
 * bind can also be called on a view tree the caller already has. bind resolves the five ids under
 * the given root in fixed order and constructs the binding only when none is null. Ids such as
 * bt_close and view_line are shared with other layouts, but each search is scoped to rootView, so
 * matches elsewhere do not interfere.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogProvideNeedBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final RecyclerView rvNeed;

  @NonNull
  public final RecyclerView rvProvide;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes only views it has checked.
   */
  private DialogProvideNeedBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btEdit, @NonNull RecyclerView rvNeed, @NonNull RecyclerView rvProvide,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btEdit = btEdit;
    this.rvNeed = rvNeed;
    this.rvProvide = rvProvide;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvideNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvideNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params but is not attached to here; the addView below does that and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_provide_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvideNeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first miss. For example, if rv_provide is absent, bt_close, bt_edit
    // and rv_need are found, id becomes R.id.rv_provide, and view_line is not searched.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      TextView btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.rv_need;
      // Assigning to a RecyclerView local casts the result, so a different view class under
      // rv_need throws ClassCastException.
      RecyclerView rvNeed = rootView.findViewById(id);
      if (rvNeed == null) {
        break missingId;
      }

      id = R.id.rv_provide;
      RecyclerView rvProvide = rootView.findViewById(id);
      if (rvProvide == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be this layout's ShapeLinearLayout, or the cast fails.
      return new DialogProvideNeedBinding((ShapeLinearLayout) rootView, btClose, btEdit, rvNeed,
          rvProvide, viewLine);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
