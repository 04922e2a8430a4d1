/*
 * Holds typed references to the views of the chat_item_video_send layout, following the same path
 * as the receive binding: inflate builds the tree, bind looks up each required child by id and the
 * private constructor stores them. Compared with the receive layout, this one also requires a
 * ProgressBar and the fail and read views, and it has no circle-person views. A null lookup ends
 * bind with a NullPointerException naming the first absent id, so a returned binding always has
 * every field set. Callers use getRoot to place the row in a list or container.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Fields are final and public, so callers read the views directly; reassigning them is impossible
 * after construction.
 */
@SuppressWarnings("ALL")
public final class ChatItemVideoSendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind also stores the same root object in
   * llTextSendVideo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPicVideo;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContentVideo;

  @NonNull
  public final BLLinearLayout chatItemLayoutLl;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final LinearLayout chatItemVideoBottom;

  @NonNull
  public final TextView chatItemVideoContent;

  @NonNull
  public final CircleImageView chatItemVideoPersonHeader;

  @NonNull
  public final TextView chatItemVideoPersonName;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llItemTextError;

  @NonNull
  public final LinearLayout llItemTextRead;

  /**
   * Refers to the root LinearLayout itself rather than to a child found by id, so it cannot be
   * missing.
   */
  @NonNull
  public final LinearLayout llTextSendVideo;

  @NonNull
  public final RelativeLayout rlViewVideo;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  /**
   * Only bind calls this, after checking each view for null, so no field is ever null.
   */
  private ChatItemVideoSendBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView bivPicVideo, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull RelativeLayout chatItemLayoutContentVideo,
      @NonNull BLLinearLayout chatItemLayoutLl, @NonNull ProgressBar chatItemProgress,
      @NonNull LinearLayout chatItemVideoBottom, @NonNull TextView chatItemVideoContent,
      @NonNull CircleImageView chatItemVideoPersonHeader, @NonNull TextView chatItemVideoPersonName,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llItemTextError,
      @NonNull LinearLayout llItemTextRead, @NonNull LinearLayout llTextSendVideo,
      @NonNull RelativeLayout rlViewVideo, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemFail, @NonNull TextView txtItemIsRead) {
    this.rootView = rootView;
    this.bivPicVideo = bivPicVideo;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentVideo = chatItemLayoutContentVideo;
    this.chatItemLayoutLl = chatItemLayoutLl;
    this.chatItemProgress = chatItemProgress;
    this.chatItemVideoBottom = chatItemVideoBottom;
    this.chatItemVideoContent = chatItemVideoContent;
    this.chatItemVideoPersonHeader = chatItemVideoPersonHeader;
    this.chatItemVideoPersonName = chatItemVideoPersonName;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivPlay = ivPlay;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendVideo = llTextSendVideo;
    this.rlViewVideo = rlViewVideo;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  /**
   * The narrower LinearLayout return type is backed by the cast bind performs on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ChatItemVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is left detached so
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.chat_item_video_send, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other code, such as by an adapter, as long as its root is a
   * LinearLayout holding all the ids below at any depth.
   */
  @NonNull
  public static ChatItemVideoSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the lookups decides which id is reported when several are absent: the first one
    // in this sequence wins.
    missingId: {
      id = R.id.bivPic_video;
      BubbleImageView bivPicVideo = rootView.findViewById(id);
      if (bivPicVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_video;
      RelativeLayout chatItemLayoutContentVideo = rootView.findViewById(id);
      if (chatItemLayoutContentVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_ll;
      BLLinearLayout chatItemLayoutLl = rootView.findViewById(id);
      if (chatItemLayoutLl == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = rootView.findViewById(id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.chat_item_video_bottom;
      LinearLayout chatItemVideoBottom = rootView.findViewById(id);
      if (chatItemVideoBottom == null) {
        break missingId;
      }

      id = R.id.chat_item_video_content;
      TextView chatItemVideoContent = rootView.findViewById(id);
      if (chatItemVideoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_video_person_header;
      CircleImageView chatItemVideoPersonHeader = rootView.findViewById(id);
      if (chatItemVideoPersonHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_video_person_name;
      TextView chatItemVideoPersonName = rootView.findViewById(id);
      if (chatItemVideoPersonName == null) {
        break missingId;
      }

      id = R.id.item_tv_is_revocation;
      TextView itemTvIsRevocation = rootView.findViewById(id);
      if (itemTvIsRevocation == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select_check;
      ImageView ivSelectCheck = rootView.findViewById(id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_item_text_error;
      LinearLayout llItemTextError = rootView.findViewById(id);
      if (llItemTextError == null) {
        break missingId;
      }

      id = R.id.ll_item_text_read;
      LinearLayout llItemTextRead = rootView.findViewById(id);
      if (llItemTextRead == null) {
        break missingId;
      }

      // Casting here throws ClassCastException before any binding exists if the root is not a
      // LinearLayout.
      LinearLayout llTextSendVideo = (LinearLayout) rootView;

      id = R.id.rl_view_video;
      RelativeLayout rlViewVideo = rootView.findViewById(id);
      if (rlViewVideo == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = rootView.findViewById(id);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      id = R.id.txt_item_fail;
      TextView txtItemFail = rootView.findViewById(id);
      if (txtItemFail == null) {
        break missingId;
      }

      id = R.id.txt_item_is_read;
      TextView txtItemIsRead = rootView.findViewById(id);
      if (txtItemIsRead == null) {
        break missingId;
      }

      // Every local is non-null at this point because each lookup above either succeeded or left
      // the block.
      return new ChatItemVideoSendBinding((LinearLayout) rootView, bivPicVideo, chatItemFail,
          chatItemHeader, chatItemLayoutContentVideo, chatItemLayoutLl, chatItemProgress,
          chatItemVideoBottom, chatItemVideoContent, chatItemVideoPersonHeader,
          chatItemVideoPersonName, itemTvIsRevocation, itemTvTime, ivPlay, ivSelectCheck,
          llItemTextError, llItemTextRead, llTextSendVideo, rlViewVideo, txtChatItemSpace,
          txtItemFail, txtItemIsRead);
    }
    // Converts the failing numeric id into its readable resource name so the message shows which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
