/*
 * Binds the fragment_home layout, whose root is a FrameLayout, to typed fields for a
 * ShapeTextView, two ImageViews, a MagicIndicator, a LinearLayout bar and a NoSlideViewPager.
 * inflate builds the tree and calls bind. bind looks up six children by id in a fixed order and
 * stops at the first missing one. flContent is not searched for: it is the root itself, so
 * flContent and getRoot return the same FrameLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.NoSlideViewPager;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btDrinking;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout viewBar;

  @NonNull
  public final NoSlideViewPager viewPager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btDrinking,
      @NonNull FrameLayout flContent, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout viewBar,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.btDrinking = btDrinking;
    this.flContent = flContent;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the last looked-up id and is reported after a break. If bt_drinking, iv_scan and
    // iv_search are found but magic_indicator is not, the error names magic_indicator, and
    // view_bar and view_pager are not checked.
    missingId: {
      id = R.id.bt_drinking;
      ShapeTextView btDrinking = rootView.findViewById(id);
      if (btDrinking == null) {
        break missingId;
      }

      // flContent takes the root directly and leaves id unchanged. A root that is not a
      // FrameLayout throws a ClassCastException here, before iv_scan is looked up.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_bar;
      LinearLayout viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and flContent are the same object, passed twice so that both the private root
      // field and the public flContent field refer to it.
      return new FragmentHomeBinding((FrameLayout) rootView, btDrinking, flContent, ivScan, ivSearch,
          magicIndicator, viewBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
