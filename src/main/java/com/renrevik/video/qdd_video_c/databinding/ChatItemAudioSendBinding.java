/*
 * Holds typed references to every required view of the chat_item_audio_send layout. Both inflate
 * overloads create the layout and hand its root to bind. Bind looks up nineteen children by id in
 * a fixed order and, at the first one absent, throws a NullPointerException naming it. Otherwise
 * it builds the holder, whose fields are final and non-null. Unlike the receive binding, no public
 * field aliases the root, which is reachable only through getRoot.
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
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

public final class ChatItemAudioSendBinding implements ViewBinding {
  /**
   * Top element of the inflated layout. No public field refers to it, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout chatItemAudioSwitch;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final BLLinearLayout chatItemLayoutContentAudio;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llItemTextError;

  @NonNull
  public final LinearLayout llItemTextRead;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlTextAudioUi;

  @NonNull
  public final LinearLayout rlViewAudio;

  @NonNull
  public final TextView textAudioSwitch;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  /**
   * Private, so instances exist only after bind has checked all nineteen views. The argument order
   * must match the call in bind, because many parameters share the TextView or ImageView type and
   * a swap would compile without error.
   */
  private ChatItemAudioSendBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout chatItemAudioSwitch, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull BLLinearLayout chatItemLayoutContentAudio,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivAudio, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llItemTextError, @NonNull LinearLayout llItemTextRead,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlTextAudioUi,
      @NonNull LinearLayout rlViewAudio, @NonNull TextView textAudioSwitch,
      @NonNull TextView tvDuration, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemFail, @NonNull TextView txtItemIsRead) {
    this.rootView = rootView;
    this.chatItemAudioSwitch = chatItemAudioSwitch;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentAudio = chatItemLayoutContentAudio;
    this.chatItemProgress = chatItemProgress;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.rlAudio = rlAudio;
    this.rlTextAudioUi = rlTextAudioUi;
    this.rlViewAudio = rlViewAudio;
    this.textAudioSwitch = textAudioSwitch;
    this.tvDuration = tvDuration;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attachToRoot false builds the root's layout params for that
    // parent and still returns the layout's root. Attaching separately through addView keeps it
    // that way. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemAudioSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Checks run in this order and only the first missing id is reported. For example, with
      // chat_item_fail and txt_item_is_read both absent, the message names chat_item_fail. A view
      // with the right id but another type throws ClassCastException at its assignment instead.
      id = R.id.chat_item_audio_switch;
      BLLinearLayout chatItemAudioSwitch = rootView.findViewById(id);
      if (chatItemAudioSwitch == null) {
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

      id = R.id.chat_item_layout_content_audio;
      BLLinearLayout chatItemLayoutContentAudio = rootView.findViewById(id);
      if (chatItemLayoutContentAudio == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = rootView.findViewById(id);
      if (chatItemProgress == null) {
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

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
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

      // The root is cast only here, after all nineteen lookups. So a layout that both lacks a view
      // and has a non-LinearLayout root reports the NullPointerException first, and the
      // ClassCastException appears only once every view is present.
      return new ChatItemAudioSendBinding((LinearLayout) rootView, chatItemAudioSwitch, chatItemFail,
          chatItemHeader, chatItemLayoutContentAudio, chatItemProgress, itemTvIsRevocation,
          itemTvTime, ivAudio, ivSelectCheck, llItemTextError, llItemTextRead, rlAudio,
          rlTextAudioUi, rlViewAudio, textAudioSwitch, tvDuration, txtChatItemSpace, txtItemFail,
          txtItemIsRead);
    }
    // id still holds the last value assigned, the one whose lookup failed. getResourceName turns
    // it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
