/*
 * Binds the ShapeLinearLayout root of adapter_script_group with two TextView children,
 * tvGroupTitle and tvLine. inflate inflates the layout and passes the root to bind. bind resolves
 * both children by id and returns a binding only when both are present; otherwise it throws an
 * exception naming the first id it could not find.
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

/**
 * A view binding class for the layout adapter_script_group.xml
 */
public final class AdapterScriptGroupBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLine;

  private AdapterScriptGroupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScriptGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScriptGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, but the view is not attached by the inflater, so the
    // layout root is what gets returned.
    View root = inflater.inflate(R.layout.adapter_script_group, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScriptGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order tv_group_title, then tv_line; the first null ends the block
    // with id naming that view.
    missingId: {
      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Requires the root to be a ShapeLinearLayout; another type makes this cast throw
      // ClassCastException.
      return new AdapterScriptGroupBinding((ShapeLinearLayout) rootView, tvGroupTitle, tvLine);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
