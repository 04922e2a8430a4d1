/*
 * Wraps the views of the fragment_list layout in one object, so callers reach the bt_screen
 * ImageView, the two RecyclerViews, the SmartRefreshLayout and the view_screen panel through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves every
 * child once and hands them to the private constructor. getRoot returns the LinearLayout that must
 * be the layout's root.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tabScreen;

  @NonNull
  public final LinearLayout viewScreen;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btScreen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull RecyclerView tabScreen, @NonNull LinearLayout viewScreen) {
    this.rootView = rootView;
    this.btScreen = btScreen;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabScreen = tabScreen;
    this.viewScreen = viewScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for that container.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id still holding the failed id, so a layout
    // missing both bt_screen and tab_screen reports bt_screen.
    missingId: {
      id = R.id.bt_screen;
      ImageView btScreen = (ImageView) rootView.findViewById(id);
      if (btScreen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_screen;
      RecyclerView tabScreen = (RecyclerView) rootView.findViewById(id);
      if (tabScreen == null) {
        break missingId;
      }

      id = R.id.view_screen;
      LinearLayout viewScreen = (LinearLayout) rootView.findViewById(id);
      if (viewScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentListBinding((LinearLayout) rootView, btScreen, recyclerView, swipeRefresh,
          tabScreen, viewScreen);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
