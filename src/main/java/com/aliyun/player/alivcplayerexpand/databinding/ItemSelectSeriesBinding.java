/*
 * Gives typed access to the views of the item_select_series layout: an ImageView, three TextViews
 * and the root LinearLayout. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks each child id under the root and is the only caller of the private
 * constructor, so a binding exists only when all four children were found.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class ItemSelectSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Refers to the root view itself, not to a child with its own id.
   */
  @NonNull
  public final LinearLayout llDfmItem;

  @NonNull
  public final TextView tvCurrentVideo;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemSelectSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout llDfmItem, @NonNull TextView tvCurrentVideo,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llDfmItem = llDfmItem;
    this.tvCurrentVideo = tvCurrentVideo;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSeriesBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing; a root of another type makes this cast throw
      // ClassCastException before tv_current_video is searched.
      LinearLayout llDfmItem = (LinearLayout) rootView;

      id = R.id.tv_current_video;
      TextView tvCurrentVideo = rootView.findViewById(id);
      if (tvCurrentVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemSelectSeriesBinding((LinearLayout) rootView, imgCover, llDfmItem,
          tvCurrentVideo, tvVideoInfo, tvVideoTitle);
    }
    // id is whichever lookup broke out; if tv_video_info is absent, tv_video_title is never
    // searched and the message names tv_video_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
