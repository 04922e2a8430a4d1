/*
 * Gives typed access to the top-tab fragment layout's ViewPager2 and TabLayout. Both inflate
 * overloads end in bind, which looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The layout root must be a
 * ConstraintLayout, because bind casts the given view to that type.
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

public final class LayoutTopTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mMainPager;

  @NonNull
  public final TabLayout mTopTab;

  private LayoutTopTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mMainPager, @NonNull TabLayout mTopTab) {
    this.rootView = rootView;
    this.mMainPager = mMainPager;
    this.mTopTab = mTopTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view the inflated
    // layout itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_top_tab_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // missing; the method returns only when every view is found.
    missingId: {
      id = R.id.mMainPager;
      ViewPager2 mMainPager = (ViewPager2) rootView.findViewById(id);
      if (mMainPager == null) {
        break missingId;
      }

      id = R.id.mTopTab;
      TabLayout mTopTab = (TabLayout) rootView.findViewById(id);
      if (mTopTab == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutTopTabFragmentBinding((ConstraintLayout) rootView, mMainPager, mTopTab);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
