/*
 * Binds the adviser application screen: two action texts, two images, a title bar bound through
 * its own LayoutTitleBinding, four texts, two containers and a ShapeLinearLayout. inflate builds
 * the layout detached, attaches it only when asked, then calls bind, which finds each view by ID
 * in a fixed order and builds the nested title binding from the view found under ll_title. The
 * result holds twelve final fields, so after one successful bind a caller reaches every part,
 * including the title bar's own views through llTitle, without further lookups; any absent ID
 * stops bind with an exception naming it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityApplyAdviserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btApply;

  @NonNull
  public final TextView btNewApply;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivState;

  /**
   * Holds a nested binding rather than a view, so the title bar's contents come from
   * LayoutTitleBinding's fields.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStateContent;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final RelativeLayout viewApply;

  @NonNull
  public final LinearLayout viewApplyState;

  @NonNull
  public final ShapeLinearLayout viewOne;

  private ActivityApplyAdviserBinding(@NonNull LinearLayout rootView, @NonNull TextView btApply,
      @NonNull TextView btNewApply, @NonNull ImageView ivHeader, @NonNull ImageView ivState,
      @NonNull LayoutTitleBinding llTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStateContent, @NonNull TextView tvStateTitle,
      @NonNull RelativeLayout viewApply, @NonNull LinearLayout viewApplyState,
      @NonNull ShapeLinearLayout viewOne) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btNewApply = btNewApply;
    this.ivHeader = ivHeader;
    this.ivState = ivState;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStateContent = tvStateContent;
    this.tvStateTitle = tvStateTitle;
    this.viewApply = viewApply;
    this.viewApplyState = viewApplyState;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflate; the caller must attach getRoot itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-derived layout params while keeping
    // root as the inflated view for bind.
    View root = inflater.inflate(R.layout.activity_apply_adviser, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAdviserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first failure, so with several views absent
    // only the earliest, e.g. bt_apply before view_one, is named.
    missingId: {
      id = R.id.bt_apply;
      TextView btApply = rootView.findViewById(R.id.bt_apply);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_new_apply;
      TextView btNewApply = rootView.findViewById(R.id.bt_new_apply);
      if (btNewApply == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because it is only handed to LayoutTitleBinding.bind, never stored
      // itself.
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before tv_name is checked, so any exception from the nested bind propagates out of
      // this method first and is not reported as a missing ID of this layout.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state_content;
      TextView tvStateContent = rootView.findViewById(R.id.tv_state_content);
      if (tvStateContent == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = rootView.findViewById(R.id.tv_state_title);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.view_apply;
      RelativeLayout viewApply = rootView.findViewById(R.id.view_apply);
      if (viewApply == null) {
        break missingId;
      }

      id = R.id.view_apply_state;
      LinearLayout viewApplyState = rootView.findViewById(R.id.view_apply_state);
      if (viewApplyState == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Assigning to ShapeLinearLayout checks the view's class, so a different view under view_one
      // throws ClassCastException instead of breaking out.
      ShapeLinearLayout viewOne = rootView.findViewById(R.id.view_one);
      if (viewOne == null) {
        break missingId;
      }

      // The binding is built only after all twelve lookups succeed; the cast expects rootView to
      // be a LinearLayout.
      return new ActivityApplyAdviserBinding((LinearLayout) rootView, btApply, btNewApply, ivHeader,
          ivState, binding_llTitle, tvName, tvPhone, tvStateContent, tvStateTitle, viewApply,
          viewApplyState, viewOne);
    }
    // Names the last ID recorded before the exit, e.g. the one ending in id/view_apply_state when
    // that container was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
