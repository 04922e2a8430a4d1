/*
 * Gives typed access to the views of the chat_item_image_receive layout. inflate inflates the
 * layout and forwards its root to bind, which searches 14 child IDs in order and also stores the
 * root as one of the fields. It then builds the binding through the private constructor, so all
 * views are held in final fields from that point on. A layout missing any of those IDs makes bind
 * throw, naming the first one that was not found.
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

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach this item's root through getRoot.
 */
public final class ChatItemImageReceiveBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after a cast, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPic;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContentImage;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llCirclePersonInfo;

  /**
   * Same object as rootView: bind stores the root here instead of finding a child by ID.
   */
  @NonNull
  public final LinearLayout llTextReceiveImg;

  @NonNull
  public final RelativeLayout rlViewImage;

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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ChatItemImageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView bivPic, @NonNull CircleImageView chatItemHeader,
      @NonNull RelativeLayout chatItemLayoutContentImage, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llTextReceiveImg,
      @NonNull RelativeLayout rlViewImage, @NonNull BLTextView tvCirclePersonCreate,
      @NonNull BLTextView tvCirclePersonMall, @NonNull BLTextView tvCirclePersonMessage,
      @NonNull TextView tvCirclePersonNickname, @NonNull TextView tvMargerTime,
      @NonNull TextView txtChatItemSpace) {
    this.rootView = rootView;
    this.bivPic = bivPic;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentImage = chatItemLayoutContentImage;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llTextReceiveImg = llTextReceiveImg;
    this.rlViewImage = rlViewImage;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvMargerTime = tvMargerTime;
    this.txtChatItemSpace = txtChatItemSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root received by bind, which the caller must attach itself when inflate did not.
    return rootView;
  }

  @NonNull
  public static ChatItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and attaching is handled just
    // below. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_item_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the item's own root, so views elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as long as its root is a LinearLayout containing the 14 IDs
   * searched below.
   */
  @NonNull
  public static ChatItemImageReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block and is reported.
    int id;
    // A break here skips the return and goes to the exception code, and id still holds the ID
    // whose lookup failed.
    missingId: {
      // bivPic is searched first, so when it is missing it is the ID reported, even if later views
      // are also absent.
      id = R.id.bivPic;
      BubbleImageView bivPic = rootView.findViewById(id);
      if (bivPic == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_image;
      RelativeLayout chatItemLayoutContentImage = rootView.findViewById(id);
      if (chatItemLayoutContentImage == null) {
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

      // The root is reused here without a search, and id stays unchanged, so this step never
      // causes the missing-view report.
      LinearLayout llTextReceiveImg = (LinearLayout) rootView;

      id = R.id.rl_view_image;
      RelativeLayout rlViewImage = rootView.findViewById(id);
      if (rlViewImage == null) {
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

      // Reached only when every lookup above found a view, so the binding holds no null views.
      return new ChatItemImageReceiveBinding((LinearLayout) rootView, bivPic, chatItemHeader,
          chatItemLayoutContentImage, itemTvIsRevocation, itemTvTime, ivSelectCheck, llCirclePersonInfo,
          llTextReceiveImg, rlViewImage, tvCirclePersonCreate, tvCirclePersonMall,
          tvCirclePersonMessage, tvCirclePersonNickname, tvMargerTime, txtChatItemSpace);
    }
    // Turns the numeric ID into its resource name, so the message names the missing entry, such as
    // one ending in id/rl_view_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
