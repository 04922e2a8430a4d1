/*
 * Binds the dialog_live_more layout: a ShapeLinearLayout root holding the btDiss text view and the
 * rvList RecyclerView. These are the same fields as DialogLiveBaseListBinding, but read from this
 * layout. inflate creates the tree, and bind finds both ids or throws, naming the first missing
 * one.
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

public final class DialogLiveMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final RecyclerView rvList;

  private DialogLiveMoreBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDiss,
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
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so bind gets the layout root; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bt_diss is searched first, so if both ids are missing, only bt_diss appears in the message.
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

      return new DialogLiveMoreBinding((ShapeLinearLayout) rootView, btDiss, rvList);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
