/*
 * Binds the custom_part_shadow_popup layout, a LinearLayout root with eleven TextView children, to
 * public final fields. inflate creates the tree detached and passes it to bind. bind resolves each
 * child by ID in a fixed order and builds the binding only when every one is found. A layout
 * missing any of these IDs makes bind throw rather than return a partial binding, so no field is
 * ever null once construction succeeds.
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

public final class CustomPartShadowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btReport;

  @NonNull
  public final TextView copyLine;

  @NonNull
  public final TextView txtChatItemAudioSlip;

  @NonNull
  public final TextView txtChatItemAudioSlipBack;

  @NonNull
  public final TextView txtChatItemAudioSwitch;

  @NonNull
  public final TextView txtChatItemBack;

  @NonNull
  public final TextView txtChatItemCopy;

  @NonNull
  public final TextView txtChatItemDelete;

  @NonNull
  public final TextView txtChatItemHuifu;

  @NonNull
  public final TextView txtChatItemMore;

  @NonNull
  public final TextView txtChatItemRelay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CustomPartShadowPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btReport,
      @NonNull TextView copyLine, @NonNull TextView txtChatItemAudioSlip,
      @NonNull TextView txtChatItemAudioSlipBack, @NonNull TextView txtChatItemAudioSwitch,
      @NonNull TextView txtChatItemBack, @NonNull TextView txtChatItemCopy,
      @NonNull TextView txtChatItemDelete, @NonNull TextView txtChatItemHuifu,
      @NonNull TextView txtChatItemMore, @NonNull TextView txtChatItemRelay) {
    this.rootView = rootView;
    this.btReport = btReport;
    this.copyLine = copyLine;
    this.txtChatItemAudioSlip = txtChatItemAudioSlip;
    this.txtChatItemAudioSlipBack = txtChatItemAudioSlipBack;
    this.txtChatItemAudioSwitch = txtChatItemAudioSwitch;
    this.txtChatItemBack = txtChatItemBack;
    this.txtChatItemCopy = txtChatItemCopy;
    this.txtChatItemDelete = txtChatItemDelete;
    this.txtChatItemHuifu = txtChatItemHuifu;
    this.txtChatItemMore = txtChatItemMore;
    this.txtChatItemRelay = txtChatItemRelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The view is added by hand
    // below, so bind always receives the layout's own root rather than the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this line dereferences it, so callers passing true must also pass
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // Because the checks run in this order, a layout missing both bt_report and copy_line gets a
      // message naming bt_report.
      id = R.id.bt_report;
      TextView btReport = rootView.findViewById(id);
      if (btReport == null) {
        break missingId;
      }

      id = R.id.copy_line;
      TextView copyLine = rootView.findViewById(id);
      if (copyLine == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_audio_slip;
      TextView txtChatItemAudioSlip = rootView.findViewById(id);
      if (txtChatItemAudioSlip == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_audio_slip_back;
      TextView txtChatItemAudioSlipBack = rootView.findViewById(id);
      if (txtChatItemAudioSlipBack == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_audio_switch;
      TextView txtChatItemAudioSwitch = rootView.findViewById(id);
      if (txtChatItemAudioSwitch == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_back;
      TextView txtChatItemBack = rootView.findViewById(id);
      if (txtChatItemBack == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_copy;
      TextView txtChatItemCopy = rootView.findViewById(id);
      if (txtChatItemCopy == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_delete;
      TextView txtChatItemDelete = rootView.findViewById(id);
      if (txtChatItemDelete == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_huifu;
      TextView txtChatItemHuifu = rootView.findViewById(id);
      if (txtChatItemHuifu == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_more;
      TextView txtChatItemMore = rootView.findViewById(id);
      if (txtChatItemMore == null) {
        break missingId;
      }

      id = R.id.txt_chat_item_relay;
      TextView txtChatItemRelay = rootView.findViewById(id);
      if (txtChatItemRelay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new CustomPartShadowPopupBinding((LinearLayout) rootView, btReport, copyLine,
          txtChatItemAudioSlip, txtChatItemAudioSlipBack, txtChatItemAudioSwitch, txtChatItemBack,
          txtChatItemCopy, txtChatItemDelete, txtChatItemHuifu, txtChatItemMore, txtChatItemRelay);
    }
    // Runs only after a break. The resource name, of the form package:id/copy_line, points the
    // error at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
