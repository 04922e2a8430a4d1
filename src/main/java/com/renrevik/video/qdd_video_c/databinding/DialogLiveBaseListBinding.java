/*
 * Binds the dialog_live_base_list layout: a ShapeLinearLayout root holding the btDiss text view
 * and the rvList RecyclerView. Callers inflate a new tree or bind an existing one, then use the
 * fields. bind throws a NullPointerException naming the first id it cannot find.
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

public final class DialogLiveBaseListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final RecyclerView rvList;

  private DialogLiveBaseListBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDiss,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btDiss = btDiss;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bt_diss is missing, the break leaves id at bt_diss and rv_list is not searched; if only
    // rv_list is missing, the message names rv_list.
    missingId: {
      id = R.id.bt_diss;
      TextView btDiss = rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Needs the inflated root to be a ShapeLinearLayout, otherwise the cast throws.
      return new DialogLiveBaseListBinding((ShapeLinearLayout) rootView, btDiss, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
