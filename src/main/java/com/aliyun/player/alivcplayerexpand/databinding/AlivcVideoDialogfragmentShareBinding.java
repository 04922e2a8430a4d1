/*
 * Binds the alivc_video_dialogfragment_share layout, a cancel TextView and two ImageViews under a
 * LinearLayout root, to typed fields. Creation goes through inflate, which defers attachment to an
 * explicit addView, and then bind. bind checks the three ids in order and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcVideoDialogfragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alivcTvCancel;

  /**
   * Looked up under the id iv_wb; the binding only stores the reference and attaches no listeners.
   */
  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWx;

  private AlivcVideoDialogfragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alivcTvCancel, @NonNull ImageView ivWb, @NonNull ImageView ivWx) {
    this.rootView = rootView;
    this.alivcTvCancel = alivcTvCancel;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind expects;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.alivc_video_dialogfragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alivc_tv_cancel;
      TextView alivcTvCancel = rootView.findViewById(id);
      if (alivcTvCancel == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = rootView.findViewById(id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null, so every public field
      // of a returned binding is non-null.
      return new AlivcVideoDialogfragmentShareBinding((LinearLayout) rootView, alivcTvCancel, ivWb,
          ivWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching other exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
