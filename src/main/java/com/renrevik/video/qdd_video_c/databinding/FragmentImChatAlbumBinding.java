/*
 * Binds the fragment_im_chat_album layout, a LinearLayout holding a SmartRefreshLayout and a
 * RecyclerView, to typed fields. inflate creates the tree and passes the root to bind. bind looks
 * up both children in order and returns a binding only when both are present.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImChatAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvAlbum;

  private FragmentImChatAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImChatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImChatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and addView below attaches the root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_im_chat_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImChatAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // refresh_view is checked before rv_album. If both are missing, only refresh_view is named,
    // because the first break ends the search.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentImChatAlbumBinding((LinearLayout) rootView, refreshView, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
