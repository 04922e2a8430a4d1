/*
 * Binds the im_activity_seach_message layout: an image view, a text view, a ShapeEditText and a
 * RecyclerView under a LinearLayout root. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up the four children in order and stops at the first absent id with a
 * NullPointerException naming it. The instance keeps the four views in final fields, and getRoot
 * returns the root for an activity or parent to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;

public final class ImActivitySeachMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final ShapeEditText etSeach;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so the fields are filled only by bind, with views it has already checked for null.
   */
  private ImActivitySeachMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btSeach, @NonNull ShapeEditText etSeach, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.etSeach = etSeach;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivitySeachMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySeachMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind then casts. When
    // attachToParent is true, the root is added below with the parent's layout params already
    // applied.
    View root = inflater.inflate(R.layout.im_activity_seach_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySeachMessageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_seach;
      // The typed local casts whatever view carries et_seach, so it must be a ShapeEditText or a
      // subclass. A plain EditText under that id throws ClassCastException rather than the
      // missing-id message.
      ShapeEditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ImActivitySeachMessageBinding((LinearLayout) rootView, btBack, btSeach, etSeach,
          rvList);
    }
    // id is the one set just before the failed lookup. If bt_back is present but bt_seach is
    // absent, the message ends in id/bt_seach, and et_seach and rv_list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
