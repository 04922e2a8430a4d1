/*
 * Binds the fragment_mine layout: a RelativeLayout root holding a FrameLayout with ID
 * containersss. inflate creates the view tree and hands it to bind, which resolves that child and
 * throws NullPointerException naming the ID if it is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fails unless the layout contains a FrameLayout with ID containersss.
   */
  @NonNull
  public final FrameLayout containersss;

  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containersss) {
    this.rootView = rootView;
    this.containersss = containersss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.containersss;
      FrameLayout containersss = rootView.findViewById(id);
      if (containersss == null) {
        break missingId;
      }

      // With one lookup, the only possible failure message names containersss. The root itself
      // must be a RelativeLayout for this cast.
      return new FragmentMineBinding((RelativeLayout) rootView, containersss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
