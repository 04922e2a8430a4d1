/*
 * Holds typed references to the views of the activity_live_open layout so callers can reach them
 * without doing their own lookups. Control starts in one of the inflate overloads, which inflate
 * the layout resource and hand its root to bind; bind can also be called directly on a root that
 * is already inflated. bind resolves every id in a fixed sequence, wraps two included sub-layouts
 * in their own binding classes, and passes everything to the private constructor, which only
 * stores the references. If any id is absent, no binding is created and a NullPointerException
 * naming that id is thrown instead. The instance holds no state beyond these final references,
 * each set once.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.ui.Live.view.PileLayout;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.AutoPollRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * non-null once construction succeeds, so a caller never needs to null-check a field after getting
 * a binding.
 */
public final class ActivityLiveOpenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShapeTextView btLiveDate;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnLiveSend;

  @NonNull
  public final Button btnMic;

  @NonNull
  public final EditText etLiveInput;

  @NonNull
  public final ImageView imgLiveBuy;

  @NonNull
  public final ImageView imgLiveMic;

  @NonNull
  public final ImageView imgLiveMore;

  @NonNull
  public final ImageView imgLivePreviewClose;

  @NonNull
  public final CircleImageView imgLivePreviewLike;

  @NonNull
  public final ImageView imgLiveShare;

  @NonNull
  public final ImageView imgLiveTemperature;

  @NonNull
  public final ImageView imgLiveWlan;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivJoinCircle;

  @NonNull
  public final ImageView ivLiveGoodsImage;

  @NonNull
  public final ImageView ivLiveInputEmote;

  /**
   * Not a view but a nested binding created from the included view found under R.id.llAdd. Its
   * children are reached as members of llAdd rather than through this class.
   */
  @NonNull
  public final ChatIncludeAddLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLLinearLayout llLiveDeviceMonitor;

  @NonNull
  public final BLLinearLayout llLiveGoodsExplain;

  @NonNull
  public final LinearLayout llLiveInput;

  @NonNull
  public final BLLinearLayout llLivePreviewPeople;

  @NonNull
  public final LinearLayout llMirror;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llRoadVideoChat;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PileLayout pileLayout;

  /**
   * The view found under R.id.pusher_tx_cloud_view, typed as TXCloudVideoView from the imported
   * com.tencent.rtmp.ui package. This binding only stores it and never configures it.
   */
  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  /**
   * Nested binding built from the view found under R.id.rlEmotion, in the same way as llAdd.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RelativeLayout rlLiveGoodsExplain;

  @NonNull
  public final RelativeLayout rlLiveGoodsHot;

  @NonNull
  public final RelativeLayout rlLiveOpenTitle;

  @NonNull
  public final AutoPollRecyclerView rvMsgTop;

  @NonNull
  public final RecyclerView rvRoadChatAll;

  @NonNull
  public final ShadowLayout slLiveGoodsExplain;

  @NonNull
  public final TextView tvComesMsg;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvGoodsQuotaSize;

  @NonNull
  public final BLTextView tvGoodsSoldOut;

  @NonNull
  public final TextView tvLiveGoodsName;

  @NonNull
  public final TextView tvLiveGoodsPrice;

  @NonNull
  public final TextView tvLiveGoodsPriceStark;

  @NonNull
  public final TextView tvLiveHeart;

  @NonNull
  public final TextView tvLiveNewMsg;

  @NonNull
  public final TextView tvLivePreviewGive;

  @NonNull
  public final TextView tvLivePreviewPeople;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final ShapeLinearLayout viewGoodsFire;

  /**
   * Parameter order matches the single call in bind, argument by argument. Many neighbours share a
   * type (ImageView, TextView, LinearLayout), so swapping two in either place would still compile
   * but would wire fields to the wrong views.
   */
  private ActivityLiveOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ShapeTextView btLiveDate,
      @NonNull RecordButton btnAudio, @NonNull StateButton btnLiveSend, @NonNull Button btnMic,
      @NonNull EditText etLiveInput, @NonNull ImageView imgLiveBuy, @NonNull ImageView imgLiveMic,
      @NonNull ImageView imgLiveMore, @NonNull ImageView imgLivePreviewClose,
      @NonNull CircleImageView imgLivePreviewLike, @NonNull ImageView imgLiveShare,
      @NonNull ImageView imgLiveTemperature, @NonNull ImageView imgLiveWlan, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAudio, @NonNull ImageView ivJoinCircle,
      @NonNull ImageView ivLiveGoodsImage, @NonNull ImageView ivLiveInputEmote,
      @NonNull ChatIncludeAddLayoutBinding llAdd, @NonNull LinearLayout llContent,
      @NonNull BLLinearLayout llLiveDeviceMonitor, @NonNull BLLinearLayout llLiveGoodsExplain,
      @NonNull LinearLayout llLiveInput, @NonNull BLLinearLayout llLivePreviewPeople,
      @NonNull LinearLayout llMirror, @NonNull LinearLayout llResolution,
      @NonNull LinearLayout llRoadVideoChat, @NonNull LinearLayout llRotate, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nsvContent, @NonNull PileLayout pileLayout,
      @NonNull TXCloudVideoView pusherTxCloudView, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
      @NonNull RelativeLayout rlLiveGoodsExplain, @NonNull RelativeLayout rlLiveGoodsHot,
      @NonNull RelativeLayout rlLiveOpenTitle, @NonNull AutoPollRecyclerView rvMsgTop,
      @NonNull RecyclerView rvRoadChatAll, @NonNull ShadowLayout slLiveGoodsExplain,
      @NonNull TextView tvComesMsg, @NonNull TextView tvFireNum, @NonNull TextView tvGoodsQuotaSize,
      @NonNull BLTextView tvGoodsSoldOut, @NonNull TextView tvLiveGoodsName,
      @NonNull TextView tvLiveGoodsPrice, @NonNull TextView tvLiveGoodsPriceStark,
      @NonNull TextView tvLiveHeart, @NonNull TextView tvLiveNewMsg, @NonNull TextView tvLivePreviewGive,
      @NonNull TextView tvLivePreviewPeople, @NonNull TextView tvMirror,
      @NonNull TextView tvResolution, @NonNull TextView tvRotate,
      @NonNull ShapeLinearLayout viewGoodsFire) {
    // Pure assignment with no checks. Non-null values are guaranteed by bind, which leaves before
    // reaching the constructor if any lookup failed.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btLiveDate = btLiveDate;
    this.btnAudio = btnAudio;
    this.btnLiveSend = btnLiveSend;
    this.btnMic = btnMic;
    this.etLiveInput = etLiveInput;
    this.imgLiveBuy = imgLiveBuy;
    this.imgLiveMic = imgLiveMic;
    this.imgLiveMore = imgLiveMore;
    this.imgLivePreviewClose = imgLivePreviewClose;
    this.imgLivePreviewLike = imgLivePreviewLike;
    this.imgLiveShare = imgLiveShare;
    this.imgLiveTemperature = imgLiveTemperature;
    this.imgLiveWlan = imgLiveWlan;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivJoinCircle = ivJoinCircle;
    this.ivLiveGoodsImage = ivLiveGoodsImage;
    this.ivLiveInputEmote = ivLiveInputEmote;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.llLiveDeviceMonitor = llLiveDeviceMonitor;
    this.llLiveGoodsExplain = llLiveGoodsExplain;
    this.llLiveInput = llLiveInput;
    this.llLivePreviewPeople = llLivePreviewPeople;
    this.llMirror = llMirror;
    this.llResolution = llResolution;
    this.llRoadVideoChat = llRoadVideoChat;
    this.llRotate = llRotate;
    this.llView = llView;
    this.nsvContent = nsvContent;
    this.pileLayout = pileLayout;
    this.pusherTxCloudView = pusherTxCloudView;
    this.rlEmotion = rlEmotion;
    this.rlLiveGoodsExplain = rlLiveGoodsExplain;
    this.rlLiveGoodsHot = rlLiveGoodsHot;
    this.rlLiveOpenTitle = rlLiveOpenTitle;
    this.rvMsgTop = rvMsgTop;
    this.rvRoadChatAll = rvRoadChatAll;
    this.slLiveGoodsExplain = slLiveGoodsExplain;
    this.tvComesMsg = tvComesMsg;
    this.tvFireNum = tvFireNum;
    this.tvGoodsQuotaSize = tvGoodsQuotaSize;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvLiveGoodsName = tvLiveGoodsName;
    this.tvLiveGoodsPrice = tvLiveGoodsPrice;
    this.tvLiveGoodsPriceStark = tvLiveGoodsPriceStark;
    this.tvLiveHeart = tvLiveHeart;
    this.tvLiveNewMsg = tvLiveNewMsg;
    this.tvLivePreviewGive = tvLivePreviewGive;
    this.tvLivePreviewPeople = tvLivePreviewPeople;
    this.tvMirror = tvMirror;
    this.tvResolution = tvResolution;
    this.tvRotate = tvRotate;
    this.viewGoodsFire = viewGoodsFire;
  }

  /**
   * Returns the layout root, the view a caller displays or adds to a parent. The narrowed return
   * type RelativeLayout relies on the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so layout params from the XML root are not resolved against
   * any parent, and nothing is attached.
   */
  @NonNull
  public static ActivityLiveOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityLiveOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent rather than the new view, so passing false
    // keeps root as the inflated layout itself, which bind needs. Passing parent still lets the
    // inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_live_open, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation, so the root is added to parent and bind
      // still receives the inflated view. Example: a caller that passes a FrameLayout parent and
      // true gets the layout added as that parent's last child and a binding over that child.
      parent.addView(root);
    }
    // A missing view makes bind throw, and inflate passes the NullPointerException on to its
    // caller. When attaching, the root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the listed ids. findViewById
   * searches the root and its descendants, so the views may sit at any depth. When an id occurs
   * more than once, whichever match findViewById returns first is used.
   */
  @NonNull
  public static ActivityLiveOpenBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still set to the id that failed. The block cannot run off its end because its last statement
    // is a return, so the code after it runs only through a break.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it always holds the id just
      // tried. Example: if bottom_layout is found but bt_live_date is not, id equals
      // R.id.bt_live_date when the block is left.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_live_date;
      ShapeTextView btLiveDate = rootView.findViewById(id);
      if (btLiveDate == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_live_send;
      StateButton btnLiveSend = rootView.findViewById(id);
      if (btnLiveSend == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      Button btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.et_live_input;
      EditText etLiveInput = rootView.findViewById(id);
      if (etLiveInput == null) {
        break missingId;
      }

      id = R.id.img_live_buy;
      ImageView imgLiveBuy = rootView.findViewById(id);
      if (imgLiveBuy == null) {
        break missingId;
      }

      id = R.id.img_live_mic;
      ImageView imgLiveMic = rootView.findViewById(id);
      if (imgLiveMic == null) {
        break missingId;
      }

      id = R.id.img_live_more;
      ImageView imgLiveMore = rootView.findViewById(id);
      if (imgLiveMore == null) {
        break missingId;
      }

      id = R.id.img_live_preview_close;
      ImageView imgLivePreviewClose = rootView.findViewById(id);
      if (imgLivePreviewClose == null) {
        break missingId;
      }

      id = R.id.img_live_preview_like;
      CircleImageView imgLivePreviewLike = rootView.findViewById(id);
      if (imgLivePreviewLike == null) {
        break missingId;
      }

      id = R.id.img_live_share;
      ImageView imgLiveShare = rootView.findViewById(id);
      if (imgLiveShare == null) {
        break missingId;
      }

      id = R.id.img_live_temperature;
      ImageView imgLiveTemperature = rootView.findViewById(id);
      if (imgLiveTemperature == null) {
        break missingId;
      }

      id = R.id.img_live_wlan;
      ImageView imgLiveWlan = rootView.findViewById(id);
      if (imgLiveWlan == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_join_circle;
      ImageView ivJoinCircle = rootView.findViewById(id);
      if (ivJoinCircle == null) {
        break missingId;
      }

      id = R.id.iv_live_goods_image;
      ImageView ivLiveGoodsImage = rootView.findViewById(id);
      if (ivLiveGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_live_input_emote;
      ImageView ivLiveInputEmote = rootView.findViewById(id);
      if (ivLiveInputEmote == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because only its nested binding needs
      // its concrete type.
      id = R.id.llAdd;
      View llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }
      // Runs as soon as the included view is found. Whatever ChatIncludeAddLayoutBinding.bind
      // does, including any failure for its own children, therefore happens before the lookups
      // that follow.
      ChatIncludeAddLayoutBinding binding_llAdd = ChatIncludeAddLayoutBinding.bind(llAdd);

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live_device_monitor;
      BLLinearLayout llLiveDeviceMonitor = rootView.findViewById(id);
      if (llLiveDeviceMonitor == null) {
        break missingId;
      }

      id = R.id.ll_live_goods_explain;
      BLLinearLayout llLiveGoodsExplain = rootView.findViewById(id);
      if (llLiveGoodsExplain == null) {
        break missingId;
      }

      id = R.id.ll_live_input;
      LinearLayout llLiveInput = rootView.findViewById(id);
      if (llLiveInput == null) {
        break missingId;
      }

      id = R.id.ll_live_preview_people;
      BLLinearLayout llLivePreviewPeople = rootView.findViewById(id);
      if (llLivePreviewPeople == null) {
        break missingId;
      }

      id = R.id.ll_mirror;
      LinearLayout llMirror = rootView.findViewById(id);
      if (llMirror == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = rootView.findViewById(id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.ll_road_video_chat;
      LinearLayout llRoadVideoChat = rootView.findViewById(id);
      if (llRoadVideoChat == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pile_layout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.pusher_tx_cloud_view;
      TXCloudVideoView pusherTxCloudView = rootView.findViewById(id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      View rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }
      // Same pattern as llAdd: the nested binding is built before the remaining ids are checked.
      ChatIncludeEmojiLayoutBinding binding_rlEmotion = ChatIncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rl_live_goods_explain;
      RelativeLayout rlLiveGoodsExplain = rootView.findViewById(id);
      if (rlLiveGoodsExplain == null) {
        break missingId;
      }

      id = R.id.rl_live_goods_hot;
      RelativeLayout rlLiveGoodsHot = rootView.findViewById(id);
      if (rlLiveGoodsHot == null) {
        break missingId;
      }

      id = R.id.rl_live_open_title;
      RelativeLayout rlLiveOpenTitle = rootView.findViewById(id);
      if (rlLiveOpenTitle == null) {
        break missingId;
      }

      id = R.id.rv_msg_top;
      AutoPollRecyclerView rvMsgTop = rootView.findViewById(id);
      if (rvMsgTop == null) {
        break missingId;
      }

      id = R.id.rv_road_chat_all;
      RecyclerView rvRoadChatAll = rootView.findViewById(id);
      if (rvRoadChatAll == null) {
        break missingId;
      }

      id = R.id.sl_live_goods_explain;
      ShadowLayout slLiveGoodsExplain = rootView.findViewById(id);
      if (slLiveGoodsExplain == null) {
        break missingId;
      }

      id = R.id.tv_comes_msg;
      TextView tvComesMsg = rootView.findViewById(id);
      if (tvComesMsg == null) {
        break missingId;
      }

      id = R.id.tv_fire_num;
      TextView tvFireNum = rootView.findViewById(id);
      if (tvFireNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_quota_size;
      TextView tvGoodsQuotaSize = rootView.findViewById(id);
      if (tvGoodsQuotaSize == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out;
      BLTextView tvGoodsSoldOut = rootView.findViewById(id);
      if (tvGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_live_goods_name;
      TextView tvLiveGoodsName = rootView.findViewById(id);
      if (tvLiveGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_live_goods_price;
      TextView tvLiveGoodsPrice = rootView.findViewById(id);
      if (tvLiveGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_live_goods_price_stark;
      TextView tvLiveGoodsPriceStark = rootView.findViewById(id);
      if (tvLiveGoodsPriceStark == null) {
        break missingId;
      }

      id = R.id.tv_live_heart;
      TextView tvLiveHeart = rootView.findViewById(id);
      if (tvLiveHeart == null) {
        break missingId;
      }

      id = R.id.tv_live_new_msg;
      TextView tvLiveNewMsg = rootView.findViewById(id);
      if (tvLiveNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_give;
      TextView tvLivePreviewGive = rootView.findViewById(id);
      if (tvLivePreviewGive == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_people;
      TextView tvLivePreviewPeople = rootView.findViewById(id);
      if (tvLivePreviewPeople == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      TextView tvMirror = rootView.findViewById(id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.view_goods_fire;
      ShapeLinearLayout viewGoodsFire = rootView.findViewById(id);
      if (viewGoodsFire == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires the root to be a
      // RelativeLayout; any other root type makes it throw ClassCastException even though all ids
      // resolved.
      return new ActivityLiveOpenBinding((RelativeLayout) rootView, bottomLayout, btLiveDate,
          btnAudio, btnLiveSend, btnMic, etLiveInput, imgLiveBuy, imgLiveMic, imgLiveMore,
          imgLivePreviewClose, imgLivePreviewLike, imgLiveShare, imgLiveTemperature, imgLiveWlan,
          ivAdd, ivAudio, ivJoinCircle, ivLiveGoodsImage, ivLiveInputEmote, binding_llAdd, llContent,
          llLiveDeviceMonitor, llLiveGoodsExplain, llLiveInput, llLivePreviewPeople, llMirror,
          llResolution, llRoadVideoChat, llRotate, llView, nsvContent, pileLayout, pusherTxCloudView,
          binding_rlEmotion, rlLiveGoodsExplain, rlLiveGoodsHot, rlLiveOpenTitle, rvMsgTop,
          rvRoadChatAll, slLiveGoodsExplain, tvComesMsg, tvFireNum, tvGoodsQuotaSize, tvGoodsSoldOut,
          tvLiveGoodsName, tvLiveGoodsPrice, tvLiveGoodsPriceStark, tvLiveHeart, tvLiveNewMsg,
          tvLivePreviewGive, tvLivePreviewPeople, tvMirror, tvResolution, tvRotate, viewGoodsFire);
    }
    // Only reached through a break, so id is the first id that failed. getResourceName turns it
    // into the full resource name in the form package:type/entry, for example ending in
    // id/tv_rotate when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
