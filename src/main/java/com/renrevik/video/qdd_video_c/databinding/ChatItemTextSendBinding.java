/*
 * Holds typed references to the views of the chat_item_text_send layout. It has the same content,
 * cite, time, audio-text and check views as the receive item, plus progress, fail, error and read
 * views, and no person-info views. An instance comes only from bind, called directly or after
 * inflate creates the layout. bind builds it only when all its id lookups succeed, and the root
 * LinearLayout is cast rather than found. A failed lookup stops binding at that id and throws an
 * exception naming it.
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

/**
 * Instances are built only inside bind, and every field is final, so one binding stays tied to the
 * same view tree for its whole life.
 */
public final class ChatItemTextSendBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and llTextSendText refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below was returned non-null by findViewById in bind before the constructor
   * ran, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final BLLinearLayout chatItemLayoutContent;

  @NonNull
  public final BLLinearLayout chatItemLayoutContentAudioText;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final ImageView chatRightImgCite;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudioText;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final BLLinearLayout llItemTextCite;

  @NonNull
  public final LinearLayout llItemTextError;

  @NonNull
  public final LinearLayout llItemTextRead;

  /**
   * Set to the root view cast to LinearLayout instead of being looked up, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout llTextSendText;

  @NonNull
  public final RelativeLayout rlItemTextReply;

  @NonNull
  public final RelativeLayout rlViewText;

  @NonNull
  public final TextView tvDurationText;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  @NonNull
  public final TextView txtItemTextCite;

  /**
   * Reachable only from bind, after all twenty-two lookups and the root cast have succeeded; it
   * only stores references.
   */
  private ChatItemTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatItemContentText, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull BLLinearLayout chatItemLayoutContent,
      @NonNull BLLinearLayout chatItemLayoutContentAudioText,
      @NonNull ProgressBar chatItemProgress, @NonNull ImageView chatRightImgCite,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime,
      @NonNull ImageView ivAudioText, @NonNull ImageView ivSelectCheck,
      @NonNull BLLinearLayout llItemTextCite, @NonNull LinearLayout llItemTextError,
      @NonNull LinearLayout llItemTextRead, @NonNull LinearLayout llTextSendText,
      @NonNull RelativeLayout rlItemTextReply, @NonNull RelativeLayout rlViewText,
      @NonNull TextView tvDurationText, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemFail, @NonNull TextView txtItemIsRead,
      @NonNull TextView txtItemTextCite) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemLayoutContentAudioText = chatItemLayoutContentAudioText;
    this.chatItemProgress = chatItemProgress;
    this.chatRightImgCite = chatRightImgCite;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivAudioText = ivAudioText;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextCite = llItemTextCite;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendText = llTextSendText;
    this.rlItemTextReply = rlItemTextReply;
    this.rlViewText = rlViewText;
    this.tvDurationText = tvDurationText;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
    this.txtItemTextCite = txtItemTextCite;
  }

  /**
   * Part of the ViewBinding contract; it returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the root then gets no layout params from
   * its XML layout attributes.
   */
  @NonNull
  public static ChatItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies the layout params for the root,
    // and the attach step follows separately.
    View root = inflater.inflate(R.layout.chat_item_text_send, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException,
    // before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so if bind throws, the half-set-up view stays
    // attached.
    return bind(root);
  }

  /**
   * Works on any existing root, such as one inflated earlier. Each required id may sit anywhere
   * below the root, but a root that is not a LinearLayout causes a ClassCastException.
   */
  @NonNull
  public static ChatItemTextSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this block for the throw after it; the only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.chat_item_content_text;
      TextView chatItemContentText = rootView.findViewById(R.id.chat_item_content_text);
      if (chatItemContentText == null) {
        break missingId;
      }

      // The order matters for the error: if both chat_item_fail and chat_item_progress were
      // missing, id would hold R.id.chat_item_fail at the first break, so only that one would be
      // named.
      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(R.id.chat_item_fail);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(R.id.chat_item_header);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      BLLinearLayout chatItemLayoutContent = rootView.findViewById(R.id.chat_item_layout_content);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content_audio_text;
      BLLinearLayout chatItemLayoutContentAudioText = rootView.findViewById(R.id.chat_item_layout_content_audio_text);
      if (chatItemLayoutContentAudioText == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = rootView.findViewById(R.id.chat_item_progress);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.chat_right_img_cite;
      ImageView chatRightImgCite = rootView.findViewById(R.id.chat_right_img_cite);
      if (chatRightImgCite == null) {
        break missingId;
      }

      id = R.id.item_tv_is_revocation;
      TextView itemTvIsRevocation = rootView.findViewById(R.id.item_tv_is_revocation);
      if (itemTvIsRevocation == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(R.id.item_tv_time);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.ivAudioText;
      ImageView ivAudioText = rootView.findViewById(R.id.ivAudioText);
      if (ivAudioText == null) {
        break missingId;
      }

      id = R.id.iv_select_check;
      ImageView ivSelectCheck = rootView.findViewById(R.id.iv_select_check);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_item_text_cite;
      BLLinearLayout llItemTextCite = rootView.findViewById(R.id.ll_item_text_cite);
      if (llItemTextCite == null) {
        break missingId;
      }

      id = R.id.ll_item_text_error;
      LinearLayout llItemTextError = rootView.findViewById(R.id.ll_item_text_error);
      if (llItemTextError == null) {
        break missingId;
      }

      id = R.id.ll_item_text_read;
      LinearLayout llItemTextRead = rootView.findViewById(R.id.ll_item_text_read);
      if (llItemTextRead == null) {
        break missingId;
      }

      // The root itself is used here, so no id is recorded and no null check happens; a
      // non-LinearLayout root throws a ClassCastException at this cast.
      LinearLayout llTextSendText = (LinearLayout) rootView;

      id = R.id.rl_item_text_reply;
      RelativeLayout rlItemTextReply = rootView.findViewById(R.id.rl_item_text_reply);
      if (rlItemTextReply == null) {
        break missingId;
      }

      id = R.id.rl_view_text;
      RelativeLayout rlViewText = rootView.findViewById(R.id.rl_view_text);
      if (rlViewText == null) {
        break missingId;
      }

      id = R.id.tvDurationText;
      TextView tvDurationText = rootView.findViewById(R.id.tvDurationText);
      if (tvDurationText == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = rootView.findViewById(R.id.txt_chat_item_space);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      id = R.id.txt_item_fail;
      TextView txtItemFail = rootView.findViewById(R.id.txt_item_fail);
      if (txtItemFail == null) {
        break missingId;
      }

      id = R.id.txt_item_is_read;
      TextView txtItemIsRead = rootView.findViewById(R.id.txt_item_is_read);
      if (txtItemIsRead == null) {
        break missingId;
      }

      id = R.id.txt_item_text_cite;
      TextView txtItemTextCite = rootView.findViewById(R.id.txt_item_text_cite);
      if (txtItemTextCite == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null; rootView and llTextSendText receive
      // the same root object.
      return new ChatItemTextSendBinding((LinearLayout) rootView, chatItemContentText, chatItemFail,
          chatItemHeader, chatItemLayoutContent, chatItemLayoutContentAudioText, chatItemProgress,
          chatRightImgCite, itemTvIsRevocation, itemTvTime, ivAudioText, ivSelectCheck,
          llItemTextCite, llItemTextError, llItemTextRead, llTextSendText, rlItemTextReply,
          rlViewText, tvDurationText, txtChatItemSpace, txtItemFail, txtItemIsRead,
          txtItemTextCite);
    }
    // Turns the numeric id of the last attempted lookup into its full resource name, so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is always a NullPointerException carrying that name, and no binding object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
