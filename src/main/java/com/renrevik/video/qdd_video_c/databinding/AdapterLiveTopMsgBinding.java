/*
 * Gives typed access to the views of the adapter_live_top_msg layout, whose LinearLayout root
 * holds an ImageView and two TextViews. The inflate overloads inflate the layout unattached, add
 * it to parent on request and pass the root to bind, which looks up the three IDs in order and
 * throws on the first absent one.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_live_top_msg}.
 */
public final class AdapterLiveTopMsgBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  public final ImageView btClose;

  public final TextView itemName;

  public final TextView tvDes;

  private AdapterLiveTopMsgBinding(LinearLayout rootView, ImageView btClose, TextView itemName,
      TextView tvDes) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.itemName = itemName;
    this.tvDes = tvDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveTopMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  public static AdapterLiveTopMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so inflate returns the layout root, not parent, which bind requires.
    View root = inflater.inflate(R.layout.adapter_live_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveTopMsgBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // If bt_close is found but item_name is not, id is R.id.item_name when the block is left, so
    // the message names item_name and tv_des is never searched.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = (ImageView) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AdapterLiveTopMsgBinding((LinearLayout) rootView, btClose, itemName, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
