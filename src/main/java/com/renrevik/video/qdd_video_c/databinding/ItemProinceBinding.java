/*
 * Wraps the item_proince layout so callers reach its name text view and check view through typed
 * fields instead of repeated lookups. Either inflate builds the view tree and hands it to bind, or
 * a caller passes an existing tree straight to bind, which resolves each child once and throws if
 * one is absent.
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

public final class ItemProinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewCheck;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with its own ID.
   */
  @NonNull
  public final LinearLayout viewPro;

  private ItemProinceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View viewCheck, @NonNull LinearLayout viewPro) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewCheck = viewCheck;
    this.viewPro = viewPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater take layout params from it
    // without adding the view; the add happens below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_proince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProinceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = rootView.findViewById(id);
      if (viewCheck == null) {
        break missingId;
      }

      LinearLayout viewPro = (LinearLayout) rootView;

      return new ItemProinceBinding((LinearLayout) rootView, tvName, viewCheck, viewPro);
    }
    // On this path id names the first lookup that returned null; for example, a missing view_check
    // puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
