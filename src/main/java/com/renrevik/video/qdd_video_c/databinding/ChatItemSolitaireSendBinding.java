/*
 * Connects one inflated chat row layout to typed references for its child views, including a
 * progress bar and the failure and read-state views this row carries. Both inflate methods end in
 * bind, and bind can also be called directly on a view that was inflated elsewhere. bind checks
 * nineteen IDs one after another and creates the object only when all are present, otherwise it
 * throws a NullPointerException naming the first absent resource. The root is also exposed as
 * llTextSendSolitaire, so that field and getRoot return one and the same view.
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
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;

public final class ChatItemSolitaireSendBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the incoming view to LinearLayout, so a layout with a different
   * top element fails with ClassCastException.
   */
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
   * Holds the root itself, not a child found by ID, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llTextSendSolitaire;

  @NonNull
  public final BLLinearLayout rcMessageSolitaire;

  @NonNull
  public final RelativeLayout rlViewSolitaire;

  @NonNull
  public final TextView tvSolitaireContentAll;

  @NonNull
  public final TextView tvSolitaireContentLast;

  @NonNull
  public final TextView tvSolitaireGive;

  @NonNull
  public final TextView tvSolitaireOpenClick;

  @NonNull
  public final TextView tvSolitaireTitle;

  @NonNull
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  @NonNull
  public final BLTextView txtMessageSolitaireJoin;

  /**
   * Only bind calls this, after every lookup succeeded, which is what makes the non-null
   * annotations on the fields hold.
   */
  private ChatItemSolitaireSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatItemFail, @NonNull CircleImageView chatItemHeader,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llItemTextError, @NonNull LinearLayout llItemTextRead,
      @NonNull LinearLayout llTextSendSolitaire, @NonNull BLLinearLayout rcMessageSolitaire,
      @NonNull RelativeLayout rlViewSolitaire, @NonNull TextView tvSolitaireContentAll,
      @NonNull TextView tvSolitaireContentLast, @NonNull TextView tvSolitaireGive,
      @NonNull TextView tvSolitaireOpenClick, @NonNull TextView tvSolitaireTitle,
      @NonNull TextView txtChatItemSpace, @NonNull TextView txtItemFail,
      @NonNull TextView txtItemIsRead, @NonNull BLTextView txtMessageSolitaireJoin) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendSolitaire = llTextSendSolitaire;
    this.rcMessageSolitaire = rcMessageSolitaire;
    this.rlViewSolitaire = rlViewSolitaire;
    this.tvSolitaireContentAll = tvSolitaireContentAll;
    this.tvSolitaireContentLast = tvSolitaireContentLast;
    this.tvSolitaireGive = tvSolitaireGive;
    this.tvSolitaireOpenClick = tvSolitaireOpenClick;
    this.tvSolitaireTitle = tvSolitaireTitle;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
    this.txtMessageSolitaireJoin = txtMessageSolitaireJoin;
  }

  /**
   * Returns the view passed to bind, so changes made through this binding are visible in the same
   * row the caller holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root then gets no layout parameters from a container, and the
   * caller must supply them when adding it.
   */
  @NonNull
  public static ChatItemSolitaireSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call needs a
   * real container.
   */
  @NonNull
  public static ChatItemSolitaireSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root, which bind and the
    // later addView both need; parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.chat_item_solitaire_send, parent, false);
    // Adding the view before bind runs means a row with a missing ID is already inside parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up chat_item_fail first and txt_message_solitaire_join last. Example: a layout lacking
   * both chat_item_progress and txt_item_is_read reports only chat_item_progress, because the walk
   * stops at the third lookup.
   */
  @NonNull
  public static ChatItemSolitaireSendBinding bind(@NonNull View rootView) {
    // Left holding the ID of the lookup that failed, which the code after the block turns into a
    // name.
    int id;
    // Each break leaves this block and lands on the error code below it; the only normal exit is
    // the return inside, so that code runs only when a view is absent.
    missingId: {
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

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = (ProgressBar) rootView.findViewById(id);
      if (chatItemProgress == null) {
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

      id = R.id.iv_select_check;
      ImageView ivSelectCheck = (ImageView) rootView.findViewById(id);
      if (ivSelectCheck == null) {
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

      // The root serves as this field directly, so no ID is checked and no failure can come from
      // it.
      LinearLayout llTextSendSolitaire = (LinearLayout) rootView;

      id = R.id.rc_message_solitaire;
      BLLinearLayout rcMessageSolitaire = (BLLinearLayout) rootView.findViewById(id);
      if (rcMessageSolitaire == null) {
        break missingId;
      }

      id = R.id.rl_view_solitaire;
      RelativeLayout rlViewSolitaire = (RelativeLayout) rootView.findViewById(id);
      if (rlViewSolitaire == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_content_all;
      TextView tvSolitaireContentAll = (TextView) rootView.findViewById(id);
      if (tvSolitaireContentAll == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_content_last;
      TextView tvSolitaireContentLast = (TextView) rootView.findViewById(id);
      if (tvSolitaireContentLast == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_give;
      TextView tvSolitaireGive = (TextView) rootView.findViewById(id);
      if (tvSolitaireGive == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_open_click;
      TextView tvSolitaireOpenClick = (TextView) rootView.findViewById(id);
      if (tvSolitaireOpenClick == null) {
        break missingId;
      }

      id = R.id.tv_solitaire_title;
      TextView tvSolitaireTitle = (TextView) rootView.findViewById(id);
      if (tvSolitaireTitle == null) {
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

      id = R.id.txt_message_solitaire_join;
      BLTextView txtMessageSolitaireJoin = (BLTextView) rootView.findViewById(id);
      if (txtMessageSolitaireJoin == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups found their views; root is cast to LinearLayout again
      // for the root field.
      return new ChatItemSolitaireSendBinding((LinearLayout) rootView, chatItemFail, chatItemHeader,
          chatItemProgress, itemTvIsRevocation, itemTvTime, ivSelectCheck, llItemTextError,
          llItemTextRead, llTextSendSolitaire, rcMessageSolitaire, rlViewSolitaire,
          tvSolitaireContentAll, tvSolitaireContentLast, tvSolitaireGive, tvSolitaireOpenClick,
          tvSolitaireTitle, txtChatItemSpace, txtItemFail, txtItemIsRead, txtMessageSolitaireJoin);
    }
    // Resolves the stored numeric ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never receives one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
