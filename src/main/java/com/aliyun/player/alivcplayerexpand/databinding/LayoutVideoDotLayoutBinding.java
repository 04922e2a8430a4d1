/*
 * Exposes the views of the layout_video_dot_layout layout: a ConstraintLayout root holding a
 * VideoDotsView, a LinearLayout and two TextViews. Either inflate overload inflates the layout and
 * passes its root to bind. bind searches the whole tree for the four IDs in a fixed order and
 * builds the holder only after every one is found. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.dot.VideoDotsView;

public final class LayoutVideoDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDotContent;

  @NonNull
  public final LinearLayout videoDotContentLayout;

  @NonNull
  public final TextView videoDotTime;

  /**
   * Held by its concrete VideoDotsView type, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final VideoDotsView videoDotsView;

  private LayoutVideoDotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDotContent, @NonNull LinearLayout videoDotContentLayout,
      @NonNull TextView videoDotTime, @NonNull VideoDotsView videoDotsView) {
    this.rootView = rootView;
    this.videoDotContent = videoDotContent;
    this.videoDotContentLayout = videoDotContentLayout;
    this.videoDotTime = videoDotTime;
    this.videoDotsView = videoDotsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the ConstraintLayout root. Attaching is
    // done afterwards, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_video_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in the order video_dot_content, video_dot_content_layout,
    // video_dot_time, video_dots_view, with id updated before each search. For example, if only
    // video_dot_time is absent, the first two lookups succeed, the third breaks out, and the
    // message names video_dot_time without video_dots_view ever being searched.
    missingId: {
      id = R.id.video_dot_content;
      TextView videoDotContent = rootView.findViewById(id);
      if (videoDotContent == null) {
        break missingId;
      }

      id = R.id.video_dot_content_layout;
      LinearLayout videoDotContentLayout = rootView.findViewById(id);
      if (videoDotContentLayout == null) {
        break missingId;
      }

      id = R.id.video_dot_time;
      TextView videoDotTime = rootView.findViewById(id);
      if (videoDotTime == null) {
        break missingId;
      }

      id = R.id.video_dots_view;
      // A view with this ID that is not a VideoDotsView fails with ClassCastException at this
      // assignment rather than taking the missing-view path.
      VideoDotsView videoDotsView = rootView.findViewById(id);
      if (videoDotsView == null) {
        break missingId;
      }

      // All four views are present at this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutVideoDotLayoutBinding((ConstraintLayout) rootView, videoDotContent,
          videoDotContentLayout, videoDotTime, videoDotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
