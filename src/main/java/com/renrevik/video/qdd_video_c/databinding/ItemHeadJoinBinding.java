/*
 * Binds the item_head_join layout to a holder with one image view, ivHead, under a LinearLayout
 * root. The two inflate overloads hand the inflated root to bind, which finds the child, throws if
 * it is absent, and calls the private constructor.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemHeadJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Reached only from bind, once ivHead has been found.
   */
  private ItemHeadJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, and the missing parent leaves the root's layout_* attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the view can be attached by addView below; a
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_head_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadJoinBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but the root must still be a LinearLayout for
      // this cast to succeed.
      return new ItemHeadJoinBinding((LinearLayout) rootView, ivHead);
    }
    // Because id was updated before each lookup, it still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
