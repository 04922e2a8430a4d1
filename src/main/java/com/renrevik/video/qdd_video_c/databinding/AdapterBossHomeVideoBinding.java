/*
 * Inflates or wraps the adapter_boss_home_video layout and keeps typed references to its seven
 * id'd views under a ShadowLayout root. These seven ids are all among those AdapterBossBinding
 * checks; the tv_* texts and the view_boss rows are left out. Callers use inflate to build a fresh
 * tree or bind for an existing one. Both paths end in bind, which resolves each view exactly once,
 * so the public fields never change afterwards.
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

/**
 * A view Binding class for the layout adapter_boss_home_video.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.iv_picture (ImageView): Can be referenced as binding.ivPicture</li>
 * <li>R.id.iv_video_avater (ImageView): Can be referenced as binding.ivVideoAvater</li>
 * <li>R.id.iv_video_bo (ImageView): Can be referenced as binding.ivVideoBo</li>
 * <li>R.id.video_boss_name (TextView): Can be referenced as binding.videoBossName</li>
 * <li>R.id.video_liulan_num (TextView): Can be referenced as binding.videoLiulanNum</li>
 * <li>R.id.video_title (TextView): Can be referenced as binding.videoTitle</li>
 * <li>R.id.view_video (LinearLayout): Can be referenced as binding.viewVideo</li>
 * </ul>
 */
public final class AdapterBossHomeVideoBinding implements ViewBinding {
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
   * Private; the only caller is bind, after every lookup has returned non-null.
   */
  private AdapterBossHomeVideoBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivVideoAvater, @NonNull ImageView ivVideoBo,
      @NonNull TextView videoBossName, @NonNull TextView videoLiulanNum,
      @NonNull TextView videoTitle, @NonNull LinearLayout viewVideo) {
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
  public static AdapterBossHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own ShadowLayout; when
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_boss_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null. For example, a layout missing
    // both video_title and view_video reports only video_title, because id was last set to it
    // before the break.
    missingId: {
      id = R.id.iv_picture;
      // A view with this id but a different class makes the cast throw ClassCastException rather
      // than reaching the missing-view message.
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_avater;
      ImageView ivVideoAvater = (ImageView) rootView.findViewById(id);
      if (ivVideoAvater == null) {
        break missingId;
      }

      id = R.id.iv_video_bo;
      ImageView ivVideoBo = (ImageView) rootView.findViewById(id);
      if (ivVideoBo == null) {
        break missingId;
      }

      id = R.id.video_boss_name;
      TextView videoBossName = (TextView) rootView.findViewById(id);
      if (videoBossName == null) {
        break missingId;
      }

      id = R.id.video_liulan_num;
      TextView videoLiulanNum = (TextView) rootView.findViewById(id);
      if (videoLiulanNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = (LinearLayout) rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      return new AdapterBossHomeVideoBinding((ShadowLayout) rootView, ivPicture, ivVideoAvater,
          ivVideoBo, videoBossName, videoLiulanNum, videoTitle, viewVideo);
    }
    // Converts the failing id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
