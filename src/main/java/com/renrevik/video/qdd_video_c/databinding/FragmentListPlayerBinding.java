/*
 * Binds the fragment_list_player layout. inflate builds the tree from that layout, and bind
 * collects the ListPlayerView, the ll_login container and the tv_login text into final fields,
 * throwing if any of them is absent. The root must be a FrameLayout, which getRoot hands back for
 * a fragment to return as its view.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

public final class FragmentListPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListPlayerView listPlayerView;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ShapeTextView tvLogin;

  private FragmentListPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ListPlayerView listPlayerView, @NonNull LinearLayout llLogin,
      @NonNull ShapeTextView tvLogin) {
    this.rootView = rootView;
    this.listPlayerView = listPlayerView;
    this.llLogin = llLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the root itself, and it is added to
    // parent afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so this id is the one reported if several are missing.
      id = R.id.list_player_view;
      ListPlayerView listPlayerView = (ListPlayerView) rootView.findViewById(id);
      if (listPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = (ShapeTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new FragmentListPlayerBinding((FrameLayout) rootView, listPlayerView, llLogin,
          tvLogin);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
