/*
 * Holds typed references to the two TextViews and the ImageView of the
 * adapter_digitalman_historical_video row, with a LinearLayout as its root. Either inflate
 * overload creates the tree and hands it to bind, which resolves every child by id and throws if
 * one is absent. A returned instance therefore always has all fields set.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterDigitalmanHistoricalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCheck;

  @NonNull
  public final TextView btDet;

  @NonNull
  public final ImageView itemPic;

  private AdapterDigitalmanHistoricalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCheck, @NonNull TextView btDet, @NonNull ImageView itemPic) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.btDet = btDet;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDigitalmanHistoricalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDigitalmanHistoricalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value the row's own root;
    // attaching through the inflater would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.adapter_digitalman_historical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDigitalmanHistoricalVideoBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a lookup fails.
    int id;
    // Lookups run in the order bt_check, bt_det, item_pic, and whichever first returns null ends
    // the block with id still set to it.
    missingId: {
      id = R.id.bt_check;
      TextView btCheck = rootView.findViewById(id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.bt_det;
      TextView btDet = rootView.findViewById(id);
      if (btDet == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new AdapterDigitalmanHistoricalVideoBinding((LinearLayout) rootView, btCheck, btDet,
          itemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
