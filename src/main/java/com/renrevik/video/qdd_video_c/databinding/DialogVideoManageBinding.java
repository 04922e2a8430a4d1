/*
 * Turns an inflated dialog_video_manage layout, rooted at a ShapeLinearLayout, into an object
 * exposing two SwitchButton fields, four TextView fields and the RelativeLayout viewZhuanzai.
 * Callers inflate through either inflate method, which both finish in bind, or pass an existing
 * root to bind. Bind checks all seven ids before the private constructor runs, so a returned
 * binding always holds every view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogVideoManageBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SwitchButton switchDownload;

  @NonNull
  public final SwitchButton switchZhuanzai;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvManageComment;

  @NonNull
  public final TextView tvManageShare;

  @NonNull
  public final TextView tvManageView;

  @NonNull
  public final RelativeLayout viewZhuanzai;

  private DialogVideoManageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SwitchButton switchDownload, @NonNull SwitchButton switchZhuanzai,
      @NonNull TextView tvClose, @NonNull TextView tvManageComment, @NonNull TextView tvManageShare,
      @NonNull TextView tvManageView, @NonNull RelativeLayout viewZhuanzai) {
    this.rootView = rootView;
    this.switchDownload = switchDownload;
    this.switchZhuanzai = switchZhuanzai;
    this.tvClose = tvClose;
    this.tvManageComment = tvManageComment;
    this.tvManageShare = tvManageShare;
    this.tvManageView = tvManageView;
    this.viewZhuanzai = viewZhuanzai;
  }

  /**
   * getRoot narrows the return type to ShapeLinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves no parent to derive the root's layout params from and nothing to attach
    // to, so the root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent is still passed so the layout params come from it.
    View root = inflater.inflate(R.layout.dialog_video_manage, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must supply a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the missing view.
    int id;
    missingId: {
      id = R.id.switch_download;
      // findViewById is generic, so a view found with this id but of another class throws
      // ClassCastException on assignment instead of reaching the null check.
      SwitchButton switchDownload = rootView.findViewById(id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.switch_zhuanzai;
      SwitchButton switchZhuanzai = rootView.findViewById(id);
      if (switchZhuanzai == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_manage_comment;
      TextView tvManageComment = rootView.findViewById(id);
      if (tvManageComment == null) {
        break missingId;
      }

      id = R.id.tv_manage_share;
      TextView tvManageShare = rootView.findViewById(id);
      if (tvManageShare == null) {
        break missingId;
      }

      id = R.id.tv_manage_view;
      TextView tvManageView = rootView.findViewById(id);
      if (tvManageView == null) {
        break missingId;
      }

      id = R.id.view_zhuanzai;
      RelativeLayout viewZhuanzai = rootView.findViewById(id);
      if (viewZhuanzai == null) {
        break missingId;
      }

      return new DialogVideoManageBinding((ShapeLinearLayout) rootView, switchDownload,
          switchZhuanzai, tvClose, tvManageComment, tvManageShare, tvManageView, viewZhuanzai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
