/*
 * Wraps the chat_group_common_title_bar layout in an object that cannot be changed: its public
 * final fields point at the eight named child views, and getRoot returns the top-level
 * LinearLayout. Either inflate method creates the tree and forwards its root to bind, and bind may
 * also be used alone on a tree that is already inflated. bind looks the children up one by one and
 * builds the object only if every one of them is present; otherwise it throws, naming the first
 * missing id.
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
import com.renrevik.video.qdd_video_c.R;

/**
 * The type Chat group common title bar binding.
 */
public final class ChatGroupCommonTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonToolbar;

  @NonNull
  public final RelativeLayout commonToolbarBack;

  @NonNull
  public final BLLinearLayout commonToolbarCancelMore;

  @NonNull
  public final TextView commonToolbarCenter;

  @NonNull
  public final ImageView commonToolbarHead;

  @NonNull
  public final TextView commonToolbarPerson;

  @NonNull
  public final ImageView commonToolbarRight;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * Reached only through bind, which guarantees every child argument was found.
   */
  private ChatGroupCommonTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonToolbar, @NonNull RelativeLayout commonToolbarBack,
      @NonNull BLLinearLayout commonToolbarCancelMore, @NonNull TextView commonToolbarCenter,
      @NonNull ImageView commonToolbarHead, @NonNull TextView commonToolbarPerson,
      @NonNull ImageView commonToolbarRight, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarCancelMore = commonToolbarCancelMore;
    this.commonToolbarCenter = commonToolbarCenter;
    this.commonToolbarHead = commonToolbarHead;
    this.commonToolbarPerson = commonToolbarPerson;
    this.commonToolbarRight = commonToolbarRight;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat group common title bar binding.
   *
   * @param inflater the inflater
   * @return the chat group common title bar binding
   */
  @NonNull
  public static ChatGroupCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat group common title bar binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat group common title bar binding
   */
  @NonNull
  public static ChatGroupCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root, not the parent, which is
    // what bind expects to search and cast.
    View root = inflater.inflate(R.layout.chat_group_common_title_bar, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat group common title bar binding.
   *
   * @param rootView the root view
   * @return the chat group common title bar binding
   */
  @NonNull
  public static ChatGroupCommonTitleBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path after the block can name it.
    int id;
    // Leaving this block through any break skips the constructor and falls through to the
    // exception below.
    missingId: {
      id = R.id.common_toolbar;
      RelativeLayout commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_back;
      RelativeLayout commonToolbarBack = rootView.findViewById(id);
      if (commonToolbarBack == null) {
        break missingId;
      }

      id = R.id.common_toolbar_cancel_more;
      BLLinearLayout commonToolbarCancelMore = rootView.findViewById(id);
      if (commonToolbarCancelMore == null) {
        break missingId;
      }

      id = R.id.common_toolbar_center;
      TextView commonToolbarCenter = rootView.findViewById(id);
      if (commonToolbarCenter == null) {
        break missingId;
      }

      id = R.id.common_toolbar_head;
      ImageView commonToolbarHead = rootView.findViewById(id);
      if (commonToolbarHead == null) {
        break missingId;
      }

      // Sixth lookup; if it fails, the five views already found are discarded and no binding is
      // created.
      id = R.id.common_toolbar_person;
      TextView commonToolbarPerson = rootView.findViewById(id);
      if (commonToolbarPerson == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right;
      ImageView commonToolbarRight = rootView.findViewById(id);
      if (commonToolbarRight == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      return new ChatGroupCommonTitleBarBinding((LinearLayout) rootView, commonToolbar,
          commonToolbarBack, commonToolbarCancelMore, commonToolbarCenter, commonToolbarHead,
          commonToolbarPerson, commonToolbarRight, commonToolbarTitle);
    }
    // For example, if common_toolbar_head is absent, the first four lookups succeed, the block is
    // left with id set to R.id.common_toolbar_head, and the message ends with a name of the form
    // package:id/common_toolbar_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
