/*
 * Binds the item_chat_add_btn layout: a LinearLayout root, exposed both through getRoot and as
 * llChatItemBtn, holding an ImageView and a TextView that bind finds by ID. Callers get an
 * instance by inflating the layout or by binding an existing root.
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

public final class ItemChatAddBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatBtn;

  @NonNull
  public final LinearLayout llChatItemBtn;

  @NonNull
  public final TextView txtChatBtn;

  private ItemChatAddBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChatBtn,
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
  public static ItemChatAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false; the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAddBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_chat_btn;
      ImageView imgChatBtn = rootView.findViewById(R.id.img_chat_btn);
      if (imgChatBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot jump to the error path and
      // leaves id untouched; a root of another type throws ClassCastException.
      LinearLayout llChatItemBtn = (LinearLayout) rootView;

      id = R.id.txt_chat_btn;
      TextView txtChatBtn = rootView.findViewById(R.id.txt_chat_btn);
      if (txtChatBtn == null) {
        break missingId;
      }

      return new ItemChatAddBtnBinding((LinearLayout) rootView, imgChatBtn, llChatItemBtn,
          txtChatBtn);
    }
    // The failing ID, img_chat_btn or txt_chat_btn, is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
