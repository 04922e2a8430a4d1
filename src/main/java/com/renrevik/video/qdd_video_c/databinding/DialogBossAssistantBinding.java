/*
 * Caches the views of the dialog_boss_assistant layout under its ShapeLinearLayout root: two
 * TextViews btClose and btOk, a ShapeEditText, a TextView tvEmpty and a View viewLine. Both
 * inflate overloads end in bind. bind finds the five children by id in declaration order and
 * constructs the binding only if none is missing. The fields are final and public, so callers read
 * the views straight from the binding.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossAssistantBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ShapeEditText etBossAssistant;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Declared as View, so any widget type with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * By the time bind calls this, every parameter has been checked non-null.
   */
  private DialogBossAssistantBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btOk, @NonNull ShapeEditText etBossAssistant, @NonNull TextView tvEmpty,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.etBossAssistant = etBossAssistant;
    this.tvEmpty = tvEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the return value is the layout root and not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.dialog_boss_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this block to the throw. The return inside is reached only when
    // all five views exist.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_boss_assistant;
      ShapeEditText etBossAssistant = rootView.findViewById(id);
      if (etBossAssistant == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ShapeLinearLayout.
      return new DialogBossAssistantBinding((ShapeLinearLayout) rootView, btClose, btOk,
          etBossAssistant, tvEmpty, viewLine);
    }
    // Names only the first missing id, for example one ending in id/et_boss_assistant, because
    // later ids are never checked after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
