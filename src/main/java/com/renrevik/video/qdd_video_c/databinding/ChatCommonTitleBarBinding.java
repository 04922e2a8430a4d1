/*
 * Holds typed references to the views of the chat_common_title_bar layout, so callers can reach
 * them without doing their own lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind finds each child by id, checks that it is present and hands them all to the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere. The
 * result cannot be changed: every field is final and set once in the constructor, and getRoot
 * returns the top-level LinearLayout that the caller places on screen.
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

/**
 * The type Chat common title bar binding.
 */
public final class ChatCommonTitleBarBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonToolbar;

  @NonNull
  public final RelativeLayout commonToolbarBack;

  /**
   * BL-prefixed types come from the com.noober.background library; the view with this id must be
   * of that class or a subclass, because bind assigns the lookup result to this declared type.
   */
  @NonNull
  public final BLLinearLayout commonToolbarCancelMore;

  @NonNull
  public final TextView commonToolbarCenter;

  @NonNull
  public final LinearLayout commonToolbarFollow;

  @NonNull
  public final BLTextView commonToolbarFollowBtn;

  @NonNull
  public final ImageView commonToolbarFollowClose;

  @NonNull
  public final TextView commonToolbarFollowText;

  @NonNull
  public final ImageView commonToolbarHead;

  @NonNull
  public final BLTextView commonToolbarLive;

  @NonNull
  public final ImageView commonToolbarRight;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any missing child before
   * this runs; none of the arguments is null here.
   */
  private ChatCommonTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonToolbar, @NonNull RelativeLayout commonToolbarBack,
      @NonNull BLLinearLayout commonToolbarCancelMore, @NonNull TextView commonToolbarCenter,
      @NonNull LinearLayout commonToolbarFollow, @NonNull BLTextView commonToolbarFollowBtn,
      @NonNull ImageView commonToolbarFollowClose, @NonNull TextView commonToolbarFollowText,
      @NonNull ImageView commonToolbarHead, @NonNull BLTextView commonToolbarLive,
      @NonNull ImageView commonToolbarRight, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarCancelMore = commonToolbarCancelMore;
    this.commonToolbarCenter = commonToolbarCenter;
    this.commonToolbarFollow = commonToolbarFollow;
    this.commonToolbarFollowBtn = commonToolbarFollowBtn;
    this.commonToolbarFollowClose = commonToolbarFollowClose;
    this.commonToolbarFollowText = commonToolbarFollowText;
    this.commonToolbarHead = commonToolbarHead;
    this.commonToolbarLive = commonToolbarLive;
    this.commonToolbarRight = commonToolbarRight;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat common title bar binding.
   *
   * @param inflater the inflater
   * @return the chat common title bar binding
   */
  @NonNull
  public static ChatCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat common title bar binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat common title bar binding
   */
  @NonNull
  public static ChatCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false because passing true would make inflate return the parent
    // instead of the layout root, and bind would then search and cast the wrong view; the parent,
    // when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.chat_common_title_bar, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat common title bar binding.
   *
   * @param rootView the root view
   * @return the chat common title bar binding
   */
  @NonNull
  public static ChatCommonTitleBarBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so the code after the labeled
    // block knows which view was missing.
    int id;
    // Each lookup breaks out of this block on its first null; only when all twelve children are
    // found does the return inside the block run.
    missingId: {
      id = R.id.common_toolbar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view with this id but a different class fails here with a
      // ClassCastException rather than at the null check.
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

      id = R.id.common_toolbar_follow;
      LinearLayout commonToolbarFollow = rootView.findViewById(id);
      if (commonToolbarFollow == null) {
        break missingId;
      }

      id = R.id.common_toolbar_follow_btn;
      BLTextView commonToolbarFollowBtn = rootView.findViewById(id);
      if (commonToolbarFollowBtn == null) {
        break missingId;
      }

      id = R.id.common_toolbar_follow_close;
      ImageView commonToolbarFollowClose = rootView.findViewById(id);
      if (commonToolbarFollowClose == null) {
        break missingId;
      }

      id = R.id.common_toolbar_follow_text;
      TextView commonToolbarFollowText = rootView.findViewById(id);
      if (commonToolbarFollowText == null) {
        break missingId;
      }

      id = R.id.common_toolbar_head;
      ImageView commonToolbarHead = rootView.findViewById(id);
      if (commonToolbarHead == null) {
        break missingId;
      }

      id = R.id.common_toolbar_live;
      BLTextView commonToolbarLive = rootView.findViewById(id);
      if (commonToolbarLive == null) {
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

      return new ChatCommonTitleBarBinding((LinearLayout) rootView, commonToolbar,
          commonToolbarBack, commonToolbarCancelMore, commonToolbarCenter, commonToolbarFollow,
          commonToolbarFollowBtn, commonToolbarFollowClose, commonToolbarFollowText,
          commonToolbarHead, commonToolbarLive, commonToolbarRight, commonToolbarTitle);
    }
    // Turns the id into its full resource name for the message; for example, if the layout lacks
    // common_toolbar_follow, the first four lookups succeed, the fifth breaks with id set to
    // R.id.common_toolbar_follow, and the text ends with a name of the form
    // package:id/common_toolbar_follow.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order written, so only the first missing id is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
