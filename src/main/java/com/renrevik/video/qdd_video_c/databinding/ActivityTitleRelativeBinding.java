/*
 * Binds an inflated title layout that has a LinearLayout root to its typed child views. inflate
 * builds the tree from activity_title_relative and passes the root to bind. bind checks each child
 * by ID and throws before construction if any child is absent, so every field of a returned
 * instance is set.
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

import com.renrevik.video.qdd_video_c.R;

public final class ActivityTitleRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotionBack;

  @NonNull
  public final RelativeLayout rlPromotionTitle;

  @NonNull
  public final TextView tvPromotionExplain;

  @NonNull
  public final TextView tvPromotionTitle;

  private ActivityTitleRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionBack, @NonNull RelativeLayout rlPromotionTitle,
      @NonNull TextView tvPromotionExplain, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.imgPromotionBack = imgPromotionBack;
    this.rlPromotionTitle = rlPromotionTitle;
    this.tvPromotionExplain = tvPromotionExplain;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_title_relative, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRelativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so breaking out leaves it set to the first missing
    // view and the message below can name it.
    missingId: {
      id = R.id.img_promotion_back;
      ImageView imgPromotionBack = rootView.findViewById(id);
      if (imgPromotionBack == null) {
        break missingId;
      }

      id = R.id.rl_promotion_title;
      RelativeLayout rlPromotionTitle = rootView.findViewById(id);
      if (rlPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_explain;
      TextView tvPromotionExplain = rootView.findViewById(id);
      if (tvPromotionExplain == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a root of another type fails
      // with ClassCastException instead of the missing-view exception.
      return new ActivityTitleRelativeBinding((LinearLayout) rootView, imgPromotionBack,
          rlPromotionTitle, tvPromotionExplain, tvPromotionTitle);
    }
    // Builds the message from the resource name of the failing ID, for example one ending in
    // id/tv_promotion_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
