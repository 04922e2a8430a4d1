/*
 * Wraps adapter_live_auth, whose single TextView is both the binding's root and its itemName
 * field.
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

public final class AdapterLiveAuthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  private AdapterLiveAuthBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The attach step below runs when attachToParent is
    // true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_live_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveAuthBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation is not enforced when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemName is the root view itself, with no lookup by id. The cast throws if the layout's root
    // is not a TextView.
    TextView itemName = (TextView) rootView;

    return new AdapterLiveAuthBinding((TextView) rootView, itemName);
  }
}
