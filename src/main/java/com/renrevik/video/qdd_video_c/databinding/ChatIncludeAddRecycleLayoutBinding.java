package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * The type Chat include add recycle layout binding.
 */
public final class ChatIncludeAddRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChatAddBtn;

  /**
   * Private, so only bind constructs it, after the RecyclerView was found.
   */
  private ChatIncludeAddRecycleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChatAddBtn) {
    this.rootView = rootView;
    this.rvChatAddBtn = rvChatAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat include add recycle layout binding.
   *
   * @param inflater the inflater
   * @return the chat include add recycle layout binding
   */
  @NonNull
  public static ChatIncludeAddRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat include add recycle layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the chat include add recycle layout binding
   */
  @NonNull
  public static ChatIncludeAddRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching happens below only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.chat_include_add_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat include add recycle layout binding.
   *
   * @param rootView the root view
   * @return the chat include add recycle layout binding
   */
  @NonNull
  public static ChatIncludeAddRecycleLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, the id reported on failure is always rv_chat_add_btn.
    int id;
    missingId: {
      id = R.id.rv_chat_add_btn;
      // May be found anywhere below the root. The root itself must be a LinearLayout or the cast
      // below throws ClassCastException.
      RecyclerView rvChatAddBtn = rootView.findViewById(id);
      if (rvChatAddBtn == null) {
        break missingId;
      }

      return new ChatIncludeAddRecycleLayoutBinding((LinearLayout) rootView, rvChatAddBtn);
    }
    // getResourceName turns the id into the package:id/rv_chat_add_btn form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
