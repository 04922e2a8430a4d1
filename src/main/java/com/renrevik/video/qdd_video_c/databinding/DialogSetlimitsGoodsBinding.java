/*
 * Binds the dialog_setlimits_goods layout: three TextViews (btDiss, btOk, tvTips) and a
 * RecyclerView rvList under a ShapeLinearLayout root. inflate creates the view tree and passes it
 * to bind, and bind can also be called on a tree that is already inflated. bind resolves the four
 * IDs in the order listed and either returns a fully filled binding or throws a
 * NullPointerException carrying the name of the first ID that is absent.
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

public final class DialogSetlimitsGoodsBinding implements ViewBinding {
  /**
   * Exposed by getRoot; it must be a ShapeLinearLayout because of the cast in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  private DialogSetlimitsGoodsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btDiss, @NonNull TextView btOk, @NonNull RecyclerView rvList,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btDiss = btDiss;
    this.btOk = btOk;
    this.rvList = rvList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetlimitsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetlimitsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params, and the
    // explicit addView below attaches the root only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_setlimits_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetlimitsGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for errors only: a layout lacking both rv_list and tv_tips reports
    // rv_list, because it is searched first.
    missingId: {
      id = R.id.bt_diss;
      TextView btDiss = (TextView) rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = (TextView) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogSetlimitsGoodsBinding((ShapeLinearLayout) rootView, btDiss, btOk, rvList,
          tvTips);
    }
    // This point is reached only after a break; a successful bind has already returned inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
