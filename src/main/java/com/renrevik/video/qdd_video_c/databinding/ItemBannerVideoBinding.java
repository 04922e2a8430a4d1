/*
 * Gives typed access to the two views of the item_banner_video layout, a LinearLayout root holding
 * a video player. Both inflate overloads build the view tree and pass its root to bind. bind is
 * also usable on a tree inflated elsewhere: it finds the player by id and throws at once if it is
 * absent. viewBase and the root are the same object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.renrevik.video.qdd_video_c.R;

public final class ItemBannerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd videoplayer;

  @NonNull
  public final LinearLayout viewBase;

  private ItemBannerVideoBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd videoplayer, @NonNull LinearLayout viewBase) {
    this.rootView = rootView;
    this.videoplayer = videoplayer;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.videoplayer;
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // viewBase is not looked up by id; it is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException here.
      LinearLayout viewBase = (LinearLayout) rootView;

      return new ItemBannerVideoBinding((LinearLayout) rootView, videoplayer, viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
