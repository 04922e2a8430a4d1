/*
 * Wraps adapter_industry_title, whose whole layout is a single TextView, so the binding's root and
 * tvTitle are the same view object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterIndustryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterIndustryTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndustryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndustryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_industry_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndustryTitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so an explicit check gives a null root
    // a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done here: the root itself is the title view. The cast throws
    // ClassCastException if the layout's root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new AdapterIndustryTitleBinding((TextView) rootView, tvTitle);
  }
}
