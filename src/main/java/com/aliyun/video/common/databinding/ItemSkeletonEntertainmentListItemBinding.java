/*
 * Wraps the skeleton entertainment list item layout: a ConstraintLayout root with five placeholder
 * child views, all typed as plain View. inflate creates the view tree and hands it to bind. bind
 * resolves the children by id in the order icon_portrait, img_news, tv_comment, tv_content,
 * tv_title, and stops at the first one missing.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.video.common.R;

public final class ItemSkeletonEntertainmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconPortrait;

  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvComment;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonEntertainmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconPortrait, @NonNull View imgNews, @NonNull View tvComment,
      @NonNull View tvContent, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.iconPortrait = iconPortrait;
    this.imgNews = imgNews;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonEntertainmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonEntertainmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_skeleton_entertainment_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonEntertainmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled break skips the constructor as soon as one lookup is null. Since id was set just
    // before that lookup, the thrown message names it; e.g. a missing tv_comment yields its
    // resource name even though icon_portrait and img_news were found.
    missingId: {
      id = R.id.icon_portrait;
      View iconPortrait = rootView.findViewById(id);
      if (iconPortrait == null) {
        break missingId;
      }

      id = R.id.img_news;
      View imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      View tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemSkeletonEntertainmentListItemBinding((ConstraintLayout) rootView, iconPortrait,
          imgNews, tvComment, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
