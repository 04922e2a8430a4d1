/*
 * Binds the views of the adapter_digitalman_audio layout to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each required child by
 * id. bind either returns a fully populated instance or throws, so callers never see a null field.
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

public final class AdapterDigitalmanAudioBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btAudioPlay;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemEditName;

  @NonNull
  public final TextView itemName;

  /**
   * viewMain is not looked up by id; bind fills it with the root itself, so it and getRoot()
   * return the same ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout viewMain;

  private AdapterDigitalmanAudioBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btAudioPlay, @NonNull ImageView itemDelete,
      @NonNull ImageView itemEditName, @NonNull TextView itemName,
      @NonNull ShapeLinearLayout viewMain) {
    this.rootView = rootView;
    this.btAudioPlay = btAudioPlay;
    this.itemDelete = itemDelete;
    this.itemEditName = itemEditName;
    this.itemName = itemName;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDigitalmanAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, so use
    // the three-argument form for rows placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDigitalmanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_digitalman_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDigitalmanAudioBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a lookup fails.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; if item_delete is absent, bt_audio_play succeeds and the exception names item_delete.
    missingId: {
      id = R.id.bt_audio_play;
      ImageView btAudioPlay = rootView.findViewById(id);
      if (btAudioPlay == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit_name;
      ImageView itemEditName = rootView.findViewById(id);
      if (itemEditName == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      ShapeLinearLayout viewMain = (ShapeLinearLayout) rootView;

      return new AdapterDigitalmanAudioBinding((ShapeLinearLayout) rootView, btAudioPlay,
          itemDelete, itemEditName, itemName, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
