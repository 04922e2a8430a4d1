/*
 * Wraps the dialog_live_qst_select_show layout, exposing two TextViews and a RecyclerView. inflate
 * builds the tree and calls bind, which checks bt_center, rv_list and txt_commit in that order.
 * The binding is created only when all three exist. The RecyclerView is returned as found, and
 * this class sets no adapter or layout manager on it.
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

public final class DialogLiveQstSelectShowBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCenter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtCommit;

  private DialogLiveQstSelectShowBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btCenter, @NonNull RecyclerView rvList, @NonNull TextView txtCommit) {
    this.rootView = rootView;
    this.btCenter = btCenter;
    this.rvList = rvList;
    this.txtCommit = txtCommit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQstSelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQstSelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the return value the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_qst_select_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQstSelectShowBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break lands at the throw with id still naming that view. With
    // rv_list absent, the message reports rv_list and txt_commit is never searched.
    missingId: {
      id = R.id.bt_center;
      TextView btCenter = rootView.findViewById(id);
      if (btCenter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_commit;
      TextView txtCommit = rootView.findViewById(id);
      if (txtCommit == null) {
        break missingId;
      }

      return new DialogLiveQstSelectShowBinding((ShapeLinearLayout) rootView, btCenter, rvList,
          txtCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
