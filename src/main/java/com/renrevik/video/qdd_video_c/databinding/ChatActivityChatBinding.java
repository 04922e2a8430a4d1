/*
 * Collects typed references to the chat_activity_chat layout under a RelativeLayout root:
 * twenty-six plain views of types such as RecyclerView, SwipeRefreshLayout, EditText,
 * ShadowLayout, RecordButton and StateButton, plus three included sub-layouts. bind looks up every
 * id in a fixed sequence. For llAdd, rlEmotion and view_head it wraps the found view in another
 * binding class, so those fields are binding objects rather than views. A failure at any step ends
 * the sequence, and no instance is built unless every lookup and every nested bind succeeds.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;

public final class ChatActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShadowLayout btOneMsg;

  @NonNull
  public final ShadowLayout btUnreadMsgNum;

  /**
   * The lookup result is assigned to RecordButton without an explicit cast, so if the view with id
   * btnAudio has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgMessageClose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  /**
   * Not a View but a nested binding made from the view with id llAdd; its children are reached
   * through this object.
   */
  @NonNull
  public final ChatIncludeAddLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llBottomRelay;

  @NonNull
  public final LinearLayout llCircleSend;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final BLLinearLayout rlChatCircleScript;

  @NonNull
  public final BLRelativeLayout rlChatReply;

  @NonNull
  public final LinearLayout rlChatRoadShow;

  /**
   * Nested binding made from the view with id rlEmotion, built the same way as llAdd.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  @NonNull
  public final TextView tvOneMsg;

  @NonNull
  public final TextView tvRelayDelete;

  @NonNull
  public final TextView tvRelayItemized;

  @NonNull
  public final TextView tvRelayMerge;

  @NonNull
  public final TextView tvUnreadMsgNum;

  @NonNull
  public final TextView txtMessageContent;

  @NonNull
  public final TextView txtMessageReply;

  /**
   * Nested binding made from the view with id view_head.
   */
  @NonNull
  public final ChatCommonTitleBarBinding viewHead;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having verified each one.
   */
  private ChatActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ShadowLayout btOneMsg,
      @NonNull ShadowLayout btUnreadMsgNum, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnSend, @NonNull EditText etContent,
      @NonNull ImageView imgMessageClose, @NonNull ImageView ivAdd, @NonNull ImageView ivAudio,
      @NonNull ImageView ivEmo, @NonNull ChatIncludeAddLayoutBinding llAdd,
      @NonNull LinearLayout llBottomRelay, @NonNull LinearLayout llCircleSend,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llView,
      @NonNull BLLinearLayout rlChatCircleScript, @NonNull BLRelativeLayout rlChatReply,
      @NonNull LinearLayout rlChatRoadShow, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout swipeChat,
      @NonNull TextView tvOneMsg, @NonNull TextView tvRelayDelete,
      @NonNull TextView tvRelayItemized, @NonNull TextView tvRelayMerge,
      @NonNull TextView tvUnreadMsgNum, @NonNull TextView txtMessageContent,
      @NonNull TextView txtMessageReply, @NonNull ChatCommonTitleBarBinding viewHead) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btOneMsg = btOneMsg;
    this.btUnreadMsgNum = btUnreadMsgNum;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.imgMessageClose = imgMessageClose;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.llAdd = llAdd;
    this.llBottomRelay = llBottomRelay;
    this.llCircleSend = llCircleSend;
    this.llContent = llContent;
    this.llView = llView;
    this.rlChatCircleScript = rlChatCircleScript;
    this.rlChatReply = rlChatReply;
    this.rlChatRoadShow = rlChatRoadShow;
    this.rlEmotion = rlEmotion;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.tvOneMsg = tvOneMsg;
    this.tvRelayDelete = tvRelayDelete;
    this.tvRelayItemized = tvRelayItemized;
    this.tvRelayMerge = tvRelayMerge;
    this.tvUnreadMsgNum = tvUnreadMsgNum;
    this.txtMessageContent = txtMessageContent;
    this.txtMessageReply = txtMessageReply;
    this.viewHead = viewHead;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root's layout attributes get no parent-generated
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps one code path into bind
    // whether or not the root ends up attached.
    View root = inflater.inflate(R.layout.chat_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityChatBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed check exit with break. Control then skips the return and
    // falls to the throw below, with id still holding the identifier assigned just before the
    // failed lookup.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_one_msg;
      ShadowLayout btOneMsg = rootView.findViewById(R.id.bt_one_msg);
      if (btOneMsg == null) {
        break missingId;
      }

      id = R.id.bt_unread_msg_num;
      ShadowLayout btUnreadMsgNum = rootView.findViewById(R.id.bt_unread_msg_num);
      if (btUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(R.id.btnAudio);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StateButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_message_close;
      ImageView imgMessageClose = rootView.findViewById(R.id.img_message_close);
      if (imgMessageClose == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(R.id.ivAudio);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = rootView.findViewById(R.id.ivEmo);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.llAdd;
      // The include is fetched as a plain View first, and its null check runs before delegating,
      // so an absent include is reported under its own id, llAdd.
      View llAdd = rootView.findViewById(R.id.llAdd);
      if (llAdd == null) {
        break missingId;
      }
      // Any exception thrown by ChatIncludeAddLayoutBinding.bind propagates unchanged and bypasses
      // the missing-view message built at the end of this method.
      ChatIncludeAddLayoutBinding binding_llAdd = ChatIncludeAddLayoutBinding.bind(llAdd);

      id = R.id.ll_bottom_relay;
      LinearLayout llBottomRelay = rootView.findViewById(R.id.ll_bottom_relay);
      if (llBottomRelay == null) {
        break missingId;
      }

      id = R.id.ll_circle_send;
      LinearLayout llCircleSend = rootView.findViewById(R.id.ll_circle_send);
      if (llCircleSend == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_chat_circle_script;
      BLLinearLayout rlChatCircleScript = rootView.findViewById(R.id.rl_chat_circle_script);
      if (rlChatCircleScript == null) {
        break missingId;
      }

      id = R.id.rl_chat_reply;
      BLRelativeLayout rlChatReply = rootView.findViewById(R.id.rl_chat_reply);
      if (rlChatReply == null) {
        break missingId;
      }

      id = R.id.rl_chat_road_show;
      LinearLayout rlChatRoadShow = rootView.findViewById(R.id.rl_chat_road_show);
      if (rlChatRoadShow == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      // Same pattern as llAdd: the null check reports a missing rlEmotion before the nested bind
      // is attempted.
      View rlEmotion = rootView.findViewById(R.id.rlEmotion);
      if (rlEmotion == null) {
        break missingId;
      }
      // Its exceptions likewise escape directly rather than through the labeled block.
      ChatIncludeEmojiLayoutBinding binding_rlEmotion = ChatIncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(R.id.rv_chat_list);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SwipeRefreshLayout swipeChat = rootView.findViewById(R.id.swipe_chat);
      if (swipeChat == null) {
        break missingId;
      }

      id = R.id.tv_one_msg;
      TextView tvOneMsg = rootView.findViewById(R.id.tv_one_msg);
      if (tvOneMsg == null) {
        break missingId;
      }

      id = R.id.tv_relay_delete;
      TextView tvRelayDelete = rootView.findViewById(R.id.tv_relay_delete);
      if (tvRelayDelete == null) {
        break missingId;
      }

      id = R.id.tv_relay_itemized;
      TextView tvRelayItemized = rootView.findViewById(R.id.tv_relay_itemized);
      if (tvRelayItemized == null) {
        break missingId;
      }

      id = R.id.tv_relay_merge;
      TextView tvRelayMerge = rootView.findViewById(R.id.tv_relay_merge);
      if (tvRelayMerge == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_num;
      TextView tvUnreadMsgNum = rootView.findViewById(R.id.tv_unread_msg_num);
      if (tvUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.txt_message_content;
      TextView txtMessageContent = rootView.findViewById(R.id.txt_message_content);
      if (txtMessageContent == null) {
        break missingId;
      }

      id = R.id.txt_message_reply;
      TextView txtMessageReply = rootView.findViewById(R.id.txt_message_reply);
      if (txtMessageReply == null) {
        break missingId;
      }

      id = R.id.view_head;
      // Last of the three includes and the last check in the sequence.
      View viewHead = rootView.findViewById(R.id.view_head);
      if (viewHead == null) {
        break missingId;
      }
      // Runs after all other lookups, so an error inside the title-bar binding appears only once
      // everything before it has been found.
      ChatCommonTitleBarBinding binding_viewHead = ChatCommonTitleBarBinding.bind(viewHead);

      // Reached only after all 29 lookups and the three nested binds succeed. The RelativeLayout
      // cast means a layout whose root has another type fails here with ClassCastException after
      // every lookup has run.
      return new ChatActivityChatBinding((RelativeLayout) rootView, bottomLayout, btOneMsg,
          btUnreadMsgNum, btnAudio, btnSend, etContent, imgMessageClose, ivAdd, ivAudio, ivEmo,
          binding_llAdd, llBottomRelay, llCircleSend, llContent, llView, rlChatCircleScript,
          rlChatReply, rlChatRoadShow, binding_rlEmotion, rvChatList, swipeChat, tvOneMsg,
          tvRelayDelete, tvRelayItemized, tvRelayMerge, tvUnreadMsgNum, txtMessageContent,
          txtMessageReply, binding_viewHead);
    }
    // Example: if tv_relay_merge is absent, every check from bottom_layout through
    // tv_relay_itemized has passed, including the llAdd and rlEmotion nested binds, and id is
    // R.id.tv_relay_merge. The thrown message is the fixed prefix joined with a name of the form
    // package:id/tv_relay_merge.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, and its getMessage() carries the
    // resource name of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
