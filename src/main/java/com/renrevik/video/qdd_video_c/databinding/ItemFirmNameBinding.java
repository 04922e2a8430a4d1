/*
 * Binds R.layout.item_firm_name, whose whole tree is a single TextView. Both inflate and bind
 * return a binding whose itemName and root are the same object, and no child lookup happens, so
 * the only failures are a null root or a root that is not a TextView.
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

public final class ItemFirmNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  /**
   * The two fields point to the same view and are set separately only so the root can be reached
   * both as getRoot and as itemName.
   */
  private ItemFirmNameBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_firm_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirmNameBinding bind(@NonNull View rootView) {
    // A null root fails early with this message instead of at the cast below. There is no
    // missing-id path, because nothing is searched by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView itemName = (TextView) rootView;

    return new ItemFirmNameBinding((TextView) rootView, itemName);
  }
}
