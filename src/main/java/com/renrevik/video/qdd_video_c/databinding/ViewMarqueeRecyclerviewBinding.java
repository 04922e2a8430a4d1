/*
 * Wraps the view_marquee_recyclerview layout, whose root is itself an AutoPollRecyclerView. bind
 * only checks and casts the root, so apRvView and getRoot() return the same object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.AutoPollRecyclerView;

public final class ViewMarqueeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final AutoPollRecyclerView rootView;

  @NonNull
  public final AutoPollRecyclerView apRvView;

  private ViewMarqueeRecyclerviewBinding(@NonNull AutoPollRecyclerView rootView,
      @NonNull AutoPollRecyclerView apRvView) {
    this.rootView = rootView;
    this.apRvView = apRvView;
  }

  @Override
  @NonNull
  public AutoPollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent if one is given, but is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.view_marquee_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeRecyclerviewBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear rootView message before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AutoPollRecyclerView; otherwise this cast throws
    // ClassCastException.
    AutoPollRecyclerView apRvView = (AutoPollRecyclerView) rootView;

    return new ViewMarqueeRecyclerviewBinding((AutoPollRecyclerView) rootView, apRvView);
  }
}
