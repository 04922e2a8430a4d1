/*
 * Holds typed references to the views of the activity_road_show_video layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind finds each of the eight required children by id and builds the instance only when all are
 * present. Otherwise it throws with the resource name of the first absent id. Once built, the
 * instance keeps fixed references, and getRoot returns the RelativeLayout at the top of the
 * layout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoadShowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child bind found under the matching id, for example btBack
   * under R.id.bt_back, and none is null once the constructor has run.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btLeft;

  @NonNull
  public final ShapeTextView btRight;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Private so instances come only from bind, which checks every argument first; the constructor
   * itself stores the references unchecked.
   */
  private ActivityRoadShowVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btBack, @NonNull ShapeTextView btLeft, @NonNull ShapeTextView btRight,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewBottom, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take effect only once the view is added to a container.
   */
  @NonNull
  public static ActivityRoadShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only shapes the layout
    // params and the call returns the layout root rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_road_show_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadShowVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each step records the id before looking it up and leaves the block on the first null, so
    // only that id reaches the message: with bt_left and tv_title both absent, the error names
    // bt_left.
    missingId: {
      id = R.id.bt_back;
      // findViewById returns a generic type that is cast on assignment, so a view under this id of
      // another class throws ClassCastException instead of being reported as missing.
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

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

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityRoadShowVideoBinding((RelativeLayout) rootView, btBack, btLeft, btRight,
          refresh, rvList, tvTitle, viewBottom, viewHead);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
