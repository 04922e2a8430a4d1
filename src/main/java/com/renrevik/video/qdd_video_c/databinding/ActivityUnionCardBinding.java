/*
 * Holds typed references to the views of the activity_union_card layout, so callers reach them
 * without repeated lookups. The two inflate overloads build the layout and hand its root to bind;
 * callers with an already-inflated root call bind directly. bind looks up each required id under
 * the root, checks it for null and passes the results to the private constructor. A lookup that
 * returns null stops the chain and throws a NullPointerException naming that id, so a returned
 * binding has every field non-null. The view_title child is kept as its own LayoutTitleBinding
 * rather than as a raw view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.MarqueeRecyclerViews;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so getRoot exposes the top RelativeLayout; every public field is final
 * and assigned once in the constructor, so the references cannot be swapped after bind.
 */
public final class ActivityUnionCardBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout; bind casts it at the end, so a root of
   * another type makes bind throw ClassCastException even after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view under the id with the matching snake_case name, e.g. btBuy
   * for bt_buy and scrolBuyerStatus for scrol_buyer_status; the field types follow the casts in
   * bind.
   */
  @NonNull
  public final TextView btBuy;

  @NonNull
  public final ImageView btCallPhone;

  @NonNull
  public final ImageView btCollection;

  @NonNull
  public final LinearLayout btGuize;

  @NonNull
  public final LinearLayout btJianjie;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ImageView btTousu;

  @NonNull
  public final ImageView imgUnionRank;

  @NonNull
  public final TextView itemAllValue;

  @NonNull
  public final TextView itemBusinessNum;

  @NonNull
  public final TextView itemCouponNum;

  @NonNull
  public final TextView itemParticipantsNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemUnionBusinessNum;

  @NonNull
  public final TextView itemUnionPeopleNum;

  @NonNull
  public final TextView itemVisitorsNum;

  @NonNull
  public final ShapeView lineGuize;

  @NonNull
  public final ShapeView lineJianjie;

  @NonNull
  public final ShapeView linePersonSize;

  @NonNull
  public final ShapeView lineShareRank;

  @NonNull
  public final LinearLayout llPersonSize;

  @NonNull
  public final LinearLayout llRankContent;

  @NonNull
  public final LinearLayout llRankTitle;

  @NonNull
  public final LinearLayout llShareRank;

  @NonNull
  public final LinearLayout llUnionUser;

  @NonNull
  public final RecyclerView rvBusiness;

  /**
   * Despite the rv prefix this is a ViewPager, not a RecyclerView; the same holds for rvUser,
   * while rvBusiness and rvUnionRankList are RecyclerViews.
   */
  @NonNull
  public final ViewPager rvUnionBusiness;

  @NonNull
  public final RecyclerView rvUnionRankList;

  @NonNull
  public final ViewPager rvUser;

  @NonNull
  public final MarqueeRecyclerViews scrolBuyerStatus;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvPersonSize;

  @NonNull
  public final TextView tvShareRank;

  @NonNull
  public final TextView txtShareLink;

  @NonNull
  public final TextView txtShowAllRank;

  @NonNull
  public final ShapeLinearLayout viewAllianceInfo;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ShapeLinearLayout viewBusiness;

  /**
   * Typed as plain View, so bind accepts any view class under view_line_union without a cast.
   */
  @NonNull
  public final View viewLineUnion;

  /**
   * Holds the binding built over the included title layout rather than the View found at
   * view_title; the raw view is not kept as a field.
   */
  @NonNull
  public final LayoutTitleBinding viewTitle;

  @NonNull
  public final ShapeLinearLayout viewUnionUser;

  @NonNull
  public final ShapeLinearLayout viewVisitors;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null under rootView.
   */
  private ActivityUnionCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btBuy,
      @NonNull ImageView btCallPhone, @NonNull ImageView btCollection,
      @NonNull LinearLayout btGuize, @NonNull LinearLayout btJianjie, @NonNull ImageView btShare,
      @NonNull ImageView btTousu, @NonNull ImageView imgUnionRank, @NonNull TextView itemAllValue,
      @NonNull TextView itemBusinessNum, @NonNull TextView itemCouponNum,
      @NonNull TextView itemParticipantsNum, @NonNull TextView itemPrice,
      @NonNull TextView itemUnionBusinessNum, @NonNull TextView itemUnionPeopleNum,
      @NonNull TextView itemVisitorsNum, @NonNull ShapeView lineGuize, @NonNull ShapeView lineJianjie,
      @NonNull ShapeView linePersonSize, @NonNull ShapeView lineShareRank,
      @NonNull LinearLayout llPersonSize, @NonNull LinearLayout llRankContent,
      @NonNull LinearLayout llRankTitle, @NonNull LinearLayout llShareRank,
      @NonNull LinearLayout llUnionUser, @NonNull RecyclerView rvBusiness,
      @NonNull ViewPager rvUnionBusiness, @NonNull RecyclerView rvUnionRankList,
      @NonNull ViewPager rvUser, @NonNull MarqueeRecyclerViews scrolBuyerStatus,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvContent,
      @NonNull TextView tvGuize, @NonNull TextView tvJianjie, @NonNull TextView tvPersonSize,
      @NonNull TextView tvShareRank, @NonNull TextView txtShareLink,
      @NonNull TextView txtShowAllRank, @NonNull ShapeLinearLayout viewAllianceInfo,
      @NonNull Banner viewBanner, @NonNull LinearLayout viewBottom,
      @NonNull ShapeLinearLayout viewBusiness, @NonNull View viewLineUnion,
      @NonNull LayoutTitleBinding viewTitle, @NonNull ShapeLinearLayout viewUnionUser,
      @NonNull ShapeLinearLayout viewVisitors) {
    // Plain assignments with no checks of their own; the non-null guarantee rests on the lookups
    // in bind.
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btCallPhone = btCallPhone;
    this.btCollection = btCollection;
    this.btGuize = btGuize;
    this.btJianjie = btJianjie;
    this.btShare = btShare;
    this.btTousu = btTousu;
    this.imgUnionRank = imgUnionRank;
    this.itemAllValue = itemAllValue;
    this.itemBusinessNum = itemBusinessNum;
    this.itemCouponNum = itemCouponNum;
    this.itemParticipantsNum = itemParticipantsNum;
    this.itemPrice = itemPrice;
    this.itemUnionBusinessNum = itemUnionBusinessNum;
    this.itemUnionPeopleNum = itemUnionPeopleNum;
    this.itemVisitorsNum = itemVisitorsNum;
    this.lineGuize = lineGuize;
    this.lineJianjie = lineJianjie;
    this.linePersonSize = linePersonSize;
    this.lineShareRank = lineShareRank;
    this.llPersonSize = llPersonSize;
    this.llRankContent = llRankContent;
    this.llRankTitle = llRankTitle;
    this.llShareRank = llShareRank;
    this.llUnionUser = llUnionUser;
    this.rvBusiness = rvBusiness;
    this.rvUnionBusiness = rvUnionBusiness;
    this.rvUnionRankList = rvUnionRankList;
    this.rvUser = rvUser;
    this.scrolBuyerStatus = scrolBuyerStatus;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
    this.tvGuize = tvGuize;
    this.tvJianjie = tvJianjie;
    this.tvPersonSize = tvPersonSize;
    this.tvShareRank = tvShareRank;
    this.txtShareLink = txtShareLink;
    this.txtShowAllRank = txtShowAllRank;
    this.viewAllianceInfo = viewAllianceInfo;
    this.viewBanner = viewBanner;
    this.viewBottom = viewBottom;
    this.viewBusiness = viewBusiness;
    this.viewLineUnion = viewLineUnion;
    this.viewTitle = viewTitle;
    this.viewUnionUser = viewUnionUser;
    this.viewVisitors = viewVisitors;
  }

  /**
   * Returns the same root instance passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken
    // on this path and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater size the root's layout
    // params against parent without adding it; attaching is done separately below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_union_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and findViewById searches only this root and its descendants,
    // not the rest of the parent's children.
    return bind(root);
  }

  @NonNull
  public static ActivityUnionCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id first, then breaks out on null; the first missing view in this order is
    // the one reported, e.g. if bt_buy and view_visitors are both absent, only bt_buy is named.
    missingId: {
      id = R.id.bt_buy;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error; the same holds for every cast below.
      TextView btBuy = (TextView) rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_call_phone;
      ImageView btCallPhone = (ImageView) rootView.findViewById(id);
      if (btCallPhone == null) {
        break missingId;
      }

      id = R.id.bt_collection;
      ImageView btCollection = (ImageView) rootView.findViewById(id);
      if (btCollection == null) {
        break missingId;
      }

      id = R.id.bt_guize;
      LinearLayout btGuize = (LinearLayout) rootView.findViewById(id);
      if (btGuize == null) {
        break missingId;
      }

      id = R.id.bt_jianjie;
      LinearLayout btJianjie = (LinearLayout) rootView.findViewById(id);
      if (btJianjie == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = (ImageView) rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_tousu;
      ImageView btTousu = (ImageView) rootView.findViewById(id);
      if (btTousu == null) {
        break missingId;
      }

      id = R.id.img_union_rank;
      ImageView imgUnionRank = (ImageView) rootView.findViewById(id);
      if (imgUnionRank == null) {
        break missingId;
      }

      id = R.id.item_all_value;
      TextView itemAllValue = (TextView) rootView.findViewById(id);
      if (itemAllValue == null) {
        break missingId;
      }

      id = R.id.item_business_num;
      TextView itemBusinessNum = (TextView) rootView.findViewById(id);
      if (itemBusinessNum == null) {
        break missingId;
      }

      id = R.id.item_coupon_num;
      TextView itemCouponNum = (TextView) rootView.findViewById(id);
      if (itemCouponNum == null) {
        break missingId;
      }

      id = R.id.item_participants_num;
      TextView itemParticipantsNum = (TextView) rootView.findViewById(id);
      if (itemParticipantsNum == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_union_business_num;
      TextView itemUnionBusinessNum = (TextView) rootView.findViewById(id);
      if (itemUnionBusinessNum == null) {
        break missingId;
      }

      id = R.id.item_union_people_num;
      TextView itemUnionPeopleNum = (TextView) rootView.findViewById(id);
      if (itemUnionPeopleNum == null) {
        break missingId;
      }

      id = R.id.item_visitors_num;
      TextView itemVisitorsNum = (TextView) rootView.findViewById(id);
      if (itemVisitorsNum == null) {
        break missingId;
      }

      id = R.id.line_guize;
      ShapeView lineGuize = (ShapeView) rootView.findViewById(id);
      if (lineGuize == null) {
        break missingId;
      }

      id = R.id.line_jianjie;
      ShapeView lineJianjie = (ShapeView) rootView.findViewById(id);
      if (lineJianjie == null) {
        break missingId;
      }

      id = R.id.line_person_size;
      ShapeView linePersonSize = (ShapeView) rootView.findViewById(id);
      if (linePersonSize == null) {
        break missingId;
      }

      id = R.id.line_share_rank;
      ShapeView lineShareRank = (ShapeView) rootView.findViewById(id);
      if (lineShareRank == null) {
        break missingId;
      }

      id = R.id.ll_person_size;
      LinearLayout llPersonSize = (LinearLayout) rootView.findViewById(id);
      if (llPersonSize == null) {
        break missingId;
      }

      id = R.id.ll_rank_content;
      LinearLayout llRankContent = (LinearLayout) rootView.findViewById(id);
      if (llRankContent == null) {
        break missingId;
      }

      id = R.id.ll_rank_title;
      LinearLayout llRankTitle = (LinearLayout) rootView.findViewById(id);
      if (llRankTitle == null) {
        break missingId;
      }

      id = R.id.ll_share_rank;
      LinearLayout llShareRank = (LinearLayout) rootView.findViewById(id);
      if (llShareRank == null) {
        break missingId;
      }

      id = R.id.ll_union_user;
      LinearLayout llUnionUser = (LinearLayout) rootView.findViewById(id);
      if (llUnionUser == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = (RecyclerView) rootView.findViewById(id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_union_business;
      ViewPager rvUnionBusiness = (ViewPager) rootView.findViewById(id);
      if (rvUnionBusiness == null) {
        break missingId;
      }

      id = R.id.rv_union_rank_list;
      RecyclerView rvUnionRankList = (RecyclerView) rootView.findViewById(id);
      if (rvUnionRankList == null) {
        break missingId;
      }

      id = R.id.rv_user;
      ViewPager rvUser = (ViewPager) rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.scrol_buyer_status;
      MarqueeRecyclerViews scrolBuyerStatus = (MarqueeRecyclerViews) rootView.findViewById(id);
      if (scrolBuyerStatus == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = (TextView) rootView.findViewById(id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = (TextView) rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_person_size;
      TextView tvPersonSize = (TextView) rootView.findViewById(id);
      if (tvPersonSize == null) {
        break missingId;
      }

      id = R.id.tv_share_rank;
      TextView tvShareRank = (TextView) rootView.findViewById(id);
      if (tvShareRank == null) {
        break missingId;
      }

      id = R.id.txt_share_link;
      TextView txtShareLink = (TextView) rootView.findViewById(id);
      if (txtShareLink == null) {
        break missingId;
      }

      id = R.id.txt_show_all_rank;
      TextView txtShowAllRank = (TextView) rootView.findViewById(id);
      if (txtShowAllRank == null) {
        break missingId;
      }

      id = R.id.view_alliance_info;
      ShapeLinearLayout viewAllianceInfo = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewAllianceInfo == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = (Banner) rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = (LinearLayout) rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_business;
      ShapeLinearLayout viewBusiness = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.view_line_union;
      // No cast here, matching the plain View type of the field.
      View viewLineUnion = rootView.findViewById(id);
      if (viewLineUnion == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because it is only handed to LayoutTitleBinding.bind next, not
      // stored.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The included layout is bound before the last two lookups, so this binding is built even
      // when view_union_user or view_visitors is then missing and the whole call throws.
      LayoutTitleBinding binding_viewTitle = LayoutTitleBinding.bind(viewTitle);

      id = R.id.view_union_user;
      ShapeLinearLayout viewUnionUser = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewUnionUser == null) {
        break missingId;
      }

      id = R.id.view_visitors;
      ShapeLinearLayout viewVisitors = (ShapeLinearLayout) rootView.findViewById(id);
      if (viewVisitors == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new ActivityUnionCardBinding((RelativeLayout) rootView, btBuy, btCallPhone,
          btCollection, btGuize, btJianjie, btShare, btTousu, imgUnionRank, itemAllValue,
          itemBusinessNum, itemCouponNum, itemParticipantsNum, itemPrice, itemUnionBusinessNum,
          itemUnionPeopleNum, itemVisitorsNum, lineGuize, lineJianjie, linePersonSize, lineShareRank,
          llPersonSize, llRankContent, llRankTitle, llShareRank, llUnionUser, rvBusiness,
          rvUnionBusiness, rvUnionRankList, rvUser, scrolBuyerStatus, scrollview, tvContent,
          tvGuize, tvJianjie, tvPersonSize, tvShareRank, txtShareLink, txtShowAllRank,
          viewAllianceInfo, viewBanner, viewBottom, viewBusiness, viewLineUnion, binding_viewTitle,
          viewUnionUser, viewVisitors);
    }
    // getResourceName gives the "package:type/entry" form. A missing bt_buy yields
    // "com.renrevik.video.qdd_video_c:id/bt_buy" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces here as an exception rather than as a null field, which is
    // why callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
