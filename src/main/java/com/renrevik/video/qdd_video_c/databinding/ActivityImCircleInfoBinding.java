/*
 * Binds the activity_im_circle_info layout, a RelativeLayout root holding a coordinator, app bar,
 * toolbar, tab indicator, pager and many buttons and labels. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves twenty-seven required IDs in a fixed order, and the
 * first one absent makes it throw a NullPointerException naming that ID. When all are found, they
 * go positionally into the private constructor, so every public field of the result is non-null.
 * getRoot returns the same RelativeLayout the views were searched under. Several fields use
 * third-party widget types, and the layout must declare those exact classes or subclasses for the
 * typed lookups to succeed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityImCircleInfoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of neighbouring bindings, this root is a RelativeLayout; getRoot
   * returns that type, and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as ShapeTextView, so the view under bt_add_share must be that class or a subclass; a
   * plain TextView there fails in bind with a ClassCastException rather than the missing-ID error.
   * The same holds for the other ShapeTextView fields, the BLLinearLayout and the BLTextView.
   */
  @NonNull
  public final ShapeTextView btAddShare;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btIsExpand;

  @NonNull
  public final ShapeTextView btMessage;

  @NonNull
  public final ShapeTextView btMore;

  @NonNull
  public final ImageView btSeach;

  @NonNull
  public final ShapeTextView btShareCircle;

  @NonNull
  public final ShapeTextView btState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final BLLinearLayout llCircleManageShow;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * magicIndicator and viewPage are only located here; nothing in this class links the indicator
   * to the pager or sets an adapter, so the holder of the binding must do that.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlCircleInfoExamine;

  @NonNull
  public final RelativeLayout rlCircleMall;

  @NonNull
  public final RelativeLayout rlCircleManage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePersonSize;

  @NonNull
  public final BLTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CoordinatorLayout viewCoor;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Arguments are positional and several share a type, so swapping two ShapeTextView or
   * RelativeLayout arguments in bind's call would still compile and silently cross the fields; the
   * call order must match this list.
   */
  private ActivityImCircleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ShapeTextView btAddShare, @NonNull ImageView btBack,
      @NonNull ShapeTextView btIsExpand, @NonNull ShapeTextView btMessage,
      @NonNull ShapeTextView btMore, @NonNull ImageView btSeach,
      @NonNull ShapeTextView btShareCircle, @NonNull ShapeTextView btState,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull BLLinearLayout llCircleManageShow, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlCircleInfoExamine,
      @NonNull RelativeLayout rlCircleMall, @NonNull RelativeLayout rlCircleManage,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvNamePersonSize,
      @NonNull BLTextView tvNum, @NonNull TextView tvTitle, @NonNull CoordinatorLayout viewCoor,
      @NonNull ViewPager viewPage, @NonNull RelativeLayout viewTitle,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btAddShare = btAddShare;
    this.btBack = btBack;
    this.btIsExpand = btIsExpand;
    this.btMessage = btMessage;
    this.btMore = btMore;
    this.btSeach = btSeach;
    this.btShareCircle = btShareCircle;
    this.btState = btState;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.llCircleManageShow = llCircleManageShow;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.rlCircleInfoExamine = rlCircleInfoExamine;
    this.rlCircleMall = rlCircleMall;
    this.rlCircleManage = rlCircleManage;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNamePersonSize = tvNamePersonSize;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewCoor = viewCoor;
    this.viewPage = viewPage;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false builds the root's layout params for that
    // container without attaching it.
    View root = inflater.inflate(R.layout.activity_im_circle_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree, so views nested inside the app bar, toolbar or coordinator
   * are found; if an ID occurs more than once, only the first match is kept.
   */
  @NonNull
  public static ActivityImCircleInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break reports the failing ID: if appbar through
    // bt_more are found but bt_seach is not, id holds R.id.bt_seach when control leaves the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_add_share;
      ShapeTextView btAddShare = rootView.findViewById(id);
      if (btAddShare == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_is_expand;
      ShapeTextView btIsExpand = rootView.findViewById(id);
      if (btIsExpand == null) {
        break missingId;
      }

      id = R.id.bt_message;
      ShapeTextView btMessage = rootView.findViewById(id);
      if (btMessage == null) {
        break missingId;
      }

      id = R.id.bt_more;
      ShapeTextView btMore = rootView.findViewById(id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      ImageView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.bt_share_circle;
      ShapeTextView btShareCircle = rootView.findViewById(id);
      if (btShareCircle == null) {
        break missingId;
      }

      id = R.id.bt_state;
      ShapeTextView btState = rootView.findViewById(id);
      if (btState == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_circle_manage_show;
      BLLinearLayout llCircleManageShow = rootView.findViewById(id);
      if (llCircleManageShow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_circle_info_examine;
      RelativeLayout rlCircleInfoExamine = rootView.findViewById(id);
      if (rlCircleInfoExamine == null) {
        break missingId;
      }

      id = R.id.rl_circle_mall;
      RelativeLayout rlCircleMall = rootView.findViewById(id);
      if (rlCircleMall == null) {
        break missingId;
      }

      id = R.id.rl_circle_manage;
      RelativeLayout rlCircleManage = rootView.findViewById(id);
      if (rlCircleManage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_person_size;
      TextView tvNamePersonSize = rootView.findViewById(id);
      if (tvNamePersonSize == null) {
        break missingId;
      }

      id = R.id.tv_num;
      BLTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coor;
      CoordinatorLayout viewCoor = rootView.findViewById(id);
      if (viewCoor == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast requires a
      // RelativeLayout root and otherwise throws ClassCastException.
      return new ActivityImCircleInfoBinding((RelativeLayout) rootView, appbar, btAddShare, btBack,
          btIsExpand, btMessage, btMore, btSeach, btShareCircle, btState, ivAvatar, ivPic, ivPlay,
          llCircleManageShow, llTitle, magicIndicator, rlCircleInfoExamine, rlCircleMall,
          rlCircleManage, toolbar, tvName, tvNamePersonSize, tvNum, tvTitle, viewCoor, viewPage,
          viewTitle, viewTop);
    }
    // getResourceName turns the integer ID into its package:id/entry name, so the message names
    // the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
