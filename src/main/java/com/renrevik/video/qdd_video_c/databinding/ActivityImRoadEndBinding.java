/*
 * Holds typed references to the views of the activity_im_road_end layout: a RelativeLayout root
 * with a title bar, back button, scroll view, video player, several linear panels and their texts.
 * The public entry points are inflate, which inflates the layout and passes the root to bind, and
 * bind itself, which works on a view that is already inflated. bind resolves every view before
 * calling the private constructor, so a returned instance has no null field. getRoot hands back
 * the same root view that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.MyJzvdStdRank;

public final class ActivityImRoadEndBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView imgRoadEnd;

  @NonNull
  public final BLLinearLayout llRoadCountDown;

  @NonNull
  public final LinearLayout llRoadCountDownBottom;

  @NonNull
  public final BLLinearLayout llRoadEnd;

  @NonNull
  public final BLLinearLayout llRoadSubscribe;

  @NonNull
  public final TextView tvRoadCountDown;

  @NonNull
  public final TextView tvRoadEnd;

  @NonNull
  public final TextView tvRoadSubscribe;

  @NonNull
  public final BLTextView tvShareRoad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyJzvdStdRank videoplayer;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the references are stored as
   * given with no further checks.
   */
  private ActivityImRoadEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView imgRoadEnd, @NonNull BLLinearLayout llRoadCountDown,
      @NonNull LinearLayout llRoadCountDownBottom, @NonNull BLLinearLayout llRoadEnd,
      @NonNull BLLinearLayout llRoadSubscribe, @NonNull TextView tvRoadCountDown,
      @NonNull TextView tvRoadEnd, @NonNull TextView tvRoadSubscribe,
      @NonNull BLTextView tvShareRoad, @NonNull TextView tvTitle, @NonNull MyJzvdStdRank videoplayer,
      @NonNull NestedScrollView viewScroll, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.imgRoadEnd = imgRoadEnd;
    this.llRoadCountDown = llRoadCountDown;
    this.llRoadCountDownBottom = llRoadCountDownBottom;
    this.llRoadEnd = llRoadEnd;
    this.llRoadSubscribe = llRoadSubscribe;
    this.tvRoadCountDown = tvRoadCountDown;
    this.tvRoadEnd = tvRoadEnd;
    this.tvRoadSubscribe = tvRoadSubscribe;
    this.tvShareRoad = tvShareRoad;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
    this.viewScroll = viewScroll;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityImRoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImRoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here; with true,
    // LayoutInflater would return parent instead of the layout root, and bind would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_im_road_end, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImRoadEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first ID
    // that was not found, and the views after it are not searched.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.img_road_end;
      ImageView imgRoadEnd = rootView.findViewById(id);
      if (imgRoadEnd == null) {
        break missingId;
      }

      id = R.id.ll_road_count_down;
      BLLinearLayout llRoadCountDown = rootView.findViewById(id);
      if (llRoadCountDown == null) {
        break missingId;
      }

      id = R.id.ll_road_count_down_bottom;
      LinearLayout llRoadCountDownBottom = rootView.findViewById(id);
      if (llRoadCountDownBottom == null) {
        break missingId;
      }

      id = R.id.ll_road_end;
      BLLinearLayout llRoadEnd = rootView.findViewById(id);
      if (llRoadEnd == null) {
        break missingId;
      }

      id = R.id.ll_road_subscribe;
      BLLinearLayout llRoadSubscribe = rootView.findViewById(id);
      if (llRoadSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_road_count_down;
      TextView tvRoadCountDown = rootView.findViewById(id);
      if (tvRoadCountDown == null) {
        break missingId;
      }

      id = R.id.tv_road_end;
      TextView tvRoadEnd = rootView.findViewById(id);
      if (tvRoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_road_subscribe;
      TextView tvRoadSubscribe = rootView.findViewById(id);
      if (tvRoadSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_share_road;
      BLTextView tvShareRoad = rootView.findViewById(id);
      if (tvShareRoad == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStdRank videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other view that contains all
      // of these IDs still fails here with a ClassCastException.
      return new ActivityImRoadEndBinding((RelativeLayout) rootView, btBack, imgRoadEnd,
          llRoadCountDown, llRoadCountDownBottom, llRoadEnd, llRoadSubscribe, tvRoadCountDown,
          tvRoadEnd, tvRoadSubscribe, tvShareRoad, tvTitle, videoplayer, viewScroll, viewTitle);
    }
    // Converts the numeric ID into its full resource name, such as
    // com.renrevik.video.qdd_video_c:id/tv_title, so the message names the missing view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
