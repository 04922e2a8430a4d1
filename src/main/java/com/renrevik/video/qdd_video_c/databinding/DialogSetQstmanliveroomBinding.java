/*
 * Binds the two ShapeTextViews of the dialog_set_qstmanliveroom layout, btClose and btSetting,
 * under a ShapeLinearLayout root. Inflating builds the layout and then binds it. bind looks up
 * both IDs in order and throws naming the first one it does not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogSetQstmanliveroomBinding implements ViewBinding {
  /**
   * bind casts the given root to ShapeLinearLayout, so it accepts only that root type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btClose;

  @NonNull
  public final ShapeTextView btSetting;

  private DialogSetQstmanliveroomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btClose, @NonNull ShapeTextView btSetting) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSetting = btSetting;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetQstmanliveroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetQstmanliveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards only when
    // the flag asks for that.
    View root = inflater.inflate(R.layout.dialog_set_qstmanliveroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetQstmanliveroomBinding bind(@NonNull View rootView) {
    int id;
    // bt_close is checked before bt_setting, so if both are absent the error names bt_close.
    missingId: {
      id = R.id.bt_close;
      ShapeTextView btClose = (ShapeTextView) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      ShapeTextView btSetting = (ShapeTextView) rootView.findViewById(id);
      if (btSetting == null) {
        break missingId;
      }

      return new DialogSetQstmanliveroomBinding((ShapeLinearLayout) rootView, btClose, btSetting);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
