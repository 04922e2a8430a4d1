/*
 * Binds the inflated chat_item_road_video_send layout to typed fields for its children, including
 * a ProgressBar and the fail and read-state views. inflate creates the tree and delegates to bind.
 * bind resolves each required child by id in a fixed order and then calls the private constructor,
 * which just stores the references. Any absent child ends bind with an exception naming that id,
 * so no binding exists with a null field. The root must be a LinearLayout and is kept as both
 * rootView and llTextSendVideo.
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

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

public final class ChatItemRoadVideoSendBinding implements ViewBinding {
  /**
   * Root LinearLayout handed out by getRoot; bind passes the same object in as llTextSendVideo.
   */
  private final LinearLayout rootView;

  /**
   * Public view fields are final and non-null for the binding's whole life, since bind throws
   * before reaching the constructor if any view is absent.
   */
  public final BubbleImageView bivPicVideoRoad;

  public final ImageView chatItemFail;

  public final CircleImageView chatItemHeader;

  public final RelativeLayout chatItemLayoutContentVideoRoad;

  public final BLLinearLayout chatItemLayoutLl;

  /**
   * bind casts the view found under chat_item_progress to ProgressBar, so a view of another type
   * with that id fails with ClassCastException rather than the missing-view error.
   */
  public final ProgressBar chatItemProgress;

  public final LinearLayout chatItemRoadVideoBottom;

  public final TextView itemTvIsRevocation;

  public final TextView itemTvTime;

  public final ImageView ivPlay;

  public final ImageView ivRoadClose;

  public final ImageView ivSelectCheck;

  public final LinearLayout llItemRoadVideoBottomNotice;

  public final LinearLayout llItemRoadVideoBottomStatus;

  public final LinearLayout llItemTextError;

  public final LinearLayout llItemTextRead;

  public final LinearLayout llTextSendVideo;

  public final RelativeLayout rlViewVideo;

  public final TextView tvChatItemRoadNotice;

  public final TextView tvChatItemRoadSubscribe;

  public final TextView tvChatItemRoadVideoStatus;

  public final TextView txtChatItemSpace;

  public final TextView txtItemFail;

  public final TextView txtItemIsRead;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor itself does no
   * validation and simply assigns each argument to its field.
   */
  private ChatItemRoadVideoSendBinding(LinearLayout rootView, BubbleImageView bivPicVideoRoad,
      ImageView chatItemFail, CircleImageView chatItemHeader,
      RelativeLayout chatItemLayoutContentVideoRoad, BLLinearLayout chatItemLayoutLl,
      ProgressBar chatItemProgress, LinearLayout chatItemRoadVideoBottom,
      TextView itemTvIsRevocation, TextView itemTvTime, ImageView ivPlay, ImageView ivRoadClose,
      ImageView ivSelectCheck, LinearLayout llItemRoadVideoBottomNotice,
      LinearLayout llItemRoadVideoBottomStatus, LinearLayout llItemTextError,
      LinearLayout llItemTextRead, LinearLayout llTextSendVideo, RelativeLayout rlViewVideo,
      TextView tvChatItemRoadNotice, TextView tvChatItemRoadSubscribe,
      TextView tvChatItemRoadVideoStatus, TextView txtChatItemSpace, TextView txtItemFail,
      TextView txtItemIsRead) {
    this.rootView = rootView;
    this.bivPicVideoRoad = bivPicVideoRoad;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentVideoRoad = chatItemLayoutContentVideoRoad;
    this.chatItemLayoutLl = chatItemLayoutLl;
    this.chatItemProgress = chatItemProgress;
    this.chatItemRoadVideoBottom = chatItemRoadVideoBottom;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivPlay = ivPlay;
    this.ivRoadClose = ivRoadClose;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemRoadVideoBottomNotice = llItemRoadVideoBottomNotice;
    this.llItemRoadVideoBottomStatus = llItemRoadVideoBottomStatus;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendVideo = llTextSendVideo;
    this.rlViewVideo = rlViewVideo;
    this.tvChatItemRoadNotice = tvChatItemRoadNotice;
    this.tvChatItemRoadSubscribe = tvChatItemRoadSubscribe;
    this.tvChatItemRoadVideoStatus = tvChatItemRoadVideoStatus;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  @Override
  public LinearLayout getRoot() {
    // The root is what a caller attaches to a container or uses as the item's whole view; the
    // child fields all lie inside it.
    return rootView;
  }

  /**
   * With no parent the root's layout params are not resolved against any container, and nothing is
   * attached; the caller adds getRoot where needed.
   */
  public static ChatItemRoadVideoSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; with false, a given parent only
   * shapes the layout params the inflater builds for the root.
   */
  public static ChatItemRoadVideoSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; with attaching
    // on, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.chat_item_road_video_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent here when attachToParent is true, so a failing bind leaves
    // it attached.
    return bind(root);
  }

  /**
   * Checks each required id in the order below and gives up at the first miss. If chat_item_fail
   * were absent, only bivPic_video_road would have been found, and the exception would name
   * chat_item_fail regardless of which later ids are also absent.
   */
  public static ChatItemRoadVideoSendBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves this labeled block early and falls through to the throw, with id holding
    // the lookup that returned null.
    missingId: {
      id = R.id.bivPic_video_road;
      BubbleImageView bivPicVideoRoad = (BubbleImageView) rootView.findViewById(id);
      if (bivPicVideoRoad == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = (ImageView) rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = (CircleImageView) rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_video_road;
      RelativeLayout chatItemLayoutContentVideoRoad = (RelativeLayout) rootView.findViewById(id);
      if (chatItemLayoutContentVideoRoad == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_ll;
      BLLinearLayout chatItemLayoutLl = (BLLinearLayout) rootView.findViewById(id);
      if (chatItemLayoutLl == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = (ProgressBar) rootView.findViewById(id);
      if (chatItemProgress == null) {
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

      id = R.id.ll_item_text_error;
      LinearLayout llItemTextError = (LinearLayout) rootView.findViewById(id);
      if (llItemTextError == null) {
        break missingId;
      }

      id = R.id.ll_item_text_read;
      LinearLayout llItemTextRead = (LinearLayout) rootView.findViewById(id);
      if (llItemTextRead == null) {
        break missingId;
      }

      // The root doubles as this field, so it is cast rather than looked up and needs no null
      // check.
      LinearLayout llTextSendVideo = (LinearLayout) rootView;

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

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = (TextView) rootView.findViewById(id);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      id = R.id.txt_item_fail;
      TextView txtItemFail = (TextView) rootView.findViewById(id);
      if (txtItemFail == null) {
        break missingId;
      }

      id = R.id.txt_item_is_read;
      TextView txtItemIsRead = (TextView) rootView.findViewById(id);
      if (txtItemIsRead == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ChatItemRoadVideoSendBinding((LinearLayout) rootView, bivPicVideoRoad, chatItemFail,
          chatItemHeader, chatItemLayoutContentVideoRoad, chatItemLayoutLl, chatItemProgress,
          chatItemRoadVideoBottom, itemTvIsRevocation, itemTvTime, ivPlay, ivRoadClose, ivSelectCheck,
          llItemRoadVideoBottomNotice, llItemRoadVideoBottomStatus, llItemTextError, llItemTextRead,
          llTextSendVideo, rlViewVideo, tvChatItemRoadNotice, tvChatItemRoadSubscribe,
          tvChatItemRoadVideoStatus, txtChatItemSpace, txtItemFail, txtItemIsRead);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the message
    // points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException thrown from bind, before any binding
    // object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
