/*
 * Gives typed access to the four views of the activity_live_preview_show layout: a back image, a
 * preview image, a join button and a MyJzvdStdRank video player under a LinearLayout root. inflate
 * builds the tree from that layout and passes its root to bind. bind finds each view by id and
 * either returns a binding holding them all or throws and names the first missing id. Instances
 * keep only these final references.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.MyJzvdStdRank;

public final class ActivityLivePreviewShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPreviewPic;

  @NonNull
  public final ShapeTextView tvJoinLiveRoom;

  @NonNull
  public final MyJzvdStdRank videoplayer;

  /**
   * Reached only through bind, once all four views have been found.
   */
  private ActivityLivePreviewShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivPreviewPic,
      @NonNull ShapeTextView tvJoinLiveRoom, @NonNull MyJzvdStdRank videoplayer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivPreviewPic = ivPreviewPic;
    this.tvJoinLiveRoom = tvJoinLiveRoom;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root is left to attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_live_preview_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order img_back, ivPreviewPic, tvJoinLiveRoom, videoplayer fixes which id is
      // reported when several are absent; each id is set before its lookup, so a break keeps it.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivPreviewPic;
      ImageView ivPreviewPic = rootView.findViewById(id);
      if (ivPreviewPic == null) {
        break missingId;
      }

      id = R.id.tvJoinLiveRoom;
      ShapeTextView tvJoinLiveRoom = rootView.findViewById(id);
      if (tvJoinLiveRoom == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStdRank videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the bound tree has a different
      // root type.
      return new ActivityLivePreviewShowBinding((LinearLayout) rootView, imgBack, ivPreviewPic,
          tvJoinLiveRoom, videoplayer);
    }
    // getResourceName turns the id into a readable name, for example one ending in id/videoplayer
    // when the player view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
