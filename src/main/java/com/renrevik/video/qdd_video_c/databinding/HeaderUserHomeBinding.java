/*
 * Binds the header_user_home layout, which is the largest holder here: 37 child views plus the
 * LinearLayout root. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up every child by id, one after another, and stops at the first miss with a NullPointerException
 * naming that id. If every lookup succeeds, all views go through the private constructor into
 * public final fields. Callers read those fields and call getRoot to place the tree. Because the
 * fields are final, one instance always refers to the same views. Rebinding a new tree needs a new
 * call to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.dallalor.mclibrary.views.CircleImageView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

public final class HeaderUserHomeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the View return of ViewBinding
   * to LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only by the private constructor from values that bind
   * has already checked for null, so the NonNull annotations hold for the life of the instance.
   */
  @NonNull
  public final TextView btAllOrder;

  @NonNull
  public final TextView btBusinessHours;

  @NonNull
  public final TextView btSeeAddress;

  @NonNull
  public final ImageView btShareOfficer;

  @NonNull
  public final ShapeTextView btSignIn;

  @NonNull
  public final TextView btTelephone;

  @NonNull
  public final TextView btYdGet;

  @NonNull
  public final FlexboxLayout fbIntroduce;

  @NonNull
  public final LottieAnimationView headRing;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivIntroduceEdit;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTuijianguan;

  /**
   * Declared as plain View, so any view class under the line id is accepted; the other fields also
   * constrain the class through their typed lookups.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeLinearLayout llCardNumber;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llUserFollowStatus;

  @NonNull
  public final ShapeLinearLayout rlBossType;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ShapeTextView tvUserChat;

  @NonNull
  public final ShapeTextView tvUserFollowStatus;

  @NonNull
  public final TextView tvYdNum;

  @NonNull
  public final BLTextView txtBossPerfect;

  @NonNull
  public final TextView txtBossType;

  @NonNull
  public final Banner viewAdvBanner;

  @NonNull
  public final LinearLayout viewSignIn;

  @NonNull
  public final LinearLayout viewUserOrder;

  /**
   * The parameter order matches the lookup order in bind and the argument list at the return.
   * Adding or removing a view means changing the field, this signature, the lookup and that call
   * together.
   */
  private HeaderUserHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btAllOrder,
      @NonNull TextView btBusinessHours, @NonNull TextView btSeeAddress,
      @NonNull ImageView btShareOfficer, @NonNull ShapeTextView btSignIn,
      @NonNull TextView btTelephone, @NonNull TextView btYdGet,
      @NonNull FlexboxLayout fbIntroduce, @NonNull LottieAnimationView headRing,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivIntroduceEdit,
      @NonNull ImageView ivPic, @NonNull ImageView ivTuijianguan, @NonNull View line,
      @NonNull ShapeLinearLayout llCardNumber, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llUserFollowStatus, @NonNull ShapeLinearLayout rlBossType,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvCardNumber, @NonNull TextView tvCity,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull TextView tvPraiseNum, @NonNull TextView tvShopName,
      @NonNull ShapeTextView tvUserChat, @NonNull ShapeTextView tvUserFollowStatus,
      @NonNull TextView tvYdNum, @NonNull BLTextView txtBossPerfect,
      @NonNull TextView txtBossType, @NonNull Banner viewAdvBanner,
      @NonNull LinearLayout viewSignIn, @NonNull LinearLayout viewUserOrder) {
    this.rootView = rootView;
    this.btAllOrder = btAllOrder;
    this.btBusinessHours = btBusinessHours;
    this.btSeeAddress = btSeeAddress;
    this.btShareOfficer = btShareOfficer;
    this.btSignIn = btSignIn;
    this.btTelephone = btTelephone;
    this.btYdGet = btYdGet;
    this.fbIntroduce = fbIntroduce;
    this.headRing = headRing;
    this.ivHeader = ivHeader;
    this.ivIntroduceEdit = ivIntroduceEdit;
    this.ivPic = ivPic;
    this.ivTuijianguan = ivTuijianguan;
    this.line = line;
    this.llCardNumber = llCardNumber;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPraise = llPraise;
    this.llUserFollowStatus = llUserFollowStatus;
    this.rlBossType = rlBossType;
    this.rvOrder = rvOrder;
    this.tvCardNumber = tvCardNumber;
    this.tvCity = tvCity;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShopName = tvShopName;
    this.tvUserChat = tvUserChat;
    this.tvUserFollowStatus = tvUserFollowStatus;
    this.tvYdNum = tvYdNum;
    this.txtBossPerfect = txtBossPerfect;
    this.txtBossType = txtBossType;
    this.viewAdvBanner = viewAdvBanner;
    this.viewSignIn = viewSignIn;
    this.viewUserOrder = viewUserOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached lets the parent's layout params apply while inflate
    // still returns the header's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.header_user_home, parent, false);
    if (attachToParent) {
      // This is the only place the root is added to a parent. When attachToParent is false, the
      // caller must add getRoot itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The lookups run in alphabetical id order from bt_all_order to view_user_order. If both
    // tv_city and tv_nick_name are absent, the error names tv_city because it is checked first,
    // and nothing later is looked up.
    missingId: {
      id = R.id.bt_all_order;
      TextView btAllOrder = rootView.findViewById(id);
      if (btAllOrder == null) {
        break missingId;
      }

      id = R.id.bt_business_hours;
      TextView btBusinessHours = rootView.findViewById(id);
      if (btBusinessHours == null) {
        break missingId;
      }

      id = R.id.bt_see_address;
      TextView btSeeAddress = rootView.findViewById(id);
      if (btSeeAddress == null) {
        break missingId;
      }

      id = R.id.bt_share_officer;
      // The typed local casts whatever view carries bt_share_officer, so it must be an ImageView
      // or a subclass, or a ClassCastException is thrown before the null check.
      ImageView btShareOfficer = rootView.findViewById(id);
      if (btShareOfficer == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      ShapeTextView btSignIn = rootView.findViewById(id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.bt_telephone;
      TextView btTelephone = rootView.findViewById(id);
      if (btTelephone == null) {
        break missingId;
      }

      id = R.id.bt_yd_get;
      TextView btYdGet = rootView.findViewById(id);
      if (btYdGet == null) {
        break missingId;
      }

      id = R.id.fb_introduce;
      FlexboxLayout fbIntroduce = rootView.findViewById(id);
      if (fbIntroduce == null) {
        break missingId;
      }

      id = R.id.head_ring;
      LottieAnimationView headRing = rootView.findViewById(id);
      if (headRing == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_introduce_edit;
      ImageView ivIntroduceEdit = rootView.findViewById(id);
      if (ivIntroduceEdit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tuijianguan;
      ImageView ivTuijianguan = rootView.findViewById(id);
      if (ivTuijianguan == null) {
        break missingId;
      }

      id = R.id.line;
      // No class is required here; the only failure case is an absent id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_card_number;
      ShapeLinearLayout llCardNumber = rootView.findViewById(id);
      if (llCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_user_follow_status;
      LinearLayout llUserFollowStatus = rootView.findViewById(id);
      if (llUserFollowStatus == null) {
        break missingId;
      }

      id = R.id.rl_boss_type;
      // rl_boss_type is looked up as a ShapeLinearLayout, the same class as ll_card_number, so its
      // layout element must be that class or a subclass.
      ShapeLinearLayout rlBossType = rootView.findViewById(id);
      if (rlBossType == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_user_chat;
      ShapeTextView tvUserChat = rootView.findViewById(id);
      if (tvUserChat == null) {
        break missingId;
      }

      id = R.id.tv_user_follow_status;
      ShapeTextView tvUserFollowStatus = rootView.findViewById(id);
      if (tvUserFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_yd_num;
      TextView tvYdNum = rootView.findViewById(id);
      if (tvYdNum == null) {
        break missingId;
      }

      id = R.id.txt_boss_perfect;
      BLTextView txtBossPerfect = rootView.findViewById(id);
      if (txtBossPerfect == null) {
        break missingId;
      }

      id = R.id.txt_boss_type;
      TextView txtBossType = rootView.findViewById(id);
      if (txtBossType == null) {
        break missingId;
      }

      id = R.id.view_adv_banner;
      // findViewById searches rootView and all its descendants and returns a single match, so if
      // an id appears twice in the tree only one of those views is bound.
      Banner viewAdvBanner = rootView.findViewById(id);
      if (viewAdvBanner == null) {
        break missingId;
      }

      id = R.id.view_sign_in;
      LinearLayout viewSignIn = rootView.findViewById(id);
      if (viewSignIn == null) {
        break missingId;
      }

      id = R.id.view_user_order;
      LinearLayout viewUserOrder = rootView.findViewById(id);
      if (viewUserOrder == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null views. The LinearLayout cast is the
      // last check, so a root of another class still fails even with every child present.
      return new HeaderUserHomeBinding((LinearLayout) rootView, btAllOrder, btBusinessHours,
          btSeeAddress, btShareOfficer, btSignIn, btTelephone, btYdGet, fbIntroduce, headRing,
          ivHeader, ivIntroduceEdit, ivPic, ivTuijianguan, line, llCardNumber, llFans, llFollow,
          llPraise, llUserFollowStatus, rlBossType, rvOrder, tvCardNumber, tvCity, tvFansNum,
          tvFollowNum, tvIntroduce, tvNickName, tvPraiseNum, tvShopName, tvUserChat,
          tvUserFollowStatus, tvYdNum, txtBossPerfect, txtBossType, viewAdvBanner, viewSignIn,
          viewUserOrder);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view. An id that the resources do not know would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the failure at bind time, with the id in the message, rather than as a null
    // field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
