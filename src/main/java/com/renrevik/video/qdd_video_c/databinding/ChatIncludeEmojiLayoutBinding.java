/*
 * Gives typed access to the views of the chat_include_emoji_layout resource. Both inflate
 * overloads create that layout and hand its root to bind. Bind resolves the two children found by
 * id and stops at the first one absent, throwing a NullPointerException that names it. Otherwise
 * it builds an immutable holder whose viewEmoji field is the root LinearLayout itself.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.IndicatorView;
import com.renrevik.video.qdd_video_c.im.widget.WrapContentHeightViewPager;

public final class ChatIncludeEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeEmoji;

  @NonNull
  public final IndicatorView indEmoji;

  @NonNull
  public final LinearLayout viewEmoji;

  @NonNull
  public final WrapContentHeightViewPager vpEmoji;

  private ChatIncludeEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeEmoji, @NonNull IndicatorView indEmoji,
      @NonNull LinearLayout viewEmoji, @NonNull WrapContentHeightViewPager vpEmoji) {
    this.rootView = rootView;
    this.homeEmoji = homeEmoji;
    this.indEmoji = indEmoji;
    this.viewEmoji = viewEmoji;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludeEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludeEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params built for that
    // parent, while inflate still returns the layout's own root for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_include_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludeEmojiLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.home_emoji;
      LinearLayout homeEmoji = rootView.findViewById(id);
      if (homeEmoji == null) {
        break missingId;
      }

      id = R.id.ind_emoji;
      IndicatorView indEmoji = rootView.findViewById(id);
      if (indEmoji == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it can never fail the null checks, and viewEmoji
      // is the same object getRoot() returns. The cast requires the layout's top element to be a
      // LinearLayout.
      LinearLayout viewEmoji = (LinearLayout) rootView;

      id = R.id.vp_emoji;
      WrapContentHeightViewPager vpEmoji = rootView.findViewById(id);
      if (vpEmoji == null) {
        break missingId;
      }

      return new ChatIncludeEmojiLayoutBinding((LinearLayout) rootView, homeEmoji, indEmoji,
          viewEmoji, vpEmoji);
    }
    // id holds whichever lookup failed first, e.g. ind_emoji when home_emoji was found.
    // getResourceName turns that int into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
