/*
 * Gives typed, final references to the views of the activity_live_play layout, so callers reach
 * each view without their own findViewById calls. Both inflate overloads inflate
 * R.layout.activity_live_play and pass the root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up every required id under the root in a fixed order. Only when
 * all are found does it hand them to the private constructor, so a returned instance never holds a
 * null field. The first missing id ends the lookup with a NullPointerException naming that id, and
 * llAdd and rlEmotion are stored as nested bindings rather than as views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dallalor.mclibrary.views.flow.FloatLikeView;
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
import com.renrevik.video.qdd_video_c.utils.clearScreen.ClearScreenLayout;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.AutoPollRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Implements ViewBinding by returning the RelativeLayout captured in bind, and keeps no other
 * state. An instance stays valid only as long as the view tree it points into, and it keeps those
 * views reachable while it is referenced.
 */
public final class ActivityLivePlayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, narrowed to
     * RelativeLayout by the cast at the end of bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.bottom_layout, the first id bind checks, so a tree that lacks every id
     * reports this one.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * A ShapeTextView from the shape views package rather than a Button, despite the bt prefix.
     * This class sets no click handling on it.
     */
    @NonNull
    public final ShapeTextView btLiveDate;

    /**
     * RecordButton comes from the project's im.widget package. This binding only holds the
     * reference and sets no listener or state on it.
     */
    @NonNull
    public final RecordButton btnAudio;

    @NonNull
    public final StateButton btnLiveSend;

    /**
     * A ClearScreenLayout from the project's clearScreen utilities, resolved from
     * R.id.clear_screen. Like every field, it is left exactly as inflation produced it.
     */
    @NonNull
    public final ClearScreenLayout clearScreen;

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

    @NonNull
    public final FloatLikeView likeBtn;

    /**
     * Holds a nested binding rather than a view. bind finds the view at R.id.llAdd and passes it
     * to ChatIncludeAddLayoutBinding.bind, so the included layout's views are reached through that
     * binding.
     */
    @NonNull
    public final ChatIncludeAddLayoutBinding llAdd;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final BLLinearLayout llLiveClearScreen;

    @NonNull
    public final BLLinearLayout llLiveClearScreenQuick;

    @NonNull
    public final BLLinearLayout llLiveDeviceMonitor;

    @NonNull
    public final BLLinearLayout llLiveGoodsExplain;

    /**
     * Declared as a RelativeLayout, while llLiveInputNormal and llLiveInputRight are linear
     * layouts. Code that uses it must treat it as the class bind assigns from R.id.ll_live_input.
     */
    @NonNull
    public final RelativeLayout llLiveInput;

    @NonNull
    public final BLLinearLayout llLiveInputNormal;

    @NonNull
    public final LinearLayout llLiveInputRight;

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

    /**
     * An AndroidX NestedScrollView that is only referenced here, so scroll position and content
     * stay as the layout inflates them.
     */
    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * A PileLayout from the project's Live view package, resolved from R.id.pile_layout. This
     * class adds no children to it.
     */
    @NonNull
    public final PileLayout pileLayout;

    /**
     * A TXCloudVideoView from the Tencent rtmp UI package. It is found under
     * R.id.play_tx_cloud_view like any other view, and no setup is done on it here.
     */
    @NonNull
    public final TXCloudVideoView playTxCloudView;

    /**
     * Like llAdd, a nested binding built from the view at R.id.rlEmotion by
     * ChatIncludeEmojiLayoutBinding.bind. The lookup in bind only proves that view exists before
     * that call.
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
     * An AutoPollRecyclerView that bind gives no adapter or layout manager, so callers must supply
     * them before any item can be shown.
     */
    @NonNull
    public final AutoPollRecyclerView rvMsgTop;

    @NonNull
    public final RecyclerView rvRoadChatAll;

    @NonNull
    public final ShadowLayout slLiveGoodsExplain;

    /**
     * Typed as plain View, so any view carrying R.id.statusbar is accepted whatever its class.
     */
    @NonNull
    public final View statusbar;

    @NonNull
    public final TextView tvComesMsg;

    @NonNull
    public final TextView tvFireNum;

    @NonNull
    public final TextView tvGoodsQuotaSize;

    /**
     * Unlike the other tv-prefixed fields, which are plain TextView, this one is a BLTextView. The
     * view at R.id.tv_goods_sold_out must therefore be of that class or a subclass.
     */
    @NonNull
    public final BLTextView tvGoodsSoldOut;

    @NonNull
    public final TextView tvLiveClearScreen;

    @NonNull
    public final TextView tvLiveClearScreenQuick;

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
    public final BLTextView txtLiveFollow;

    /**
     * An ImageView despite the txt prefix, so only ImageView methods are available on it, not text
     * ones.
     */
    @NonNull
    public final ImageView txtLiveFollowAlready;

    @NonNull
    public final ImageView videoBack;

    @NonNull
    public final ShapeLinearLayout viewGoodsFire;

    private ActivityLivePlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
            @NonNull ShapeTextView btLiveDate, @NonNull RecordButton btnAudio,
            @NonNull StateButton btnLiveSend, @NonNull ClearScreenLayout clearScreen,
            @NonNull EditText etLiveInput, @NonNull ImageView imgLiveBuy, @NonNull ImageView imgLiveMic,
            @NonNull ImageView imgLiveMore, @NonNull ImageView imgLivePreviewClose,
            @NonNull CircleImageView imgLivePreviewLike, @NonNull ImageView imgLiveScreen,
            @NonNull ImageView imgLiveScreenBottom, @NonNull ImageView imgLiveShare,
            @NonNull ImageView imgLiveTemperature, @NonNull ImageView imgLiveWlan, @NonNull ImageView ivAdd,
            @NonNull ImageView ivAudio, @NonNull ImageView ivJoinCircle, @NonNull ImageView ivLiveGoodsImage,
            @NonNull ImageView ivLiveInputEmote, @NonNull FloatLikeView likeBtn,
            @NonNull ChatIncludeAddLayoutBinding llAdd, @NonNull LinearLayout llContent,
            @NonNull BLLinearLayout llLiveClearScreen, @NonNull BLLinearLayout llLiveClearScreenQuick,
            @NonNull BLLinearLayout llLiveDeviceMonitor, @NonNull BLLinearLayout llLiveGoodsExplain,
            @NonNull RelativeLayout llLiveInput, @NonNull BLLinearLayout llLiveInputNormal,
            @NonNull LinearLayout llLiveInputRight, @NonNull BLLinearLayout llLiveInputSilence,
            @NonNull LinearLayout llLiveLeaver, @NonNull BLLinearLayout llLivePreviewPeople,
            @NonNull LinearLayout llRoadVideoChat, @NonNull LinearLayout llView,
            @NonNull NestedScrollView nsvContent, @NonNull PileLayout pileLayout,
            @NonNull TXCloudVideoView playTxCloudView, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
            @NonNull RelativeLayout rlLiveGoodsExplain, @NonNull RelativeLayout rlLiveGoodsHot,
            @NonNull RelativeLayout rlLiveOpenTitle, @NonNull AutoPollRecyclerView rvMsgTop,
            @NonNull RecyclerView rvRoadChatAll, @NonNull ShadowLayout slLiveGoodsExplain,
            @NonNull View statusbar, @NonNull TextView tvComesMsg, @NonNull TextView tvFireNum,
            @NonNull TextView tvGoodsQuotaSize, @NonNull BLTextView tvGoodsSoldOut,
            @NonNull TextView tvLiveClearScreen, @NonNull TextView tvLiveClearScreenQuick,
            @NonNull TextView tvLiveGoodsName, @NonNull TextView tvLiveGoodsPrice,
            @NonNull TextView tvLiveGoodsPriceStark, @NonNull TextView tvLiveHeart,
            @NonNull TextView tvLiveNewMsg, @NonNull TextView tvLivePreviewGive,
            @NonNull TextView tvLivePreviewPeople, @NonNull BLTextView txtLiveFollow,
            @NonNull ImageView txtLiveFollowAlready, @NonNull ImageView videoBack,
            @NonNull ShapeLinearLayout viewGoodsFire) {
        // Plain assignments in declaration order. No view is touched or configured, so building
        // the binding has no effect on the layout.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btLiveDate = btLiveDate;
        this.btnAudio = btnAudio;
        this.btnLiveSend = btnLiveSend;
        this.clearScreen = clearScreen;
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
        this.likeBtn = likeBtn;
        this.llAdd = llAdd;
        this.llContent = llContent;
        this.llLiveClearScreen = llLiveClearScreen;
        this.llLiveClearScreenQuick = llLiveClearScreenQuick;
        this.llLiveDeviceMonitor = llLiveDeviceMonitor;
        this.llLiveGoodsExplain = llLiveGoodsExplain;
        this.llLiveInput = llLiveInput;
        this.llLiveInputNormal = llLiveInputNormal;
        this.llLiveInputRight = llLiveInputRight;
        this.llLiveInputSilence = llLiveInputSilence;
        this.llLiveLeaver = llLiveLeaver;
        this.llLivePreviewPeople = llLivePreviewPeople;
        this.llRoadVideoChat = llRoadVideoChat;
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
        this.statusbar = statusbar;
        this.tvComesMsg = tvComesMsg;
        this.tvFireNum = tvFireNum;
        this.tvGoodsQuotaSize = tvGoodsQuotaSize;
        this.tvGoodsSoldOut = tvGoodsSoldOut;
        this.tvLiveClearScreen = tvLiveClearScreen;
        this.tvLiveClearScreenQuick = tvLiveClearScreenQuick;
        this.tvLiveGoodsName = tvLiveGoodsName;
        this.tvLiveGoodsPrice = tvLiveGoodsPrice;
        this.tvLiveGoodsPriceStark = tvLiveGoodsPriceStark;
        this.tvLiveHeart = tvLiveHeart;
        this.tvLiveNewMsg = tvLiveNewMsg;
        this.tvLivePreviewGive = tvLivePreviewGive;
        this.tvLivePreviewPeople = tvLivePreviewPeople;
        this.txtLiveFollow = txtLiveFollow;
        this.txtLiveFollowAlready = txtLiveFollowAlready;
        this.videoBack = videoBack;
        this.viewGoodsFire = viewGoodsFire;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching. With no parent, LayoutInflater cannot build
     * LayoutParams for the root element, so its layout_ attributes have no effect until the caller
     * adds it to a container.
     */
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself only when attachToParent is
     * true. Passing parent still lets the inflater build the root's LayoutParams from the parent's
     * type. When attachToParent is true, parent must not be null, or parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed here. Binding a different layout would require every id
        // checked in bind to exist in that layout.
        View root = inflater.inflate(R.layout.activity_live_play, parent, false);
        if (attachToParent) {
            // addView(View) keeps the LayoutParams built during inflation and appends root as the
            // last child of parent.
            parent.addView(root);
        }
        // bind runs after attaching, so if it throws for a missing id, the inflated root has
        // already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and which contains every id below. It runs
     * one findViewById per id, each walking rootView and its descendants, so cost grows with both
     * the id count and the tree size. Each call returns a new binding, and nothing is cached.
     */
    @NonNull
    public static ActivityLivePlayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labeled block used as a forward jump. Each failed check breaks out with id still
        // holding the id just tried, while success returns from inside, so the code after the
        // block runs only on failure.
        missingId: {
            // Ids are checked in this fixed order, and the first null wins. If both R.id.ivAdd and
            // R.id.video_back are absent, the checks stop at ivAdd, the exception names ivAdd, and
            // video_back is never looked up.
            id = R.id.bottom_layout;
            // findViewById is generic, so the declared local type sets the expected class. A view
            // with the right id but an unrelated class throws ClassCastException at the assignment
            // instead of taking the missing-id path.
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

            id = R.id.clear_screen;
            ClearScreenLayout clearScreen = rootView.findViewById(id);
            if (clearScreen == null) {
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

            id = R.id.like_btn;
            FloatLikeView likeBtn = rootView.findViewById(id);
            if (likeBtn == null) {
                break missingId;
            }

            // Only the included root at R.id.llAdd is null-checked here. Its own contents are
            // handled by ChatIncludeAddLayoutBinding.bind two lines down, and whatever that call
            // does on a problem happens before llContent and the later ids are looked up.
            id = R.id.llAdd;
            View llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }
            // Only this nested binding, not the raw llAdd view, is passed to the constructor.
            ChatIncludeAddLayoutBinding binding_llAdd = ChatIncludeAddLayoutBinding.bind(llAdd);

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_live_clear_screen;
            BLLinearLayout llLiveClearScreen = rootView.findViewById(id);
            if (llLiveClearScreen == null) {
                break missingId;
            }

            id = R.id.ll_live_clear_screen_quick;
            BLLinearLayout llLiveClearScreenQuick = rootView.findViewById(id);
            if (llLiveClearScreenQuick == null) {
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
            RelativeLayout llLiveInput = rootView.findViewById(id);
            if (llLiveInput == null) {
                break missingId;
            }

            id = R.id.ll_live_input_normal;
            BLLinearLayout llLiveInputNormal = rootView.findViewById(id);
            if (llLiveInputNormal == null) {
                break missingId;
            }

            id = R.id.ll_live_input_right;
            LinearLayout llLiveInputRight = rootView.findViewById(id);
            if (llLiveInputRight == null) {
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
            PileLayout pileLayout = rootView.findViewById(id);
            if (pileLayout == null) {
                break missingId;
            }

            id = R.id.play_tx_cloud_view;
            TXCloudVideoView playTxCloudView = rootView.findViewById(id);
            if (playTxCloudView == null) {
                break missingId;
            }

            // Same two-step pattern as llAdd: the raw view must exist first, then
            // ChatIncludeEmojiLayoutBinding.bind builds the nested binding from it.
            id = R.id.rlEmotion;
            View rlEmotion = rootView.findViewById(id);
            if (rlEmotion == null) {
                break missingId;
            }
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

            // Declared as View, so this check only tests presence, and no class mismatch can arise
            // for this id.
            id = R.id.statusbar;
            View statusbar = rootView.findViewById(id);
            if (statusbar == null) {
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

            id = R.id.tv_live_clear_screen;
            TextView tvLiveClearScreen = rootView.findViewById(id);
            if (tvLiveClearScreen == null) {
                break missingId;
            }

            id = R.id.tv_live_clear_screen_quick;
            TextView tvLiveClearScreenQuick = rootView.findViewById(id);
            if (tvLiveClearScreenQuick == null) {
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

            id = R.id.txt_live_follow;
            BLTextView txtLiveFollow = rootView.findViewById(id);
            if (txtLiveFollow == null) {
                break missingId;
            }

            // Assigned to an ImageView local, so the view with id txt_live_follow_already must be
            // an ImageView or a subclass.
            id = R.id.txt_live_follow_already;
            ImageView txtLiveFollowAlready = rootView.findViewById(id);
            if (txtLiveFollowAlready == null) {
                break missingId;
            }

            id = R.id.video_back;
            ImageView videoBack = rootView.findViewById(id);
            if (videoBack == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every checked id resolved to a
            // non-null view of its declared type.
            id = R.id.view_goods_fire;
            ShapeLinearLayout viewGoodsFire = rootView.findViewById(id);
            if (viewGoodsFire == null) {
                break missingId;
            }

            // rootView is cast only after every lookup succeeds. A tree with all ids but a root
            // that is not a RelativeLayout passes every check and then throws ClassCastException
            // here.
            return new ActivityLivePlayBinding((RelativeLayout) rootView, bottomLayout, btLiveDate,
                    btnAudio, btnLiveSend, clearScreen, etLiveInput, imgLiveBuy, imgLiveMic,
                    imgLiveMore, imgLivePreviewClose, imgLivePreviewLike, imgLiveScreen,
                    imgLiveScreenBottom, imgLiveShare, imgLiveTemperature, imgLiveWlan, ivAdd, ivAudio,
                    ivJoinCircle, ivLiveGoodsImage, ivLiveInputEmote, likeBtn, binding_llAdd, llContent,
                    llLiveClearScreen, llLiveClearScreenQuick, llLiveDeviceMonitor, llLiveGoodsExplain,
                    llLiveInput, llLiveInputNormal, llLiveInputRight, llLiveInputSilence, llLiveLeaver,
                    llLivePreviewPeople, llRoadVideoChat, llView, nsvContent, pileLayout,
                    playTxCloudView, binding_rlEmotion, rlLiveGoodsExplain, rlLiveGoodsHot,
                    rlLiveOpenTitle, rvMsgTop, rvRoadChatAll, slLiveGoodsExplain, statusbar,
                    tvComesMsg, tvFireNum, tvGoodsQuotaSize, tvGoodsSoldOut, tvLiveClearScreen,
                    tvLiveClearScreenQuick, tvLiveGoodsName, tvLiveGoodsPrice, tvLiveGoodsPriceStark,
                    tvLiveHeart, tvLiveNewMsg, tvLivePreviewGive, tvLivePreviewPeople, txtLiveFollow,
                    txtLiveFollowAlready, videoBack, viewGoodsFire);
        }
        // Reached only through a break, with id holding the constant that failed. getResourceName
        // returns the package:type/entry form, so a missing R.id.video_back gives a message ending
        // in :id/video_back and names the id without a numeric lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object and the
        // @NonNull return holds. The exception is unchecked, so nothing forces callers to catch
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
