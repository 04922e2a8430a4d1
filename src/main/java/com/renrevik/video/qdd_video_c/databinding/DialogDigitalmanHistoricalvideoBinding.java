/*
 * Binds the dialog_digitalman_historicalvideo layout: a ShapeLinearLayout root holding a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind finds
 * refresh, then rv_histor, and returns a binding only if both exist; otherwise it throws naming
 * the missing id. Callers configure refresh handling and the list adapter themselves.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogDigitalmanHistoricalvideoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * bind only looks this view up; refresh and load listeners are left for callers to set.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistor;

  private DialogDigitalmanHistoricalvideoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvHistor) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvHistor = rvHistor;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitalmanHistoricalvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitalmanHistoricalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which is the view bind must
    // receive; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_digitalman_historicalvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitalmanHistoricalvideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Only two lookups run: if refresh is absent, the break happens before rv_histor is checked,
    // so only refresh is reported.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_histor;
      RecyclerView rvHistor = rootView.findViewById(R.id.rv_histor);
      if (rvHistor == null) {
        break missingId;
      }

      // Both children were found; the cast still requires rootView to be a ShapeLinearLayout.
      return new DialogDigitalmanHistoricalvideoBinding((ShapeLinearLayout) rootView, refresh,
          rvHistor);
    }
    // getResourceName yields the "package:id/entry" form, for example one ending in
    // ":id/rv_histor", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
