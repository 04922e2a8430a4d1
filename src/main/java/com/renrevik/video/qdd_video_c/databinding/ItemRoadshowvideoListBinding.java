/*
 * Binds the item_roadshowvideo_list layout, whose root is a ShadowLayout, to seven typed child
 * views: three ImageViews, three TextViews and the LinearLayout view_video. Each inflate overload
 * inflates without attaching and passes the root to bind. bind looks up the children one by one,
 * in field order, and throws on the first absent id. A returned binding therefore has all seven
 * fields set.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemRoadshowvideoListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the return type to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoAvater;

  @NonNull
  public final ImageView ivVideoBo;

  @NonNull
  public final TextView videoBossName;

  @NonNull
  public final TextView videoLiulanNum;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout viewVideo;

  /**
   * Private, so callers cannot pair a root with views from some other layout, and instances come
   * only from bind.
   */
  private ItemRoadshowvideoListBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivVideoAvater,
      @NonNull ImageView ivVideoBo, @NonNull TextView videoBossName,
      @NonNull TextView videoLiulanNum, @NonNull TextView videoTitle,
      @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivVideoAvater = ivVideoAvater;
    this.ivVideoBo = ivVideoBo;
    this.videoBossName = videoBossName;
    this.videoLiulanNum = videoLiulanNum;
    this.videoTitle = videoTitle;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadshowvideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadshowvideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ShadowLayout root itself, which bind then casts. parent
    // only lends layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_roadshowvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadshowvideoListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The seven lookups run top to bottom and stop at the first null. For example, if iv_picture
    // and iv_video_avater resolve but iv_video_bo does not, the third break fires with id holding
    // iv_video_bo, and the remaining four lookups never run.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_avater;
      ImageView ivVideoAvater = rootView.findViewById(id);
      if (ivVideoAvater == null) {
        break missingId;
      }

      id = R.id.iv_video_bo;
      ImageView ivVideoBo = rootView.findViewById(id);
      if (ivVideoBo == null) {
        break missingId;
      }

      id = R.id.video_boss_name;
      TextView videoBossName = rootView.findViewById(id);
      if (videoBossName == null) {
        break missingId;
      }

      id = R.id.video_liulan_num;
      TextView videoLiulanNum = rootView.findViewById(id);
      if (videoLiulanNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_video;
      // The assignment types the lookup as LinearLayout, so a view of another class under
      // view_video throws ClassCastException here rather than returning null.
      LinearLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root itself is cast to ShadowLayout; a different top element in the layout fails at
      // this point.
      return new ItemRoadshowvideoListBinding((ShadowLayout) rootView, ivPicture, ivVideoAvater,
          ivVideoBo, videoBossName, videoLiulanNum, videoTitle, viewVideo);
    }
    // Only the id that failed is reported, since id was overwritten before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
