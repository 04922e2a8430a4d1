/*
 * Binds the three required views of the activity_chat_big_img layout, whose root is a
 * RelativeLayout, into final fields. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each id in turn and either returns a filled instance or throws, naming the
 * first view it could not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityChatBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBigShow;

  @NonNull
  public final ImageView imgVideoExplainClose;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  private ActivityChatBigImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBigShow, @NonNull ImageView imgVideoExplainClose,
      @NonNull RelativeLayout rlVideoTitle) {
    this.rootView = rootView;
    this.imgBigShow = imgBigShow;
    this.imgVideoExplainClose = imgVideoExplainClose;
    this.rlVideoTitle = rlVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_big_img, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBigImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, with id set to the id that failed.
    missingId: {
      id = R.id.img_big_show;
      ImageView imgBigShow = rootView.findViewById(id);
      if (imgBigShow == null) {
        break missingId;
      }

      id = R.id.img_video_explain_close;
      ImageView imgVideoExplainClose = rootView.findViewById(id);
      if (imgVideoExplainClose == null) {
        break missingId;
      }

      id = R.id.rl_video_title;
      RelativeLayout rlVideoTitle = rootView.findViewById(id);
      if (rlVideoTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root of another type then
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityChatBigImgBinding((RelativeLayout) rootView, imgBigShow,
          imgVideoExplainClose, rlVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
