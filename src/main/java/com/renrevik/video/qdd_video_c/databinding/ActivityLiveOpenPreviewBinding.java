/*
 * Binds the views of the activity_live_open_preview layout: the inflate overloads build the view
 * tree and pass its root to bind. bind looks up twelve child views by id, in a fixed order, and
 * stores them in final fields of a new instance. The first id that is not found ends the lookups
 * and raises an error naming that id, so a returned binding never holds a null view.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveOpenPreviewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot and added to the parent when inflate is asked
   * to attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLivePreviewClose;

  @NonNull
  public final ImageView imgLivePreviewLike;

  @NonNull
  public final LinearLayout llLiveLoading;

  @NonNull
  public final LinearLayout llLiveOpenBottom;

  @NonNull
  public final BLLinearLayout llLivePreviewBack;

  @NonNull
  public final BLLinearLayout llLivePreviewBegin;

  /**
   * Declared as the video view class, so the view under this id in the layout must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final BLTextView tvLiveOpenPreviewTip;

  @NonNull
  public final TextView tvLivePreviewBack;

  @NonNull
  public final TextView tvLivePreviewBegin;

  @NonNull
  public final TextView tvLivePreviewGive;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLiveOpenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLivePreviewClose, @NonNull ImageView imgLivePreviewLike,
      @NonNull LinearLayout llLiveLoading, @NonNull LinearLayout llLiveOpenBottom,
      @NonNull BLLinearLayout llLivePreviewBack, @NonNull BLLinearLayout llLivePreviewBegin,
      @NonNull TXCloudVideoView pusherTxCloudView, @NonNull TextView tvCountdown,
      @NonNull BLTextView tvLiveOpenPreviewTip, @NonNull TextView tvLivePreviewBack,
      @NonNull TextView tvLivePreviewBegin, @NonNull TextView tvLivePreviewGive) {
    this.rootView = rootView;
    this.imgLivePreviewClose = imgLivePreviewClose;
    this.imgLivePreviewLike = imgLivePreviewLike;
    this.llLiveLoading = llLiveLoading;
    this.llLiveOpenBottom = llLiveOpenBottom;
    this.llLivePreviewBack = llLivePreviewBack;
    this.llLivePreviewBegin = llLivePreviewBegin;
    this.pusherTxCloudView = pusherTxCloudView;
    this.tvCountdown = tvCountdown;
    this.tvLiveOpenPreviewTip = tvLiveOpenPreviewTip;
    this.tvLivePreviewBack = tvLivePreviewBack;
    this.tvLivePreviewBegin = tvLivePreviewBegin;
    this.tvLivePreviewGive = tvLivePreviewGive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveOpenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveOpenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; when attachToParent is
    // true, parent must not be null, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_live_open_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so both inflate overloads apply the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveOpenPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, falling through to the error path below.
    missingId: {
      id = R.id.img_live_preview_close;
      // findViewById searches rootView and all its descendants. If a view is found but has another
      // class, the cast throws ClassCastException instead of the missing-view error.
      ImageView imgLivePreviewClose = (ImageView) rootView.findViewById(id);
      if (imgLivePreviewClose == null) {
        break missingId;
      }

      id = R.id.img_live_preview_like;
      ImageView imgLivePreviewLike = (ImageView) rootView.findViewById(id);
      if (imgLivePreviewLike == null) {
        break missingId;
      }

      id = R.id.ll_live_loading;
      LinearLayout llLiveLoading = (LinearLayout) rootView.findViewById(id);
      if (llLiveLoading == null) {
        break missingId;
      }

      id = R.id.ll_live_open_bottom;
      LinearLayout llLiveOpenBottom = (LinearLayout) rootView.findViewById(id);
      if (llLiveOpenBottom == null) {
        break missingId;
      }

      id = R.id.ll_live_preview_back;
      BLLinearLayout llLivePreviewBack = (BLLinearLayout) rootView.findViewById(id);
      if (llLivePreviewBack == null) {
        break missingId;
      }

      id = R.id.ll_live_preview_begin;
      BLLinearLayout llLivePreviewBegin = (BLLinearLayout) rootView.findViewById(id);
      if (llLivePreviewBegin == null) {
        break missingId;
      }

      id = R.id.pusher_tx_cloud_view;
      TXCloudVideoView pusherTxCloudView = (TXCloudVideoView) rootView.findViewById(id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_live_open_preview_tip;
      BLTextView tvLiveOpenPreviewTip = (BLTextView) rootView.findViewById(id);
      if (tvLiveOpenPreviewTip == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_back;
      TextView tvLivePreviewBack = (TextView) rootView.findViewById(id);
      if (tvLivePreviewBack == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_begin;
      TextView tvLivePreviewBegin = (TextView) rootView.findViewById(id);
      if (tvLivePreviewBegin == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_give;
      TextView tvLivePreviewGive = (TextView) rootView.findViewById(id);
      if (tvLivePreviewGive == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root itself to be
      // a RelativeLayout.
      return new ActivityLiveOpenPreviewBinding((RelativeLayout) rootView, imgLivePreviewClose,
          imgLivePreviewLike, llLiveLoading, llLiveOpenBottom, llLivePreviewBack,
          llLivePreviewBegin, pusherTxCloudView, tvCountdown, tvLiveOpenPreviewTip, tvLivePreviewBack,
          tvLivePreviewBegin, tvLivePreviewGive);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if tv_countdown is missing, the name ends in id/tv_countdown, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same failure type for every missing id,
    // with the id named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
