/*
 * Binds the pop_item_top_msg layout, a LinearLayout root with three TextViews. inflate creates the
 * view tree and passes its root to bind, which looks up each TextView by id. bind then either
 * wraps them in a new instance or throws, naming the first id it could not find.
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

public final class PopItemTopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRevocation;

  @NonNull
  public final TextView itemRevocationMute;

  @NonNull
  public final TextView itemText;

  /**
   * Private so that instances come only from bind, which checks each field for null before calling
   * it.
   */
  private PopItemTopMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRevocation,
      @NonNull TextView itemRevocationMute, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemRevocation = itemRevocation;
    this.itemRevocationMute = itemRevocationMute;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_item_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemTopMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it can still read the last id
    // tried when a lookup returned null.
    int id;
    missingId: {
      id = R.id.item_revocation;
      TextView itemRevocation = rootView.findViewById(id);
      if (itemRevocation == null) {
        break missingId;
      }

      id = R.id.item_revocation_mute;
      TextView itemRevocationMute = rootView.findViewById(id);
      if (itemRevocationMute == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new PopItemTopMsgBinding((LinearLayout) rootView, itemRevocation, itemRevocationMute,
          itemText);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable name, such as one ending in id/item_text, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
