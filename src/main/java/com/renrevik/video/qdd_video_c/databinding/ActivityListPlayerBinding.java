/*
 * Binds R.layout.activity_list_player, whose root must be a FrameLayout, to three children:
 * content, ivBack and a ViewPager. Both inflate overloads end in bind, which is the only caller of
 * the private constructor and throws a NullPointerException naming the first id it cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrevik.video.qdd_video_c.R;

public final class ActivityListPlayerBinding implements ViewBinding {

  /**
   * The root passed to bind; getRoot returns it, and the cast in bind requires a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  private ActivityListPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPlayerBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its id.
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so content is found whether the root
      // or a descendant carries that id.
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when content, iv_back and view_pager were all found; the cast of the root
      // still needs a FrameLayout.
      return new ActivityListPlayerBinding((FrameLayout) rootView, content, ivBack, viewPager);
    }
    // Uses the last id assigned before the break, for example view_pager when only the pager is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
