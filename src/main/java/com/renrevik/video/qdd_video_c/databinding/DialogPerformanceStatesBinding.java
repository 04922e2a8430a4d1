/*
 * Binds the dialog_performance_states layout, whose root is a LinearLayout, to two ImageViews and
 * five TextViews held in final fields. Both inflate overloads pass the inflated root to bind,
 * which looks the seven ids up beneath it in field order. The first null result aborts with a
 * NullPointerException naming that id, and only a full set reaches the private constructor. The
 * fields never change after construction, so a binding keeps pointing at the same views.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogPerformanceStatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempDesc;

  /**
   * Called only from bind, after each of the seven lookups has returned a view.
   */
  private DialogPerformanceStatesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNet,
      @NonNull ImageView ivTemp, @NonNull TextView tvClose, @NonNull TextView tvNet,
      @NonNull TextView tvNetDesc, @NonNull TextView tvTemp, @NonNull TextView tvTempDesc) {
    this.rootView = rootView;
    this.ivNet = ivNet;
    this.ivTemp = ivTemp;
    this.tvClose = tvClose;
    this.tvNet = tvNet;
    this.tvNetDesc = tvNetDesc;
    this.tvTemp = tvTemp;
    this.tvTempDesc = tvTempDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerformanceStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformanceStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater hands back the dialog's own root; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_performance_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformanceStatesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out keeps id at the failed lookup and skips the return, so the code after the block
    // always throws.
    missingId: {
      id = R.id.iv_net;
      ImageView ivNet = rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_desc;
      TextView tvNetDesc = rootView.findViewById(id);
      if (tvNetDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = rootView.findViewById(id);
      if (tvTempDesc == null) {
        break missingId;
      }

      return new DialogPerformanceStatesBinding((LinearLayout) rootView, ivNet, ivTemp, tvClose,
          tvNet, tvNetDesc, tvTemp, tvTempDesc);
    }
    // Example: if iv_net through tv_net are found but tv_net_desc is missing, id stays at
    // tv_net_desc's id, the message names package:id/tv_net_desc, and tv_temp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
