/*
 * Binds the fragment_sharevideolist layout, a RelativeLayout root with a ShapeTextView, a
 * SmartRefreshLayout and a RecyclerView, to public final fields. inflate builds the tree and
 * passes its root to bind. bind resolves bt_send, refresh and rv_video in that order and either
 * returns the binding or throws, naming the first id not found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSharevideolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btSend;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentSharevideolistBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btSend, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharevideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharevideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the addView below does it once; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sharevideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharevideolistBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bt_send;
      ShapeTextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new FragmentSharevideolistBinding((RelativeLayout) rootView, btSend, refresh, rvVideo);
    }
    // If refresh is missing, the message ends in the full resource name of refresh and rv_video is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
