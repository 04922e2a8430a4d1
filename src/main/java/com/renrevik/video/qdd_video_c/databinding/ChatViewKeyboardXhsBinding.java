/*
 * Binds the chat_view_keyboard_xhs layout, giving typed access to one RecordButton, one
 * StateButton, one EditText and three ImageViews. inflate builds the tree and passes it to bind,
 * which looks up the six children in order and builds the binding only if all are found. A missing
 * one produces a NullPointerException naming its id, so every field of a returned binding is set.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;

/**
 * Holds no state beyond the views themselves, so one binding per inflated tree is enough and can
 * be kept for as long as that tree lives.
 */
@SuppressWarnings("ALL")
public final class ChatViewKeyboardXhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  /**
   * Private so that only bind, after all lookups succeed, can create instances.
   */
  private ChatViewKeyboardXhsBinding(@NonNull LinearLayout rootView,
      @NonNull RecordButton btnAudio, @NonNull StateButton btnSend, @NonNull EditText etContent,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAudio, @NonNull ImageView ivEmo) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root gets the parent's layout param type; addView then
   * attaches it only when the flag is true, which requires a non-null parent.
   */
  @NonNull
  public static ChatViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout and contains all six ids somewhere in its subtree.
   */
  @NonNull
  public static ChatViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in this order, so when several views are missing, the message names
    // btnAudio's id before the others.
    missingId: {
      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StateButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = rootView.findViewById(id);
      if (ivEmo == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ChatViewKeyboardXhsBinding((LinearLayout) rootView, btnAudio, btnSend, etContent,
          ivAdd, ivAudio, ivEmo);
    }
    // Builds the error message from the readable resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
