/*
 * Gives typed access to the views of the chat_item_goods_receive layout, so callers read fields
 * instead of repeating findViewById. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind looks up each child by ID, uses the root itself for one field and hands
 * everything to the private constructor, so bind is the only way an instance is created. All
 * fields are final and set once, which ties a binding to the single view tree it was built from.
 * If the layout lacks any looked-up ID, bind throws instead of returning a partial binding.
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
 * Implements ViewBinding so generic adapter or screen code can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class ChatItemGoodsReceiveBinding implements ViewBinding {
  /**
   * Root of the item tree, cast from the view given to bind, so a layout whose top element is not
   * a LinearLayout fails with ClassCastException before this is set.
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

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching a
   * child ID.
   */
  @NonNull
  public final LinearLayout llTextReceiveFile;

  @NonNull
  public final TextView msgCanceledGoodsPrice;

  @NonNull
  public final TextView msgTvGoodsName;

  @NonNull
  public final TextView msgTvGoodsPrice;

  @NonNull
  public final TextView msgTvType;

  @NonNull
  public final BLLinearLayout rcMessageGoods;

  @NonNull
  public final ImageView rcMsgIvGoodsTypeImage;

  @NonNull
  public final RelativeLayout rlViewGoods;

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
  public final TextView txtChatItemSpace;

  /**
   * Private, so the only caller is bind, which has already checked every lookup for null before
   * passing the views in.
   */
  private ChatItemGoodsReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView chatItemHeader, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llCirclePersonInfo, @NonNull LinearLayout llTextReceiveFile,
      @NonNull TextView msgCanceledGoodsPrice, @NonNull TextView msgTvGoodsName,
      @NonNull TextView msgTvGoodsPrice, @NonNull TextView msgTvType,
      @NonNull BLLinearLayout rcMessageGoods, @NonNull ImageView rcMsgIvGoodsTypeImage,
      @NonNull RelativeLayout rlViewGoods, @NonNull BLTextView tvCirclePersonCreate,
      @NonNull BLTextView tvCirclePersonMall, @NonNull BLTextView tvCirclePersonMessage,
      @NonNull TextView tvCirclePersonNickname, @NonNull TextView tvMargerTime,
      @NonNull TextView txtChatItemSpace) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llCirclePersonInfo = llCirclePersonInfo;
    this.llTextReceiveFile = llTextReceiveFile;
    this.msgCanceledGoodsPrice = msgCanceledGoodsPrice;
    this.msgTvGoodsName = msgTvGoodsName;
    this.msgTvGoodsPrice = msgTvGoodsPrice;
    this.msgTvType = msgTvType;
    this.rcMessageGoods = rcMessageGoods;
    this.rcMsgIvGoodsTypeImage = rcMsgIvGoodsTypeImage;
    this.rlViewGoods = rlViewGoods;
    this.tvCirclePersonCreate = tvCirclePersonCreate;
    this.tvCirclePersonMall = tvCirclePersonMall;
    this.tvCirclePersonMessage = tvCirclePersonMessage;
    this.tvCirclePersonNickname = tvCirclePersonNickname;
    this.tvMargerTime = tvMargerTime;
    this.txtChatItemSpace = txtChatItemSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; after the one-argument inflate, this is the view the caller
    // still has to add to a container.
    return rootView;
  }

  @NonNull
  public static ChatItemGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no container layout params for the root and attaches
    // nothing, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_item_goods_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from the inflated root rather than from parent, so lookups cover only this item's own
    // tree even once it is attached.
    return bind(root);
  }

  /**
   * Works on any view tree holding the expected IDs, such as one inflated elsewhere, but its root
   * must be a LinearLayout because it is cast twice.
   */
  @NonNull
  public static ChatItemGoodsReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block and is reported.
    int id;
    // A break out of this labelled block skips the return and falls to the exception code, with id
    // still holding the last ID tried.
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

      // No lookup or null check here, and id keeps its previous value, so this step can never be
      // the one reported as missing.
      LinearLayout llTextReceiveFile = (LinearLayout) rootView;

      id = R.id.msg_canceled_goods_price;
      TextView msgCanceledGoodsPrice = rootView.findViewById(id);
      if (msgCanceledGoodsPrice == null) {
        break missingId;
      }

      id = R.id.msg_tv_goods_name;
      TextView msgTvGoodsName = rootView.findViewById(id);
      if (msgTvGoodsName == null) {
        break missingId;
      }

      id = R.id.msg_tv_goods_price;
      TextView msgTvGoodsPrice = rootView.findViewById(id);
      if (msgTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.msg_tv_type;
      TextView msgTvType = rootView.findViewById(id);
      if (msgTvType == null) {
        break missingId;
      }

      id = R.id.rc_message_goods;
      BLLinearLayout rcMessageGoods = rootView.findViewById(id);
      if (rcMessageGoods == null) {
        break missingId;
      }

      id = R.id.rc_msg_iv_goods_type_image;
      ImageView rcMsgIvGoodsTypeImage = rootView.findViewById(id);
      if (rcMsgIvGoodsTypeImage == null) {
        break missingId;
      }

      id = R.id.rl_view_goods;
      RelativeLayout rlViewGoods = rootView.findViewById(id);
      if (rlViewGoods == null) {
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

      id = R.id.txt_chat_item_space;
      TextView txtChatItemSpace = rootView.findViewById(id);
      if (txtChatItemSpace == null) {
        break missingId;
      }

      // Reached only after all 18 lookups found a view, so the new binding has no null fields.
      return new ChatItemGoodsReceiveBinding((LinearLayout) rootView, chatItemHeader,
          itemTvIsRevocation, itemTvTime, ivSelectCheck, llCirclePersonInfo, llTextReceiveFile,
          msgCanceledGoodsPrice, msgTvGoodsName, msgTvGoodsPrice, msgTvType, rcMessageGoods,
          rcMsgIvGoodsTypeImage, rlViewGoods, tvCirclePersonCreate, tvCirclePersonMall,
          tvCirclePersonMessage, tvCirclePersonNickname, tvMargerTime, txtChatItemSpace);
    }
    // Turns the integer ID into its resource name, so a missing msg_tv_type is reported by a name
    // ending in id/msg_tv_type rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is checked when it is bound rather than on a later field access, so a missing
    // view fails here, at a single known point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
