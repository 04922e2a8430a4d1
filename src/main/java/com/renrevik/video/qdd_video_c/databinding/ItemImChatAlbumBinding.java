/*
 * Binds the item_im_chat_album layout, rooted at a RelativeLayout, to a holder with two image
 * views, itemPic and ivPlay. The inflate overloads pass their result to bind. bind finds item_pic
 * and then ivPlay, failing on the first one absent, and casts the root when it builds the
 * instance.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemImChatAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemImChatAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemPic,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.ivPlay = ivPlay;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatAlbumBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      // This id is camel-cased in the layout, unlike item_pic, and is looked up under that exact
      // name.
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemImChatAlbumBinding((RelativeLayout) rootView, itemPic, ivPlay);
    }
    // id holds whichever of the two lookups failed last, and the search stops at the first
    // failure, so the message names the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
