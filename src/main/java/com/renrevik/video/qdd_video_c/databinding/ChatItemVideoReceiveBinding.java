/*
 * Holds typed references to the views of the chat_item_video_receive layout so callers reach each
 * child without repeated findViewById calls. inflate builds the view tree from that layout and
 * hands it to bind, which looks up every required child by id in a fixed order and passes them all
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. A
 * lookup that returns null stops the sequence and becomes a NullPointerException naming that id,
 * so an instance exists only when each listed view was found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects; binding a different view tree needs a new call to bind.
 */
@SuppressWarnings("ALL")
public final class ChatItemVideoReceiveBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object that llTextReceiveVideo refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPicVideo;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContentVideo;

  @NonNull
  public final BLLinearLayout chatItemLayoutLl;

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
  public final LinearLayout llCirclePersonInfo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTextReceiveVideo;

  @NonNull
  public final RelativeLayout rlViewVideo;

  @NonNull
  public final BLTextView tvCirclePersonCreate;

  @NonNull
  public final BLTextView tvCirclePersonMall;

  @NonNull
  public final BLTextView tvCirclePersonMessage;

  @NonNull
  public final TextView tvCirclePersonNickname;

  @NonNull
  public final TextView tvMargerTime;

  @NonNull
  public final TextView txtChatItemSpace;

  private ChatItemVideoReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView bivPicVideo, @NonNull CircleImageView chatItemHeader,
      @NonNull RelativeLayout chatItemLayoutContentVideo, @NonNull BLLinearLayout chatItemLayoutLl,
      @NonNull LinearLayout chatItemVideoBottom, @NonNull TextView chatItemVideoContent,
      @NonNull CircleImageView chatItemVideoPersonHeader, @NonNull TextView chatItemVideoPersonName,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llCirclePersonInfo,
      @NonNull LinearLayout llTextReceiveVideo, @NonNull RelativeLayout rlViewVideo,
      @NonNull BLTextView tvCirclePersonCreate, @NonNull BLTextView tvCirclePersonMall,
      @NonNull BLTextView tvCirclePersonMessage, @NonNull TextView tvCirclePersonNickname,
      @NonNull TextView tvMargerTime, @NonNull TextView txtChatItemSpace) {
    this.rootView = rootView;
    this.bivPicVideo = bivPicVideo;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentVideo = chatItemLayoutContentVideo;
    this.chatItemLayoutLl = chatItemLayoutLl;
    this.chatItemVideoBottom = chatItemVideoBottom;
    this.chatItemVideoContent = chatItemVideoContent;
    this.chatItemVideoPersonHeader = chatItemVideoPersonHeader;
    this.chatItemVideoPersonName = chatItemVideoPersonName;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivPlay = ivPlay;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llTextReceiveVideo = llTextReceiveVideo;
    this.rlViewVideo = rlViewVideo;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvMargerTime = tvMargerTime;
    this.txtChatItemSpace = txtChatItemSpace;
  }

  /**
   * Returns the LinearLayout type rather than plain View, which holds because bind casts the root
   * to LinearLayout before building the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container; a caller that later adds it to
   * a ViewGroup gets that group's default params.
   */
  @NonNull
  public static ChatItemVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params of the
    // parent's type for the root while leaving it detached; attaching happens in the next step
    // only when asked.
    View root = inflater.inflate(R.layout.chat_item_video_receive, parent, false);
    // Only when attachToParent is true is parent dereferenced, so a null parent works together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and contains the ids below; lookups search
   * the whole subtree, so the views may sit at any depth.
   */
  @NonNull
  public static ChatItemVideoReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bivPic_video;
      BubbleImageView bivPicVideo = rootView.findViewById(id);
      if (bivPicVideo == null) {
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

      id = R.id.ll_circle_person_info;
      LinearLayout llCirclePersonInfo = rootView.findViewById(id);
      if (llCirclePersonInfo == null) {
        break missingId;
      }

      // A ClassCastException is thrown here, not the missing-view error, if the root is some other
      // view type.
      LinearLayout llTextReceiveVideo = (LinearLayout) rootView;

      id = R.id.rl_view_video;
      RelativeLayout rlViewVideo = rootView.findViewById(id);
      if (rlViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_create;
      BLTextView tvCirclePersonCreate = rootView.findViewById(id);
      if (tvCirclePersonCreate == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_mall;
      BLTextView tvCirclePersonMall = rootView.findViewById(id);
      if (tvCirclePersonMall == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_message;
      BLTextView tvCirclePersonMessage = rootView.findViewById(id);
      if (tvCirclePersonMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_nickname;
      TextView tvCirclePersonNickname = rootView.findViewById(id);
      if (tvCirclePersonNickname == null) {
        break missingId;
      }

      id = R.id.tv_marger_time;
      TextView tvMargerTime = rootView.findViewById(id);
      if (tvMargerTime == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = rootView.findViewById(id);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      // Reached only when all lookups above were non-null, so every argument satisfies the
      // constructor's @NonNull parameters.
      return new ChatItemVideoReceiveBinding((LinearLayout) rootView, bivPicVideo, chatItemHeader,
          chatItemLayoutContentVideo, chatItemLayoutLl, chatItemVideoBottom, chatItemVideoContent,
          chatItemVideoPersonHeader, chatItemVideoPersonName, itemTvIsRevocation, itemTvTime,
          ivPlay, ivSelectCheck, llCirclePersonInfo, llTextReceiveVideo, rlViewVideo,
          tvCirclePersonCreate, tvCirclePersonMall, tvCirclePersonMessage, tvCirclePersonNickname,
          tvMargerTime, txtChatItemSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // ivPlay were absent, the message would end with "id/ivPlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
