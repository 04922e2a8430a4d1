/*
 * Binds the chat_item_merge_send layout and holds its child views as final typed fields for
 * callers to update directly. Both inflate overloads produce a view tree and delegate to bind.
 * bind checks each required child by ID, then builds the instance through the private constructor,
 * or throws with the resource name of the first view it could not find. The root must be a
 * LinearLayout, and llTextSendMerge is that root itself. This class adds fail, progress and
 * read-state views that the receive variant of the merge layout lacks.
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
 * An instance exists only after bind has confirmed every view, so callers can use each field
 * without null checks.
 */
public final class ChatItemMergeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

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
   * Holds the root view itself, not a looked-up child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llTextSendMerge;

  @NonNull
  public final BLLinearLayout rcMessageMerge;

  @NonNull
  public final RelativeLayout rlViewMerge;

  @NonNull
  public final TextView tvMergeContentAll;

  @NonNull
  public final TextView tvMergeContentLast;

  @NonNull
  public final TextView tvMergeTitle;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  /**
   * Only bind calls this, after its null checks; the references are stored without copying or
   * further validation.
   */
  private ChatItemMergeSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView itemTvIsRevocation, @NonNull TextView itemTvTime,
      @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llItemTextError,
      @NonNull LinearLayout llItemTextRead, @NonNull LinearLayout llTextSendMerge,
      @NonNull BLLinearLayout rcMessageMerge, @NonNull RelativeLayout rlViewMerge,
      @NonNull TextView tvMergeContentAll, @NonNull TextView tvMergeContentLast,
      @NonNull TextView tvMergeTitle, @NonNull TextView txtChatItemSpace,
      @NonNull TextView txtItemFail, @NonNull TextView txtItemIsRead) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendMerge = llTextSendMerge;
    this.rcMessageMerge = rcMessageMerge;
    this.rlViewMerge = rlViewMerge;
    this.tvMergeContentAll = tvMergeContentAll;
    this.tvMergeContentLast = tvMergeContentLast;
    this.tvMergeTitle = tvMergeTitle;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  /**
   * Returns the same LinearLayout that bind received, the object also held in llTextSendMerge.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to calling the three-argument form with a null parent and false, so the root has no
   * parent-derived layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ChatItemMergeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on the null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ChatItemMergeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent, which is the view
    // that bind must search.
    View root = inflater.inflate(R.layout.chat_item_merge_send, parent, false);
    // Adding happens before bind runs, so if a required view is missing, the root is still left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs. findViewById searches the root and its
   * descendants, and its generic result is cast to each field's type, so a view of the wrong class
   * with a matching ID fails with ClassCastException.
   */
  @NonNull
  public static ChatItemMergeSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // id tracks the latest lookup, so the exception names the first failure in this order. For
    // example, if both chat_item_progress and txt_item_is_read are missing, the break occurs at
    // chat_item_progress and that name is reported.
    missingId: {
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

      // Uses the root directly, with no lookup. A root that is not a LinearLayout makes this cast
      // throw ClassCastException, but only after the eight lookups above have succeeded.
      LinearLayout llTextSendMerge = (LinearLayout) rootView;

      id = R.id.rc_message_merge;
      BLLinearLayout rcMessageMerge = rootView.findViewById(id);
      if (rcMessageMerge == null) {
        break missingId;
      }

      id = R.id.rl_view_merge;
      RelativeLayout rlViewMerge = rootView.findViewById(id);
      if (rlViewMerge == null) {
        break missingId;
      }

      id = R.id.tv_merge_content_all;
      TextView tvMergeContentAll = rootView.findViewById(id);
      if (tvMergeContentAll == null) {
        break missingId;
      }

      id = R.id.tv_merge_content_last;
      TextView tvMergeContentLast = rootView.findViewById(id);
      if (tvMergeContentLast == null) {
        break missingId;
      }

      id = R.id.tv_merge_title;
      TextView tvMergeTitle = rootView.findViewById(id);
      if (tvMergeTitle == null) {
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

      // Runs only after all lookups have passed. Argument positions must match the constructor,
      // because many parameters share a type and a misordered call would still compile.
      return new ChatItemMergeSendBinding((LinearLayout) rootView, chatItemFail, chatItemHeader,
          chatItemProgress, itemTvIsRevocation, itemTvTime, ivSelectCheck, llItemTextError,
          llItemTextRead, llTextSendMerge, rcMessageMerge, rlViewMerge, tvMergeContentAll,
          tvMergeContentLast, tvMergeTitle, txtChatItemSpace, txtItemFail, txtItemIsRead);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
