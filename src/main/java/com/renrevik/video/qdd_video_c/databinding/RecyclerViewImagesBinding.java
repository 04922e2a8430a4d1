/*
 * Wraps the recycler_view_images layout, whose root is itself a RecyclerView, in a typed holder.
 * inflate builds the tree and passes it to bind, which needs no child lookup.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class RecyclerViewImagesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewImages;

  private RecyclerViewImagesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewImages) {
    this.rootView = rootView;
    this.recyclerViewImages = recyclerViewImages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.recycler_view_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewImagesBinding bind(@NonNull View rootView) {
    // bind does not rely on the @NonNull annotation alone: a null root fails here with the message
    // rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerViewImages = (RecyclerView) rootView;

    // Root and recyclerViewImages are the same object, so getRoot() and the field are
    // interchangeable.
    return new RecyclerViewImagesBinding((RecyclerView) rootView, recyclerViewImages);
  }
}
