/*
 * Binds the activity_im_road_video layout, whose root is a LinearLayout, to typed fields. The
 * layout includes a title bar, a video player, two chat lists, a text input with send, audio and
 * emoji controls, and two included sub-layouts. Those sub-layouts are exposed as their own binding
 * objects rather than as views. inflate inflates the layout and passes the root to bind. bind
 * checks each ID in a fixed order, binds the includes as it reaches them, and builds the instance
 * only after every step has succeeded; otherwise it throws and names the first ID it could not
 * find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.utils.MyJzvdStdRank;

public final class ActivityImRoadVideoBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor, returned as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnRoadVideoSend;

  @NonNull
  public final ImageView commonToolbarRight;

  @NonNull
  public final EditText etRoadVideoInput;

  @NonNull
  public final ImageView imgRoadEnd;

  @NonNull
  public final ImageView imgRoadVideoShare;

  @NonNull
  public final ImageView imgRoadVideoVideo;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivRoadVideoInputEmote;

  /**
   * A nested binding built by ChatIncludeAddLayoutBinding.bind from the view with ID llAdd, not a
   * view itself; its child views are reached through this object.
   */
  @NonNull
  public final ChatIncludeAddLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns it from the root
   * without any ID lookup.
   */
  @NonNull
  public final LinearLayout llContentRoadVideo;

  @NonNull
  public final BLLinearLayout llRoadVideoChat;

  @NonNull
  public final BLLinearLayout llRoadVideoChatManage;

  @NonNull
  public final RelativeLayout llRoadVideoInput;

  @NonNull
  public final BLLinearLayout llRoadVideoOver;

  @NonNull
  public final BLLinearLayout llRoadVideoPerson;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * A nested binding built by ChatIncludeEmojiLayoutBinding.bind from the view with ID rlEmotion,
   * so its children are reached through this object.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RelativeLayout rlRoadVideoChatJoin;

  @NonNull
  public final RecyclerView rvRoadChatAll;

  @NonNull
  public final RecyclerView rvRoadChatManage;

  @NonNull
  public final TextView tvRoadVideoOver;

  @NonNull
  public final TextView tvRoadVideoPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final MyJzvdStdRank videoplayer;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Only bind calls this, once all lookups and both nested binds have succeeded; the arguments are
   * stored unchanged.
   */
  private ActivityImRoadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView btBack,
      @NonNull RecordButton btnAudio, @NonNull StateButton btnRoadVideoSend,
      @NonNull ImageView commonToolbarRight, @NonNull EditText etRoadVideoInput,
      @NonNull ImageView imgRoadEnd, @NonNull ImageView imgRoadVideoShare,
      @NonNull ImageView imgRoadVideoVideo, @NonNull ImageView ivAdd, @NonNull ImageView ivAudio,
      @NonNull ImageView ivRoadVideoInputEmote, @NonNull ChatIncludeAddLayoutBinding llAdd,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentRoadVideo,
      @NonNull BLLinearLayout llRoadVideoChat, @NonNull BLLinearLayout llRoadVideoChatManage,
      @NonNull RelativeLayout llRoadVideoInput, @NonNull BLLinearLayout llRoadVideoOver,
      @NonNull BLLinearLayout llRoadVideoPerson, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nsvContent, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
      @NonNull RelativeLayout rlRoadVideoChatJoin, @NonNull RecyclerView rvRoadChatAll,
      @NonNull RecyclerView rvRoadChatManage, @NonNull TextView tvRoadVideoOver,
      @NonNull TextView tvRoadVideoPerson, @NonNull TextView tvTitle,
      @NonNull ImageView videoBack, @NonNull MyJzvdStdRank videoplayer,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btBack = btBack;
    this.btnAudio = btnAudio;
    this.btnRoadVideoSend = btnRoadVideoSend;
    this.commonToolbarRight = commonToolbarRight;
    this.etRoadVideoInput = etRoadVideoInput;
    this.imgRoadEnd = imgRoadEnd;
    this.imgRoadVideoShare = imgRoadVideoShare;
    this.imgRoadVideoVideo = imgRoadVideoVideo;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivRoadVideoInputEmote = ivRoadVideoInputEmote;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.llContentRoadVideo = llContentRoadVideo;
    this.llRoadVideoChat = llRoadVideoChat;
    this.llRoadVideoChatManage = llRoadVideoChatManage;
    this.llRoadVideoInput = llRoadVideoInput;
    this.llRoadVideoOver = llRoadVideoOver;
    this.llRoadVideoPerson = llRoadVideoPerson;
    this.llView = llView;
    this.nsvContent = nsvContent;
    this.rlEmotion = rlEmotion;
    this.rlRoadVideoChatJoin = rlRoadVideoChatJoin;
    this.rvRoadChatAll = rvRoadChatAll;
    this.rvRoadChatManage = rvRoadChatManage;
    this.tvRoadVideoOver = tvRoadVideoOver;
    this.tvRoadVideoPerson = tvRoadVideoPerson;
    this.tvTitle = tvTitle;
    this.videoBack = videoBack;
    this.videoplayer = videoplayer;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LinearLayout root carries no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityImRoadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImRoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, which bind needs;
    // with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_im_road_video, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImRoadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the first ID that was not found, and
    // none of the later IDs are checked.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_road_video_send;
      StateButton btnRoadVideoSend = rootView.findViewById(id);
      if (btnRoadVideoSend == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right;
      ImageView commonToolbarRight = rootView.findViewById(id);
      if (commonToolbarRight == null) {
        break missingId;
      }

      id = R.id.et_road_video_input;
      EditText etRoadVideoInput = rootView.findViewById(id);
      if (etRoadVideoInput == null) {
        break missingId;
      }

      id = R.id.img_road_end;
      ImageView imgRoadEnd = rootView.findViewById(id);
      if (imgRoadEnd == null) {
        break missingId;
      }

      id = R.id.img_road_video_share;
      ImageView imgRoadVideoShare = rootView.findViewById(id);
      if (imgRoadVideoShare == null) {
        break missingId;
      }

      id = R.id.img_road_video_video;
      ImageView imgRoadVideoVideo = rootView.findViewById(id);
      if (imgRoadVideoVideo == null) {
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

      id = R.id.iv_road_video_input_emote;
      ImageView ivRoadVideoInputEmote = rootView.findViewById(id);
      if (ivRoadVideoInputEmote == null) {
        break missingId;
      }

      id = R.id.llAdd;
      // An included layout is first found as a plain View. If it is absent, the code breaks out
      // like any other view. If it is present, the nested bind runs right away and throws its own
      // exception for a view missing inside the include, before the lookups that follow here.
      View llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }
      ChatIncludeAddLayoutBinding binding_llAdd = ChatIncludeAddLayoutBinding.bind(llAdd);

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast. A root that is not a LinearLayout
      // therefore throws ClassCastException at this point, and the remaining IDs are never
      // checked.
      LinearLayout llContentRoadVideo = (LinearLayout) rootView;

      id = R.id.ll_road_video_chat;
      BLLinearLayout llRoadVideoChat = rootView.findViewById(id);
      if (llRoadVideoChat == null) {
        break missingId;
      }

      id = R.id.ll_road_video_chat_manage;
      BLLinearLayout llRoadVideoChatManage = rootView.findViewById(id);
      if (llRoadVideoChatManage == null) {
        break missingId;
      }

      id = R.id.ll_road_video_input;
      RelativeLayout llRoadVideoInput = rootView.findViewById(id);
      if (llRoadVideoInput == null) {
        break missingId;
      }

      id = R.id.ll_road_video_over;
      BLLinearLayout llRoadVideoOver = rootView.findViewById(id);
      if (llRoadVideoOver == null) {
        break missingId;
      }

      id = R.id.ll_road_video_person;
      BLLinearLayout llRoadVideoPerson = rootView.findViewById(id);
      if (llRoadVideoPerson == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      // Handled like llAdd: a missing include breaks out, and a present one goes through
      // ChatIncludeEmojiLayoutBinding.bind, which checks its own children.
      View rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }
      ChatIncludeEmojiLayoutBinding binding_rlEmotion = ChatIncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rl_road_video_chat_join;
      RelativeLayout rlRoadVideoChatJoin = rootView.findViewById(id);
      if (rlRoadVideoChatJoin == null) {
        break missingId;
      }

      id = R.id.rv_road_chat_all;
      RecyclerView rvRoadChatAll = rootView.findViewById(id);
      if (rvRoadChatAll == null) {
        break missingId;
      }

      id = R.id.rv_road_chat_manage;
      RecyclerView rvRoadChatManage = rootView.findViewById(id);
      if (rvRoadChatManage == null) {
        break missingId;
      }

      id = R.id.tv_road_video_over;
      TextView tvRoadVideoOver = rootView.findViewById(id);
      if (tvRoadVideoOver == null) {
        break missingId;
      }

      id = R.id.tv_road_video_person;
      TextView tvRoadVideoPerson = rootView.findViewById(id);
      if (tvRoadVideoPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBack = rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStdRank videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView repeats the one already made for llContentRoadVideo, so it cannot
      // fail by the time control reaches this point.
      return new ActivityImRoadVideoBinding((LinearLayout) rootView, bottomLayout, btBack, btnAudio,
          btnRoadVideoSend, commonToolbarRight, etRoadVideoInput, imgRoadEnd, imgRoadVideoShare,
          imgRoadVideoVideo, ivAdd, ivAudio, ivRoadVideoInputEmote, binding_llAdd, llContent,
          llContentRoadVideo, llRoadVideoChat, llRoadVideoChatManage, llRoadVideoInput,
          llRoadVideoOver, llRoadVideoPerson, llView, nsvContent, binding_rlEmotion,
          rlRoadVideoChatJoin, rvRoadChatAll, rvRoadChatManage, tvRoadVideoOver, tvRoadVideoPerson,
          tvTitle, videoBack, videoplayer, viewTitle);
    }
    // getResourceName turns the stored id into a readable name such as
    // com.renrevik.video.qdd_video_c:id/video_back for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
