/*
 * Wraps the item_live_setting_btn layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree and passes it to bind, which finds the image and
 * text children by ID and returns the holder. The root LinearLayout is also stored as
 * llChatItemBtn, so both fields refer to the same object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemLiveSettingBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatBtn;

  @NonNull
  public final LinearLayout llChatItemBtn;

  @NonNull
  public final TextView txtChatBtn;

  private ItemLiveSettingBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChatBtn,
      @NonNull LinearLayout llChatItemBtn, @NonNull TextView txtChatBtn) {
    this.rootView = rootView;
    this.imgChatBtn = imgChatBtn;
    this.llChatItemBtn = llChatItemBtn;
    this.txtChatBtn = txtChatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSettingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSettingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_setting_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSettingBtnBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block leaves it on the
    // missing view. For example, an absent txt_chat_btn gives a message ending in id/txt_chat_btn.
    missingId: {
      id = R.id.img_chat_btn;
      ImageView imgChatBtn = rootView.findViewById(id);
      if (imgChatBtn == null) {
        break missingId;
      }

      LinearLayout llChatItemBtn = (LinearLayout) rootView;

      id = R.id.txt_chat_btn;
      TextView txtChatBtn = rootView.findViewById(id);
      if (txtChatBtn == null) {
        break missingId;
      }

      return new ItemLiveSettingBtnBinding((LinearLayout) rootView, imgChatBtn, llChatItemBtn,
          txtChatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
