/*
 * Holds typed references to the views of the activity_new_mine_promotion layout, so callers reach
 * them as fields instead of searching by id. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order under the root and wraps the included
 * title view in its own ActivityTitleRelativeBinding. Only then does it call the private
 * constructor, so every field of a returned object is non-null. The first id not found ends the
 * lookups and raises an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewMinePromotionBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgPromotionHead;

  /**
   * This is a nested binding built over the view with id include_title, not a view. It gives typed
   * access to the views inside that included layout.
   */
  @NonNull
  public final ActivityTitleRelativeBinding includeTitle;

  @NonNull
  public final LinearLayout llPromotionAllianceView;

  @NonNull
  public final MagicIndicator magicIndicatorCenter;

  @NonNull
  public final RelativeLayout rlPromotionAlliance;

  @NonNull
  public final RelativeLayout rlPromotionBind;

  @NonNull
  public final RelativeLayout rlPromotionMoney;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCenterNum;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView txtPromotionSelect;

  @NonNull
  public final ViewPager viewPagerCenter;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null. The constructor only stores the references.
   */
  private ActivityNewMinePromotionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgPromotionHead, @NonNull ActivityTitleRelativeBinding includeTitle,
      @NonNull LinearLayout llPromotionAllianceView, @NonNull MagicIndicator magicIndicatorCenter,
      @NonNull RelativeLayout rlPromotionAlliance, @NonNull RelativeLayout rlPromotionBind,
      @NonNull RelativeLayout rlPromotionMoney, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCenterNum, @NonNull TextView tvLeftNum, @NonNull TextView tvPromotionName,
      @NonNull TextView tvRightNum, @NonNull TextView txtPromotionSelect,
      @NonNull ViewPager viewPagerCenter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPromotionHead = imgPromotionHead;
    this.includeTitle = includeTitle;
    this.llPromotionAllianceView = llPromotionAllianceView;
    this.magicIndicatorCenter = magicIndicatorCenter;
    this.rlPromotionAlliance = rlPromotionAlliance;
    this.rlPromotionBind = rlPromotionBind;
    this.rlPromotionMoney = rlPromotionMoney;
    this.toolbarLayout = toolbarLayout;
    this.tvCenterNum = tvCenterNum;
    this.tvLeftNum = tvLeftNum;
    this.tvPromotionName = tvPromotionName;
    this.tvRightNum = tvRightNum;
    this.txtPromotionSelect = txtPromotionSelect;
    this.viewPagerCenter = viewPagerCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root has no parent layout params and is not attached
   * anywhere. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityNewMinePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityNewMinePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    // Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_new_mine_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. findViewById searches rootView and all its
   * descendants. A view found with the right id but of a different class causes ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static ActivityNewMinePromotionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each successful lookup falls through to the next, and a break skips the constructor call and
    // lands on the throw below. For example, if app_bar is found but img_promotion_head is not, id
    // still holds R.id.img_promotion_head when the break fires, so that is the name reported. Only
    // the first missing id in this order is ever reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_promotion_head;
      ImageView imgPromotionHead = (ImageView) rootView.findViewById(id);
      if (imgPromotionHead == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout. It may throw for
      // an id missing there before the remaining ids here are looked up.
      ActivityTitleRelativeBinding binding_includeTitle = ActivityTitleRelativeBinding.bind(includeTitle);

      id = R.id.ll_promotion_alliance_view;
      LinearLayout llPromotionAllianceView = (LinearLayout) rootView.findViewById(id);
      if (llPromotionAllianceView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_center;
      MagicIndicator magicIndicatorCenter = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicatorCenter == null) {
        break missingId;
      }

      id = R.id.rl_promotion_alliance;
      RelativeLayout rlPromotionAlliance = (RelativeLayout) rootView.findViewById(id);
      if (rlPromotionAlliance == null) {
        break missingId;
      }

      id = R.id.rl_promotion_bind;
      RelativeLayout rlPromotionBind = (RelativeLayout) rootView.findViewById(id);
      if (rlPromotionBind == null) {
        break missingId;
      }

      id = R.id.rl_promotion_money;
      RelativeLayout rlPromotionMoney = (RelativeLayout) rootView.findViewById(id);
      if (rlPromotionMoney == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_num;
      TextView tvCenterNum = (TextView) rootView.findViewById(id);
      if (tvCenterNum == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = (TextView) rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      TextView tvPromotionName = (TextView) rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = (TextView) rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.txt_promotion_select;
      TextView txtPromotionSelect = (TextView) rootView.findViewById(id);
      if (txtPromotionSelect == null) {
        break missingId;
      }

      id = R.id.view_pager_center;
      ViewPager viewPagerCenter = (ViewPager) rootView.findViewById(id);
      if (viewPagerCenter == null) {
        break missingId;
      }

      return new ActivityNewMinePromotionBinding((LinearLayout) rootView, appBar, imgPromotionHead,
          binding_includeTitle, llPromotionAllianceView, magicIndicatorCenter, rlPromotionAlliance,
          rlPromotionBind, rlPromotionMoney, toolbarLayout, tvCenterNum, tvLeftNum, tvPromotionName,
          tvRightNum, txtPromotionSelect, viewPagerCenter);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
