/*
 * Binds the user follow row: a ConstraintLayout root with a chat TextView, a RoundImageView
 * header, introduction and nickname TextViews and a ShapeTextView status. inflate inflates the
 * layout, optionally attaches it, and passes the root to bind. bind resolves the five children in
 * a fixed order and returns a holder only when all of them exist. Callers then use the public
 * final fields directly instead of repeating lookups.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyUserFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btChat;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvStatus;

  private RecyUserFollowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btChat,
      @NonNull RoundImageView ivHeader, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.ivHeader = ivHeader;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recy_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyUserFollowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      // Lookup order decides which id is reported when several are missing: bt_chat is checked
      // first and tv_status last.
      id = R.id.bt_chat;
      TextView btChat = (TextView) rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = (RoundImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = (ShapeTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so the NonNull annotations on the
      // fields hold. The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new RecyUserFollowBinding((ConstraintLayout) rootView, btChat, ivHeader, tvIntroduce,
          tvNickName, tvStatus);
    }
    // A missing child ends binding with a NullPointerException whose message names the id, for
    // example the tv_status entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
