/*
 * Binds the inflated chat_item_road_video_receive layout to typed fields, so a caller looks up
 * each child view once instead of calling findViewById again and again. Control runs from inflate
 * to bind to the private constructor. inflate builds the view tree, bind finds every required
 * child by id and either constructs the binding or throws, and the constructor only stores the
 * references. The layout root must be a LinearLayout, and it is held twice, as rootView and as
 * llTextReceiveVideo. A binding holds no other state and never reads the views again after bind.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

public final class ChatItemRoadVideoReceiveBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as
   * llTextReceiveVideo, since bind passes the root for both.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once a binding exists, because bind throws before
   * construction if any lookup fails, so callers need no null checks on them.
   */
  public final BubbleImageView bivPicVideo;

  public final CircleImageView chatItemHeader;

  public final RelativeLayout chatItemLayoutContentVideo;

  public final BLLinearLayout chatItemLayoutLl;

  public final LinearLayout chatItemRoadVideoBottom;

  public final TextView itemTvIsRevocation;

  public final TextView itemTvTime;

  public final ImageView ivPlay;

  public final ImageView ivRoadClose;

  public final ImageView ivSelectCheck;

  public final LinearLayout llCirclePersonInfo;

  public final LinearLayout llItemRoadVideoBottomNotice;

  public final LinearLayout llItemRoadVideoBottomStatus;

  public final LinearLayout llTextReceiveVideo;

  public final RelativeLayout rlViewVideo;

  public final TextView tvChatItemRoadNotice;

  public final TextView tvChatItemRoadSubscribe;

  public final TextView tvChatItemRoadVideoStatus;

  public final BLTextView tvCirclePersonCreate;

  public final BLTextView tvCirclePersonMall;

  public final BLTextView tvCirclePersonMessage;

  public final TextView tvCirclePersonNickname;

  public final TextView txtChatItemSpace;

  /**
   * Private so that bind is the only way in; it stores references and performs no checks of its
   * own, relying on bind to pass only views it found.
   */
  private ChatItemRoadVideoReceiveBinding(LinearLayout rootView, BubbleImageView bivPicVideo,
      CircleImageView chatItemHeader, RelativeLayout chatItemLayoutContentVideo,
      BLLinearLayout chatItemLayoutLl, LinearLayout chatItemRoadVideoBottom,
      TextView itemTvIsRevocation, TextView itemTvTime, ImageView ivPlay, ImageView ivRoadClose,
      ImageView ivSelectCheck, LinearLayout llCirclePersonInfo,
      LinearLayout llItemRoadVideoBottomNotice, LinearLayout llItemRoadVideoBottomStatus,
      LinearLayout llTextReceiveVideo, RelativeLayout rlViewVideo,
      TextView tvChatItemRoadNotice, TextView tvChatItemRoadSubscribe,
      TextView tvChatItemRoadVideoStatus, BLTextView tvCirclePersonCreate,
      BLTextView tvCirclePersonMall, BLTextView tvCirclePersonMessage,
      TextView tvCirclePersonNickname, TextView txtChatItemSpace) {
    this.rootView = rootView;
    this.bivPicVideo = bivPicVideo;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentVideo = chatItemLayoutContentVideo;
    this.chatItemLayoutLl = chatItemLayoutLl;
    this.chatItemRoadVideoBottom = chatItemRoadVideoBottom;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivPlay = ivPlay;
    this.ivRoadClose = ivRoadClose;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llItemRoadVideoBottomNotice = llItemRoadVideoBottomNotice;
    this.llItemRoadVideoBottomStatus = llItemRoadVideoBottomStatus;
    this.llTextReceiveVideo = llTextReceiveVideo;
    this.rlViewVideo = rlViewVideo;
    this.tvChatItemRoadNotice = tvChatItemRoadNotice;
    this.tvChatItemRoadSubscribe = tvChatItemRoadSubscribe;
    this.tvChatItemRoadVideoStatus = tvChatItemRoadVideoStatus;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.txtChatItemSpace = txtChatItemSpace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflater resolves no layout params against a container, and the
   * caller must attach getRoot itself.
   */
  public static ChatItemRoadVideoReceiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly for
   * addView. When it is false a parent may still be given, so that the root's layout params are
   * built for that container.
   */
  public static ChatItemRoadVideoReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.chat_item_road_video_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one not found. With two
   * absent ids, say iv_road_close and rl_view_video, the error names only iv_road_close, the
   * earlier of the two.
   */
  public static ChatItemRoadVideoReceiveBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: each break skips past the return below and lands on the throw, with id still
    // set to the view that failed.
    missingId: {
      id = R.id.bivPic_video;
      BubbleImageView bivPicVideo = (BubbleImageView) rootView.findViewById(id);
      if (bivPicVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = (CircleImageView) rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_video;
      RelativeLayout chatItemLayoutContentVideo = (RelativeLayout) rootView.findViewById(id);
      if (chatItemLayoutContentVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_ll;
      BLLinearLayout chatItemLayoutLl = (BLLinearLayout) rootView.findViewById(id);
      if (chatItemLayoutLl == null) {
        break missingId;
      }

      id = R.id.chat_item_road_video_bottom;
      LinearLayout chatItemRoadVideoBottom = (LinearLayout) rootView.findViewById(id);
      if (chatItemRoadVideoBottom == null) {
        break missingId;
      }

      id = R.id.item_tv_is_revocation;
      TextView itemTvIsRevocation = (TextView) rootView.findViewById(id);
      if (itemTvIsRevocation == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = (TextView) rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_road_close;
      ImageView ivRoadClose = (ImageView) rootView.findViewById(id);
      if (ivRoadClose == null) {
        break missingId;
      }

      id = R.id.iv_select_check;
      ImageView ivSelectCheck = (ImageView) rootView.findViewById(id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_circle_person_info;
      LinearLayout llCirclePersonInfo = (LinearLayout) rootView.findViewById(id);
      if (llCirclePersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_road_video_bottom_notice;
      LinearLayout llItemRoadVideoBottomNotice = (LinearLayout) rootView.findViewById(id);
      if (llItemRoadVideoBottomNotice == null) {
        break missingId;
      }

      id = R.id.ll_item_road_video_bottom_status;
      LinearLayout llItemRoadVideoBottomStatus = (LinearLayout) rootView.findViewById(id);
      if (llItemRoadVideoBottomStatus == null) {
        break missingId;
      }

      // This is the root itself rather than a child, so there is no id lookup or null check here;
      // a root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      LinearLayout llTextReceiveVideo = (LinearLayout) rootView;

      id = R.id.rl_view_video;
      RelativeLayout rlViewVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_road_notice;
      TextView tvChatItemRoadNotice = (TextView) rootView.findViewById(id);
      if (tvChatItemRoadNotice == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_road_subscribe;
      TextView tvChatItemRoadSubscribe = (TextView) rootView.findViewById(id);
      if (tvChatItemRoadSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_road_video_status;
      TextView tvChatItemRoadVideoStatus = (TextView) rootView.findViewById(id);
      if (tvChatItemRoadVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_create;
      BLTextView tvCirclePersonCreate = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonCreate == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_mall;
      BLTextView tvCirclePersonMall = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonMall == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_message;
      BLTextView tvCirclePersonMessage = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_nickname;
      TextView tvCirclePersonNickname = (TextView) rootView.findViewById(id);
      if (tvCirclePersonNickname == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = (TextView) rootView.findViewById(id);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field.
      return new ChatItemRoadVideoReceiveBinding((LinearLayout) rootView, bivPicVideo,
          chatItemHeader, chatItemLayoutContentVideo, chatItemLayoutLl, chatItemRoadVideoBottom,
          itemTvIsRevocation, itemTvTime, ivPlay, ivRoadClose, ivSelectCheck, llCirclePersonInfo,
          llItemRoadVideoBottomNotice, llItemRoadVideoBottomStatus, llTextReceiveVideo, rlViewVideo,
          tvChatItemRoadNotice, tvChatItemRoadSubscribe, tvChatItemRoadVideoStatus,
          tvCirclePersonCreate, tvCirclePersonMall, tvCirclePersonMessage, tvCirclePersonNickname,
          txtChatItemSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
