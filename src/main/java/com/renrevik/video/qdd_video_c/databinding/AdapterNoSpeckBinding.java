/*
 * Binds a LinearLayout row that holds a name text, a ShapeTextView and a head image, so an adapter
 * can fill them without further lookups. inflate builds the layout and passes its root to bind.
 * bind finds the three children by id, in order, and either returns a holder or throws naming the
 * first missing id.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterNoSpeckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemRelieve;

  @NonNull
  public final ImageView ivHead;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private AdapterNoSpeckBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ShapeTextView itemRelieve, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemRelieve = itemRelieve;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoSpeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoSpeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only produces the root's LayoutParams here. Any attaching goes through addView, so
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_no_speck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoSpeckBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id left in 'id'.
    int id;
    missingId: {
      // item_name and iv_head are also looked up by the partially visible row binding. Each search
      // is limited to the rootView passed in, so the shared ids do not interfere.
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_relieve;
      ShapeTextView itemRelieve = rootView.findViewById(id);
      if (itemRelieve == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new AdapterNoSpeckBinding((LinearLayout) rootView, itemName, itemRelieve, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
