/*
 * Wraps the reply_view_text layout, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and a TextView, in a holder with final fields. Both inflate overloads lead into
 * bind, which resolves the three children in order and either returns a fully populated holder or
 * throws.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ReplyViewTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  @NonNull
  public final TextView txtBigContent;

  private ReplyViewTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlVideoTitle, @NonNull TextView txtBigContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlVideoTitle = rlVideoTitle;
    this.txtBigContent = txtBigContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate without attaching lets the root get matching layout params.
    // Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reply_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyViewTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        id = R.id.img_close;
        break missingId;
      }
      // findViewById searches the whole subtree under the root, so rl_video_title is found even
      // when it sits below other children.
      RelativeLayout rlVideoTitle = rootView.findViewById(R.id.rl_video_title);
      if (rlVideoTitle == null) {
        id = R.id.rl_video_title;
        break missingId;
      }
      TextView txtBigContent = rootView.findViewById(R.id.txt_big_content);
      if (txtBigContent == null) {
        id = R.id.txt_big_content;
        break missingId;
      }
      // The root is cast to RelativeLayout, so bind only accepts trees whose top view has that
      // type.
      return new ReplyViewTextBinding((RelativeLayout) rootView, imgClose, rlVideoTitle,
          txtBigContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
