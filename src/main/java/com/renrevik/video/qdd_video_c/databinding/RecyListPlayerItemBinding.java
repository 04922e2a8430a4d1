/*
 * Binds the recy_list_player_item layout: a FrameLayout root holding a VideoInfoView, an
 * ImageView, another FrameLayout and a TextView. The inflate overloads feed bind, which looks up
 * four child ids and reuses the root itself as a fifth view. It throws, naming the first missing
 * id, if any lookup fails.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.VideoInfoView;

public final class RecyListPlayerItemBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final VideoInfoView contentView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout listPlayerRoot;

  /**
   * Set from the root passed to bind without a lookup, so it can never cause a missing-view
   * exception, and it equals getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvError;

  private RecyListPlayerItemBinding(@NonNull FrameLayout root, @NonNull VideoInfoView contentView,
      @NonNull ImageView imgThumb, @NonNull FrameLayout listPlayerRoot,
      @NonNull FrameLayout rootView, @NonNull TextView tvError) {
    this.root = root;
    this.contentView = contentView;
    this.imgThumb = imgThumb;
    this.listPlayerRoot = listPlayerRoot;
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyListPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyListPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recy_list_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyListPlayerItemBinding bind(@NonNull View rootView) {
    // Lookups run content_view, img_thumb, list_player_root, tv_error; the root's own id is not
    // checked, since the root is taken directly.
    int id;
    missingId: {
      id = R.id.content_view;
      VideoInfoView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = rootView.findViewById(id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // The layout's root view is itself bound as the "rootView" field.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The first argument and rootView_ are two casts of the same view, so the root and rootView
      // fields end up identical. A non-FrameLayout root throws ClassCastException at the earlier
      // cast, before tv_error is looked up.
      return new RecyListPlayerItemBinding((FrameLayout) rootView, contentView, imgThumb,
          listPlayerRoot, rootView_, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
