/*
 * Wraps the item_live_share_per layout. inflate creates the LinearLayout row, and bind finds its
 * check image and name text by ID and stores them in final fields, throwing at once when either is
 * absent. Callers reach both views through the returned holder, and getRoot returns the row itself
 * for adding to a list or container.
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

public final class ItemLiveSharePerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isCheck;

  @NonNull
  public final TextView itemName;

  private ItemLiveSharePerBinding(@NonNull LinearLayout rootView, @NonNull ImageView isCheck,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.isCheck = isCheck;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSharePerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSharePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so here the parent only supplies layout params.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_share_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSharePerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_check;
      ImageView isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. With any other root type this
      // line throws ClassCastException instead of the missing-view error.
      return new ItemLiveSharePerBinding((LinearLayout) rootView, isCheck, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
