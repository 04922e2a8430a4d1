/*
 * Holds the views of the item_two_boss_video layout: a FrameLayout root, an ImageView bossVideoPic
 * and a TextView bossVideoPlayNum. The inflate overloads create the tree from the layout resource
 * and pass it to bind. bind checks each required child in a fixed order and either returns a
 * complete binding or throws, so no field of a returned object is null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemTwoBossVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bossVideoPic;

  @NonNull
  public final TextView bossVideoPlayNum;

  private ItemTwoBossVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bossVideoPic,
      @NonNull TextView bossVideoPlayNum) {
    this.rootView = rootView;
    this.bossVideoPic = bossVideoPic;
    this.bossVideoPlayNum = bossVideoPlayNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoBossVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoBossVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; if attachment is requested, it happens through addView
    // after inflation, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_two_boss_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoBossVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if boss_video_pic is present but boss_video_play_num is not, id holds the play-num
    // id when the block exits, and the message names it.
    missingId: {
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

      return new ItemTwoBossVideoBinding((FrameLayout) rootView, bossVideoPic, bossVideoPlayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
