/*
 * Binds the mall layout: a LinearLayout root with a FrameLayout content area and an included
 * view_head subtree. bind looks up content and the view_head root, then hands that subtree to
 * LayoutTitleBinding.bind. The subtree's own views are therefore checked by that class and exposed
 * as one nested binding rather than as separate fields here.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding for the view_head subtree rather than a single view, so its child views are
   * reached as viewHead.<field>.
   */
  @NonNull
  public final LayoutTitleBinding viewHead;

  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LayoutTitleBinding viewHead) {
    this.rootView = rootView;
    this.content = content;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_head;
      // Typed as plain View, so any view type is accepted under this ID here; any further
      // requirements come from LayoutTitleBinding.bind.
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }
      // Any exception thrown by LayoutTitleBinding.bind is not caught here. It reaches the caller
      // directly, not through the message built below.
      LayoutTitleBinding binding_viewHead = LayoutTitleBinding.bind(viewHead);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMallBinding((LinearLayout) rootView, content, binding_viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
