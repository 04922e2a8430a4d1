/*
 * Holds typed references to the views of the chat_item_text_receive layout, whose root is a
 * LinearLayout. Callers either call inflate, which creates the layout and passes its root to bind,
 * or call bind directly on an existing root. bind looks up each child id in a fixed order and
 * calls the private constructor only when every lookup succeeds, so a built instance never holds a
 * null view. The first missing id stops binding with an exception that names it. The root itself
 * is cast rather than looked up.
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

/**
 * Unchanging after construction: bind is the only way to get an instance, whether called directly
 * or through inflate, and every field is final.
 */
public final class ChatItemTextReceiveBinding implements ViewBinding {
  /**
   * The inflated or supplied layout root; getRoot returns it, and bind also stores it as
   * llTextReceiveText.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below comes from one id lookup in bind, which throws before
   * construction if that lookup returns null, so these fields can be used without null checks.
   */
  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final BLLinearLayout chatItemLayoutContent;

  @NonNull
  public final BLLinearLayout chatItemLayoutContentAudioText;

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
  public final LinearLayout llCirclePersonInfo;

  @NonNull
  public final BLLinearLayout llItemTextCite;

  /**
   * Not found by id: bind sets it to the root view cast to LinearLayout, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout llTextReceiveText;

  @NonNull
  public final RelativeLayout rlItemTextReply;

  @NonNull
  public final RelativeLayout rlViewText;

  @NonNull
  public final BLTextView tvCirclePersonCreate;

  @NonNull
  public final BLTextView tvCirclePersonMall;

  @NonNull
  public final BLTextView tvCirclePersonMessage;

  @NonNull
  public final TextView tvCirclePersonNickname;

  @NonNull
  public final TextView tvDurationText;

  @NonNull
  public final TextView tvMargerTime;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemTextCite;

  /**
   * Private and called only from bind once every view has been found; it copies the arguments
   * without further checks.
   */
  private ChatItemTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatItemContentText, @NonNull CircleImageView chatItemHeader,
      @NonNull BLLinearLayout chatItemLayoutContent,
      @NonNull BLLinearLayout chatItemLayoutContentAudioText, @NonNull ImageView chatRightImgCite,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime,
      @NonNull ImageView ivAudioText, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull BLLinearLayout llItemTextCite,
      @NonNull LinearLayout llTextReceiveText, @NonNull RelativeLayout rlItemTextReply,
      @NonNull RelativeLayout rlViewText, @NonNull BLTextView tvCirclePersonCreate,
      @NonNull BLTextView tvCirclePersonMall, @NonNull BLTextView tvCirclePersonMessage,
      @NonNull TextView tvCirclePersonNickname, @NonNull TextView tvDurationText,
      @NonNull TextView tvMargerTime, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemTextCite) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemLayoutContentAudioText = chatItemLayoutContentAudioText;
    this.chatRightImgCite = chatRightImgCite;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivAudioText = ivAudioText;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llItemTextCite = llItemTextCite;
    this.llTextReceiveText = llTextReceiveText;
    this.rlItemTextReply = rlItemTextReply;
    this.rlViewText = rlViewText;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvDurationText = tvDurationText;
    this.tvMargerTime = tvMargerTime;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemTextCite = txtItemTextCite;
  }

  /**
   * Satisfies ViewBinding by returning the root held since construction, which is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes produce no layout params and the view stays
   * unattached; delegates to the three-argument form.
   */
  @NonNull
  public static ChatItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, yet still passes parent when there is one, so the
    // root's XML layout attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.chat_item_text_receive, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing required view throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. The root must be a LinearLayout, and
   * every required id must be present somewhere in its tree, because findViewById searches the
   * view itself and all its descendants.
   */
  @NonNull
  public static ChatItemTextReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: any break skips the return at its end and lands on the throw below, so
    // leaving the block always means some lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // chat_item_header were absent, id would still hold R.id.chat_item_header at the break, and
      // chat_item_layout_content and every later id would never be searched.
      id = R.id.chat_item_content_text;
      TextView chatItemContentText = rootView.findViewById(R.id.chat_item_content_text);
      if (chatItemContentText == null) {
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

      id = R.id.ll_circle_person_info;
      LinearLayout llCirclePersonInfo = rootView.findViewById(R.id.ll_circle_person_info);
      if (llCirclePersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_text_cite;
      BLLinearLayout llItemTextCite = rootView.findViewById(R.id.ll_item_text_cite);
      if (llItemTextCite == null) {
        break missingId;
      }

      // The root serves as this field with no id lookup or null check; a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view exception.
      LinearLayout llTextReceiveText = (LinearLayout) rootView;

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

      id = R.id.tv_circle_person_create;
      BLTextView tvCirclePersonCreate = rootView.findViewById(R.id.tv_circle_person_create);
      if (tvCirclePersonCreate == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_mall;
      BLTextView tvCirclePersonMall = rootView.findViewById(R.id.tv_circle_person_mall);
      if (tvCirclePersonMall == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_message;
      BLTextView tvCirclePersonMessage = rootView.findViewById(R.id.tv_circle_person_message);
      if (tvCirclePersonMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_nickname;
      TextView tvCirclePersonNickname = rootView.findViewById(R.id.tv_circle_person_nickname);
      if (tvCirclePersonNickname == null) {
        break missingId;
      }

      id = R.id.tvDurationText;
      TextView tvDurationText = rootView.findViewById(R.id.tvDurationText);
      if (tvDurationText == null) {
        break missingId;
      }

      id = R.id.tv_marger_time;
      TextView tvMargerTime = rootView.findViewById(R.id.tv_marger_time);
      if (tvMargerTime == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = rootView.findViewById(R.id.txt_chat_item_space);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      id = R.id.txt_item_text_cite;
      TextView txtItemTextCite = rootView.findViewById(R.id.txt_item_text_cite);
      if (txtItemTextCite == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for the rootView field.
      return new ChatItemTextReceiveBinding((LinearLayout) rootView, chatItemContentText,
          chatItemHeader, chatItemLayoutContent, chatItemLayoutContentAudioText, chatRightImgCite,
          itemTvIsRevocation, itemTvTime, ivAudioText, ivSelectCheck, llCirclePersonInfo,
          llItemTextCite, llTextReceiveText, rlItemTextReply, rlViewText, tvCirclePersonCreate,
          tvCirclePersonMall, tvCirclePersonMessage, tvCirclePersonNickname, tvDurationText,
          tvMargerTime, txtChatItemSpace, txtItemTextCite);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and the caller gets no partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
