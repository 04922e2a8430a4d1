/*
 * Wraps the dialog_black_list layout, caching its root and five children in final fields: a
 * ShapeLinearLayout, an ImageView and three TextViews. inflate creates the tree and passes it to
 * bind. bind resolves each child id in turn and builds the binding only when all five exist. A
 * failed lookup ends bind with an exception naming that id, so a binding is never returned with a
 * null field.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBlackListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same class as the root, but a separate child found by btn_black_list, not the root itself.
   */
  @NonNull
  public final ShapeLinearLayout btnBlackList;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvUserId;

  private DialogBlackListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout btnBlackList, @NonNull ImageView btnClose,
      @NonNull TextView tvName, @NonNull TextView tvStats, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnBlackList = btnBlackList;
    this.btnClose = btnClose;
    this.tvName = tvName;
    this.tvStats = tvStats;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching is left to the addView
    // that follows.
    View root = inflater.inflate(R.layout.dialog_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still equals the id whose view was null.
    int id;
    missingId: {
      id = R.id.btn_black_list;
      ShapeLinearLayout btnBlackList = rootView.findViewById(id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = rootView.findViewById(id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogBlackListBinding((ShapeLinearLayout) rootView, btnBlackList, btnClose, tvName,
          tvStats, tvUserId);
    }
    // getResourceName converts the int id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
