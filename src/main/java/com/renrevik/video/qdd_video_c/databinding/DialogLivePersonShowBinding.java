/*
 * Binds the views of the dialog_live_person_show layout into final fields. inflate turns the
 * layout into a view tree and hands it to bind. bind resolves five ids under the root one by one
 * and builds the instance through the private constructor only when none of them is null. Any
 * missing id ends binding with a NullPointerException whose message carries that id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLivePersonShowBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final ImageView ivLiveRoomNone;

  @NonNull
  public final ImageView ivLiveRoomShow;

  @NonNull
  public final RelativeLayout rlLiveRoomNone;

  @NonNull
  public final RelativeLayout rlLiveRoomShow;

  private DialogLivePersonShowBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDiss,
      @NonNull ImageView ivLiveRoomNone, @NonNull ImageView ivLiveRoomShow,
      @NonNull RelativeLayout rlLiveRoomNone, @NonNull RelativeLayout rlLiveRoomShow) {
    this.rootView = rootView;
    this.btDiss = btDiss;
    this.ivLiveRoomNone = ivLiveRoomNone;
    this.ivLiveRoomShow = ivLiveRoomShow;
    this.rlLiveRoomNone = rlLiveRoomNone;
    this.rlLiveRoomShow = rlLiveRoomShow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePersonShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePersonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_person_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePersonShowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all failures: each break skips the constructor and
    // falls through to the throw. id still holds the id that was not found, e.g.
    // R.id.iv_live_room_show when only that view is absent.
    missingId: {
      id = R.id.bt_diss;
      TextView btDiss = rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.iv_live_room_none;
      ImageView ivLiveRoomNone = rootView.findViewById(id);
      if (ivLiveRoomNone == null) {
        break missingId;
      }

      id = R.id.iv_live_room_show;
      ImageView ivLiveRoomShow = rootView.findViewById(id);
      if (ivLiveRoomShow == null) {
        break missingId;
      }

      id = R.id.rl_live_room_none;
      RelativeLayout rlLiveRoomNone = rootView.findViewById(id);
      if (rlLiveRoomNone == null) {
        break missingId;
      }

      id = R.id.rl_live_room_show;
      RelativeLayout rlLiveRoomShow = rootView.findViewById(id);
      if (rlLiveRoomShow == null) {
        break missingId;
      }

      return new DialogLivePersonShowBinding((ShapeLinearLayout) rootView, btDiss, ivLiveRoomNone,
          ivLiveRoomShow, rlLiveRoomNone, rlLiveRoomShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
