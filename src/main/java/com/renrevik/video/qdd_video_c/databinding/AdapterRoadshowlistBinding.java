/*
 * Binds the ShapeLinearLayout root of adapter_roadshowlist and seven of its children: two
 * ShapeTextView buttons, three TextViews for status, time and title, a LinearLayout and a plain
 * View. Both inflate overloads hand the inflated root to bind. bind searches for each child by id
 * in a fixed order and constructs the binding only when all seven are found. Every reference is
 * final, so a binding always points at the same views for its lifetime.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view binding class for the layout adapter_roadshowlist.xml
 */
public final class AdapterRoadshowlistBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btLeft;

  @NonNull
  public final ShapeTextView btRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBotoon;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private constructor; bind is the only path that creates instances, and it passes only non-null
   * views.
   */
  private AdapterRoadshowlistBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btLeft, @NonNull ShapeTextView btRight, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull LinearLayout viewBotoon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBotoon = viewBotoon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoadshowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoadshowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived LayoutParams and
    // returns the root itself instead of the parent.
    View root = inflater.inflate(R.layout.adapter_roadshowlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoadshowlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor to the throw, with id set to that view.
    // For example, a layout with the buttons, status, time and title but no view_botoon fails at
    // the sixth lookup, and view_line is never searched.
    missingId: {
      id = R.id.bt_left;
      ShapeTextView btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      ShapeTextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_botoon;
      LinearLayout viewBotoon = rootView.findViewById(id);
      if (viewBotoon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a ShapeLinearLayout or the
      // cast throws ClassCastException.
      return new AdapterRoadshowlistBinding((ShapeLinearLayout) rootView, btLeft, btRight, tvStatus,
          tvTime, tvTitle, viewBotoon, viewLine);
    }
    // Resolves the failing id to its readable resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
