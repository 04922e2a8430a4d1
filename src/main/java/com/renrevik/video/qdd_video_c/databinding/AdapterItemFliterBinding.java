/*
 * Wraps adapter_item_fliter, whose layout consists of one TextView that serves as both the root
 * and tvName.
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

public final class AdapterItemFliterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterItemFliterBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens in the step below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFliterBinding bind(@NonNull View rootView) {
    // The annotation gives no run-time guarantee, so a null root is caught here with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as tvName and nothing is searched by id; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new AdapterItemFliterBinding((TextView) rootView, tvName);
  }
}
