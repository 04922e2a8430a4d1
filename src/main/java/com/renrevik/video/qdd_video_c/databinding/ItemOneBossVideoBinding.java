/*
 * Binds the item_one_boss_video layout, whose root is the library's ShadowLayout, exposing a
 * picture, a title, a description and three count text views. Both inflate forms lead to bind,
 * which resolves the six children by ID and constructs the holder only after every lookup
 * succeeds. A failed lookup ends the labelled block with id set to that child's ID, which becomes
 * the exception message. getRoot returns the ShadowLayout itself, so callers can add or set it as
 * a whole.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemOneBossVideoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ShadowLayout rather than
   * View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView bossVideoCommentNum;

  @NonNull
  public final TextView bossVideoDes;

  @NonNull
  public final TextView bossVideoLikeNum;

  @NonNull
  public final ImageView bossVideoPic;

  @NonNull
  public final TextView bossVideoPlayNum;

  @NonNull
  public final TextView bossVideoTitle;

  private ItemOneBossVideoBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView bossVideoCommentNum, @NonNull TextView bossVideoDes,
      @NonNull TextView bossVideoLikeNum, @NonNull ImageView bossVideoPic,
      @NonNull TextView bossVideoPlayNum, @NonNull TextView bossVideoTitle) {
    this.rootView = rootView;
    this.bossVideoCommentNum = bossVideoCommentNum;
    this.bossVideoDes = bossVideoDes;
    this.bossVideoLikeNum = bossVideoLikeNum;
    this.bossVideoPic = bossVideoPic;
    this.bossVideoPlayNum = bossVideoPlayNum;
    this.bossVideoTitle = bossVideoTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneBossVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneBossVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params at inflation time. Attaching is
    // done by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_boss_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneBossVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. For example, if boss_video_pic is absent, the
      // three IDs before it were found, and play_num and title are not checked.
      id = R.id.boss_video_comment_num;
      TextView bossVideoCommentNum = rootView.findViewById(id);
      if (bossVideoCommentNum == null) {
        break missingId;
      }

      id = R.id.boss_video_des;
      TextView bossVideoDes = rootView.findViewById(id);
      if (bossVideoDes == null) {
        break missingId;
      }

      id = R.id.boss_video_like_num;
      TextView bossVideoLikeNum = rootView.findViewById(id);
      if (bossVideoLikeNum == null) {
        break missingId;
      }

      id = R.id.boss_video_pic;
      ImageView bossVideoPic = rootView.findViewById(id);
      if (bossVideoPic == null) {
        break missingId;
      }

      id = R.id.boss_video_play_num;
      TextView bossVideoPlayNum = rootView.findViewById(id);
      if (bossVideoPlayNum == null) {
        break missingId;
      }

      id = R.id.boss_video_title;
      TextView bossVideoTitle = rootView.findViewById(id);
      if (bossVideoTitle == null) {
        break missingId;
      }

      // The cast to ShadowLayout is the last check. A view tree with all six children under a
      // different root type throws ClassCastException here.
      return new ItemOneBossVideoBinding((ShadowLayout) rootView, bossVideoCommentNum, bossVideoDes,
          bossVideoLikeNum, bossVideoPic, bossVideoPlayNum, bossVideoTitle);
    }
    // getResourceName resolves the ID stored at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
