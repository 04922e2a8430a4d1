/*
 * Gives typed access to thirty-eight views of the activity_live_play_land layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind, and bind can also be called directly
 * with a view inflated elsewhere. bind checks the ids one by one in a fixed order and either
 * builds a binding through the private constructor with every field non-null, or throws an
 * exception naming the first absent id. Apart from the root, which is reached through getRoot, the
 * views are exposed as public final fields.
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

import com.lihang.ShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.ui.Live.view.PileLayout;

public final class ActivityLivePlayLandBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the same RelativeLayout
   * instance that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once by the private constructor. Its value comes
   * from a lookup in bind that has already rejected null, so callers can use the fields without
   * null checks.
   */
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnLiveSend;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final EditText etLiveInput;

  @NonNull
  public final ImageView imgLiveBuy;

  @NonNull
  public final ImageView imgLiveMore;

  @NonNull
  public final ImageView imgLivePreviewClose;

  /**
   * Typed as CircleImageView, so the view with id img_live_preview_like must be that class or a
   * subclass. Otherwise the lookup in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgLivePreviewLike;

  @NonNull
  public final ImageView imgLiveScreen;

  @NonNull
  public final ImageView imgLiveShare;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLiveGoodsImage;

  @NonNull
  public final ImageView ivLiveInputEmote;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLLinearLayout llLiveGoodsExplain;

  @NonNull
  public final BLLinearLayout llLiveGoodsPrice;

  @NonNull
  public final BLLinearLayout llLiveGoodsPriceStark;

  /**
   * Declared as RelativeLayout, so the ll_live_input view in the layout has to be a RelativeLayout
   * or one of its subclasses.
   */
  @NonNull
  public final RelativeLayout llLiveInput;

  @NonNull
  public final BLLinearLayout llLiveInputNormal;

  @NonNull
  public final BLLinearLayout llLiveInputSilence;

  @NonNull
  public final LinearLayout llLiveLeaver;

  @NonNull
  public final BLLinearLayout llLivePreviewPeople;

  @NonNull
  public final LinearLayout llRoadVideoChat;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RelativeLayout rlLiveOpenTitle;

  @NonNull
  public final RecyclerView rvRoadChatAll;

  @NonNull
  public final ShadowLayout slLiveGoodsExplain;

  @NonNull
  public final TextView tvLiveGoodsName;

  @NonNull
  public final TextView tvLiveGoodsPrice;

  @NonNull
  public final TextView tvLiveGoodsPriceStark;

  @NonNull
  public final BLTextView tvLiveNewMsg;

  @NonNull
  public final TextView tvLivePreviewGive;

  @NonNull
  public final TextView tvLivePreviewPeople;

  @NonNull
  public final BLTextView txtLiveFollow;

  @NonNull
  public final BLTextView txtLiveFollowAlready;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind. Many parameters share a type, for example the nine ImageView arguments, so a swapped
   * pair would still compile and silently bind the wrong views.
   */
  private ActivityLivePlayLandBinding(@NonNull RelativeLayout rootView, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnLiveSend, @NonNull Button btnMute, @NonNull EditText etLiveInput,
      @NonNull ImageView imgLiveBuy, @NonNull ImageView imgLiveMore,
      @NonNull ImageView imgLivePreviewClose, @NonNull CircleImageView imgLivePreviewLike,
      @NonNull ImageView imgLiveScreen, @NonNull ImageView imgLiveShare, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAudio, @NonNull ImageView ivLiveGoodsImage,
      @NonNull ImageView ivLiveInputEmote, @NonNull LinearLayout llContent,
      @NonNull BLLinearLayout llLiveGoodsExplain, @NonNull BLLinearLayout llLiveGoodsPrice,
      @NonNull BLLinearLayout llLiveGoodsPriceStark, @NonNull RelativeLayout llLiveInput,
      @NonNull BLLinearLayout llLiveInputNormal, @NonNull BLLinearLayout llLiveInputSilence,
      @NonNull LinearLayout llLiveLeaver, @NonNull BLLinearLayout llLivePreviewPeople,
      @NonNull LinearLayout llRoadVideoChat, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nsvContent, @NonNull PileLayout pileLayout,
      @NonNull RelativeLayout rlLiveOpenTitle, @NonNull RecyclerView rvRoadChatAll,
      @NonNull ShadowLayout slLiveGoodsExplain, @NonNull TextView tvLiveGoodsName,
      @NonNull TextView tvLiveGoodsPrice, @NonNull TextView tvLiveGoodsPriceStark,
      @NonNull BLTextView tvLiveNewMsg, @NonNull TextView tvLivePreviewGive,
      @NonNull TextView tvLivePreviewPeople, @NonNull BLTextView txtLiveFollow,
      @NonNull BLTextView txtLiveFollowAlready) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnLiveSend = btnLiveSend;
    this.btnMute = btnMute;
    this.etLiveInput = etLiveInput;
    this.imgLiveBuy = imgLiveBuy;
    this.imgLiveMore = imgLiveMore;
    this.imgLivePreviewClose = imgLivePreviewClose;
    this.imgLivePreviewLike = imgLivePreviewLike;
    this.imgLiveScreen = imgLiveScreen;
    this.imgLiveShare = imgLiveShare;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivLiveGoodsImage = ivLiveGoodsImage;
    this.ivLiveInputEmote = ivLiveInputEmote;
    this.llContent = llContent;
    this.llLiveGoodsExplain = llLiveGoodsExplain;
    this.llLiveGoodsPrice = llLiveGoodsPrice;
    this.llLiveGoodsPriceStark = llLiveGoodsPriceStark;
    this.llLiveInput = llLiveInput;
    this.llLiveInputNormal = llLiveInputNormal;
    this.llLiveInputSilence = llLiveInputSilence;
    this.llLiveLeaver = llLiveLeaver;
    this.llLivePreviewPeople = llLivePreviewPeople;
    this.llRoadVideoChat = llRoadVideoChat;
    this.llView = llView;
    this.nsvContent = nsvContent;
    this.pileLayout = pileLayout;
    this.rlLiveOpenTitle = rlLiveOpenTitle;
    this.rvRoadChatAll = rvRoadChatAll;
    this.slLiveGoodsExplain = slLiveGoodsExplain;
    this.tvLiveGoodsName = tvLiveGoodsName;
    this.tvLiveGoodsPrice = tvLiveGoodsPrice;
    this.tvLiveGoodsPriceStark = tvLiveGoodsPriceStark;
    this.tvLiveNewMsg = tvLiveNewMsg;
    this.tvLivePreviewGive = tvLivePreviewGive;
    this.tvLivePreviewPeople = tvLivePreviewPeople;
    this.txtLiveFollow = txtLiveFollow;
    this.txtLiveFollowAlready = txtLiveFollowAlready;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns the stored root itself rather than a
   * copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached. The caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When a parent is given it only supplies layout params; with
    // attachToRoot true the inflater would return the parent instead of the root, which bind could
    // not use.
    View root = inflater.inflate(R.layout.activity_live_play_land, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Thirty-eight lookups run in field order. The first null breaks out of the block with id
    // still holding that view's resource id, and none of the later views are checked.
    missingId: {
      // Some R.id names here are camelCase and others snake_case. Renaming an id in the layout
      // needs the matching change here. An id that is still declared elsewhere but removed from
      // this layout compiles, yet fails at runtime with the missing-view error.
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

      id = R.id.btn_mute;
      Button btnMute = rootView.findViewById(id);
      if (btnMute == null) {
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
      // findViewById's generic result is cast to CircleImageView on assignment, so a different
      // view class under this id throws ClassCastException at this line.
      CircleImageView imgLivePreviewLike = rootView.findViewById(id);
      if (imgLivePreviewLike == null) {
        break missingId;
      }

      id = R.id.img_live_screen;
      ImageView imgLiveScreen = rootView.findViewById(id);
      if (imgLiveScreen == null) {
        break missingId;
      }

      id = R.id.img_live_share;
      ImageView imgLiveShare = rootView.findViewById(id);
      if (imgLiveShare == null) {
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

      id = R.id.llContent;
      // findViewById searches the whole tree below rootView, so views nested inside nsv_content or
      // other containers are found regardless of depth. An id used twice yields only one of the
      // views.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live_goods_explain;
      BLLinearLayout llLiveGoodsExplain = rootView.findViewById(id);
      if (llLiveGoodsExplain == null) {
        break missingId;
      }

      id = R.id.ll_live_goods_price;
      BLLinearLayout llLiveGoodsPrice = rootView.findViewById(id);
      if (llLiveGoodsPrice == null) {
        break missingId;
      }

      id = R.id.ll_live_goods_price_stark;
      BLLinearLayout llLiveGoodsPriceStark = rootView.findViewById(id);
      if (llLiveGoodsPriceStark == null) {
        break missingId;
      }

      id = R.id.ll_live_input;
      // Same checked cast as above: the view found under ll_live_input must be a RelativeLayout
      // despite the field's name.
      RelativeLayout llLiveInput = rootView.findViewById(id);
      if (llLiveInput == null) {
        break missingId;
      }

      id = R.id.ll_live_input_normal;
      BLLinearLayout llLiveInputNormal = rootView.findViewById(id);
      if (llLiveInputNormal == null) {
        break missingId;
      }

      id = R.id.ll_live_input_silence;
      BLLinearLayout llLiveInputSilence = rootView.findViewById(id);
      if (llLiveInputSilence == null) {
        break missingId;
      }

      id = R.id.ll_live_leaver;
      LinearLayout llLiveLeaver = rootView.findViewById(id);
      if (llLiveLeaver == null) {
        break missingId;
      }

      id = R.id.ll_live_preview_people;
      BLLinearLayout llLivePreviewPeople = rootView.findViewById(id);
      if (llLivePreviewPeople == null) {
        break missingId;
      }

      id = R.id.ll_road_video_chat;
      LinearLayout llRoadVideoChat = rootView.findViewById(id);
      if (llRoadVideoChat == null) {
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
      // PileLayout is cast the same way, so the layout has to use that exact class, or a subclass,
      // under pile_layout.
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_open_title;
      RelativeLayout rlLiveOpenTitle = rootView.findViewById(id);
      if (rlLiveOpenTitle == null) {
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

      id = R.id.tv_live_new_msg;
      BLTextView tvLiveNewMsg = rootView.findViewById(id);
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

      id = R.id.txt_live_follow;
      BLTextView txtLiveFollow = rootView.findViewById(id);
      if (txtLiveFollow == null) {
        break missingId;
      }

      id = R.id.txt_live_follow_already;
      // Last lookup. If it succeeds, control reaches the return and the code after the block never
      // runs.
      BLTextView txtLiveFollowAlready = rootView.findViewById(id);
      if (txtLiveFollowAlready == null) {
        break missingId;
      }

      // Reached only with all 38 views non-null. The arguments follow constructor order, and the
      // cast requires the layout root to be a RelativeLayout.
      return new ActivityLivePlayLandBinding((RelativeLayout) rootView, btnAudio, btnLiveSend,
          btnMute, etLiveInput, imgLiveBuy, imgLiveMore, imgLivePreviewClose, imgLivePreviewLike,
          imgLiveScreen, imgLiveShare, ivAdd, ivAudio, ivLiveGoodsImage, ivLiveInputEmote,
          llContent, llLiveGoodsExplain, llLiveGoodsPrice, llLiveGoodsPriceStark, llLiveInput,
          llLiveInputNormal, llLiveInputSilence, llLiveLeaver, llLivePreviewPeople,
          llRoadVideoChat, llView, nsvContent, pileLayout, rlLiveOpenTitle, rvRoadChatAll,
          slLiveGoodsExplain, tvLiveGoodsName, tvLiveGoodsPrice, tvLiveGoodsPriceStark,
          tvLiveNewMsg, tvLivePreviewGive, tvLivePreviewPeople, txtLiveFollow,
          txtLiveFollowAlready);
    }
    // id still holds the resource id of the first missing view. For example, if only
    // tv_live_new_msg were absent, the 33 lookups before it pass, the message ends in
    // id/tv_live_new_msg, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException rather than returning null, which keeps its @NonNull result
    // valid. Any caller of inflate or bind can therefore see this exception when the layout and
    // this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
