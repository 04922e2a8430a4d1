/*
 * Holds direct references to the child views of the item_circle_person_list layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which resolves each child by id exactly
 * once. bind throws an exception instead of returning a partly filled binding, so every public
 * field is non-null for the object's whole life.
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

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemCirclePersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircleListHeader;

  @NonNull
  public final TextView tvCircleListName;

  @NonNull
  public final BLTextView tvPersonCreate;

  @NonNull
  public final BLTextView tvPersonMessage;

  private ItemCirclePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCircleListHeader, @NonNull TextView tvCircleListName,
      @NonNull BLTextView tvPersonCreate, @NonNull BLTextView tvPersonMessage) {
    this.rootView = rootView;
    this.imgCircleListHeader = imgCircleListHeader;
    this.tvCircleListName = tvCircleListName;
    this.tvPersonCreate = tvPersonCreate;
    this.tvPersonMessage = tvPersonMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: parent only supplies LayoutParams, and
    // the attach happens below so the returned root still goes to bind. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePersonListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first missing view in lookup order. Only that one view is reported.
    missingId: {
      id = R.id.img_circle_list_header;
      ImageView imgCircleListHeader = (ImageView) rootView.findViewById(id);
      if (imgCircleListHeader == null) {
        break missingId;
      }

      id = R.id.tv_circle_list_name;
      TextView tvCircleListName = (TextView) rootView.findViewById(id);
      if (tvCircleListName == null) {
        break missingId;
      }

      id = R.id.tv_person_create;
      BLTextView tvPersonCreate = (BLTextView) rootView.findViewById(id);
      if (tvPersonCreate == null) {
        break missingId;
      }

      id = R.id.tv_person_message;
      BLTextView tvPersonMessage = (BLTextView) rootView.findViewById(id);
      if (tvPersonMessage == null) {
        break missingId;
      }

      return new ItemCirclePersonListBinding((LinearLayout) rootView, imgCircleListHeader,
          tvCircleListName, tvPersonCreate, tvPersonMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
