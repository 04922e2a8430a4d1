/*
 * Holds typed references to the views of the compose screen layout, so callers need not look each
 * one up. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind on a root that is already inflated. bind resolves each required view by id and either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.aliyun.svideo.editor.databinding;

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

import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.SquareProgressView;

public final class UgsvEditorActivityComposeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final SquareProgressView progress;

  @NonNull
  public final TextView tvProgress;

  private UgsvEditorActivityComposeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout layoutProgress, @NonNull SquareProgressView progress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivThumbnail = ivThumbnail;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_compose, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so at a break id still names the view that was
    // missing. The checks run in field order, and the first absent view ends the search.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = (RelativeLayout) rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      SquareProgressView progress = (SquareProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a LinearLayout throws
      // ClassCastException.
      return new UgsvEditorActivityComposeBinding((LinearLayout) rootView, btnBack, ivThumbnail,
          layoutProgress, progress, tvProgress);
    }
    // Reached only through a break, since the block otherwise returns. For example, if btn_back is
    // absent, the message carries btn_back's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
