/*
 * Exposes the single RecyclerView of the dialog_live_share_per layout. inflate builds the tree and
 * hands it to bind. bind returns a binding only if rv_share_lvie is found under the root;
 * otherwise it throws a NullPointerException with that id's resource name.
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

public final class DialogLiveSharePerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareLvie;

  private DialogLiveSharePerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvShareLvie) {
    this.rootView = rootView;
    this.rvShareLvie = rvShareLvie;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSharePerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSharePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_share_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSharePerBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, id still holds R.id.rv_share_lvie, which is what the message below
    // reports.
    missingId: {
      id = R.id.rv_share_lvie;
      RecyclerView rvShareLvie = rootView.findViewById(id);
      if (rvShareLvie == null) {
        break missingId;
      }

      // The root is cast only after the list has been found, so a wrong root class is detected
      // after a missing list would be.
      return new DialogLiveSharePerBinding((ShapeLinearLayout) rootView, rvShareLvie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
