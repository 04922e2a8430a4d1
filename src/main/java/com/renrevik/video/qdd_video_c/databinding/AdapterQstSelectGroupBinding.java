/*
 * Binds a LinearLayout group header row made of an image, a RelativeLayout and a title text, so
 * list code can reach them without searching again. inflate builds the layout and calls bind. bind
 * finds the three children by id, in order, and returns the holder, or throws naming the first id
 * not found.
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
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterQstSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and non-null once construction succeeds, since bind rejects any missing
   * view first.
   */
  @NonNull
  public final ImageView imgSelectShow;

  /**
   * Declared as RelativeLayout, so a different layout class under rl_group_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlGroupView;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private AdapterQstSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectShow, @NonNull RelativeLayout rlGroupView,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.imgSelectShow = imgSelectShow;
    this.rlGroupView = rlGroupView;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQstSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQstSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for LayoutParams; if attach were passed here, the inflater would return
    // the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.adapter_qst_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQstSelectGroupBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id left in 'id'.
    int id;
    missingId: {
      // For example, when img_select_show and rl_group_view are found but tv_group_title is not,
      // id ends holding R.id.tv_group_title and the exception names it.
      id = R.id.img_select_show;
      ImageView imgSelectShow = rootView.findViewById(id);
      if (imgSelectShow == null) {
        break missingId;
      }

      id = R.id.rl_group_view;
      RelativeLayout rlGroupView = rootView.findViewById(id);
      if (rlGroupView == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterQstSelectGroupBinding((LinearLayout) rootView, imgSelectShow, rlGroupView,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
