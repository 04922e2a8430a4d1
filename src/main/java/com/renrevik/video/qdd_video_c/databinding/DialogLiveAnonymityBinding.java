/*
 * Binds the two required views of the dialog_live_anonymity layout, ivLiveAnonymityOpen and
 * rlLiveRoomShow, together with its ShapeLinearLayout root. inflate builds the tree and passes it
 * to bind, which looks up both ids and throws if either is missing. The result only holds final
 * view references.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLiveAnonymityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLiveAnonymityOpen;

  @NonNull
  public final RelativeLayout rlLiveRoomShow;

  private DialogLiveAnonymityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivLiveAnonymityOpen, @NonNull RelativeLayout rlLiveRoomShow) {
    this.rootView = rootView;
    this.ivLiveAnonymityOpen = ivLiveAnonymityOpen;
    this.rlLiveRoomShow = rlLiveRoomShow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAnonymityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAnonymityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_anonymity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAnonymityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with iv_live_anonymity_open. If that view is missing,
    // the break happens with id still set to it, so rl_live_room_show is never searched and the
    // message names the first gap.
    missingId: {
      id = R.id.iv_live_anonymity_open;
      ImageView ivLiveAnonymityOpen = rootView.findViewById(id);
      if (ivLiveAnonymityOpen == null) {
        break missingId;
      }

      id = R.id.rl_live_room_show;
      RelativeLayout rlLiveRoomShow = rootView.findViewById(id);
      if (rlLiveRoomShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout.
      return new DialogLiveAnonymityBinding((ShapeLinearLayout) rootView, ivLiveAnonymityOpen,
          rlLiveRoomShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
