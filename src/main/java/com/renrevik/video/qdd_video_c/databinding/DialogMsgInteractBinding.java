/*
 * Binds the dialog_msg_interact layout, a LinearLayout root with five TextViews, to the typed
 * fields itemAll, itemCancle, itemPl, itemShoudao and itemZan. Inflation always goes through bind,
 * which checks the five ids beneath the root in that order. It stops at the first absent one with
 * a NullPointerException carrying its resource name, so a returned binding never holds a null
 * view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogMsgInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAll;

  @NonNull
  public final TextView itemCancle;

  @NonNull
  public final TextView itemPl;

  @NonNull
  public final TextView itemShoudao;

  @NonNull
  public final TextView itemZan;

  /**
   * Stores the views bind has already verified; no other code can construct a binding.
   */
  private DialogMsgInteractBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAll,
      @NonNull TextView itemCancle, @NonNull TextView itemPl, @NonNull TextView itemShoudao,
      @NonNull TextView itemZan) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.itemCancle = itemCancle;
    this.itemPl = itemPl;
    this.itemShoudao = itemShoudao;
    this.itemZan = itemZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; a non-null parent
    // still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.dialog_msg_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgInteractBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The block's only normal exit is the return at its end; every break skips it and reaches the
    // throw.
    missingId: {
      id = R.id.item_all;
      TextView itemAll = rootView.findViewById(id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_cancle;
      TextView itemCancle = rootView.findViewById(id);
      if (itemCancle == null) {
        break missingId;
      }

      id = R.id.item_pl;
      TextView itemPl = rootView.findViewById(id);
      if (itemPl == null) {
        break missingId;
      }

      id = R.id.item_shoudao;
      TextView itemShoudao = rootView.findViewById(id);
      if (itemShoudao == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      return new DialogMsgInteractBinding((LinearLayout) rootView, itemAll, itemCancle, itemPl,
          itemShoudao, itemZan);
    }
    // Example: with item_all, item_cancle and item_pl present but item_shoudao absent, id equals
    // item_shoudao's id and the message ends in package:id/item_shoudao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
