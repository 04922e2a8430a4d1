/*
 * Binds the five child views of the dialog_tips layout, rooted at a ShapeLinearLayout, to final
 * fields. inflate builds the tree and hands its root to bind. bind finds each child by id in order
 * and creates the object only when none is missing; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentPhone;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds an instance, after every view has been checked for null.
   */
  private DialogTipsBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContentPhone, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentPhone = tvContentPhone;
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
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through the inflater would make it
    // return the parent instead of this root.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    // When attachToParent is true the parent has to be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ShapeLinearLayout; findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content_phone and view_line were both missing, only tv_content_phone would be named,
      // since checking stops at the first null.
      id = R.id.tv_content_phone;
      TextView tvContentPhone = rootView.findViewById(R.id.tv_content_phone);
      if (tvContentPhone == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogTipsBinding((ShapeLinearLayout) rootView, tvContent, tvContentPhone, tvLeft,
          tvRight, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
