/*
 * Binds the activity_digital_man_main layout, exposing its five views as typed final fields over a
 * LinearLayout root, including a MagicIndicator and a ViewPager. Inflate builds the tree and
 * passes it to bind. Bind checks the IDs in order and either returns a complete instance or throws
 * naming the first ID that is missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDigitalManMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it has already confirmed that all five views exist.
   */
  private ActivityDigitalManMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull ImageView ivAdv,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivAdv = ivAdv;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalManMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalManMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the manual addView below, so
    // the return value is the layout root.
    View root = inflater.inflate(R.layout.activity_digital_man_main, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalManMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, while id still holds the ID that
    // was being searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = rootView.findViewById(R.id.iv_adv);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findViewById infers MagicIndicator from the assignment, so a view of another class under
      // magic_indicator throws ClassCastException here.
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root cast fails if the layout's root is not
      // a LinearLayout.
      return new ActivityDigitalManMainBinding((LinearLayout) rootView, btBack, ivAdv,
          magicIndicator, tvTitle, viewPager);
    }
    // For a missing view_pager, id is R.id.view_pager, and the message ends with its id/view_pager
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
