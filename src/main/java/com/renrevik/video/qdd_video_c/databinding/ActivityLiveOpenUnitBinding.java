/*
 * Binds one screen layout to a set of typed, final view fields so callers can reach each widget
 * without looking up ids themselves. Creation goes through inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or straight through bind when a view tree
 * already exists. bind looks up every required id under the root in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id's resource. Two
 * included sub-layouts are not stored as views but wrapped in their own binding objects through
 * those classes' bind methods. Once built, an instance only holds the references; it never changes
 * them.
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
 * Holds the root view, one public final field per required child view, and two nested bindings.
 * Every field is filled exactly once, by the private constructor that only bind calls.
 */
public final class ActivityLiveOpenUnitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts the supplied root to this type, so a layout whose top-level view is
   * not a RelativeLayout fails with a ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below corresponds to one id looked up in bind. Because bind returns only
   * after every lookup succeeds, none of these fields can hold null in a constructed instance.
   */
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
  public final ImageView imgLiveScreen;

  @NonNull
  public final ImageView imgLiveScreenBottom;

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
   * Holds a nested binding for an included sub-layout rather than a View, so the sub-layout's own
   * widgets are reached through this object and its root through its getRoot.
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
  public final BLLinearLayout llLiveInputNormal;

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

  @NonNull
  public final TXCloudVideoView playTxCloudView;

  /**
   * Like llAdd, this is the binding of an included sub-layout, built from the view found under the
   * rlEmotion id.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RelativeLayout rlLiveGoodsExplain;

  @NonNull
  public final RelativeLayout rlLiveGoodsHot;

  @NonNull
  public final RelativeLayout rlLiveOpenTitle;

  /**
   * Declared with the more specific AutoPollRecyclerView type, so the view under this id must be
   * that class or a subclass. A plain RecyclerView there would fail with a ClassCastException in
   * bind, not with the missing-id exception.
   */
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
   * Private so that instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument order in bind's final constructor call exactly. Many
   * parameters share a type, such as ImageView or TextView, so a swapped pair would still compile
   * but point the fields at the wrong widgets.
   */
  private ActivityLiveOpenUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ShapeTextView btLiveDate,
      @NonNull RecordButton btnAudio, @NonNull StateButton btnLiveSend, @NonNull Button btnMic,
      @NonNull EditText etLiveInput, @NonNull ImageView imgLiveBuy, @NonNull ImageView imgLiveMic,
      @NonNull ImageView imgLiveMore, @NonNull ImageView imgLivePreviewClose,
      @NonNull CircleImageView imgLivePreviewLike, @NonNull ImageView imgLiveScreen,
      @NonNull ImageView imgLiveScreenBottom, @NonNull ImageView imgLiveShare,
      @NonNull ImageView imgLiveTemperature, @NonNull ImageView imgLiveWlan,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAudio, @NonNull ImageView ivJoinCircle,
      @NonNull ImageView ivLiveGoodsImage, @NonNull ImageView ivLiveInputEmote,
      @NonNull ChatIncludeAddLayoutBinding llAdd, @NonNull LinearLayout llContent,
      @NonNull BLLinearLayout llLiveDeviceMonitor, @NonNull BLLinearLayout llLiveGoodsExplain,
      @NonNull LinearLayout llLiveInput, @NonNull BLLinearLayout llLiveInputNormal,
      @NonNull BLLinearLayout llLivePreviewPeople, @NonNull LinearLayout llMirror,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llRoadVideoChat,
      @NonNull LinearLayout llRotate, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nsvContent, @NonNull PileLayout pileLayout,
      @NonNull TXCloudVideoView playTxCloudView, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
      @NonNull RelativeLayout rlLiveGoodsExplain, @NonNull RelativeLayout rlLiveGoodsHot,
      @NonNull RelativeLayout rlLiveOpenTitle, @NonNull AutoPollRecyclerView rvMsgTop,
      @NonNull RecyclerView rvRoadChatAll, @NonNull ShadowLayout slLiveGoodsExplain,
      @NonNull TextView tvComesMsg, @NonNull TextView tvFireNum,
      @NonNull TextView tvGoodsQuotaSize, @NonNull BLTextView tvGoodsSoldOut,
      @NonNull TextView tvLiveGoodsName, @NonNull TextView tvLiveGoodsPrice,
      @NonNull TextView tvLiveGoodsPriceStark, @NonNull TextView tvLiveHeart,
      @NonNull TextView tvLiveNewMsg, @NonNull TextView tvLivePreviewGive,
      @NonNull TextView tvLivePreviewPeople, @NonNull TextView tvMirror,
      @NonNull TextView tvResolution, @NonNull TextView tvRotate,
      @NonNull ShapeLinearLayout viewGoodsFire) {
    // Plain field assignment with no copying or validation; the checks already happened in bind.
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
    this.imgLiveScreen = imgLiveScreen;
    this.imgLiveScreenBottom = imgLiveScreenBottom;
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
    this.llLiveInputNormal = llLiveInputNormal;
    this.llLivePreviewPeople = llLivePreviewPeople;
    this.llMirror = llMirror;
    this.llResolution = llResolution;
    this.llRoadVideoChat = llRoadVideoChat;
    this.llRotate = llRotate;
    this.llView = llView;
    this.nsvContent = nsvContent;
    this.pileLayout = pileLayout;
    this.playTxCloudView = playTxCloudView;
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
   * Returns the same root view that was passed to bind, typed as RelativeLayout. This is the view
   * an activity or fragment would hand to setContentView or return as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, such as inflating an activity's whole content
   * view.
   */
  @NonNull
  public static ActivityLiveOpenUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root
    // from, so the root's own layout_width and layout_height are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityLiveOpenUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so that the
    // inflater returns the layout's own root instead of the parent. bind needs that root to find
    // the ids and to cast it to RelativeLayout. The parent is still passed so the root gets layout
    // parameters generated by that parent.
    View root = inflater.inflate(R.layout.activity_live_open_unit, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's getRoot is the inflated
    // root whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or type mismatch surfaces here as an exception from bind, after the view has
    // already been added to the parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any already-built view tree whose root is a RelativeLayout holding all of the
   * required ids. Each lookup uses the root's findViewById, which searches the root and all of its
   * descendants and returns the first match. Lookups run in a fixed order, and only the first
   * absent id is ever reported.
   */
  @NonNull
  public static ActivityLiveOpenUnitBinding bind(@NonNull View rootView) {
    // Set to each id just before that id is looked up, so after a break it still holds the id that
    // failed. The code after the labeled block reads it to build the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path with a single break. The block's only normal exit is the return at its end.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Worked case: if bottom_layout is found but bt_live_date is absent, id has just been set to
      // R.id.bt_live_date, the break skips every later lookup, and the thrown message names the
      // bt_live_date resource.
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

      id = R.id.img_live_screen;
      ImageView imgLiveScreen = rootView.findViewById(id);
      if (imgLiveScreen == null) {
        break missingId;
      }

      id = R.id.img_live_screen_bottom;
      ImageView imgLiveScreenBottom = rootView.findViewById(id);
      if (imgLiveScreenBottom == null) {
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

      // The included layout is found as a plain View because its concrete type is decided by
      // ChatIncludeAddLayoutBinding. That class's bind handles the lookups inside the sub-layout.
      id = R.id.llAdd;
      View llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before any of the later ids are checked. Whatever
      // ChatIncludeAddLayoutBinding.bind does with the sub-layout's own views happens before the
      // remaining lookups in this method.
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

      id = R.id.ll_live_input_normal;
      BLLinearLayout llLiveInputNormal = rootView.findViewById(id);
      if (llLiveInputNormal == null) {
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

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = rootView.findViewById(id);
      if (playTxCloudView == null) {
        break missingId;
      }

      // Same pattern as llAdd: a null check on the include's root, then delegation to the nested
      // binding's bind.
      id = R.id.rlEmotion;
      View rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }
      // The nested binding is kept in a local under a different name, because the rlEmotion local
      // already holds the raw View. Only the binding is passed on to the constructor.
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

      // This is the last required lookup. Reaching the return below means every listed id was
      // found and each assignment to its declared local type succeeded.
      id = R.id.view_goods_fire;
      ShapeLinearLayout viewGoodsFire = rootView.findViewById(id);
      if (viewGoodsFire == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child lookup has passed. A wrong
      // root type is therefore reported only when all the ids are present, and as a
      // ClassCastException, not the missing-id exception.
      return new ActivityLiveOpenUnitBinding((RelativeLayout) rootView, bottomLayout, btLiveDate,
          btnAudio, btnLiveSend, btnMic, etLiveInput, imgLiveBuy, imgLiveMic, imgLiveMore,
          imgLivePreviewClose, imgLivePreviewLike, imgLiveScreen, imgLiveScreenBottom, imgLiveShare,
          imgLiveTemperature, imgLiveWlan, ivAdd, ivAudio, ivJoinCircle, ivLiveGoodsImage,
          ivLiveInputEmote, binding_llAdd, llContent, llLiveDeviceMonitor, llLiveGoodsExplain,
          llLiveInput, llLiveInputNormal, llLivePreviewPeople, llMirror, llResolution,
          llRoadVideoChat, llRotate, llView, nsvContent, pileLayout, playTxCloudView,
          binding_rlEmotion, rlLiveGoodsExplain, rlLiveGoodsHot, rlLiveOpenTitle, rvMsgTop,
          rvRoadChatAll, slLiveGoodsExplain, tvComesMsg, tvFireNum, tvGoodsQuotaSize,
          tvGoodsSoldOut, tvLiveGoodsName, tvLiveGoodsPrice, tvLiveGoodsPriceStark, tvLiveHeart,
          tvLiveNewMsg, tvLivePreviewGive, tvLivePreviewPeople, tvMirror, tvResolution, tvRotate,
          viewGoodsFire);
    }
    // Reached only by a break out of the labeled block. getResourceName turns the numeric id into
    // its full resource name, in the form package:id/entry, so the message shows the layout id by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing id's resource name. A caller that
    // catches it can tell which required view was absent, but only the first one in the lookup
    // order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
