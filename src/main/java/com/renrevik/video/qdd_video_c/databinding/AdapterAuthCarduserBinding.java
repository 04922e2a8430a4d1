/*
 * Binds adapter_auth_carduser, a LinearLayout root with two required TextViews found under
 * item_name and itne_content. Both inflate overloads end in bind. bind looks the two ids up in
 * that order and either returns a binding holding both or throws, naming the first one missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterAuthCarduserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itneContent;

  private AdapterAuthCarduserBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itneContent) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itneContent = itneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthCarduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthCarduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent; the
    // optional parent only supplies layout params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.adapter_auth_carduser, parent, false);
    // parent must be non-null on this branch, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthCarduserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If item_name is missing, the break fires before itne_content is searched, so the message
    // names item_name even when both ids are absent.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itne_content;
      TextView itneContent = (TextView) rootView.findViewById(id);
      if (itneContent == null) {
        break missingId;
      }

      // Both lookups returned non-null here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new AdapterAuthCarduserBinding((LinearLayout) rootView, itemName, itneContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
