/*
 * Holds typed references to the views of the live preview layout so callers avoid repeated
 * lookups. A caller gets an instance by inflating the layout through one of the two inflate
 * methods, or by passing an already inflated root to bind. Both inflate paths end in bind. bind
 * looks up each required view by its resource ID in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor,
 * whose fields are then read-only. If any required view is absent, no instance is built and a
 * NullPointerException naming the missing ID is thrown.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.imager.TopCropImageView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.CircleImageView;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.ui.Live.view.PileLayout;

/**
 * Implements ViewBinding, so getRoot returns the top-level RelativeLayout while the public final
 * fields give direct access to the child views. Every field is assigned once in the constructor
 * and cannot be reassigned afterwards.
 */
public final class ActivityLivePreviewViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btCollapse;

  @NonNull
  public final ShapeTextView btOpenOtherLive;

  @NonNull
  public final ShapeTextView btShare;

  @NonNull
  public final ShapeTextView btSubscribe;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnLiveSend;

  @NonNull
  public final EditText etLiveInput;

  @NonNull
  public final CircleImageView imgLivePreviewLike;

  @NonNull
  public final ImageView imgLiveShare;

  @NonNull
  public final ImageView itemLivePic;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageView ivLiveInputEmote;

  /**
   * Not a view but a nested binding for the included add layout; its child views are read through
   * this object's fields rather than through findViewById on the root.
   */
  @NonNull
  public final ChatIncludeAddLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLiveInput;

  @NonNull
  public final BLLinearLayout llLivePreviewPeople;

  @NonNull
  public final LinearLayout llRoadVideoChat;

  /**
   * One of two NestedScrollView fields; viewScroll is found under a separate ID, so the two refer
   * to separate views in the layout.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Custom PileLayout type; bind casts to it, so the layout must declare this class or a subclass
   * under this ID.
   */
  @NonNull
  public final PileLayout pileLayout;

  /**
   * Nested binding for the included emoji layout, built in bind from the view found under this ID
   * rather than stored as that view itself.
   */
  @NonNull
  public final ChatIncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final RelativeLayout rlLivePreviewTitle;

  /**
   * Bound here only as a RecyclerView; no adapter or layout manager is set in this class, so the
   * caller must assign both before it can show items.
   */
  @NonNull
  public final RecyclerView rvRoadChatAll;

  /**
   * Typed as plain View because no narrower type is required; bind stores it without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvInviteNum;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveNewMsg;

  @NonNull
  public final TextView tvLivePreviewPeople;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final ShapeTextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView txtLiveFollow;

  /**
   * Despite the txt prefix this field is an ImageView, so text methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView txtLiveFollowAlready;

  @NonNull
  public final TopCropImageView viewBacTop;

  @NonNull
  public final ShapeLinearLayout viewEndLive;

  @NonNull
  public final RelativeLayout viewHead;

  @NonNull
  public final ShapeLinearLayout viewLiveCountdown;

  @NonNull
  public final ShapeLinearLayout viewOtherLive;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final ShapeLinearLayout viewStartLive;

  @NonNull
  public final FrameLayout viewVideo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly, because many parameters share a
   * type and a swapped pair would still compile but wire the wrong view.
   */
  private ActivityLivePreviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView btBack, @NonNull TextView btCollapse,
      @NonNull ShapeTextView btOpenOtherLive, @NonNull ShapeTextView btShare,
      @NonNull ShapeTextView btSubscribe, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnLiveSend, @NonNull EditText etLiveInput,
      @NonNull CircleImageView imgLivePreviewLike, @NonNull ImageView imgLiveShare,
      @NonNull ImageView itemLivePic, @NonNull ImageView ivAdd, @NonNull ImageView ivAudio,
      @NonNull ImageView ivCountdown, @NonNull ImageView ivLiveInputEmote,
      @NonNull ChatIncludeAddLayoutBinding llAdd, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLiveInput, @NonNull BLLinearLayout llLivePreviewPeople,
      @NonNull LinearLayout llRoadVideoChat, @NonNull NestedScrollView nsvContent,
      @NonNull PileLayout pileLayout, @NonNull ChatIncludeEmojiLayoutBinding rlEmotion,
      @NonNull RelativeLayout rlLivePreviewTitle, @NonNull RecyclerView rvRoadChatAll,
      @NonNull View statusbar, @NonNull ShapeTextView tvDay, @NonNull ShapeTextView tvHour,
      @NonNull ShapeTextView tvInviteNum, @NonNull TextView tvLiveEnd,
      @NonNull TextView tvLiveNewMsg, @NonNull TextView tvLivePreviewPeople,
      @NonNull ShapeTextView tvMinute, @NonNull ShapeTextView tvSecond, @NonNull TextView tvTitle,
      @NonNull BLTextView txtLiveFollow, @NonNull ImageView txtLiveFollowAlready,
      @NonNull TopCropImageView viewBacTop, @NonNull ShapeLinearLayout viewEndLive,
      @NonNull RelativeLayout viewHead, @NonNull ShapeLinearLayout viewLiveCountdown,
      @NonNull ShapeLinearLayout viewOtherLive, @NonNull NestedScrollView viewScroll,
      @NonNull ShapeLinearLayout viewStartLive, @NonNull FrameLayout viewVideo) {
    // Plain assignments with no lookup or validation, so the correctness of every field rests
    // entirely on bind.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btBack = btBack;
    this.btCollapse = btCollapse;
    this.btOpenOtherLive = btOpenOtherLive;
    this.btShare = btShare;
    this.btSubscribe = btSubscribe;
    this.btnAudio = btnAudio;
    this.btnLiveSend = btnLiveSend;
    this.etLiveInput = etLiveInput;
    this.imgLivePreviewLike = imgLivePreviewLike;
    this.imgLiveShare = imgLiveShare;
    this.itemLivePic = itemLivePic;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivCountdown = ivCountdown;
    this.ivLiveInputEmote = ivLiveInputEmote;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.llLiveInput = llLiveInput;
    this.llLivePreviewPeople = llLivePreviewPeople;
    this.llRoadVideoChat = llRoadVideoChat;
    this.nsvContent = nsvContent;
    this.pileLayout = pileLayout;
    this.rlEmotion = rlEmotion;
    this.rlLivePreviewTitle = rlLivePreviewTitle;
    this.rvRoadChatAll = rvRoadChatAll;
    this.statusbar = statusbar;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvInviteNum = tvInviteNum;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveNewMsg = tvLiveNewMsg;
    this.tvLivePreviewPeople = tvLivePreviewPeople;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.txtLiveFollow = txtLiveFollow;
    this.txtLiveFollowAlready = txtLiveFollowAlready;
    this.viewBacTop = viewBacTop;
    this.viewEndLive = viewEndLive;
    this.viewHead = viewHead;
    this.viewLiveCountdown = viewLiveCountdown;
    this.viewOtherLive = viewOtherLive;
    this.viewScroll = viewScroll;
    this.viewStartLive = viewStartLive;
    this.viewVideo = viewVideo;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a window or container shows
   * every view held by the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLivePreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityLivePreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still lets the inflater build layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_live_preview_view, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it to the parent while root keeps pointing at the
      // layout root rather than at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's RelativeLayout. Any other root type fails with
   * ClassCastException at the final constructor call, and only after all the lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityLivePreviewViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks out of it and falls through to the exception, skipping
    // the return. A run where every lookup succeeds returns from inside and never reaches the code
    // after the block.
    missingId: {
      // Each step sets id before calling findViewById, and the order matters: if the assignment
      // came after the lookup, a missing view would be reported under the previous step's ID.
      id = R.id.bottom_layout;
      // findViewById searches the whole subtree, so the view may sit at any depth below rootView.
      // If the ID belongs to a view of another type, the cast throws ClassCastException instead of
      // yielding null.
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_collapse;
      TextView btCollapse = (TextView) rootView.findViewById(id);
      if (btCollapse == null) {
        break missingId;
      }

      id = R.id.bt_open_other_live;
      ShapeTextView btOpenOtherLive = (ShapeTextView) rootView.findViewById(id);
      if (btOpenOtherLive == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ShapeTextView btShare = (ShapeTextView) rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_subscribe;
      ShapeTextView btSubscribe = (ShapeTextView) rootView.findViewById(id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = (RecordButton) rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_live_send;
      StateButton btnLiveSend = (StateButton) rootView.findViewById(id);
      if (btnLiveSend == null) {
        break missingId;
      }

      id = R.id.et_live_input;
      EditText etLiveInput = (EditText) rootView.findViewById(id);
      if (etLiveInput == null) {
        break missingId;
      }

      id = R.id.img_live_preview_like;
      CircleImageView imgLivePreviewLike = (CircleImageView) rootView.findViewById(id);
      if (imgLivePreviewLike == null) {
        break missingId;
      }

      id = R.id.img_live_share;
      ImageView imgLiveShare = (ImageView) rootView.findViewById(id);
      if (imgLiveShare == null) {
        break missingId;
      }

      id = R.id.item_live_pic;
      ImageView itemLivePic = (ImageView) rootView.findViewById(id);
      if (itemLivePic == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView ivCountdown = (ImageView) rootView.findViewById(id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.iv_live_input_emote;
      ImageView ivLiveInputEmote = (ImageView) rootView.findViewById(id);
      if (ivLiveInputEmote == null) {
        break missingId;
      }

      id = R.id.llAdd;
      // Kept as a plain View because it is only handed to the nested binding's bind; the field
      // stores that binding, not this view.
      View llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }
      // Binding the included layout here means its own views are resolved at this point too; how a
      // missing child is reported there depends on ChatIncludeAddLayoutBinding.bind.
      ChatIncludeAddLayoutBinding binding_llAdd = ChatIncludeAddLayoutBinding.bind(llAdd);

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live_input;
      LinearLayout llLiveInput = (LinearLayout) rootView.findViewById(id);
      if (llLiveInput == null) {
        break missingId;
      }

      id = R.id.ll_live_preview_people;
      BLLinearLayout llLivePreviewPeople = (BLLinearLayout) rootView.findViewById(id);
      if (llLivePreviewPeople == null) {
        break missingId;
      }

      id = R.id.ll_road_video_chat;
      LinearLayout llRoadVideoChat = (LinearLayout) rootView.findViewById(id);
      if (llRoadVideoChat == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pile_layout;
      PileLayout pileLayout = (PileLayout) rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      // Same pattern as llAdd: found as a plain View, null-checked, then wrapped by the emoji
      // layout's binding on the next step.
      View rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }
      ChatIncludeEmojiLayoutBinding binding_rlEmotion = ChatIncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rl_live_preview_title;
      RelativeLayout rlLivePreviewTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlLivePreviewTitle == null) {
        break missingId;
      }

      id = R.id.rv_road_chat_all;
      RecyclerView rvRoadChatAll = (RecyclerView) rootView.findViewById(id);
      if (rvRoadChatAll == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // No cast is applied because the field type is View, so any view type under this ID is
      // accepted.
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ShapeTextView tvDay = (ShapeTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      ShapeTextView tvHour = (ShapeTextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      ShapeTextView tvInviteNum = (ShapeTextView) rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_live_end;
      TextView tvLiveEnd = (TextView) rootView.findViewById(id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_live_new_msg;
      TextView tvLiveNewMsg = (TextView) rootView.findViewById(id);
      if (tvLiveNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_people;
      TextView tvLivePreviewPeople = (TextView) rootView.findViewById(id);
      if (tvLivePreviewPeople == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView tvMinute = (ShapeTextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      ShapeTextView tvSecond = (ShapeTextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_live_follow;
      BLTextView txtLiveFollow = (BLTextView) rootView.findViewById(id);
      if (txtLiveFollow == null) {
        break missingId;
      }

      id = R.id.txt_live_follow_already;
      // Cast to ImageView to match the field type, so the layout must declare an image view under
      // this ID even though the name suggests text.
      ImageView txtLiveFollowAlready = (ImageView) rootView.findViewById(id);
      if (txtLiveFollowAlready == null) {
        break missingId;
      }

      id = R.id.view_bac_top;
      TopCropImageView viewBacTop = (TopCropImageView) rootView.findViewById(id);
      if (viewBacTop == null) {
        break missingId;
      }

      id = R.id.view_end_live;
      ShapeLinearLayout viewEndLive = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewEndLive == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = (RelativeLayout) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_live_countdown;
      ShapeLinearLayout viewLiveCountdown = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewLiveCountdown == null) {
        break missingId;
      }

      id = R.id.view_other_live;
      ShapeLinearLayout viewOtherLive = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewOtherLive == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = (NestedScrollView) rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_start_live;
      ShapeLinearLayout viewStartLive = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewStartLive == null) {
        break missingId;
      }

      id = R.id.view_video;
      FrameLayout viewVideo = (FrameLayout) rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast happens here, last,
      // so a wrong root type is detected only after all the child IDs were found.
      return new ActivityLivePreviewViewBinding((RelativeLayout) rootView, bottomLayout, btBack,
          btCollapse, btOpenOtherLive, btShare, btSubscribe, btnAudio, btnLiveSend, etLiveInput,
          imgLivePreviewLike, imgLiveShare, itemLivePic, ivAdd, ivAudio, ivCountdown,
          ivLiveInputEmote, binding_llAdd, llContent, llLiveInput, llLivePreviewPeople,
          llRoadVideoChat, nsvContent, pileLayout, binding_rlEmotion, rlLivePreviewTitle,
          rvRoadChatAll, statusbar, tvDay, tvHour, tvInviteNum, tvLiveEnd, tvLiveNewMsg,
          tvLivePreviewPeople, tvMinute, tvSecond, tvTitle, txtLiveFollow, txtLiveFollowAlready,
          viewBacTop, viewEndLive, viewHead, viewLiveCountdown, viewOtherLive, viewScroll,
          viewStartLive, viewVideo);
    }
    // getResourceName turns the int ID into its full resource name to make the message readable.
    // It uses the root's Resources, so the name resolves against the resources that inflated the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure appear at binding time with the ID named, instead of later
    // as a null dereference of one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
