/*
 * Builds a binding for the skeleton recommend list item layout, keeping its ConstraintLayout root
 * and five placeholder views found by id. The three static entry points meet in bind. The two
 * inflate overloads create the tree first, while bind alone wraps a tree the caller already holds.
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

public final class ItemSkeletonRecommendListItemBinding implements ViewBinding {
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

  private ItemSkeletonRecommendListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSkeletonRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent is only consulted for layout params; the view joins
    // the parent solely through addView below.
    View root = inflater.inflate(R.layout.item_skeleton_recommend_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonRecommendListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in declaration order, and the first null one breaks here to the throw. id still
    // holds that lookup's value, so if img_news is missing the error names img_news and the later
    // three ids are never searched.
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

      return new ItemSkeletonRecommendListItemBinding((ConstraintLayout) rootView, iconPortrait,
          imgNews, tvComment, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
