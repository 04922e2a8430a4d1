/*
 * Gives typed, non-null references to the views of the activity_circle_no_speck layout. Both
 * inflate overloads read that layout and hand the root to bind, which looks up each required child
 * by id and either builds the instance or throws. bind can also be called on a view that is
 * already inflated.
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

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCircleNoSpeckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchButton switchSpeak;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityCircleNoSpeckBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAdd,
      @NonNull ImageView btBack, @NonNull RecyclerView rvList, @NonNull SwitchButton switchSpeak,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btBack = btBack;
    this.rvList = rvList;
    this.switchSpeak = switchSpeak;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleNoSpeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleNoSpeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets its layout params from it; attaching
    // is done separately below, so attachToParent true needs a non-null parent, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_circle_no_speck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleNoSpeckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest
    // one. findViewById searches the whole tree under the root, not just its direct children.
    missingId: {
      id = R.id.bt_add;
      ImageView btAdd = (ImageView) rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switch_speak;
      SwitchButton switchSpeak = (SwitchButton) rootView.findViewById(id);
      if (switchSpeak == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = (RelativeLayout) rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityCircleNoSpeckBinding((LinearLayout) rootView, btAdd, btBack, rvList,
          switchSpeak, tvTitle, viewHead);
    }
    // Turns the numeric id into its resource name, such as one ending in id/switch_speak, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
