/*
 * Wraps the item_message_read_person_list layout, a LinearLayout row with an image and two text
 * views. inflate builds the row and calls bind, which finds img_message_list_header,
 * tv_message_list_name and txt_message_read_time in that order and passes them to the private
 * constructor. A missing view aborts with a NullPointerException naming its resource, so a
 * returned binding never holds a null field.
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

public final class ItemMessageReadPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessageListHeader;

  @NonNull
  public final TextView tvMessageListName;

  @NonNull
  public final TextView txtMessageReadTime;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemMessageReadPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMessageListHeader, @NonNull TextView tvMessageListName,
      @NonNull TextView txtMessageReadTime) {
    this.rootView = rootView;
    this.imgMessageListHeader = imgMessageListHeader;
    this.tvMessageListName = tvMessageListName;
    this.txtMessageReadTime = txtMessageReadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReadPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReadPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the addView below attaches it on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_read_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReadPersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_message_list_header;
      ImageView imgMessageListHeader = rootView.findViewById(id);
      if (imgMessageListHeader == null) {
        break missingId;
      }

      id = R.id.tv_message_list_name;
      TextView tvMessageListName = rootView.findViewById(id);
      if (tvMessageListName == null) {
        break missingId;
      }

      // This is the last lookup: if only this view is absent, the first two results are discarded
      // and the message names txt_message_read_time.
      id = R.id.txt_message_read_time;
      TextView txtMessageReadTime = rootView.findViewById(id);
      if (txtMessageReadTime == null) {
        break missingId;
      }

      return new ItemMessageReadPersonListBinding((LinearLayout) rootView, imgMessageListHeader,
          tvMessageListName, txtMessageReadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
