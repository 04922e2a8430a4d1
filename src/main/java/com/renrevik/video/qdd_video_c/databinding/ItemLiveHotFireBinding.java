/*
 * Binds the item_live_hot_fire layout, a LinearLayout root holding two TextView children. inflate
 * builds the tree and passes the root to bind, which finds both texts by id. tvLlText is not
 * searched for: it is the root itself, so tvLlText and getRoot() are one object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemLiveHotFireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  /**
   * Same object as rootView, exposed again as a public field.
   */
  @NonNull
  public final LinearLayout tvLlText;

  @NonNull
  public final TextView tvName;

  private ItemLiveHotFireBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull LinearLayout tvLlText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvLlText = tvLlText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHotFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHotFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root; a true attachToParent adds
    // it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_hot_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHotFireBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // A plain cast, not a lookup; a root of another type throws ClassCastException here, before
      // tv_name is searched.
      LinearLayout tvLlText = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveHotFireBinding((LinearLayout) rootView, tvDes, tvLlText, tvName);
    }
    // id is tv_des if the first lookup broke out, otherwise tv_name; getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
