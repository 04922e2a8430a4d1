/*
 * Binds the chat_new_test_activity_main layout, whose only required child is a ListView found by
 * id under a LinearLayout root, and fails with a NullPointerException if it is absent.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

@SuppressWarnings("ALL")
public final class ChatNewTestActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; bind fails if the layout lacks it.
   */
  @NonNull
  public final ListView chatmsgListView;

  private ChatNewTestActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListView chatmsgListView) {
    this.rootView = rootView;
    this.chatmsgListView = chatmsgListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewTestActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params; when attachToParent is true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ChatNewTestActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_test_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewTestActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, the break can only come from the list view being absent, so id always
    // holds chatmsg_listView on the error path.
    missingId: {
      id = R.id.chatmsg_listView;
      ListView chatmsgListView = rootView.findViewById(id);
      if (chatmsgListView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new ChatNewTestActivityMainBinding((LinearLayout) rootView, chatmsgListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
