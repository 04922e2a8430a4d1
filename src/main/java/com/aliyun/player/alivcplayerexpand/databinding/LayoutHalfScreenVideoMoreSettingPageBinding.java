/*
 * Gives typed access to the views of the layout_half_screen_video_more_setting_page layout: an
 * ImageView, two TextViews, a RecyclerView and the root ConstraintLayout. Both inflate overloads
 * end in bind. bind resolves the four children under the root and constructs the binding, or
 * throws with the name of the first id it did not find.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutHalfScreenVideoMoreSettingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView halfScreenVideoMoreBack;

  @NonNull
  public final TextView videoMoreCancelTv;

  @NonNull
  public final TextView videoMoreSettingPageTitle;

  /**
   * The binding sets nothing on this RecyclerView, so any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView videoPageSettingRcv;

  private LayoutHalfScreenVideoMoreSettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView halfScreenVideoMoreBack, @NonNull TextView videoMoreCancelTv,
      @NonNull TextView videoMoreSettingPageTitle, @NonNull RecyclerView videoPageSettingRcv) {
    this.rootView = rootView;
    this.halfScreenVideoMoreBack = halfScreenVideoMoreBack;
    this.videoMoreCancelTv = videoMoreCancelTv;
    this.videoMoreSettingPageTitle = videoMoreSettingPageTitle;
    this.videoPageSettingRcv = videoPageSettingRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params for that parent; the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_half_screen_video_more_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.half_screen_video_more_back;
      // The back ImageView is searched first; if it is absent, none of the other three ids is
      // searched.
      ImageView halfScreenVideoMoreBack = rootView.findViewById(id);
      if (halfScreenVideoMoreBack == null) {
        break missingId;
      }

      // LayoutHalfScreenVideoMoreBinding reads this same R.id entry in its own layout. Renaming
      // the id affects both bindings.
      id = R.id.video_more_cancel_tv;
      TextView videoMoreCancelTv = rootView.findViewById(id);
      if (videoMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.video_more_setting_page_title;
      TextView videoMoreSettingPageTitle = rootView.findViewById(id);
      if (videoMoreSettingPageTitle == null) {
        break missingId;
      }

      id = R.id.video_page_setting_rcv;
      // Typed as RecyclerView, so a different widget under video_page_setting_rcv throws
      // ClassCastException at this assignment rather than reaching the break.
      RecyclerView videoPageSettingRcv = rootView.findViewById(id);
      if (videoPageSettingRcv == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutHalfScreenVideoMoreSettingPageBinding((ConstraintLayout) rootView,
          halfScreenVideoMoreBack, videoMoreCancelTv, videoMoreSettingPageTitle,
          videoPageSettingRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
