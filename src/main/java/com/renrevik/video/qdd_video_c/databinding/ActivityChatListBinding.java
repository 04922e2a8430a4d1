/*
 * Binds the views of the activity_chat_list layout, whose root is a RelativeLayout, including a
 * title area that gets its own LayoutTitleBinding. inflate creates the layout and passes its root
 * to bind. bind checks five ids in order and wraps the view_title view in a nested binding. It
 * then either builds the instance or throws, naming the first id not found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitleChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final BLTextView txtJumpChat;

  /**
   * A nested binding rather than a bare view, so the title area's child views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding viewTitle;

  private ActivityChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitleChat, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull BLTextView txtJumpChat,
      @NonNull LayoutTitleBinding viewTitle) {
    this.rootView = rootView;
    this.llTitleChat = llTitleChat;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.txtJumpChat = txtJumpChat;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title_chat;
      LinearLayout llTitleChat = rootView.findViewById(id);
      if (llTitleChat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_jump_chat;
      BLTextView txtJumpChat = rootView.findViewById(id);
      if (txtJumpChat == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because only its children are bound, by LayoutTitleBinding.bind
      // on the next step.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method, since
      // only null results inside this block reach the handler below.
      LayoutTitleBinding binding_viewTitle = LayoutTitleBinding.bind(viewTitle);

      return new ActivityChatListBinding((RelativeLayout) rootView, llTitleChat, recyclerView,
          swipeRefresh, txtJumpChat, binding_viewTitle);
    }
    // id holds the last id tried, which is the one that came back null; for example, if
    // swipe_refresh is absent, ll_title_chat and recycler_view have passed and the message names
    // swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
