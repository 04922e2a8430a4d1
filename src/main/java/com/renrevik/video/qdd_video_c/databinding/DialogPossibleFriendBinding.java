/*
 * Binds the dialog_possible_friend layout: a LinearLayout root with an ImageView and a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which is also
 * usable on an existing view tree. bind looks up the two children under the given root and either
 * returns a fully populated binding or throws NullPointerException naming the first id it could
 * not find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogPossibleFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloas;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; bind has already verified that both views are present.
   */
  private DialogPossibleFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloas,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivCloas = ivCloas;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPossibleFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPossibleFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, while parent still supplies layout params;
    // attaching is left to addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_possible_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPossibleFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is looked up first, then the list. If the image is absent, id stays R.id.iv_cloas
    // and rv_list is never searched.
    missingId: {
      id = R.id.iv_cloas;
      ImageView ivCloas = rootView.findViewById(id);
      if (ivCloas == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The found view is cast to RecyclerView; a view of another class under rv_list throws
      // ClassCastException.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Requires rootView to be this layout's LinearLayout root, or the cast throws.
      return new DialogPossibleFriendBinding((LinearLayout) rootView, ivCloas, rvList);
    }
    // The id is converted to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
