/*
 * Binds the adapter_tag_card layout. inflate creates the view tree, and bind finds the single
 * ShapeTextView child item_tag and wraps it with the LinearLayout root; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterTagCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTag;

  private AdapterTagCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tag_card, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating with attach set to false, so bind always
      // receives the layout's own root rather than the parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tag;
      ShapeTextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; findViewById searched that view
      // and its descendants for item_tag.
      return new AdapterTagCardBinding((LinearLayout) rootView, itemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
