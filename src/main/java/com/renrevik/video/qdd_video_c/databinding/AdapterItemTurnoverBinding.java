/*
 * Wraps adapter_item_turnover, a layout made of a single TextView, exposing it both as the root
 * and as tvName.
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

public final class AdapterItemTurnoverBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterItemTurnoverBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params. The row is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTurnoverBinding bind(@NonNull View rootView) {
    // A null root fails here with a named NullPointerException, since @NonNull is not checked at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: tvName is the root itself, cast to TextView, so a root of another type
    // throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new AdapterItemTurnoverBinding((TextView) rootView, tvName);
  }
}
