/*
 * Gives typed, non-null references to the eleven child views of the activity_circle_visible
 * layout, whose root is a RelativeLayout. The children include two RecyclerViews, an EditText, a
 * ShapeTextView, a FrameLayout and a plain View. inflate reads the layout and calls bind, which
 * looks up each id in field order and either builds the binding or throws for the first view it
 * cannot find. The references are final and are set once in the private constructor.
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
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCircleVisibleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btJoin;

  @NonNull
  public final ImageView etClean;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RecyclerView rvCheckHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFriend;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Typed as a plain View, so bind stores whatever class the layout uses for view_line without
   * needing a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSeach;

  private ActivityCircleVisibleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btJoin, @NonNull ImageView etClean, @NonNull EditText etSeach,
      @NonNull RecyclerView rvCheckHead, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewFriend, @NonNull RelativeLayout viewHead, @NonNull View viewLine,
      @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btJoin = btJoin;
    this.etClean = etClean;
    this.etSeach = etSeach;
    this.rvCheckHead = rvCheckHead;
    this.rvList = rvList;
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
  public static ActivityCircleVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false keeps the
    // inflater from attaching; the explicit addView below does that instead, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_circle_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleVisibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in field order; with both rv_check_head and rv_list absent, the error
    // names rv_check_head. findViewById matches a view anywhere in the tree under the root.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_join;
      ShapeTextView btJoin = (ShapeTextView) rootView.findViewById(id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.et_clean;
      ImageView etClean = (ImageView) rootView.findViewById(id);
      if (etClean == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = (EditText) rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_check_head;
      RecyclerView rvCheckHead = (RecyclerView) rootView.findViewById(id);
      if (rvCheckHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_friend;
      FrameLayout viewFriend = (FrameLayout) rootView.findViewById(id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = (RelativeLayout) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = (LinearLayout) rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCircleVisibleBinding((RelativeLayout) rootView, btBack, btJoin, etClean,
          etSeach, rvCheckHead, rvList, tvTitle, viewFriend, viewHead, viewLine, viewSeach);
    }
    // getResourceName converts the numeric id to a readable name like one ending in id/view_seach,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
