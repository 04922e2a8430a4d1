/*
 * Binds the adapter_study layout, whose root is a ShadowLayout, to typed fields. inflate builds
 * the tree from the layout resource, and bind resolves seven required children by id: three
 * ImageViews, three TextViews and a LinearLayout. Every field is final and set once in the private
 * constructor, so a binding instance always refers to one fixed view tree.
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

public final class AdapterStudyBinding implements ViewBinding {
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

  private AdapterStudyBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivVideoAvater, @NonNull ImageView ivVideoBo,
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
  public static AdapterStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params without adding it yet.
    View root = inflater.inflate(R.layout.adapter_study, parent, false);
    if (attachToParent) {
      // Adds the root only on request; a null parent with attachToParent true ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the first one, here iv_picture, is reported.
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
      LinearLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      return new AdapterStudyBinding((ShadowLayout) rootView, ivPicture, ivVideoAvater, ivVideoBo,
          videoBossName, videoLiulanNum, videoTitle, viewVideo);
    }
    // Turns the numeric id left by the last assignment into its resource name for the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
