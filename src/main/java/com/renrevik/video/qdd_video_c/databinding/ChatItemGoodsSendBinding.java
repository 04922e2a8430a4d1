/*
 * Gives typed access to the views of the chat_item_goods_send layout. inflate inflates that layout
 * and passes its root to bind, which searches 18 child IDs in a fixed order and uses the root
 * itself as one more field. It then calls the private constructor, the only place the final fields
 * are set. A binding therefore exists only when every searched view was found. Otherwise bind
 * throws, naming the first ID that could not be found.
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
 * Implements ViewBinding, so code that handles bindings generically gets the item's root through
 * getRoot.
 */
public final class ChatItemGoodsSendBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so the layout's top element has
   * to be a LinearLayout.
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
   * Holds the root itself rather than a child found by ID, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout llTextSendFile;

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
  public final TextView txtChatItemSpace;

  @NonNull
  public final TextView txtItemFail;

  @NonNull
  public final TextView txtItemIsRead;

  /**
   * Private, so instances come only from bind, after each view has been found and checked for
   * null.
   */
  private ChatItemGoodsSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatItemFail, @NonNull CircleImageView chatItemHeader,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvIsRevocation,
      @NonNull TextView itemTvTime, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout llItemTextError, @NonNull LinearLayout llItemTextRead,
      @NonNull LinearLayout llTextSendFile, @NonNull TextView msgCanceledGoodsPrice,
      @NonNull TextView msgTvGoodsName, @NonNull TextView msgTvGoodsPrice,
      @NonNull TextView msgTvType, @NonNull BLLinearLayout rcMessageGoods,
      @NonNull ImageView rcMsgIvGoodsTypeImage, @NonNull RelativeLayout rlViewGoods,
      @NonNull TextView txtChatItemSpace, @NonNull TextView txtItemFail,
      @NonNull TextView txtItemIsRead) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.itemTvIsRevocation = itemTvIsRevocation;
    this.itemTvTime = itemTvTime;
    this.ivSelectCheck = ivSelectCheck;
    this.llItemTextError = llItemTextError;
    this.llItemTextRead = llItemTextRead;
    this.llTextSendFile = llTextSendFile;
    this.msgCanceledGoodsPrice = msgCanceledGoodsPrice;
    this.msgTvGoodsName = msgTvGoodsName;
    this.msgTvGoodsPrice = msgTvGoodsPrice;
    this.msgTvType = msgTvType;
    this.rcMessageGoods = rcMessageGoods;
    this.rcMsgIvGoodsTypeImage = rcMsgIvGoodsTypeImage;
    this.rlViewGoods = rlViewGoods;
    this.txtChatItemSpace = txtChatItemSpace;
    this.txtItemFail = txtItemFail;
    this.txtItemIsRead = txtItemIsRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which the caller attaches when inflate was told not to.
    return rootView;
  }

  @NonNull
  public static ChatItemGoodsSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGoodsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params, and the decision
    // to attach is made just below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_item_goods_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, not parent, so a parent that already holds other items
    // cannot supply a wrong match for an ID.
    return bind(root);
  }

  /**
   * Takes a view that has already been inflated, for example one reused by a list, as long as its
   * root is a LinearLayout holding all the IDs below.
   */
  @NonNull
  public static ChatItemGoodsSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block and is reported.
    int id;
    // Leaving this labelled block by break bypasses the return, and id then names the lookup that
    // failed.
    missingId: {
      // Lookup order sets which ID is reported: if chat_item_fail and txt_item_is_read are both
      // absent, only chat_item_fail appears, since it is tried first and later IDs are never
      // searched.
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

      // The root is cast and reused here without a search, so id is not updated and this field can
      // never cause the exception.
      LinearLayout llTextSendFile = (LinearLayout) rootView;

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

      // Reached only when all 18 lookups succeeded, so every argument passed here is non-null.
      return new ChatItemGoodsSendBinding((LinearLayout) rootView, chatItemFail, chatItemHeader,
          chatItemProgress, itemTvIsRevocation, itemTvTime, ivSelectCheck, llItemTextError,
          llItemTextRead, llTextSendFile, msgCanceledGoodsPrice, msgTvGoodsName, msgTvGoodsPrice,
          msgTvType, rcMessageGoods, rcMsgIvGoodsTypeImage, rlViewGoods, txtChatItemSpace,
          txtItemFail, txtItemIsRead);
    }
    // getResourceName gives the package-qualified name of the failing ID, which makes the message
    // point at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is validated once, here at bind time, so a missing view does not surface later as
    // a null field during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
