/*
 * Gives typed, non-null references to the views of the activity_consultant_promotion layout,
 * including an AppBarLayout, a CollapsingToolbarLayout, a MagicIndicator and a ViewPager. Either
 * inflate overload reads the layout and hands the root to bind. bind looks up each required id in
 * turn and returns a populated binding, or throws with the name of the first id it could not find.
 * No behaviour is attached to the views; the class only stores them.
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

public final class ActivityConsultantPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgPromotionBack;

  @NonNull
  public final MagicIndicator magicIndicatorCenter;

  @NonNull
  public final RelativeLayout rlPromotionTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final ViewPager viewPagerCenter;

  /**
   * Private constructor; bind is the sole caller and passes only references it has already checked
   * for null.
   */
  private ActivityConsultantPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgPromotionBack,
      @NonNull MagicIndicator magicIndicatorCenter, @NonNull RelativeLayout rlPromotionTitle,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvPromotionTitle,
      @NonNull ViewPager viewPagerCenter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPromotionBack = imgPromotionBack;
    this.magicIndicatorCenter = magicIndicatorCenter;
    this.rlPromotionTitle = rlPromotionTitle;
    this.toolbarLayout = toolbarLayout;
    this.tvPromotionTitle = tvPromotionTitle;
    this.viewPagerCenter = viewPagerCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root has no container-derived layout
    // params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater never adds the root itself; when attachToParent
    // is true, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_consultant_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups in field order; with both magic_indicator_center and view_pager_center absent,
    // the exception names magic_indicator_center. findViewById searches all descendants of the
    // root.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_promotion_back;
      ImageView imgPromotionBack = (ImageView) rootView.findViewById(id);
      if (imgPromotionBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator_center;
      MagicIndicator magicIndicatorCenter = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicatorCenter == null) {
        break missingId;
      }

      id = R.id.rl_promotion_title;
      RelativeLayout rlPromotionTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlPromotionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = (TextView) rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_center;
      ViewPager viewPagerCenter = (ViewPager) rootView.findViewById(id);
      if (viewPagerCenter == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type fails the cast with
      // ClassCastException.
      return new ActivityConsultantPromotionBinding((LinearLayout) rootView, appBar,
          imgPromotionBack, magicIndicatorCenter, rlPromotionTitle, toolbarLayout,
          tvPromotionTitle, viewPagerCenter);
    }
    // Converts the numeric id to its resource name so the message identifies which required view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
