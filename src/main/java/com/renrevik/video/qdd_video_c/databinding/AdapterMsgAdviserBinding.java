/*
 * Wraps the adapter_msg_adviser layout, a LinearLayout root with three required TextView children,
 * with public final fields. inflate creates the view tree and hands its root to bind; bind finds
 * each child and either constructs the holder or throws with the missing child's resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class AdapterMsgAdviserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDet;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind constructs instances, after confirming all three views exist.
   */
  private AdapterMsgAdviserBinding(@NonNull LinearLayout rootView, @NonNull TextView btDet,
      @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btDet = btDet;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachToRoot is false; passing parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_msg_adviser, parent, false);
    if (attachToParent) {
      // With a null parent, asking to attach throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgAdviserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked in order bt_det, tv_des, tv_time; only the first missing one is reported.
      id = R.id.bt_det;
      TextView btDet = rootView.findViewById(id);
      if (btDet == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a view that is not a LinearLayout.
      return new AdapterMsgAdviserBinding((LinearLayout) rootView, btDet, tvDes, tvTime);
    }
    // id is the identifier whose lookup returned null, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
