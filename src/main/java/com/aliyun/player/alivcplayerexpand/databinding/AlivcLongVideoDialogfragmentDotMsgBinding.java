/*
 * Binds a small message layout whose FrameLayout root holds one TextView for the text. inflate
 * creates it from its layout, and bind casts the root and finds the text view, throwing a
 * NullPointerException with the resource name when it is missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcLongVideoDialogfragmentDotMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final FrameLayout dotViewMsgRoot;

  @NonNull
  public final TextView tvDotMsg;

  private AlivcLongVideoDialogfragmentDotMsgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dotViewMsgRoot, @NonNull TextView tvDotMsg) {
    this.rootView = rootView;
    this.dotViewMsgRoot = dotViewMsgRoot;
    this.tvDotMsg = tvDotMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_long_video_dialogfragment_dot_msg, parent, false);
    // attachToParent true needs a non-null parent; attaching happens after a detached inflate so
    // the root itself is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a non-FrameLayout root throws ClassCastException before the text
      // lookup.
      FrameLayout dotViewMsgRoot = (FrameLayout) rootView;

      id = R.id.tv_dot_msg;
      TextView tvDotMsg = rootView.findViewById(id);
      if (tvDotMsg == null) {
        break missingId;
      }

      return new AlivcLongVideoDialogfragmentDotMsgBinding((FrameLayout) rootView, dotViewMsgRoot,
          tvDotMsg);
    }
    // Reached only when tv_dot_msg is missing, so id always equals R.id.tv_dot_msg here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
