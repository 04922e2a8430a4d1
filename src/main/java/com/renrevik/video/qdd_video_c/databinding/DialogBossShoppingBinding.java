/*
 * Gives typed access to the dialog_boss_shopping layout. inflate builds the tree and hands its
 * root to bind. bind looks up ivClose, rvRecy, tvTip and viewBac in that order and throws a
 * NullPointerException naming the first one absent. The RecyclerView is only stored: no adapter or
 * layout manager is set here.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossShoppingBinding implements ViewBinding {
  /**
   * The layout's top view must be a RelativeLayout, because bind casts to it when building the
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecy;

  @NonNull
  public final TextView tvTip;

  /**
   * A ShapeLinearLayout inside the root, distinct from the root itself, which is a RelativeLayout.
   */
  @NonNull
  public final ShapeLinearLayout viewBac;

  private DialogBossShoppingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRecy, @NonNull TextView tvTip,
      @NonNull ShapeLinearLayout viewBac) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRecy = rvRecy;
    this.tvTip = tvTip;
    this.viewBac = viewBac;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
    // layout's top view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_boss_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Setting id first means a missing rv_recy is reported by its own name even though iv_close
      // was already found.
      id = R.id.rv_recy;
      RecyclerView rvRecy = (RecyclerView) rootView.findViewById(id);
      if (rvRecy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bac;
      ShapeLinearLayout viewBac = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewBac == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null. The root cast is the last check and
      // throws ClassCastException on a non-RelativeLayout root.
      return new DialogBossShoppingBinding((RelativeLayout) rootView, ivClose, rvRecy, tvTip,
          viewBac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
