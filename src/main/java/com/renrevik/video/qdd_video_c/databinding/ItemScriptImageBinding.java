/*
 * Binds the item_script_image layout, a RelativeLayout root holding a BubbleImageView
 * img_chat_btn. Both inflate overloads end in bind. bind looks up only the image and reuses the
 * root for the llChatItemBtn field. A missing image produces a NullPointerException naming its id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.BubbleImageView;

public final class ItemScriptImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleImageView imgChatBtn;

  /**
   * This holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llChatItemBtn;

  private ItemScriptImageBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleImageView imgChatBtn, @NonNull RelativeLayout llChatItemBtn) {
    this.rootView = rootView;
    this.imgChatBtn = imgChatBtn;
    this.llChatItemBtn = llChatItemBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts twice.
    View root = inflater.inflate(R.layout.item_script_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptImageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Only one lookup can fail, so id is always img_chat_btn when the error path runs.
    missingId: {
      id = R.id.img_chat_btn;
      BubbleImageView imgChatBtn = rootView.findViewById(id);
      if (imgChatBtn == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for by id, so no id is set and there
      // is no null check. This cast and the one on the next line are both ClassCastExceptions
      // waiting if the root is not a RelativeLayout.
      RelativeLayout llChatItemBtn = (RelativeLayout) rootView;

      return new ItemScriptImageBinding((RelativeLayout) rootView, imgChatBtn, llChatItemBtn);
    }
    // getResourceName gives a name ending in id/img_chat_btn for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
