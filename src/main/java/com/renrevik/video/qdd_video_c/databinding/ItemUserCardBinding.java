/*
 * Wraps one inflated layout and holds direct references to its child views, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from
 * R.layout.item_user_card, optionally add it to a parent, then hand the root to bind. bind looks
 * up every required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that id. Only when all lookups succeed does it call the private
 * constructor, which stores each view once in a final field. Callers then read the public fields
 * directly, or take the top-level view through getRoot.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dallalor.mclibrary.views.imager.TopCropImageView;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

/**
 * Holds 60 public child-view references plus the private root; instances are created only through
 * bind, directly or via inflate.
 */
public final class ItemUserCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its static type is LinearLayout because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assetsFlow;

  @NonNull
  public final LinearLayout bossBtBrowse;

  @NonNull
  public final LinearLayout bossBtFan;

  @NonNull
  public final LinearLayout bossBtFollow;

  @NonNull
  public final LinearLayout bossBtPraise;

  @NonNull
  public final RecyclerView bossRvLove;

  @NonNull
  public final RecyclerView bossRvVideo;

  @NonNull
  public final MyTextView bossTvBrowseNum;

  @NonNull
  public final MyTextView bossTvCompany;

  @NonNull
  public final MyTextView bossTvFanNum;

  @NonNull
  public final MyTextView bossTvFollowNum;

  @NonNull
  public final MyTextView bossTvJob;

  @NonNull
  public final TextView bossTvLoveTitle;

  @NonNull
  public final MyTextView bossTvName;

  @NonNull
  public final MyTextView bossTvPraiseNum;

  @NonNull
  public final TextView btAllOrder;

  @NonNull
  public final FrameLayout btBac;

  @NonNull
  public final TextView btMoreAssets;

  @NonNull
  public final ShapeTextView btSignIn;

  @NonNull
  public final TextView btYdGet;

  @NonNull
  public final ImageView editLove;

  @NonNull
  public final FlexboxLayout fbIntroduce;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBossPic;

  @NonNull
  public final ImageView ivEmtpyZyPic;

  @NonNull
  public final ImageView ivIntroduceEdit;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTuijianguan;

  /**
   * Declared as plain View, so the lookup for this id accepts any view class and cannot fail with
   * a ClassCastException the way the typed fields can.
   */
  @NonNull
  public final View lineAuth;

  @NonNull
  public final View lineResource;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOtherAuth;

  @NonNull
  public final ShapeTextView tvBossId;

  @NonNull
  public final TextView tvEmptyAssets;

  @NonNull
  public final ShapeTextView tvGoAssets;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvOtherUserIp;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final MyTextView tvUserEnterpriseAddress;

  @NonNull
  public final MyTextView tvUserIp;

  @NonNull
  public final MyTextView tvUserMailbox;

  @NonNull
  public final MyTextView tvUserMobile;

  @NonNull
  public final TextView tvYdNum;

  @NonNull
  public final TextView tvYingyong;

  @NonNull
  public final TextView tvZiyuan;

  @NonNull
  public final LinearLayout tvZyView;

  /**
   * Typed as the banner library's class, so the layout element behind view_adv_banner must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Banner viewAdvBanner;

  @NonNull
  public final LinearLayout viewAllApplication;

  @NonNull
  public final LinearLayout viewAssets;

  @NonNull
  public final ShadowLayout viewAvatar;

  /**
   * Must be a TopCropImageView in the layout, not a plain ImageView, for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final TopCropImageView viewBacTop;

  @NonNull
  public final LinearLayout viewBlack;

  @NonNull
  public final ShapeRelativeLayout viewEmptyAssets;

  @NonNull
  public final ShapeTextView viewLive;

  @NonNull
  public final LinearLayout viewLove;

  @NonNull
  public final LinearLayout viewOtherAuth;

  @NonNull
  public final LinearLayout viewSignIn;

  @NonNull
  public final RecyclerView viewUserInfoEdit;

  @NonNull
  public final LinearLayout viewUserOrder;

  /**
   * Private so that only bind can construct the object, which ensures every argument has already
   * passed a null check. Many parameters share a type (LinearLayout, MyTextView, TextView,
   * RecyclerView), so the call in bind must list them in exactly this order; swapping two of the
   * same type would still compile but would wire fields to the wrong views.
   */
  private ItemUserCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView assetsFlow,
      @NonNull LinearLayout bossBtBrowse, @NonNull LinearLayout bossBtFan,
      @NonNull LinearLayout bossBtFollow, @NonNull LinearLayout bossBtPraise,
      @NonNull RecyclerView bossRvLove, @NonNull RecyclerView bossRvVideo,
      @NonNull MyTextView bossTvBrowseNum, @NonNull MyTextView bossTvCompany,
      @NonNull MyTextView bossTvFanNum, @NonNull MyTextView bossTvFollowNum,
      @NonNull MyTextView bossTvJob, @NonNull TextView bossTvLoveTitle,
      @NonNull MyTextView bossTvName, @NonNull MyTextView bossTvPraiseNum,
      @NonNull TextView btAllOrder, @NonNull FrameLayout btBac, @NonNull TextView btMoreAssets,
      @NonNull ShapeTextView btSignIn, @NonNull TextView btYdGet, @NonNull ImageView editLove,
      @NonNull FlexboxLayout fbIntroduce, @NonNull ImageView ivAuth, @NonNull ImageView ivBossPic,
      @NonNull ImageView ivEmtpyZyPic, @NonNull ImageView ivIntroduceEdit,
      @NonNull ImageView ivPic, @NonNull ImageView ivTuijianguan, @NonNull View lineAuth,
      @NonNull View lineResource, @NonNull RecyclerView rvCardList, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvOtherAuth, @NonNull ShapeTextView tvBossId,
      @NonNull TextView tvEmptyAssets, @NonNull ShapeTextView tvGoAssets,
      @NonNull TextView tvIntroduce, @NonNull TextView tvOtherUserIp, @NonNull TextView tvRenzheng,
      @NonNull MyTextView tvUserEnterpriseAddress, @NonNull MyTextView tvUserIp,
      @NonNull MyTextView tvUserMailbox, @NonNull MyTextView tvUserMobile,
      @NonNull TextView tvYdNum, @NonNull TextView tvYingyong, @NonNull TextView tvZiyuan,
      @NonNull LinearLayout tvZyView, @NonNull Banner viewAdvBanner,
      @NonNull LinearLayout viewAllApplication, @NonNull LinearLayout viewAssets,
      @NonNull ShadowLayout viewAvatar, @NonNull TopCropImageView viewBacTop,
      @NonNull LinearLayout viewBlack, @NonNull ShapeRelativeLayout viewEmptyAssets,
      @NonNull ShapeTextView viewLive, @NonNull LinearLayout viewLove,
      @NonNull LinearLayout viewOtherAuth, @NonNull LinearLayout viewSignIn,
      @NonNull RecyclerView viewUserInfoEdit, @NonNull LinearLayout viewUserOrder) {
    // Plain assignments with no checks of their own; non-null values here depend entirely on the
    // checks in bind.
    this.rootView = rootView;
    this.assetsFlow = assetsFlow;
    this.bossBtBrowse = bossBtBrowse;
    this.bossBtFan = bossBtFan;
    this.bossBtFollow = bossBtFollow;
    this.bossBtPraise = bossBtPraise;
    this.bossRvLove = bossRvLove;
    this.bossRvVideo = bossRvVideo;
    this.bossTvBrowseNum = bossTvBrowseNum;
    this.bossTvCompany = bossTvCompany;
    this.bossTvFanNum = bossTvFanNum;
    this.bossTvFollowNum = bossTvFollowNum;
    this.bossTvJob = bossTvJob;
    this.bossTvLoveTitle = bossTvLoveTitle;
    this.bossTvName = bossTvName;
    this.bossTvPraiseNum = bossTvPraiseNum;
    this.btAllOrder = btAllOrder;
    this.btBac = btBac;
    this.btMoreAssets = btMoreAssets;
    this.btSignIn = btSignIn;
    this.btYdGet = btYdGet;
    this.editLove = editLove;
    this.fbIntroduce = fbIntroduce;
    this.ivAuth = ivAuth;
    this.ivBossPic = ivBossPic;
    this.ivEmtpyZyPic = ivEmtpyZyPic;
    this.ivIntroduceEdit = ivIntroduceEdit;
    this.ivPic = ivPic;
    this.ivTuijianguan = ivTuijianguan;
    this.lineAuth = lineAuth;
    this.lineResource = lineResource;
    this.rvCardList = rvCardList;
    this.rvOrder = rvOrder;
    this.rvOtherAuth = rvOtherAuth;
    this.tvBossId = tvBossId;
    this.tvEmptyAssets = tvEmptyAssets;
    this.tvGoAssets = tvGoAssets;
    this.tvIntroduce = tvIntroduce;
    this.tvOtherUserIp = tvOtherUserIp;
    this.tvRenzheng = tvRenzheng;
    this.tvUserEnterpriseAddress = tvUserEnterpriseAddress;
    this.tvUserIp = tvUserIp;
    this.tvUserMailbox = tvUserMailbox;
    this.tvUserMobile = tvUserMobile;
    this.tvYdNum = tvYdNum;
    this.tvYingyong = tvYingyong;
    this.tvZiyuan = tvZiyuan;
    this.tvZyView = tvZyView;
    this.viewAdvBanner = viewAdvBanner;
    this.viewAllApplication = viewAllApplication;
    this.viewAssets = viewAssets;
    this.viewAvatar = viewAvatar;
    this.viewBacTop = viewBacTop;
    this.viewBlack = viewBlack;
    this.viewEmptyAssets = viewEmptyAssets;
    this.viewLive = viewLive;
    this.viewLove = viewLove;
    this.viewOtherAuth = viewOtherAuth;
    this.viewSignIn = viewSignIn;
    this.viewUserInfoEdit = viewUserInfoEdit;
    this.viewUserOrder = viewUserOrder;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, so for a binding made by inflate it is the
    // freshly inflated root.
    return rootView;
  }

  /**
   * Inflates without a parent, so there is no container to generate layout params from and the
   * root element's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false is safe here, because the attach branch in the
    // three-argument overload is then skipped.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call dereferences null and throws.
   */
  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false, even when the caller wants
    // attachment. LayoutInflater then returns the inflated root itself rather than the parent,
    // which is the view bind needs. The parent, when given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_user_card, parent, false);
    // Attachment is done by hand here instead of by the inflater, so the view joins the parent
    // only after a successful inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated subtree, so the outcome does not depend on whether the view was
    // just added to a parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id. A root that is not a LinearLayout
   * passes all the lookups and only fails at the cast when the binding is constructed.
   */
  @NonNull
  public static ItemUserCardBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // Each step stores the id before the lookup and leaves the block with break on a null result.
    // The block itself ends in a return, so the code after it runs only when a view is missing.
    // Example: if boss_bt_fan were absent, assets_flow and boss_bt_browse would be found, id would
    // hold boss_bt_fan, the break would skip every later lookup, and the exception would name
    // boss_bt_fan.
    missingId: {
      // Lookup order decides which id gets reported: when several views are missing, only the
      // first one in this sequence appears in the exception.
      id = R.id.assets_flow;
      // findViewById checks rootView itself and its descendants and returns the first match. Its
      // generic return type is cast to the variable's type at this assignment, so a view of the
      // wrong class raises ClassCastException here rather than the missing-view exception.
      RecyclerView assetsFlow = rootView.findViewById(id);
      if (assetsFlow == null) {
        break missingId;
      }

      id = R.id.boss_bt_browse;
      LinearLayout bossBtBrowse = rootView.findViewById(id);
      if (bossBtBrowse == null) {
        break missingId;
      }

      id = R.id.boss_bt_fan;
      LinearLayout bossBtFan = rootView.findViewById(id);
      if (bossBtFan == null) {
        break missingId;
      }

      id = R.id.boss_bt_follow;
      LinearLayout bossBtFollow = rootView.findViewById(id);
      if (bossBtFollow == null) {
        break missingId;
      }

      id = R.id.boss_bt_praise;
      LinearLayout bossBtPraise = rootView.findViewById(id);
      if (bossBtPraise == null) {
        break missingId;
      }

      id = R.id.boss_rv_love;
      RecyclerView bossRvLove = rootView.findViewById(id);
      if (bossRvLove == null) {
        break missingId;
      }

      id = R.id.boss_rv_video;
      RecyclerView bossRvVideo = rootView.findViewById(id);
      if (bossRvVideo == null) {
        break missingId;
      }

      id = R.id.boss_tv_browse_num;
      MyTextView bossTvBrowseNum = rootView.findViewById(id);
      if (bossTvBrowseNum == null) {
        break missingId;
      }

      id = R.id.boss_tv_company;
      MyTextView bossTvCompany = rootView.findViewById(id);
      if (bossTvCompany == null) {
        break missingId;
      }

      id = R.id.boss_tv_fan_num;
      MyTextView bossTvFanNum = rootView.findViewById(id);
      if (bossTvFanNum == null) {
        break missingId;
      }

      id = R.id.boss_tv_follow_num;
      MyTextView bossTvFollowNum = rootView.findViewById(id);
      if (bossTvFollowNum == null) {
        break missingId;
      }

      id = R.id.boss_tv_job;
      MyTextView bossTvJob = rootView.findViewById(id);
      if (bossTvJob == null) {
        break missingId;
      }

      // Typed as plain TextView rather than MyTextView, so any TextView subclass in the layout
      // satisfies this lookup.
      id = R.id.boss_tv_love_title;
      TextView bossTvLoveTitle = rootView.findViewById(id);
      if (bossTvLoveTitle == null) {
        break missingId;
      }

      id = R.id.boss_tv_name;
      MyTextView bossTvName = rootView.findViewById(id);
      if (bossTvName == null) {
        break missingId;
      }

      id = R.id.boss_tv_praise_num;
      MyTextView bossTvPraiseNum = rootView.findViewById(id);
      if (bossTvPraiseNum == null) {
        break missingId;
      }

      id = R.id.bt_all_order;
      TextView btAllOrder = rootView.findViewById(id);
      if (btAllOrder == null) {
        break missingId;
      }

      // A FrameLayout is expected under bt_bac; a different container class there fails at this
      // assignment.
      id = R.id.bt_bac;
      FrameLayout btBac = rootView.findViewById(id);
      if (btBac == null) {
        break missingId;
      }

      id = R.id.bt_more_assets;
      TextView btMoreAssets = rootView.findViewById(id);
      if (btMoreAssets == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      ShapeTextView btSignIn = rootView.findViewById(id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.bt_yd_get;
      TextView btYdGet = rootView.findViewById(id);
      if (btYdGet == null) {
        break missingId;
      }

      id = R.id.edit_love;
      ImageView editLove = rootView.findViewById(id);
      if (editLove == null) {
        break missingId;
      }

      // The element under fb_introduce must be a FlexboxLayout from the flexbox library.
      id = R.id.fb_introduce;
      FlexboxLayout fbIntroduce = rootView.findViewById(id);
      if (fbIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_boss_pic;
      ImageView ivBossPic = rootView.findViewById(id);
      if (ivBossPic == null) {
        break missingId;
      }

      id = R.id.iv_emtpy_zy_pic;
      ImageView ivEmtpyZyPic = rootView.findViewById(id);
      if (ivEmtpyZyPic == null) {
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

      // As a plain View variable, any element with this id passes, so only a missing id can stop
      // the method at this step.
      id = R.id.line_auth;
      View lineAuth = rootView.findViewById(id);
      if (lineAuth == null) {
        break missingId;
      }

      id = R.id.line_resource;
      View lineResource = rootView.findViewById(id);
      if (lineResource == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_other_auth;
      RecyclerView rvOtherAuth = rootView.findViewById(id);
      if (rvOtherAuth == null) {
        break missingId;
      }

      // ShapeTextView comes from the same custom views package as ShapeRelativeLayout and
      // MyTextView, and the layout element must use that exact class or a subclass.
      id = R.id.tv_boss_id;
      ShapeTextView tvBossId = rootView.findViewById(id);
      if (tvBossId == null) {
        break missingId;
      }

      id = R.id.tv_empty_assets;
      TextView tvEmptyAssets = rootView.findViewById(id);
      if (tvEmptyAssets == null) {
        break missingId;
      }

      id = R.id.tv_go_assets;
      ShapeTextView tvGoAssets = rootView.findViewById(id);
      if (tvGoAssets == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_other_user_ip;
      TextView tvOtherUserIp = rootView.findViewById(id);
      if (tvOtherUserIp == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = rootView.findViewById(id);
      if (tvRenzheng == null) {
        break missingId;
      }

      // The MyTextView lookups from here through tv_user_mobile each need that custom class in the
      // layout, not a plain TextView.
      id = R.id.tv_user_enterprise_address;
      MyTextView tvUserEnterpriseAddress = rootView.findViewById(id);
      if (tvUserEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_ip;
      MyTextView tvUserIp = rootView.findViewById(id);
      if (tvUserIp == null) {
        break missingId;
      }

      id = R.id.tv_user_mailbox;
      MyTextView tvUserMailbox = rootView.findViewById(id);
      if (tvUserMailbox == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      MyTextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_yd_num;
      TextView tvYdNum = rootView.findViewById(id);
      if (tvYdNum == null) {
        break missingId;
      }

      id = R.id.tv_yingyong;
      TextView tvYingyong = rootView.findViewById(id);
      if (tvYingyong == null) {
        break missingId;
      }

      id = R.id.tv_ziyuan;
      TextView tvZiyuan = rootView.findViewById(id);
      if (tvZiyuan == null) {
        break missingId;
      }

      id = R.id.tv_zy_view;
      LinearLayout tvZyView = rootView.findViewById(id);
      if (tvZyView == null) {
        break missingId;
      }

      // The banner lookup follows the same rule as the others: null leads to the named failure,
      // and a wrong class fails at the assignment.
      id = R.id.view_adv_banner;
      Banner viewAdvBanner = rootView.findViewById(id);
      if (viewAdvBanner == null) {
        break missingId;
      }

      id = R.id.view_all_application;
      LinearLayout viewAllApplication = rootView.findViewById(id);
      if (viewAllApplication == null) {
        break missingId;
      }

      id = R.id.view_assets;
      LinearLayout viewAssets = rootView.findViewById(id);
      if (viewAssets == null) {
        break missingId;
      }

      // ShadowLayout is a library container type, so the view under view_avatar must be an
      // instance of it.
      id = R.id.view_avatar;
      ShadowLayout viewAvatar = rootView.findViewById(id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_bac_top;
      TopCropImageView viewBacTop = rootView.findViewById(id);
      if (viewBacTop == null) {
        break missingId;
      }

      id = R.id.view_black;
      LinearLayout viewBlack = rootView.findViewById(id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.view_empty_assets;
      ShapeRelativeLayout viewEmptyAssets = rootView.findViewById(id);
      if (viewEmptyAssets == null) {
        break missingId;
      }

      id = R.id.view_live;
      ShapeTextView viewLive = rootView.findViewById(id);
      if (viewLive == null) {
        break missingId;
      }

      id = R.id.view_love;
      LinearLayout viewLove = rootView.findViewById(id);
      if (viewLove == null) {
        break missingId;
      }

      id = R.id.view_other_auth;
      LinearLayout viewOtherAuth = rootView.findViewById(id);
      if (viewOtherAuth == null) {
        break missingId;
      }

      id = R.id.view_sign_in;
      LinearLayout viewSignIn = rootView.findViewById(id);
      if (viewSignIn == null) {
        break missingId;
      }

      // This id maps to a RecyclerView even though its name starts with "view", so the layout must
      // declare a RecyclerView here.
      id = R.id.view_user_info_edit;
      RecyclerView viewUserInfoEdit = rootView.findViewById(id);
      if (viewUserInfoEdit == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 60 required views were found and the return
      // below is reached.
      id = R.id.view_user_order;
      LinearLayout viewUserOrder = rootView.findViewById(id);
      if (viewUserOrder == null) {
        break missingId;
      }

      // The cast turns the root into a LinearLayout and throws ClassCastException if it is some
      // other class, even though every child was found. Arguments mirror the constructor's order
      // one for one.
      return new ItemUserCardBinding((LinearLayout) rootView, assetsFlow, bossBtBrowse, bossBtFan,
          bossBtFollow, bossBtPraise, bossRvLove, bossRvVideo, bossTvBrowseNum, bossTvCompany,
          bossTvFanNum, bossTvFollowNum, bossTvJob, bossTvLoveTitle, bossTvName, bossTvPraiseNum,
          btAllOrder, btBac, btMoreAssets, btSignIn, btYdGet, editLove, fbIntroduce, ivAuth,
          ivBossPic, ivEmtpyZyPic, ivIntroduceEdit, ivPic, ivTuijianguan, lineAuth, lineResource,
          rvCardList, rvOrder, rvOtherAuth, tvBossId, tvEmptyAssets, tvGoAssets, tvIntroduce,
          tvOtherUserIp, tvRenzheng, tvUserEnterpriseAddress, tvUserIp, tvUserMailbox, tvUserMobile,
          tvYdNum, tvYingyong, tvZiyuan, tvZyView, viewAdvBanner, viewAllApplication, viewAssets,
          viewAvatar, viewBacTop, viewBlack, viewEmptyAssets, viewLive, viewLove, viewOtherAuth,
          viewSignIn, viewUserInfoEdit, viewUserOrder);
    }
    // Reached only through a break. getResourceName converts the numeric id into its readable
    // "package:type/entry" form, and it throws Resources.NotFoundException if the id cannot be
    // resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException whose message holds the resolved
    // name, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
