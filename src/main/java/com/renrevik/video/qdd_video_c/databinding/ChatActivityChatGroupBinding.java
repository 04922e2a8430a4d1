/*
 * Wraps the inflated chat_activity_chat_group layout so callers reach each of its views through
 * typed final fields instead of repeated lookups. Either inflate method inflates the layout and
 * passes the root to bind. bind resolves every required ID under that root, hands three included
 * sub-layouts to their own binding classes, and only then calls the private constructor. A binding
 * object holds references and keeps no other state. If any required view is absent, bind throws
 * before an instance exists, so a constructed binding never carries a missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.util.AitEditText;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;

/**
 * Callers get instances only through inflate or bind, because the constructor is private.
 */
public final class ChatActivityChatGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as its declared RelativeLayout type; bind casts the
   * passed root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bivPicVideoRoad;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShadowLayout btOne;

  @NonNull
  public final ShadowLayout btThree;

  @NonNull
  public final ShadowLayout btTwo;

  @NonNull
  public final ShadowLayout btUnreadMsgNum;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  /**
   * Holds a nested binding rather than a view: bind finds the included root by ID and hands it to
   * ChatGroupCommonTitleBarBinding.bind, so the title bar's own views are reached through this
   * object.
   */
  @NonNull
  public final ChatGroupCommonTitleBarBinding chatGroupTitleBar;

  @NonNull
  public final RelativeLayout chatLayoutContentVideoRoad;

  @NonNull
  public final ShadowLayout chatLayoutRoad;

  @NonNull
  public final LinearLayout chatRoadVideoBottom;

  @NonNull
  public final AitEditText etContent;

  @NonNull
  public final ImageView imgMessageClose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRoadClose;

  /**
   * Nested binding for the included layout found under the llAdd ID, built by
   * ChatIncludeAddRecycleLayoutBinding.bind; that layout's root is reached through this binding,
   * not through a plain view field here.
   */
  @NonNull
  public final ChatIncludeAddRecycleLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llBottomRelay;

  @NonNull
  public final LinearLayout llCircleNoSend;

  @NonNull
  public final LinearLayout llCircleSend;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoadVideoBottomNotice;

  @NonNull
  public final LinearLayout llRoadVideoBottomStatus;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final BLLinearLayout rlChatCircleApplet;

  @NonNull
  public final BLLinearLayout rlChatCircleMall;

  @NonNull
  public final BLLinearLayout rlChatCircleRoadVideo;

  @NonNull
  public final BLLinearLayout rlChatCircleScript;

  @NonNull
  public final BLLinearLayout rlChatCircleVideo;

  @NonNull
  public final BLRelativeLayout rlChatReply;

  @NonNull
  public final LinearLayout rlChatRoadShow;

  /**
   * Nested binding for the included layout under the rlEmotion ID, built by
   * ChatIncludeEmojiLayoutBinding.bind the same way as the title bar and llAdd.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  @NonNull
  public final TextView tvChatRoadNotice;

  @NonNull
  public final TextView tvChatRoadSubscribe;

  @NonNull
  public final TextView tvChatRoadVideoStatus;

  @NonNull
  public final TextView tvOneMsg;

  @NonNull
  public final TextView tvRelayDelete;

  @NonNull
  public final TextView tvRelayItemized;

  @NonNull
  public final TextView tvRelayMerge;

  @NonNull
  public final TextView tvThreeMsg;

  @NonNull
  public final TextView tvTwoMsg;

  @NonNull
  public final TextView tvUnreadMsgNum;

  @NonNull
  public final TextView txtMessageContent;

  @NonNull
  public final TextView txtMessageReply;

  @NonNull
  public final TextView txtNoSendContent;

  /**
   * Stores references only and runs no lookups or checks of its own, so the non-null guarantee on
   * every field comes entirely from bind having resolved each argument first. Arguments must
   * follow the field order exactly, since many share a type and a swapped pair would still
   * compile.
   */
  private ChatActivityChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bivPicVideoRoad, @NonNull RelativeLayout bottomLayout,
      @NonNull ShadowLayout btOne, @NonNull ShadowLayout btThree, @NonNull ShadowLayout btTwo,
      @NonNull ShadowLayout btUnreadMsgNum, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnSend, @NonNull ChatGroupCommonTitleBarBinding chatGroupTitleBar,
      @NonNull RelativeLayout chatLayoutContentVideoRoad, @NonNull ShadowLayout chatLayoutRoad,
      @NonNull LinearLayout chatRoadVideoBottom, @NonNull AitEditText etContent,
      @NonNull ImageView imgMessageClose, @NonNull ImageView ivAdd, @NonNull ImageView ivAudio,
      @NonNull ImageView ivEmo, @NonNull ImageView ivPlay, @NonNull ImageView ivRoadClose,
      @NonNull ChatIncludeAddRecycleLayoutBinding llAdd, @NonNull LinearLayout llBottomRelay,
      @NonNull LinearLayout llCircleNoSend, @NonNull LinearLayout llCircleSend,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoadVideoBottomNotice,
      @NonNull LinearLayout llRoadVideoBottomStatus, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nestedscroll, @NonNull BLLinearLayout rlChatCircleApplet,
      @NonNull BLLinearLayout rlChatCircleMall, @NonNull BLLinearLayout rlChatCircleRoadVideo,
      @NonNull BLLinearLayout rlChatCircleScript, @NonNull BLLinearLayout rlChatCircleVideo,
      @NonNull BLRelativeLayout rlChatReply, @NonNull LinearLayout rlChatRoadShow,
      @NonNull ChatIncludeEmojiLayoutBinding rlEmotion, @NonNull RecyclerView rvChatList,
      @NonNull SwipeRefreshLayout swipeChat, @NonNull TextView tvChatRoadNotice,
      @NonNull TextView tvChatRoadSubscribe, @NonNull TextView tvChatRoadVideoStatus,
      @NonNull TextView tvOneMsg, @NonNull TextView tvRelayDelete, @NonNull TextView tvRelayItemized,
      @NonNull TextView tvRelayMerge, @NonNull TextView tvThreeMsg, @NonNull TextView tvTwoMsg,
      @NonNull TextView tvUnreadMsgNum, @NonNull TextView txtMessageContent,
      @NonNull TextView txtMessageReply, @NonNull TextView txtNoSendContent) {
    this.rootView = rootView;
    this.bivPicVideoRoad = bivPicVideoRoad;
    this.bottomLayout = bottomLayout;
    this.btOne = btOne;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.btUnreadMsgNum = btUnreadMsgNum;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.chatGroupTitleBar = chatGroupTitleBar;
    this.chatLayoutContentVideoRoad = chatLayoutContentVideoRoad;
    this.chatLayoutRoad = chatLayoutRoad;
    this.chatRoadVideoBottom = chatRoadVideoBottom;
    this.etContent = etContent;
    this.imgMessageClose = imgMessageClose;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.ivPlay = ivPlay;
    this.ivRoadClose = ivRoadClose;
    this.llAdd = llAdd;
    this.llBottomRelay = llBottomRelay;
    this.llCircleNoSend = llCircleNoSend;
    this.llCircleSend = llCircleSend;
    this.llContent = llContent;
    this.llRoadVideoBottomNotice = llRoadVideoBottomNotice;
    this.llRoadVideoBottomStatus = llRoadVideoBottomStatus;
    this.llView = llView;
    this.nestedscroll = nestedscroll;
    this.rlChatCircleApplet = rlChatCircleApplet;
    this.rlChatCircleMall = rlChatCircleMall;
    this.rlChatCircleRoadVideo = rlChatCircleRoadVideo;
    this.rlChatCircleScript = rlChatCircleScript;
    this.rlChatCircleVideo = rlChatCircleVideo;
    this.rlChatReply = rlChatReply;
    this.rlChatRoadShow = rlChatRoadShow;
    this.rlEmotion = rlEmotion;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.tvChatRoadNotice = tvChatRoadNotice;
    this.tvChatRoadSubscribe = tvChatRoadSubscribe;
    this.tvChatRoadVideoStatus = tvChatRoadVideoStatus;
    this.tvOneMsg = tvOneMsg;
    this.tvRelayDelete = tvRelayDelete;
    this.tvRelayItemized = tvRelayItemized;
    this.tvRelayMerge = tvRelayMerge;
    this.tvThreeMsg = tvThreeMsg;
    this.tvTwoMsg = tvTwoMsg;
    this.tvUnreadMsgNum = tvUnreadMsgNum;
    this.txtMessageContent = txtMessageContent;
    this.txtMessageReply = txtMessageReply;
    this.txtNoSendContent = txtNoSendContent;
  }

  /**
   * Returns the outermost view of the layout, the one to pass to setContentView or to a parent;
   * the override narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and the
   * caller decides where to place it; with a null parent, LayoutInflater drops the root's layout_
   * attributes from the XML.
   */
  @NonNull
  public static ChatActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the addView branch in the
    // three-argument overload never runs from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView and a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static ChatActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent, if given, only
    // supplies layout params for the root. The attach happens explicitly below, so the value
    // passed to bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.chat_activity_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attaching, so when attachToParent was true the root is already inside the
    // parent by the time bind can throw.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required ID. rootView itself must be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException after all
   * lookups have succeeded. Views are only found here, never created or modified.
   */
  @NonNull
  public static ChatActivityChatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup. Each check breaks out with
    // id still holding the ID that was not found, and the code after the block turns it into an
    // exception. Reaching the end of the block means every lookup succeeded, so it returns from
    // inside.
    missingId: {
      // Each step stores the ID in id before searching, so a null result carries the right ID out
      // through the break. The checks run in field order, so when several views are missing only
      // the first one in this order is reported.
      id = R.id.bivPic_video_road;
      // findViewById searches rootView and all its descendants, so the ID need not belong to a
      // direct child. The result is cast to the declared local type, and a view of a different
      // class under that ID throws ClassCastException here.
      ImageView bivPicVideoRoad = rootView.findViewById(id);
      if (bivPicVideoRoad == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_one;
      ShadowLayout btOne = rootView.findViewById(id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_three;
      ShadowLayout btThree = rootView.findViewById(id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.bt_two;
      ShadowLayout btTwo = rootView.findViewById(id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.bt_unread_msg_num;
      ShadowLayout btUnreadMsgNum = rootView.findViewById(id);
      if (btUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StateButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_group_title_bar;
      // Included layouts are looked up as plain View, since their concrete class is checked by the
      // included layout's own binding.
      View chatGroupTitleBar = rootView.findViewById(id);
      if (chatGroupTitleBar == null) {
        break missingId;
      }
      // Delegates to the included layout's binding, which does its own lookups and can itself
      // throw if one of its IDs is missing; that exception propagates as is rather than through
      // the break below.
      ChatGroupCommonTitleBarBinding binding_chatGroupTitleBar = ChatGroupCommonTitleBarBinding.bind(chatGroupTitleBar);

      id = R.id.chat_layout_content_video_road;
      RelativeLayout chatLayoutContentVideoRoad = rootView.findViewById(id);
      if (chatLayoutContentVideoRoad == null) {
        break missingId;
      }

      id = R.id.chat_layout_road;
      ShadowLayout chatLayoutRoad = rootView.findViewById(id);
      if (chatLayoutRoad == null) {
        break missingId;
      }

      id = R.id.chat_road_video_bottom;
      LinearLayout chatRoadVideoBottom = rootView.findViewById(id);
      if (chatRoadVideoBottom == null) {
        break missingId;
      }

      id = R.id.et_content;
      AitEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_message_close;
      ImageView imgMessageClose = rootView.findViewById(id);
      if (imgMessageClose == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = rootView.findViewById(id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_road_close;
      ImageView ivRoadClose = rootView.findViewById(id);
      if (ivRoadClose == null) {
        break missingId;
      }

      id = R.id.llAdd;
      // Same pattern as the title bar: presence of the included root is checked here, then it is
      // bound as a whole.
      View llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }
      ChatIncludeAddRecycleLayoutBinding binding_llAdd = ChatIncludeAddRecycleLayoutBinding.bind(llAdd);

      id = R.id.ll_bottom_relay;
      LinearLayout llBottomRelay = rootView.findViewById(id);
      if (llBottomRelay == null) {
        break missingId;
      }

      id = R.id.ll_circle_no_send;
      LinearLayout llCircleNoSend = rootView.findViewById(id);
      if (llCircleNoSend == null) {
        break missingId;
      }

      id = R.id.ll_circle_send;
      LinearLayout llCircleSend = rootView.findViewById(id);
      if (llCircleSend == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_road_video_bottom_notice;
      LinearLayout llRoadVideoBottomNotice = rootView.findViewById(id);
      if (llRoadVideoBottomNotice == null) {
        break missingId;
      }

      id = R.id.ll_road_video_bottom_status;
      LinearLayout llRoadVideoBottomStatus = rootView.findViewById(id);
      if (llRoadVideoBottomStatus == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = rootView.findViewById(id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_applet;
      BLLinearLayout rlChatCircleApplet = rootView.findViewById(id);
      if (rlChatCircleApplet == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_mall;
      BLLinearLayout rlChatCircleMall = rootView.findViewById(id);
      if (rlChatCircleMall == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_road_video;
      BLLinearLayout rlChatCircleRoadVideo = rootView.findViewById(id);
      if (rlChatCircleRoadVideo == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_script;
      BLLinearLayout rlChatCircleScript = rootView.findViewById(id);
      if (rlChatCircleScript == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_video;
      BLLinearLayout rlChatCircleVideo = rootView.findViewById(id);
      if (rlChatCircleVideo == null) {
        break missingId;
      }

      id = R.id.rl_chat_reply;
      BLRelativeLayout rlChatReply = rootView.findViewById(id);
      if (rlChatReply == null) {
        break missingId;
      }

      id = R.id.rl_chat_road_show;
      LinearLayout rlChatRoadShow = rootView.findViewById(id);
      if (rlChatRoadShow == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      View rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }
      // Third and last nested binding; the remaining lookups are plain views again.
      ChatIncludeEmojiLayoutBinding binding_rlEmotion = ChatIncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SwipeRefreshLayout swipeChat = rootView.findViewById(id);
      if (swipeChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_road_notice;
      TextView tvChatRoadNotice = rootView.findViewById(id);
      if (tvChatRoadNotice == null) {
        break missingId;
      }

      id = R.id.tv_chat_road_subscribe;
      TextView tvChatRoadSubscribe = rootView.findViewById(id);
      if (tvChatRoadSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_chat_road_video_status;
      TextView tvChatRoadVideoStatus = rootView.findViewById(id);
      if (tvChatRoadVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_one_msg;
      TextView tvOneMsg = rootView.findViewById(id);
      if (tvOneMsg == null) {
        break missingId;
      }

      id = R.id.tv_relay_delete;
      TextView tvRelayDelete = rootView.findViewById(id);
      if (tvRelayDelete == null) {
        break missingId;
      }

      id = R.id.tv_relay_itemized;
      TextView tvRelayItemized = rootView.findViewById(id);
      if (tvRelayItemized == null) {
        break missingId;
      }

      id = R.id.tv_relay_merge;
      TextView tvRelayMerge = rootView.findViewById(id);
      if (tvRelayMerge == null) {
        break missingId;
      }

      id = R.id.tv_three_msg;
      TextView tvThreeMsg = rootView.findViewById(id);
      if (tvThreeMsg == null) {
        break missingId;
      }

      id = R.id.tv_two_msg;
      TextView tvTwoMsg = rootView.findViewById(id);
      if (tvTwoMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_num;
      TextView tvUnreadMsgNum = rootView.findViewById(id);
      if (tvUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.txt_message_content;
      TextView txtMessageContent = rootView.findViewById(id);
      if (txtMessageContent == null) {
        break missingId;
      }

      id = R.id.txt_message_reply;
      TextView txtMessageReply = rootView.findViewById(id);
      if (txtMessageReply == null) {
        break missingId;
      }

      id = R.id.txt_no_send_content;
      TextView txtNoSendContent = rootView.findViewById(id);
      if (txtNoSendContent == null) {
        break missingId;
      }

      // Every local is non-null by this point, since each null result left the block earlier; the
      // three included layouts are passed as their binding objects rather than the raw views found
      // above.
      return new ChatActivityChatGroupBinding((RelativeLayout) rootView, bivPicVideoRoad,
          bottomLayout, btOne, btThree, btTwo, btUnreadMsgNum, btnAudio, btnSend,
          binding_chatGroupTitleBar, chatLayoutContentVideoRoad, chatLayoutRoad, chatRoadVideoBottom,
          etContent, imgMessageClose, ivAdd, ivAudio, ivEmo, ivPlay, ivRoadClose, binding_llAdd,
          llBottomRelay, llCircleNoSend, llCircleSend, llContent, llRoadVideoBottomNotice,
          llRoadVideoBottomStatus, llView, nestedscroll, rlChatCircleApplet, rlChatCircleMall,
          rlChatCircleRoadVideo, rlChatCircleScript, rlChatCircleVideo, rlChatReply, rlChatRoadShow,
          binding_rlEmotion, rvChatList, swipeChat, tvChatRoadNotice, tvChatRoadSubscribe,
          tvChatRoadVideoStatus, tvOneMsg, tvRelayDelete, tvRelayItemized, tvRelayMerge,
          tvThreeMsg, tvTwoMsg, tvUnreadMsgNum, txtMessageContent, txtMessageReply, txtNoSendContent);
    }
    // Only reached through a break, so id is the first ID that failed; getResourceName turns the
    // integer into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the ID name, so a layout
    // changed without its required IDs fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
