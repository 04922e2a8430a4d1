/*
 * Binds the adapter_course_head layout: a LinearLayout root containing the LinearLayout btArrow,
 * the ImageView ivArrow, the RecyclerView rvVideoList and the TextView tvTitleName. inflate
 * creates the view tree and passes it to bind. bind resolves the four ids in declaration order. It
 * either returns a complete binding or throws with the resource name of the first missing id.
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

import com.renrevik.video.qdd_video_c.R;

public final class AdapterCourseHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvTitleName;

  private AdapterCourseHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btArrow, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvVideoList, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btArrow = btArrow;
    this.ivArrow = ivArrow;
    this.rvVideoList = rvVideoList;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static AdapterCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true requires a non-null parent for the addView call.
   */
  @NonNull
  public static AdapterCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with true it would return parent,
    // and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.adapter_course_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btArrow, ivArrow, rvVideoList and tvTitleName in that order under rootView; the first
   * null ends the search.
   */
  @NonNull
  public static AdapterCourseHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_arrow;
      LinearLayout btArrow = rootView.findViewById(id);
      if (btArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new AdapterCourseHeadBinding((LinearLayout) rootView, btArrow, ivArrow, rvVideoList,
          tvTitleName);
    }
    // Example: a layout missing rv_video_list breaks out with id equal to R.id.rv_video_list, and
    // the message shows that id's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
