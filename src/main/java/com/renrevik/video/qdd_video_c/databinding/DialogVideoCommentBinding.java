/*
 * Turns an inflated dialog_video_comment layout, rooted at a ShapeLinearLayout, into an object
 * holding that root and five typed child views. Both inflate methods end in bind, and bind can
 * also be called directly on a root inflated elsewhere. Bind builds the object only after every
 * child lookup succeeds, so no public field is ever null.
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

import com.dallalor.mclibrary.views.MaxHeightRecyclerView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Private, so bind is the only caller.
   */
  private DialogVideoCommentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvAtUser,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAtUser = tvAtUser;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below. The success path returns inside
    // the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_at_user;
      TextView tvAtUser = rootView.findViewById(id);
      if (tvAtUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The root itself must be a ShapeLinearLayout; any other root type throws ClassCastException
      // here, even when all five children were found.
      return new DialogVideoCommentBinding((ShapeLinearLayout) rootView, ivClose, recyclerView,
          tvAtUser, tvComment, tvCommentNum);
    }
    // Lookups stop at the first null, so only one id is reported: a layout lacking both tv_comment
    // and tv_comment_num yields a message ending in id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
