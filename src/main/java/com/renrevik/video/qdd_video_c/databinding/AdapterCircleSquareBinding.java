/*
 * Provides typed access to the adapter_circle_square layout. Its root is a ShapeLinearLayout
 * containing a ShapeTextView, an ImageView, a nested RecyclerView, two TextViews and a
 * LinearLayout. inflate produces the tree, and bind resolves the six child ids in order. bind
 * builds the binding only when every id is present and otherwise throws a NullPointerException
 * naming the first missing resource. getRoot returns the root as a ShapeLinearLayout, so callers
 * need no cast.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterCircleSquareBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout rather than LinearLayout because bind casts this layout's root to
   * that class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btApply;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvProfession;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final LinearLayout viewHangye;

  private AdapterCircleSquareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btApply, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvProfession, @NonNull TextView tvCircleName,
      @NonNull TextView tvCircleNum, @NonNull LinearLayout viewHangye) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivIcon = ivIcon;
    this.rvProfession = rvProfession;
    this.tvCircleName = tvCircleName;
    this.tvCircleNum = tvCircleNum;
    this.viewHangye = viewHangye;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent from which to derive layout params.
   */
  @NonNull
  public static AdapterCircleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterCircleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root view and the right tree for
    // bind to search.
    View root = inflater.inflate(R.layout.adapter_circle_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters for reporting: if both rv_profession and view_hangye are missing, the
   * exception names rv_profession because it is checked first.
   */
  @NonNull
  public static AdapterCircleSquareBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_profession;
      RecyclerView rvProfession = rootView.findViewById(id);
      if (rvProfession == null) {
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

      id = R.id.view_hangye;
      LinearLayout viewHangye = rootView.findViewById(id);
      if (viewHangye == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ShapeLinearLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new AdapterCircleSquareBinding((ShapeLinearLayout) rootView, btApply, ivIcon,
          rvProfession, tvCircleName, tvCircleNum, viewHangye);
    }
    // id still holds the value from the failing lookup, because each step assigns it before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
