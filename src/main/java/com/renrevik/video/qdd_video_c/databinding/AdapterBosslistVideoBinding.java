/*
 * Wraps the adapter_bosslist_video layout, a CardView root holding an ImageView boss_video_pic and
 * a TextView boss_video_play_num. inflate builds the tree and passes it to bind, which resolves
 * both children once, so the resulting fields stay fixed for the binding's lifetime.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_bosslist_video.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.boss_video_pic (ImageView): Can be referenced as binding.bossVideoPic</li>
 * <li>R.id.boss_video_play_num (TextView): Can be referenced as binding.bossVideoPlayNum</li>
 * </ul>
 */
public final class AdapterBosslistVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bossVideoPic;

  @NonNull
  public final TextView bossVideoPlayNum;

  private AdapterBosslistVideoBinding(@NonNull CardView rootView, @NonNull ImageView bossVideoPic,
      @NonNull TextView bossVideoPlayNum) {
    this.rootView = rootView;
    this.bossVideoPic = bossVideoPic;
    this.bossVideoPlayNum = bossVideoPlayNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBosslistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBosslistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bosslist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBosslistVideoBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and the first null breaks out with id still set to that view's
    // id, so a layout missing both reports boss_video_pic only.
    missingId: {
      id = R.id.boss_video_pic;
      ImageView bossVideoPic = (ImageView) rootView.findViewById(id);
      if (bossVideoPic == null) {
        break missingId;
      }

      id = R.id.boss_video_play_num;
      TextView bossVideoPlayNum = (TextView) rootView.findViewById(id);
      if (bossVideoPlayNum == null) {
        break missingId;
      }

      // Reached only when both children exist; throws ClassCastException if the root is not a
      // CardView.
      return new AdapterBosslistVideoBinding((CardView) rootView, bossVideoPic, bossVideoPlayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
