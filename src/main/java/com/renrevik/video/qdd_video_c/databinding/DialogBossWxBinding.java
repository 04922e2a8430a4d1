/*
 * Gives typed access to the dialog_boss_wx layout, whose top view is a ShapeLinearLayout. inflate
 * builds the tree and passes it to bind. bind finds imgBossWx, tvContent, tvLeft, tvRight and
 * viewLine in that order and, at the first one absent, throws a NullPointerException carrying that
 * view's resource name. Each instance is built only by bind, with all five fields non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossWxBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgBossWx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and only checks that it
   * exists.
   */
  @NonNull
  public final View viewLine;

  private DialogBossWxBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imgBossWx,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBossWx = imgBossWx;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView keeps the returned root the layout's own
    // view. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_boss_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossWxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.img_boss_wx;
      ImageView imgBossWx = (ImageView) rootView.findViewById(id);
      if (imgBossWx == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, because the field is View; this is the only lookup here that cannot throw
      // ClassCastException.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here requires the layout's top
      // view to be a ShapeLinearLayout.
      return new DialogBossWxBinding((ShapeLinearLayout) rootView, imgBossWx, tvContent, tvLeft,
          tvRight, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with view_line absent the message ends in ":id/view_line", because id still
    // holds the last ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
