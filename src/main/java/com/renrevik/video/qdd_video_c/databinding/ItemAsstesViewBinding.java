/*
 * Binds the item_asstes_view layout, whose only child lookup is tv_tag_name. inflate creates the
 * tree and calls bind. bind returns a binding holding the LinearLayout root and the ShapeTextView,
 * or throws if that view is absent.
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

public final class ItemAsstesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvTagName;

  private ItemAsstesViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsstesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsstesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout root; the root is added to parent
    // below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_asstes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsstesViewBinding bind(@NonNull View rootView) {
    int id;
    // A single check, but it uses the same labelled-break exit, so the error path below reports
    // tv_tag_name by its resource name.
    missingId: {
      id = R.id.tv_tag_name;
      ShapeTextView tvTagName = (ShapeTextView) rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAsstesViewBinding((LinearLayout) rootView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
