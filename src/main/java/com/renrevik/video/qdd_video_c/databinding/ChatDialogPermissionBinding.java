package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * The type Chat dialog permission binding.
 */
public final class ChatDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all five views were found.
   */
  private ChatDialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat dialog permission binding.
   *
   * @param inflater the inflater
   * @return the chat dialog permission binding
   */
  @NonNull
  public static ChatDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat dialog permission binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat dialog permission binding
   */
  @NonNull
  public static ChatDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView below attaches only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat dialog permission binding.
   *
   * @param rootView the root view
   * @return the chat dialog permission binding
   */
  @NonNull
  public static ChatDialogPermissionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message names the first view not found.
    int id;
    // The lookup order btnLeft, btnRight, llBottom, tvContent, tvTitle decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. llBottom is a separate view found by id, not the root.
      return new ChatDialogPermissionBinding((LinearLayout) rootView, btnLeft, btnRight, llBottom,
          tvContent, tvTitle);
    }
    // Reached only by a break. getResourceName gives the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
