/*
 * Binds the popup_video_input layout, whose root is a FrameLayout holding a MsgEditText, a
 * TextView, a ShapeLinearLayout and a RecyclerView. The inflate overloads create the tree and pass
 * the root to bind. bind checks the four ids in order and either returns an instance with each
 * field set or throws, naming the first missing id.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

public final class PopupVideoInputBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root type here is FrameLayout, so getRoot returns
   * a FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgEditText etContent;

  @NonNull
  public final TextView ivNotice;

  @NonNull
  public final ShapeLinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerViewUser;

  private PopupVideoInputBinding(@NonNull FrameLayout rootView, @NonNull MsgEditText etContent,
      @NonNull TextView ivNotice, @NonNull ShapeLinearLayout llUser,
      @NonNull RecyclerView recyclerViewUser) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivNotice = ivNotice;
    this.llUser = llUser;
    this.recyclerViewUser = recyclerViewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_video_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoInputBinding bind(@NonNull View rootView) {
    // The ids are tried in the order et_content, iv_notice, ll_user, recycler_view_user. A lookup
    // returning null breaks out at once, leaving id set to that view's id for the message below.
    int id;
    missingId: {
      id = R.id.et_content;
      MsgEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      TextView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ShapeLinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler_view_user;
      RecyclerView recyclerViewUser = rootView.findViewById(id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      return new PopupVideoInputBinding((FrameLayout) rootView, etContent, ivNotice, llUser,
          recyclerViewUser);
    }
    // If the resources have no entry for id, getResourceName itself throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
