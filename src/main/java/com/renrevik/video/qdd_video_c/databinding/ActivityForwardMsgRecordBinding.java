/*
 * Binds the activity_forward_msg_record layout as typed fields: a title bar holding a back button
 * and title text, a time label, and a RecyclerView for messages. inflate feeds the inflated root
 * to bind, which requires every id to be present and throws with the resource name of the first
 * one that is missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityForwardMsgRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView rvViewMsg;

  /**
   * MyTextView comes from the shared views library; tvTime and tvTitle must both resolve to this
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvTime;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  private ActivityForwardMsgRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull RecyclerView rvViewMsg, @NonNull MyTextView tvTime,
      @NonNull MyTextView tvTitle, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.rvViewMsg = rvViewMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardMsgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardMsgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forward_msg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardMsgRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the current lookup, and a null result breaks out with it still set, so the error
    // names that view; for example, it names R.id.rv_view_msg if the list is absent.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.rv_view_msg;
      RecyclerView rvViewMsg = rootView.findViewById(id);
      if (rvViewMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Built only once all five lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityForwardMsgRecordBinding((LinearLayout) rootView, btBack, rvViewMsg, tvTime,
          tvTitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
