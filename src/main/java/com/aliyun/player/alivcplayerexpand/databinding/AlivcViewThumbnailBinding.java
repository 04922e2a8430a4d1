/*
 * Binds the alivc_view_thumbnail layout, an ImageView and two TextViews under a LinearLayout root,
 * to typed fields. inflate creates the root without attaching it, adds it to a parent only when
 * asked, and passes it to bind. bind checks the three ids in order. It either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the missing id.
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

public final class AlivcViewThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView seekPlayDurationTv;

  @NonNull
  public final TextView seekVideoDurationTv;

  private AlivcViewThumbnailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView seekPlayDurationTv, @NonNull TextView seekVideoDurationTv) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.seekPlayDurationTv = seekPlayDurationTv;
    this.seekVideoDurationTv = seekVideoDurationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its views.
    return rootView;
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if wanted, is the addView below.
    View root = inflater.inflate(R.layout.alivc_view_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if iv_thumbnail is missing the error names it even when the other two
      // are missing as well.
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.seek_play_duration_tv;
      TextView seekPlayDurationTv = rootView.findViewById(id);
      if (seekPlayDurationTv == null) {
        break missingId;
      }

      id = R.id.seek_video_duration_tv;
      TextView seekVideoDurationTv = rootView.findViewById(id);
      if (seekVideoDurationTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups but throws ClassCastException at this
      // cast.
      return new AlivcViewThumbnailBinding((LinearLayout) rootView, ivThumbnail, seekPlayDurationTv,
          seekVideoDurationTv);
    }
    // Resources.getResourceName turns the int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
