/*
 * Connects one inflated chat row layout to typed references for each of its named child views, so
 * list code can fill in the row without searching the view tree itself. Callers either use one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up every required ID in a fixed order and builds the object only when all of
 * them are found. The first ID that is absent is turned into its resource name and thrown as a
 * NullPointerException. All fields are final, so one instance stays tied to the one view tree it
 * was built from.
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

public final class ChatItemSolitaireReceiveBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * layout whose top element is another type fails with ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final TextView itemTvIsRevocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout llCirclePersonInfo;

  @NonNull
  public final LinearLayout llItemTextRead;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child, so
   * this reference can never be the cause of a missing-ID failure.
   */
  @NonNull
  public final LinearLayout llTextReceiveSolitaire;

  /**
   * Cast to the background library's BLLinearLayout; a plain LinearLayout at this ID would pass
   * the null check in bind but fail the cast.
   */
  @NonNull
  public final BLLinearLayout rcMessageSolitaire;

  @NonNull
  public final RelativeLayout rlViewSolitaire;

  @NonNull
  public final BLTextView tvCirclePersonCreate;

  @NonNull
  public final BLTextView tvCirclePersonMall;

  @NonNull
  public final BLTextView tvCirclePersonMessage;

  @NonNull
  public final TextView tvCirclePersonNickname;

  @NonNull
  public final TextView tvMargerTime;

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
  public final BLTextView txtMessageSolitaireJoin;

  /**
   * Stores each reference unchanged and performs no checks of its own; it relies on bind having
   * already rejected any null, which is why it is private.
   */
  private ChatItemSolitaireReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView chatItemHeader, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llItemTextRead,
      @NonNull LinearLayout llTextReceiveSolitaire, @NonNull BLLinearLayout rcMessageSolitaire,
      @NonNull RelativeLayout rlViewSolitaire, @NonNull BLTextView tvCirclePersonCreate,
      @NonNull BLTextView tvCirclePersonMall, @NonNull BLTextView tvCirclePersonMessage,
      @NonNull TextView tvCirclePersonNickname, @NonNull TextView tvMargerTime,
      @NonNull TextView tvSolitaireContentAll, @NonNull TextView tvSolitaireContentLast,
      @NonNull TextView tvSolitaireGive, @NonNull TextView tvSolitaireOpenClick,
      @NonNull TextView tvSolitaireTitle, @NonNull TextView txtChatItemSpace,
      @NonNull BLTextView txtMessageSolitaireJoin) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llItemTextRead = llItemTextRead;
    this.llTextReceiveSolitaire = llTextReceiveSolitaire;
    this.rcMessageSolitaire = rcMessageSolitaire;
    this.rlViewSolitaire = rlViewSolitaire;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvMargerTime = tvMargerTime;
    this.tvSolitaireContentAll = tvSolitaireContentAll;
    this.tvSolitaireContentLast = tvSolitaireContentLast;
    this.tvSolitaireGive = tvSolitaireGive;
    this.tvSolitaireOpenClick = tvSolitaireOpenClick;
    this.tvSolitaireTitle = tvSolitaireTitle;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtMessageSolitaireJoin = txtMessageSolitaireJoin;
  }

  /**
   * Returns the very view bind received, not a copy, so adding it to a parent or changing it
   * affects every holder of this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false; with no parent the root gets no
   * layout parameters from a container, so whoever adds it somewhere must supply them.
   */
  @NonNull
  public static ChatItemSolitaireReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it with
   * addView; null with true throws a NullPointerException.
   */
  @NonNull
  public static ChatItemSolitaireReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attaching, so the inflater returns the row's own
    // root rather than the parent, while parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.chat_item_solitaire_receive, parent, false);
    // Attaching by hand keeps root pointing at the row itself, which bind needs both to find the
    // child IDs and to cast it to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required ID fails here, after the row may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, since findViewById searches the view
   * and all its descendants. Example: if item_tv_time is absent, the first two lookups succeed,
   * the third breaks out with id still set to R.id.item_tv_time, and the exception names that
   * resource.
   */
  @NonNull
  public static ChatItemSolitaireReceiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read only after the labeled block exits early,
    // to name the view that was not found.
    int id;
    // A labeled block rather than a loop: each failed lookup breaks straight to the error code
    // below, while full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several IDs are absent only
      // the earliest one is reported.
      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = (CircleImageView) rootView.findViewById(id);
      if (chatItemHeader == null) {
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

      id = R.id.ll_circle_person_info;
      LinearLayout llCirclePersonInfo = (LinearLayout) rootView.findViewById(id);
      if (llCirclePersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_text_read;
      LinearLayout llItemTextRead = (LinearLayout) rootView.findViewById(id);
      if (llItemTextRead == null) {
        break missingId;
      }

      // No lookup and no null check, because this field reuses the root.
      LinearLayout llTextReceiveSolitaire = (LinearLayout) rootView;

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

      id = R.id.tv_circle_person_create;
      BLTextView tvCirclePersonCreate = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonCreate == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_mall;
      BLTextView tvCirclePersonMall = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonMall == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_message;
      BLTextView tvCirclePersonMessage = (BLTextView) rootView.findViewById(id);
      if (tvCirclePersonMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle_person_nickname;
      TextView tvCirclePersonNickname = (TextView) rootView.findViewById(id);
      if (tvCirclePersonNickname == null) {
        break missingId;
      }

      id = R.id.tv_marger_time;
      TextView tvMargerTime = (TextView) rootView.findViewById(id);
      if (tvMargerTime == null) {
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

      id = R.id.txt_message_solitaire_join;
      BLTextView txtMessageSolitaireJoin = (BLTextView) rootView.findViewById(id);
      if (txtMessageSolitaireJoin == null) {
        break missingId;
      }

      // Reached only when every one of the twenty ID lookups returned a view, so the constructor
      // receives no nulls.
      return new ChatItemSolitaireReceiveBinding((LinearLayout) rootView, chatItemHeader,
          itemTvIsRevocation, itemTvTime, ivSelectCheck, llCirclePersonInfo, llItemTextRead,
          llTextReceiveSolitaire, rcMessageSolitaire, rlViewSolitaire, tvCirclePersonCreate,
          tvCirclePersonMall, tvCirclePersonMessage, tvCirclePersonNickname, tvMargerTime,
          tvSolitaireContentAll, tvSolitaireContentLast, tvSolitaireGive, tvSolitaireOpenClick,
          tvSolitaireTitle, txtChatItemSpace, txtMessageSolitaireJoin);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built on this path, since no binding object exists yet when the exception
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
