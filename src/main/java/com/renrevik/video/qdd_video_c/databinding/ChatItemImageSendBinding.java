/*
 * Wraps the inflated chat_item_image_send layout and exposes its child views as typed final
 * fields, so callers can reach them without repeated lookups. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind resolves every required child by
 * ID, then either builds an instance through the private constructor or throws an exception that
 * names the first absent view. The root must be a LinearLayout, and llTextSendImg refers to that
 * same root rather than to a separate child.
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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

/**
 * Holds one reference per required view of the layout; instances come only from bind, so every
 * field is non-null once an object exists.
 */
public final class ChatItemImageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPic;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContentImage;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llItemTextError;

  @NonNull
  public final LinearLayout llItemTextRead;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTextSendImg;

  @NonNull
  public final RelativeLayout rlViewImage;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  /**
   * Private so that only bind, after checking each view, can create an instance; it stores the
   * references as given, without further checks.
   */
  private ChatItemImageSendBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView bivPic, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader,
      @NonNull RelativeLayout chatItemLayoutContentImage, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime,
      @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llItemTextError,
      @NonNull LinearLayout llItemTextRead, @NonNull LinearLayout llTextSendImg,
      @NonNull RelativeLayout rlViewImage, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemFail, @NonNull TextView txtItemIsRead) {
    this.rootView = rootView;
    this.bivPic = bivPic;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContentImage = chatItemLayoutContentImage;
    this.chatItemProgress = chatItemProgress;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendImg = llTextSendImg;
    this.rlViewImage = rlViewImage;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ChatItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attaching happens separately
   * below. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChatItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // instead of returning the parent.
    View root = inflater.inflate(R.layout.chat_item_image_send, parent, false);
    // The view is added before binding, so if a view is missing, bind fails while the root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, for example a reused item view; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ChatItemImageSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the failing view. For
    // example, if both bivPic and chat_item_fail are absent, the break happens at the first check
    // and the message names bivPic.
    missingId: {
      id = R.id.bivPic;
      BubbleImageView bivPic = rootView.findViewById(id);
      if (bivPic == null) {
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

      id = R.id.chat_item_layout_content_image;
      RelativeLayout chatItemLayoutContentImage = rootView.findViewById(id);
      if (chatItemLayoutContentImage == null) {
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

      // The root stands in for this view, so there is no lookup or null check. If the root is not
      // a LinearLayout, this cast throws ClassCastException, but only after the ten earlier
      // lookups have succeeded.
      LinearLayout llTextSendImg = (LinearLayout) rootView;

      id = R.id.rl_view_image;
      RelativeLayout rlViewImage = rootView.findViewById(id);
      if (rlViewImage == null) {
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

      // Reached only when every lookup succeeded. The argument order must match the constructor,
      // because many parameters share a type and a swapped pair would still compile.
      return new ChatItemImageSendBinding((LinearLayout) rootView, bivPic, chatItemFail,
          chatItemHeader, chatItemLayoutContentImage, chatItemProgress, itemTvIsRevocation,
          itemTvTime, ivSelectCheck, llItemTextError, llItemTextRead, llTextSendImg, rlViewImage,
          txtChatItemSpace, txtItemFail, txtItemIsRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
