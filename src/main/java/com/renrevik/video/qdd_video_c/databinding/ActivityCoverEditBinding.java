/*
 * Binds the activity_cover_edit layout, which has a LinearLayout at its root, to four direct views
 * and one nested binding for the subtree at ll_title. Inflation leads into bind, which checks each
 * id in order and passes the ll_title view to LayoutTitleBinding.bind. It throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityCoverEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCheckAlbum;

  @NonNull
  public final LinearLayout coverThumbnailList;

  @NonNull
  public final ImageView indiator;

  /**
   * A binding rather than a View: callers reach the title's views through it, and this class does
   * not store the View it wraps.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextureView ttvEditorCover;

  private ActivityCoverEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCheckAlbum, @NonNull LinearLayout coverThumbnailList,
      @NonNull ImageView indiator, @NonNull LayoutTitleBinding llTitle,
      @NonNull TextureView ttvEditorCover) {
    this.rootView = rootView;
    this.btCheckAlbum = btCheckAlbum;
    this.coverThumbnailList = coverThumbnailList;
    this.indiator = indiator;
    this.llTitle = llTitle;
    this.ttvEditorCover = ttvEditorCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_check_album;
      ImageView btCheckAlbum = rootView.findViewById(id);
      if (btCheckAlbum == null) {
        break missingId;
      }

      id = R.id.cover_thumbnail_list;
      LinearLayout coverThumbnailList = rootView.findViewById(id);
      if (coverThumbnailList == null) {
        break missingId;
      }

      id = R.id.indiator;
      ImageView indiator = rootView.findViewById(id);
      if (indiator == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because only its presence is checked here; typing its children is
      // left to LayoutTitleBinding.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // This runs between lookups, so if it throws, that exception propagates before
      // ttv_editor_cover is checked. id is reassigned next, so the final error still names the
      // right view.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.ttv_editor_cover;
      TextureView ttvEditorCover = rootView.findViewById(id);
      if (ttvEditorCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityCoverEditBinding((LinearLayout) rootView, btCheckAlbum,
          coverThumbnailList, indiator, binding_llTitle, ttvEditorCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
