/*
 * Binds a comment reply row whose LinearLayout root holds a RoundImageView header and seven
 * TextViews, from tvContent to tvUsername. bind looks up those eight children by id in order and
 * throws, naming the first missing one. It does not look up viewReply but reuses the root for it.
 * inflate inflates recy_video_comment_reply, attaches it if asked, and delegates to bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyCity;

  @NonNull
  public final TextView tvReplyLike;

  @NonNull
  public final TextView tvReplyTread;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Refers to the same object as the root returned by getRoot, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout viewReply;

  private RecyVideoCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull TextView tvContent, @NonNull TextView tvReply,
      @NonNull TextView tvReplyCity, @NonNull TextView tvReplyLike, @NonNull TextView tvReplyTread,
      @NonNull TextView tvTime, @NonNull TextView tvUsername, @NonNull LinearLayout viewReply) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvReplyCity = tvReplyCity;
    this.tvReplyLike = tvReplyLike;
    this.tvReplyTread = tvReplyTread;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens separately, so
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recy_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyVideoCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from iv_header to tv_username. id is overwritten before each one, so a break
      // leaves the failing id for the message.
      id = R.id.iv_header;
      RoundImageView ivHeader = (RoundImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_city;
      TextView tvReplyCity = (TextView) rootView.findViewById(id);
      if (tvReplyCity == null) {
        break missingId;
      }

      id = R.id.tv_reply_like;
      TextView tvReplyLike = (TextView) rootView.findViewById(id);
      if (tvReplyLike == null) {
        break missingId;
      }

      id = R.id.tv_reply_tread;
      TextView tvReplyTread = (TextView) rootView.findViewById(id);
      if (tvReplyTread == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_username is the last child looked up; if it is found, every TextView field is known to
      // be non-null.
      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The layout's root itself is the reply container
      LinearLayout viewReply = (LinearLayout) rootView;

      // rootView and viewReply are the same LinearLayout, so a root of another type would already
      // have thrown ClassCastException at the viewReply cast.
      return new RecyVideoCommentReplyBinding((LinearLayout) rootView, ivHeader, tvContent, tvReply,
          tvReplyCity, tvReplyLike, tvReplyTread, tvTime, tvUsername, viewReply);
    }
    // Only a failed lookup reaches this point. For example, a missing tv_reply_city after the
    // first three lookups succeed yields a message with the tv_reply_city resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
