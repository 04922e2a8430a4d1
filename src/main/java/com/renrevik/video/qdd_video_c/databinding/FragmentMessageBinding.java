/*
 * Inflates or wraps the fragment_message layout and holds typed references to its root
 * LinearLayout and six child views. Both inflate overloads end in bind, which looks up every child
 * by ID in a fixed order and stops at the first one that is absent, so a returned instance has
 * every field set. A caller inflates once, keeps the instance, and uses getRoot as the view to
 * display.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.SlideRecyclerView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btImFirend;

  @NonNull
  public final RecyclerView recyclerLogo;

  @NonNull
  public final SlideRecyclerView recyclerMsg;

  @NonNull
  public final RecyclerView rvFindFriend;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMoreFrined;

  /**
   * Private, so bind is the only way to obtain an instance; each argument is stored once in a
   * final field.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btImFirend, @NonNull RecyclerView recyclerLogo,
      @NonNull SlideRecyclerView recyclerMsg, @NonNull RecyclerView rvFindFriend,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvMoreFrined) {
    this.rootView = rootView;
    this.btImFirend = btImFirend;
    this.recyclerLogo = recyclerLogo;
    this.recyclerMsg = recyclerMsg;
    this.rvFindFriend = rvFindFriend;
    this.swipeRefresh = swipeRefresh;
    this.tvMoreFrined = tvMoreFrined;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // always false here, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // Lookups run in field order. If both recycler_msg and tv_more_frined are missing, the first
    // two lookups succeed, id is left at recycler_msg, and only that ID is reported.
    missingId: {
      id = R.id.bt_im_firend;
      // findViewById casts to the declared type, so a view with this ID but a different class
      // fails with ClassCastException instead of reaching the missing-view path.
      LinearLayout btImFirend = rootView.findViewById(id);
      if (btImFirend == null) {
        break missingId;
      }

      id = R.id.recycler_logo;
      RecyclerView recyclerLogo = rootView.findViewById(id);
      if (recyclerLogo == null) {
        break missingId;
      }

      id = R.id.recycler_msg;
      SlideRecyclerView recyclerMsg = rootView.findViewById(id);
      if (recyclerMsg == null) {
        break missingId;
      }

      id = R.id.rv_find_friend;
      RecyclerView rvFindFriend = rootView.findViewById(id);
      if (rvFindFriend == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_more_frined;
      TextView tvMoreFrined = rootView.findViewById(id);
      if (tvMoreFrined == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other view throws
      // ClassCastException.
      return new FragmentMessageBinding((LinearLayout) rootView, btImFirend, recyclerLogo,
          recyclerMsg, rvFindFriend, swipeRefresh, tvMoreFrined);
    }
    // getResourceName yields a name of the form package:id/recycler_msg, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
