/*
 * Binds the activity_webview layout, whose root is a LinearLayout, to one required child found
 * under ll_view. Both inflate overloads go through bind, which either returns a complete binding
 * or throws, naming the missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and its layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, so bind
    // gets the right view. Attaching is done below only when asked for, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here reports ll_view.
    missingId: {
      id = R.id.ll_view;
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
