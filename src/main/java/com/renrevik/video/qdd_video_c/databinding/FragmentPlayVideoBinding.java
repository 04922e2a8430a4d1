/*
 * Binds the fragment_play_video layout: a LinearLayout root and a ListPlayerView child, with
 * viewBase exposing the root a second time. bind performs one ID lookup and throws
 * NullPointerException naming list_player_view if that view is absent.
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
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

public final class FragmentPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListPlayerView listPlayerView;

  /**
   * Same object as the root; bind assigns it from rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout viewBase;

  private FragmentPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ListPlayerView listPlayerView, @NonNull LinearLayout viewBase) {
    this.rootView = rootView;
    this.listPlayerView = listPlayerView;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The root is attached through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.list_player_view;
      ListPlayerView listPlayerView = rootView.findViewById(id);
      if (listPlayerView == null) {
        break missingId;
      }

      // This cast and the one below both require a LinearLayout root, so getRoot() and viewBase
      // return the same view.
      LinearLayout viewBase = (LinearLayout) rootView;

      return new FragmentPlayVideoBinding((LinearLayout) rootView, listPlayerView, viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
