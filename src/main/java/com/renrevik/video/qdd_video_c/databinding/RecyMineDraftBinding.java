/*
 * Binds the recy_mine_draft layout, a ShadowLayout root holding a cover ImageView, a ShapeTextView
 * and a ShapeView. The inflate overloads funnel into bind, which finds the three children by id
 * and builds the instance. If any child is absent, bind throws NullPointerException naming that
 * view's resource.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.shape.ShapeView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class RecyMineDraftBinding implements ViewBinding {
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeView viewSelect;

  private RecyMineDraftBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivCover,
      @NonNull ShapeTextView tvTime, @NonNull ShapeView viewSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyMineDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which parent
    // may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyMineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recy_mine_draft, parent, false);
    // Added by hand after an unattached inflate so that root, not parent, is what reaches bind; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyMineDraftBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named.
    int id;
    // id always holds the most recent lookup, which is the failing one whenever control breaks out
    // of this block.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_select;
      ShapeView viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // if the view is not a ShadowLayout.
      return new RecyMineDraftBinding((ShadowLayout) rootView, ivCover, tvTime, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
