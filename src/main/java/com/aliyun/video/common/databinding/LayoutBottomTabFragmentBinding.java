/*
 * Binds the bottom tab fragment layout, exposing a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which requires both
 * children by id and throws, naming the first absent one.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.video.common.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBottomTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mBottomTab;

  @NonNull
  public final ViewPager2 mMainPager;

  private LayoutBottomTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mBottomTab, @NonNull ViewPager2 mMainPager) {
    this.rootView = rootView;
    this.mBottomTab = mBottomTab;
    this.mMainPager = mMainPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the inflater itself never attaches, so
   * addView below is the only attach.
   */
  @NonNull
  public static LayoutBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.mBottomTab;
      // findViewById infers the target type from the variable, so a view with this id that is not
      // a TabLayout fails with ClassCastException rather than breaking to the missing-id error.
      TabLayout mBottomTab = rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = R.id.mMainPager;
      // If mBottomTab was found but this lookup is null, id now holds mMainPager and the message
      // names it.
      ViewPager2 mMainPager = rootView.findViewById(id);
      if (mMainPager == null) {
        break missingId;
      }

      return new LayoutBottomTabFragmentBinding((ConstraintLayout) rootView, mBottomTab, mMainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
