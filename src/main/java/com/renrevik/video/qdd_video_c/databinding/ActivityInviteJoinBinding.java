/*
 * Binds the views of the activity_invite_join layout, whose root is a RelativeLayout, to final
 * public fields. inflate creates the layout from a LayoutInflater and delegates to bind. bind
 * resolves eleven child IDs in a fixed order and builds the binding only if every one is found.
 * Otherwise it raises NullPointerException naming the first absent ID, so a partly built binding
 * is never returned.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.sidebar.SideBarLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityInviteJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btJoin;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RecyclerView rvCheckHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFriend;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Typed as plain View, so any widget carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSeach;

  private ActivityInviteJoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btJoin, @NonNull EditText etSeach, @NonNull RecyclerView rvCheckHead,
      @NonNull RecyclerView rvList, @NonNull SideBarLayout sidebar, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewFriend, @NonNull RelativeLayout viewHead, @NonNull View viewLine,
      @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btJoin = btJoin;
    this.etSeach = etSeach;
    this.rvCheckHead = rvCheckHead;
    this.rvList = rvList;
    this.sidebar = sidebar;
    this.tvTitle = tvTitle;
    this.viewFriend = viewFriend;
    this.viewHead = viewHead;
    this.viewLine = viewLine;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root without a parent or container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters for the root. addView then attaches it,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invite_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteJoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so at the break id names exactly the view that
    // was absent. Later views are not searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_join;
      ShapeTextView btJoin = rootView.findViewById(id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_check_head;
      // rvCheckHead and rvList are both RecyclerViews, so only their IDs tell them apart. A view
      // of another class under either ID fails the implicit cast with ClassCastException.
      RecyclerView rvCheckHead = rootView.findViewById(id);
      if (rvCheckHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_friend;
      FrameLayout viewFriend = rootView.findViewById(id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires the layout root
      // to be a RelativeLayout; any other root class throws ClassCastException.
      return new ActivityInviteJoinBinding((RelativeLayout) rootView, btBack, btJoin, etSeach,
          rvCheckHead, rvList, sidebar, tvTitle, viewFriend, viewHead, viewLine, viewSeach);
    }
    // Converts the numeric ID into its resource name so the message is readable, for example one
    // ending in id/sidebar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
