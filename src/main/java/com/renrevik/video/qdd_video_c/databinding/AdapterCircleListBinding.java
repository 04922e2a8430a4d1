/*
 * Binds the adapter_circle_list layout, whose root is a LinearLayout, to four typed view fields.
 * inflate builds the tree and delegates to bind. bind finds bt_apply, iv_icon, tv_circle_name and
 * tv_circle_num in that order and throws a NullPointerException naming the first one missing. A
 * binding object exists only when all four were found.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btApply;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleNum;

  private AdapterCircleListBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btApply,
      @NonNull ImageView ivIcon, @NonNull TextView tvCircleName, @NonNull TextView tvCircleNum) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivIcon = ivIcon;
    this.tvCircleName = tvCircleName;
    this.tvCircleNum = tvCircleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and stays detached.
   */
  @NonNull
  public static AdapterCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static AdapterCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView, so bind receives the inflated layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.adapter_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; id is updated before each lookup so that
   * the failure path can report it.
   */
  @NonNull
  public static AdapterCircleListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_apply;
      ShapeTextView btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_num;
      TextView tvCircleNum = rootView.findViewById(id);
      if (tvCircleNum == null) {
        break missingId;
      }

      return new AdapterCircleListBinding((LinearLayout) rootView, btApply, ivIcon, tvCircleName,
          tvCircleNum);
    }
    // For example, a layout lacking tv_circle_name breaks out with id equal to
    // R.id.tv_circle_name, and getResourceName turns it into the readable package:type/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
