/*
 * Binds the recy_mine_history layout, a LinearLayout root wrapping a single RecyclerView. inflate
 * creates the root unattached, optionally adds it to a parent, then calls bind. bind looks the
 * RecyclerView up by id and throws NullPointerException naming recycler_view if it is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class RecyMineHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyMineHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the view is added below so that the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.recy_mine_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMineHistoryBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    missingId: {
      // findViewById also matches the root itself, but the root must be a LinearLayout, so the
      // RecyclerView has to be a descendant.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView came from a layout whose root is not a
      // LinearLayout.
      return new RecyMineHistoryBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
