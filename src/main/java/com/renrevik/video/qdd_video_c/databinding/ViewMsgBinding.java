/*
 * Binds the view_msg layout, whose root view is itself a RecyclerView, so the binding's root and
 * its rvMsgHead field are the same object. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and then hand it to bind, which casts the root.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ViewMsgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMsgHead;

  private ViewMsgBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMsgHead) {
    this.rootView = rootView;
    this.rvMsgHead = rvMsgHead;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvMsgHead = (RecyclerView) rootView;

    return new ViewMsgBinding((RecyclerView) rootView, rvMsgHead);
  }
}
