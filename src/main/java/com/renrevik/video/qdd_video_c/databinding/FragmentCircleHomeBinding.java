/*
 * Binds the fragment_circle_home layout to typed references for an ImageView, a MagicIndicator and
 * a NoSlideViewPager. The layout's LinearLayout root doubles as the baseView field. bind takes the
 * root itself as baseView without any lookup, then finds the other three by id, and throws a
 * NullPointerException naming the first one missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.NoSlideViewPager;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCircleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoSlideViewPager viewPager;

  private FragmentCircleHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseView is the root itself, so no lookup can fail for it. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout baseView = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break leaves the id of the missing view for the
      // message below.
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = (NoSlideViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The same LinearLayout goes in as both rootView and baseView, so getRoot() and baseView
      // refer to one object.
      return new FragmentCircleHomeBinding(baseView, baseView, ivSearch, magicIndicator, viewPager);
    }
    // Resolves the id left by the break into a resource name. A missing view_pager, for instance,
    // is reported after iv_search and magic_indicator were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
