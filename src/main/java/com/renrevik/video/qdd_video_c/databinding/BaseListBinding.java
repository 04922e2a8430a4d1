/*
 * Binds the base_list layout, a ShadowLayout root with three TextViews: item_all, item_no and
 * item_yes. inflate builds the tree and bind looks the three up in that order, creating the
 * binding only when all of them exist.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class BaseListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView itemAll;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemYes;

  private BaseListBinding(@NonNull ShadowLayout rootView, @NonNull TextView itemAll,
      @NonNull TextView itemNo, @NonNull TextView itemYes) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.itemNo = itemNo;
    this.itemYes = itemYes;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the inflate call above never
      // attaches, so bind always gets the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss the block is left with id pointing at that view; for example, if item_no is
      // absent, id is R.id.item_no and item_yes is not searched.
      id = R.id.item_all;
      TextView itemAll = rootView.findViewById(id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = rootView.findViewById(id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_yes;
      TextView itemYes = rootView.findViewById(id);
      if (itemYes == null) {
        break missingId;
      }

      return new BaseListBinding((ShadowLayout) rootView, itemAll, itemNo, itemYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
