/*
 * Gives typed access to the child views of the chat_item_merge_receive layout. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child and
 * either builds an instance through the private constructor or throws an exception that names the
 * first absent view. The root must be a LinearLayout; llTextReceiveMerge is that root itself, not
 * a child looked up by ID. Fields never change after construction, so an instance stays tied to
 * the one view tree it was bound to.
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
 * Each public field is a direct reference into the bound tree; changing a field's view changes
 * what is shown, because nothing is copied.
 */
public final class ChatItemMergeReceiveBinding implements ViewBinding {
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

  /**
   * Filled with the root view itself rather than a found child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llTextReceiveMerge;

  @NonNull
  public final BLLinearLayout rcMessageMerge;

  @NonNull
  public final RelativeLayout rlViewMerge;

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
  public final TextView tvMergeContentAll;

  @NonNull
  public final TextView tvMergeContentLast;

  @NonNull
  public final TextView tvMergeTitle;

  @NonNull
  public final TextView txtChatItemSpace;

  /**
   * Reachable only from bind, which has already rejected null views, so the constructor just
   * stores what it receives.
   */
  private ChatItemMergeReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView chatItemHeader, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llTextReceiveMerge,
      @NonNull BLLinearLayout rcMessageMerge, @NonNull RelativeLayout rlViewMerge,
      @NonNull BLTextView tvCirclePersonCreate, @NonNull BLTextView tvCirclePersonMall,
      @NonNull BLTextView tvCirclePersonMessage, @NonNull TextView tvCirclePersonNickname,
      @NonNull TextView tvMargerTime, @NonNull TextView tvMergeContentAll,
      @NonNull TextView tvMergeContentLast, @NonNull TextView tvMergeTitle,
      @NonNull TextView txtChatItemSpace) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llTextReceiveMerge = llTextReceiveMerge;
    this.rcMessageMerge = rcMessageMerge;
    this.rlViewMerge = rlViewMerge;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvMargerTime = tvMargerTime;
    this.tvMergeContentAll = tvMergeContentAll;
    this.tvMergeContentLast = tvMergeContentLast;
    this.tvMergeTitle = tvMergeTitle;
    this.txtChatItemSpace = txtChatItemSpace;
  }

  /**
   * Returns the LinearLayout that bind received, which is also llTextReceiveMerge.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller decides where
   * the returned root goes.
   */
  @NonNull
  public static ChatItemMergeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with NullPointerException. A
   * non-null parent with false only shapes the root's layout parameters.
   */
  @NonNull
  public static ChatItemMergeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; with true the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.chat_item_merge_receive, parent, false);
    // Attaching comes before bind, so a bind failure leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suited to views inflated elsewhere, such as a list item view from a holder. findViewById
   * returns a generic type, so a view whose ID matches but whose class differs fails with
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static ChatItemMergeReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Because id is reassigned just before each lookup, the value left after a break is the ID
    // that returned null. For example, with both tv_circle_person_create and tv_merge_title
    // missing, the first break comes at tv_circle_person_create, so that name appears in the
    // message.
    missingId: {
      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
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

      id = R.id.ll_circle_person_info;
      LinearLayout llCirclePersonInfo = rootView.findViewById(id);
      if (llCirclePersonInfo == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException when the root is not
      // a LinearLayout, which happens only after the five lookups above have passed.
      LinearLayout llTextReceiveMerge = (LinearLayout) rootView;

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

      id = R.id.tv_marger_time;
      TextView tvMargerTime = rootView.findViewById(id);
      if (tvMargerTime == null) {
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

      // Every local here is non-null. Keep the argument order in step with the constructor,
      // because same-typed parameters such as the several TextViews would accept a swap silently.
      return new ChatItemMergeReceiveBinding((LinearLayout) rootView, chatItemHeader,
          itemTvIsRevocation, itemTvTime, ivSelectCheck, llCirclePersonInfo, llTextReceiveMerge,
          rcMessageMerge, rlViewMerge, tvCirclePersonCreate, tvCirclePersonMall,
          tvCirclePersonMessage, tvCirclePersonNickname, tvMargerTime, tvMergeContentAll,
          tvMergeContentLast, tvMergeTitle, txtChatItemSpace);
    }
    // Resolves the numeric ID into its full resource name so that the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
