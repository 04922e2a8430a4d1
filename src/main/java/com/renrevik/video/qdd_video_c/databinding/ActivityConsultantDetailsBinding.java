/*
 * Gives typed, non-null references to the views of the activity_consultant_details layout: an
 * AppBarLayout, a CollapsingToolbarLayout, a RelativeLayout, an ImageView, a TextView, a
 * MagicIndicator and a ViewPager. inflate reads the layout and passes the root to bind, which
 * checks each id in order and either builds the binding or throws naming the first missing view.
 * The binding only holds references; nothing here links the indicator to the pager or sets up the
 * toolbar.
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

public final class ActivityConsultantDetailsBinding implements ViewBinding {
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
   * Private, so callers obtain instances only through bind, after all seven views have been found
   * non-null.
   */
  private ActivityConsultantDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityConsultantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing
    // getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is done by the
    // explicit addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_consultant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks follow field order, starting with app_bar and ending with view_pager_center, so
    // only the earliest missing id is reported even when several are absent.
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

      // Reached only after every lookup succeeded; the root must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityConsultantDetailsBinding((LinearLayout) rootView, appBar,
          imgPromotionBack, magicIndicatorCenter, rlPromotionTitle, toolbarLayout,
          tvPromotionTitle, viewPagerCenter);
    }
    // Turns the int id into its resource name, for example one ending in id/toolbar_layout, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
