/*
 * Binds the activity_im_album layout: a header with back button and title, and a
 * SmartRefreshLayout beside a RecyclerView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the five required IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. A successful bind returns an instance whose
 * fields are all non-null and whose getRoot is the same LinearLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityImAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Only located here; neither the refresh callbacks nor the RecyclerView's adapter and layout
   * manager are set by this class, so the holder of the binding must set them up.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewHead;

  private ActivityImAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.refreshView = refreshView;
    this.rvAlbum = rvAlbum;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_im_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Because id is reassigned before each lookup, a break reports the ID that failed; with
    // bt_back present but refresh_view absent, the message names refresh_view.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new ActivityImAlbumBinding((LinearLayout) rootView, btBack, refreshView, rvAlbum,
          tvTitle, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
