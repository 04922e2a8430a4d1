/*
 * Binds the activity_course_details layout to thirty-two typed view fields plus its RelativeLayout
 * root, so screen code can reach them without searching; they include a player widget, a
 * MagicIndicator and a ViewPager. Control runs from either inflate overload into bind. bind looks
 * the views up in the same order the fields are declared and throws a NullPointerException naming
 * the first id it cannot find. Only a fully resolved set reaches the private constructor, which
 * stores each reference once. Nothing here sets text, listeners or playback, so the object is
 * purely a holder of view references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, the same type bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their ids, which is also the order bind checks
   * them in, so when several views are missing only the alphabetically first is reported.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as ShapeTextView, as are btBuy, tvPartNum and tvPartTip, so the layout must declare that
   * class or a subclass at these ids; a plain TextView there makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView btAddLibrary;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final ImageView btCollect;

  @NonNull
  public final TextView btOpenShop;

  @NonNull
  public final TextView btService;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ImageView btVideoPlay;

  @NonNull
  public final ImageView ivVideoPic;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held like any other view; nothing in this class starts, pauses or releases the player, so that
   * work stays with the code that owns the binding.
   */
  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvMarketRate;

  @NonNull
  public final ShapeTextView tvPartNum;

  @NonNull
  public final ShapeTextView tvPartTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final LinearLayout viewBotton;

  @NonNull
  public final LinearLayout viewCheckLibrary;

  @NonNull
  public final LinearLayout viewHead;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ShapeLinearLayout viewRedPacket;

  /**
   * viewScroll and appbar are separate fields; bind checks only that each one exists, not that one
   * sits inside the other.
   */
  @NonNull
  public final CoordinatorLayout viewScroll;

  @NonNull
  public final LinearLayout viewSuspen;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final RelativeLayout viewVideo;

  @NonNull
  public final LinearLayout viewYongjin;

  @NonNull
  public final LinearLayout viewYugu;

  /**
   * Thirty-three positional arguments, with runs of the same type such as the TextView and
   * LinearLayout groups, so swapping two neighbours still compiles. The call at the end of bind
   * must keep this exact order.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ShapeTextView btAddLibrary, @NonNull ImageView btBack,
      @NonNull ShapeTextView btBuy, @NonNull ImageView btCollect, @NonNull TextView btOpenShop,
      @NonNull TextView btService, @NonNull ImageView btShare, @NonNull ImageView btVideoPlay,
      @NonNull ImageView ivVideoPic, @NonNull MagicIndicator magicIndicator,
      @NonNull AliyunVodPlayerView playerView, @NonNull RecyclerView rvRedPacket,
      @NonNull TextView tvCourseName, @NonNull TextView tvEstimateIncome,
      @NonNull TextView tvMarketRate, @NonNull ShapeTextView tvPartNum,
      @NonNull ShapeTextView tvPartTip, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvViewNum, @NonNull LinearLayout viewBotton,
      @NonNull LinearLayout viewCheckLibrary, @NonNull LinearLayout viewHead,
      @NonNull ViewPager viewPager, @NonNull ShapeLinearLayout viewRedPacket,
      @NonNull CoordinatorLayout viewScroll, @NonNull LinearLayout viewSuspen,
      @NonNull RelativeLayout viewTitle, @NonNull RelativeLayout viewVideo,
      @NonNull LinearLayout viewYongjin, @NonNull LinearLayout viewYugu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btAddLibrary = btAddLibrary;
    this.btBack = btBack;
    this.btBuy = btBuy;
    this.btCollect = btCollect;
    this.btOpenShop = btOpenShop;
    this.btService = btService;
    this.btShare = btShare;
    this.btVideoPlay = btVideoPlay;
    this.ivVideoPic = ivVideoPic;
    this.magicIndicator = magicIndicator;
    this.playerView = playerView;
    this.rvRedPacket = rvRedPacket;
    this.tvCourseName = tvCourseName;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvMarketRate = tvMarketRate;
    this.tvPartNum = tvPartNum;
    this.tvPartTip = tvPartTip;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
    this.viewBotton = viewBotton;
    this.viewCheckLibrary = viewCheckLibrary;
    this.viewHead = viewHead;
    this.viewPager = viewPager;
    this.viewRedPacket = viewRedPacket;
    this.viewScroll = viewScroll;
    this.viewSuspen = viewSuspen;
    this.viewTitle = viewTitle;
    this.viewVideo = viewVideo;
    this.viewYongjin = viewYongjin;
    this.viewYugu = viewYugu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it while
    // attachToRoot stays false. If this were true and attachToParent were also true, the addView
    // below would add the same view a second time.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true and the parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so on an early exit it names the view that failed;
    // with thirty-two lookups, the last one that can fail is view_yugu.
    missingId: {
      id = R.id.appbar;
      // The assignment casts findViewById's result to AppBarLayout; a view of a different class at
      // this id throws ClassCastException here instead of reaching the missing-view message.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_add_library;
      ShapeTextView btAddLibrary = rootView.findViewById(id);
      if (btAddLibrary == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      ShapeTextView btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.bt_collect;
      ImageView btCollect = rootView.findViewById(id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_open_shop;
      TextView btOpenShop = rootView.findViewById(id);
      if (btOpenShop == null) {
        break missingId;
      }

      id = R.id.bt_service;
      TextView btService = rootView.findViewById(id);
      if (btService == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_video_play;
      ImageView btVideoPlay = rootView.findViewById(id);
      if (btVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = rootView.findViewById(id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.player_view;
      AliyunVodPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_red_packet;
      RecyclerView rvRedPacket = rootView.findViewById(id);
      if (rvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_estimate_income;
      TextView tvEstimateIncome = rootView.findViewById(id);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tv_market_rate;
      TextView tvMarketRate = rootView.findViewById(id);
      if (tvMarketRate == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      ShapeTextView tvPartNum = rootView.findViewById(id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_tip;
      ShapeTextView tvPartTip = rootView.findViewById(id);
      if (tvPartTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.view_botton;
      LinearLayout viewBotton = rootView.findViewById(id);
      if (viewBotton == null) {
        break missingId;
      }

      id = R.id.view_check_library;
      LinearLayout viewCheckLibrary = rootView.findViewById(id);
      if (viewCheckLibrary == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The pager and magicIndicator are bound independently; connecting the indicator to the
      // pager is left to the callers.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_red_packet;
      ShapeLinearLayout viewRedPacket = rootView.findViewById(id);
      if (viewRedPacket == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      CoordinatorLayout viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_suspen;
      LinearLayout viewSuspen = rootView.findViewById(id);
      if (viewSuspen == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_video;
      RelativeLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.view_yongjin;
      LinearLayout viewYongjin = rootView.findViewById(id);
      if (viewYongjin == null) {
        break missingId;
      }

      id = R.id.view_yugu;
      LinearLayout viewYugu = rootView.findViewById(id);
      if (viewYugu == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException even after every child lookup has passed.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, appbar, btAddLibrary,
          btBack, btBuy, btCollect, btOpenShop, btService, btShare, btVideoPlay, ivVideoPic,
          magicIndicator, playerView, rvRedPacket, tvCourseName, tvEstimateIncome, tvMarketRate,
          tvPartNum, tvPartTip, tvPrice, tvTitle, tvViewNum, viewBotton, viewCheckLibrary, viewHead,
          viewPager, viewRedPacket, viewScroll, viewSuspen, viewTitle, viewVideo, viewYongjin,
          viewYugu);
    }
    // Example: if bt_buy and view_yugu are both absent, bt_buy is checked fourth and ends the
    // block, so the message names only bt_buy; once that is fixed, the next bind reports
    // view_yugu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
