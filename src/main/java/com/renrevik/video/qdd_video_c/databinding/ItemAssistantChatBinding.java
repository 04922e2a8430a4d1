/*
 * Gives typed access to the views of the item_assistant_chat layout. The inflate overloads create
 * the tree and hand its root to bind, which resolves thirteen child views by id in a fixed order.
 * If any lookup comes back null, bind throws a NullPointerException naming that view. Otherwise it
 * passes every reference to the private constructor, which stores them as final fields. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.CircleImageView;
import com.noober.background.view.BLLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemAssistantChatBinding implements ViewBinding {
  /**
   * Top of the tree, returned as a LinearLayout by getRoot; bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgPromotionItemHead;

  @NonNull
  public final ImageView imgSrcPic;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView imgVoiceTime;

  @NonNull
  public final BLLinearLayout llAssistantImg;

  @NonNull
  public final BLLinearLayout llAssistantText;

  /**
   * Declared as a CardView despite its prefix; the lookup below casts the view with id
   * ll_assistant_video to CardView.
   */
  @NonNull
  public final CardView llAssistantVideo;

  @NonNull
  public final BLLinearLayout llAssistantVoice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTextContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVoiceTime;

  /**
   * Private constructor; bind calls it only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private ItemAssistantChatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgPromotionItemHead, @NonNull ImageView imgSrcPic,
      @NonNull ImageView imgVideoCover, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView imgVoiceTime, @NonNull BLLinearLayout llAssistantImg,
      @NonNull BLLinearLayout llAssistantText, @NonNull CardView llAssistantVideo,
      @NonNull BLLinearLayout llAssistantVoice, @NonNull TextView txtName,
      @NonNull TextView txtTextContent, @NonNull TextView txtTime,
      @NonNull TextView txtVoiceTime) {
    this.rootView = rootView;
    this.imgPromotionItemHead = imgPromotionItemHead;
    this.imgSrcPic = imgSrcPic;
    this.imgVideoCover = imgVideoCover;
    this.imgVideoPlay = imgVideoPlay;
    this.imgVoiceTime = imgVoiceTime;
    this.llAssistantImg = llAssistantImg;
    this.llAssistantText = llAssistantText;
    this.llAssistantVideo = llAssistantVideo;
    this.llAssistantVoice = llAssistantVoice;
    this.txtName = txtName;
    this.txtTextContent = txtTextContent;
    this.txtTime = txtTime;
    this.txtVoiceTime = txtVoiceTime;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the LinearLayout type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get matching layout params, then adds the root itself when
   * asked. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantChatBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      // Searched first; if this view and a later one are both missing, only
      // img_promotion_item_head is named in the exception.
      id = R.id.img_promotion_item_head;
      CircleImageView imgPromotionItemHead = (CircleImageView) rootView.findViewById(id);
      if (imgPromotionItemHead == null) {
        break missingId;
      }

      id = R.id.img_src_pic;
      ImageView imgSrcPic = (ImageView) rootView.findViewById(id);
      if (imgSrcPic == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = (ImageView) rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = (ImageView) rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.img_voice_time;
      ImageView imgVoiceTime = (ImageView) rootView.findViewById(id);
      if (imgVoiceTime == null) {
        break missingId;
      }

      id = R.id.ll_assistant_img;
      BLLinearLayout llAssistantImg = (BLLinearLayout) rootView.findViewById(id);
      if (llAssistantImg == null) {
        break missingId;
      }

      id = R.id.ll_assistant_text;
      BLLinearLayout llAssistantText = (BLLinearLayout) rootView.findViewById(id);
      if (llAssistantText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if this id belongs to a view that is not a
      // CardView.
      id = R.id.ll_assistant_video;
      CardView llAssistantVideo = (CardView) rootView.findViewById(id);
      if (llAssistantVideo == null) {
        break missingId;
      }

      id = R.id.ll_assistant_voice;
      BLLinearLayout llAssistantVoice = (BLLinearLayout) rootView.findViewById(id);
      if (llAssistantVoice == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_text_content;
      TextView txtTextContent = (TextView) rootView.findViewById(id);
      if (txtTextContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_voice_time;
      TextView txtVoiceTime = (TextView) rootView.findViewById(id);
      if (txtVoiceTime == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast also requires the view passed in
      // to be a LinearLayout.
      return new ItemAssistantChatBinding((LinearLayout) rootView, imgPromotionItemHead, imgSrcPic,
          imgVideoCover, imgVideoPlay, imgVoiceTime, llAssistantImg, llAssistantText,
          llAssistantVideo, llAssistantVoice, txtName, txtTextContent, txtTime, txtVoiceTime);
    }
    // Runs only after a break; id still holds the failed lookup's id, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
