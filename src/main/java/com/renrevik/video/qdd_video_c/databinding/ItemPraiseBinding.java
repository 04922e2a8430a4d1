/*
 * Binds the item_praise layout, whose root is itself a CircleImageView with no child views to look
 * up. inflate creates that view and passes it to bind, which only null-checks it and casts it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.Live.view.CircleImageView;

import java.util.Objects;

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private ItemPraiseBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // requireNonNull throws NullPointerException with the message "rootView" when given null,
    // before the cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // There are no child lookups, so the cast is the only type check. A view that is not a
    // CircleImageView throws ClassCastException.
    return new ItemPraiseBinding((CircleImageView) rootView);
  }
}
