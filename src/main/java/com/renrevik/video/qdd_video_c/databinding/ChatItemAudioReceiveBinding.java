/*
 * Holds typed references to every required view of the chat_item_audio_receive layout, so callers
 * look each one up only once. Either inflate overload creates the layout and passes its root to
 * bind. Bind resolves twenty-one children by id in a fixed order and stops at the first one
 * absent, reporting it by resource name in a NullPointerException. Otherwise it builds the holder
 * with each field set once. getRoot returns the same LinearLayout that also backs
 * llTextReceiveAudio.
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
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

public final class ChatItemAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout chatItemAudioSwitch;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final BLLinearLayout chatItemLayoutAudioSwitch;

  @NonNull
  public final BLLinearLayout chatItemLayoutContentAudio;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llCirclePersonInfo;

  /**
   * Assigned from the root itself rather than from an id lookup, so it never causes bind to fail
   * and is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout llTextReceiveAudio;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlTextAudioUi;

  @NonNull
  public final LinearLayout rlViewAudio;

  @NonNull
  public final TextView textAudioSwitch;

  @NonNull
  public final BLTextView tvCirclePersonCreate;

  @NonNull
  public final BLTextView tvCirclePersonMall;

  @NonNull
  public final BLTextView tvCirclePersonMessage;

  @NonNull
  public final TextView tvCirclePersonNickname;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMargerTime;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final BLTextView txtRedDot;

  /**
   * Private, so every instance comes from bind after all lookups returned non-null, and no field
   * is ever null. The argument order must match the call in bind: many parameters share a type, so
   * two swapped arguments would still compile and silently bind the wrong views.
   */
  private ChatItemAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout chatItemAudioSwitch, @NonNull CircleImageView chatItemHeader,
      @NonNull BLLinearLayout chatItemLayoutAudioSwitch,
      @NonNull BLLinearLayout chatItemLayoutContentAudio, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivAudio, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llTextReceiveAudio,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlTextAudioUi,
      @NonNull LinearLayout rlViewAudio, @NonNull TextView textAudioSwitch,
      @NonNull BLTextView tvCirclePersonCreate, @NonNull BLTextView tvCirclePersonMall,
      @NonNull BLTextView tvCirclePersonMessage, @NonNull TextView tvCirclePersonNickname,
      @NonNull TextView tvDuration, @NonNull TextView tvMargerTime,
      @NonNull TextView txtChatItemSpace, @NonNull BLTextView txtRedDot) {
    this.rootView = rootView;
    this.chatItemAudioSwitch = chatItemAudioSwitch;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutAudioSwitch = chatItemLayoutAudioSwitch;
    this.chatItemLayoutContentAudio = chatItemLayoutContentAudio;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llTextReceiveAudio = llTextReceiveAudio;
    this.rlAudio = rlAudio;
    this.rlTextAudioUi = rlTextAudioUi;
    this.rlViewAudio = rlViewAudio;
    this.textAudioSwitch = textAudioSwitch;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvDuration = tvDuration;
    this.tvMargerTime = tvMargerTime;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtRedDot = txtRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching
    // separately through addView keeps bind receiving the layout's own root instead of the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemAudioReceiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent only the first in this order
      // is named. For example, if both ivAudio and txt_red_dot are missing, only ivAudio is
      // reported. A view that exists under an id but has another type fails the assignment with a
      // ClassCastException instead.
      id = R.id.chat_item_audio_switch;
      BLLinearLayout chatItemAudioSwitch = rootView.findViewById(id);
      if (chatItemAudioSwitch == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_audio_switch;
      BLLinearLayout chatItemLayoutAudioSwitch = rootView.findViewById(id);
      if (chatItemLayoutAudioSwitch == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_audio;
      BLLinearLayout chatItemLayoutContentAudio = rootView.findViewById(id);
      if (chatItemLayoutContentAudio == null) {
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

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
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

      // No id lookup here, so this step cannot break out. The cast needs the layout's top element
      // to be a LinearLayout, or bind throws ClassCastException at this point, before rlAudio and
      // the later views are checked.
      LinearLayout llTextReceiveAudio = (LinearLayout) rootView;

      id = R.id.rlAudio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_text_audio_ui;
      RelativeLayout rlTextAudioUi = rootView.findViewById(id);
      if (rlTextAudioUi == null) {
        break missingId;
      }

      id = R.id.rl_view_audio;
      LinearLayout rlViewAudio = rootView.findViewById(id);
      if (rlViewAudio == null) {
        break missingId;
      }

      id = R.id.textAudioSwitch;
      TextView textAudioSwitch = rootView.findViewById(id);
      if (textAudioSwitch == null) {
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

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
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

      id = R.id.txt_red_dot;
      BLTextView txtRedDot = rootView.findViewById(id);
      if (txtRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again to fill the
      // private rootView field.
      return new ChatItemAudioReceiveBinding((LinearLayout) rootView, chatItemAudioSwitch,
          chatItemHeader, chatItemLayoutAudioSwitch, chatItemLayoutContentAudio, itemTvIsRevocation,
          itemTvTime, ivAudio, ivSelectCheck, llCirclePersonInfo, llTextReceiveAudio, rlAudio,
          rlTextAudioUi, rlViewAudio, textAudioSwitch, tvCirclePersonCreate, tvCirclePersonMall,
          tvCirclePersonMessage, tvCirclePersonNickname, tvDuration, tvMargerTime,
          txtChatItemSpace, txtRedDot);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName expands it
    // into the full resource name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
