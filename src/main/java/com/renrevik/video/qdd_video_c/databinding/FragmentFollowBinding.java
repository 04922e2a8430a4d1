/*
 * Binds the fragment_follow layout to typed fields: two ImageViews, a MagicIndicator, a
 * NoViewPager, and view. inflate builds the tree and calls bind. bind looks up four children by id
 * in a fixed order. view is never searched for: it is the root itself, so getRoot and view return
 * the same object. A binding is created only when all four lookups succeed.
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

import com.dallalor.mclibrary.views.NoViewPager;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final NoViewPager viewPager;

  private FragmentFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout view, @NonNull NoViewPager viewPager) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is done below through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup, so a break reports the first missing one. If iv_scan and
    // iv_search are found but magic_indicator is not, the message names magic_indicator and
    // view_pager is not checked.
    missingId: {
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

      // No lookup happens here and id is not updated. view is the root cast to LinearLayout, which
      // throws a ClassCastException if the root is of another type.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.view_pager;
      NoViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both rootView and view refer to the same LinearLayout, so changes made through one are
      // seen through the other.
      return new FragmentFollowBinding((LinearLayout) rootView, ivScan, ivSearch, magicIndicator,
          view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
