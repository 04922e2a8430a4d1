/*
 * Holds typed references to the views of the activity_im_user_info layout, so callers read them as
 * fields instead of searching the tree. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by ID and gives them all to the private
 * constructor, and it can also be called directly on an already inflated root. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityImUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btBlocking;

  @NonNull
  public final ShapeTextView btConcern;

  @NonNull
  public final ShapeTextView btMessage;

  @NonNull
  public final ImageView btSeach;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPage;

  private ActivityImUserInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btBack, @NonNull ShapeTextView btBlocking,
      @NonNull ShapeTextView btConcern, @NonNull ShapeTextView btMessage,
      @NonNull ImageView btSeach, @NonNull ImageView ivAvatar, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.btBlocking = btBlocking;
    this.btConcern = btConcern;
    this.btMessage = btMessage;
    this.btSeach = btSeach;
    this.ivAvatar = ivAvatar;
    this.magicIndicator = magicIndicator;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, cast to LinearLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by hand afterwards, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_im_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with appbar, so when several views are missing only the
    // first one in this sequence is reported.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants. Assigning its generic result to a
      // typed local inserts a cast, so a view with this ID but another class throws
      // ClassCastException here.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_blocking;
      ShapeTextView btBlocking = rootView.findViewById(id);
      if (btBlocking == null) {
        break missingId;
      }

      id = R.id.bt_concern;
      ShapeTextView btConcern = rootView.findViewById(id);
      if (btConcern == null) {
        break missingId;
      }

      id = R.id.bt_message;
      ShapeTextView btMessage = rootView.findViewById(id);
      if (btMessage == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      ImageView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The three ShapeTextViews share a type, so
      // swapping their argument order would still compile but bind the wrong buttons.
      return new ActivityImUserInfoBinding((LinearLayout) rootView, appbar, btBack, btBlocking,
          btConcern, btMessage, btSeach, ivAvatar, magicIndicator, tvName, tvTitle, viewPage);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:type/entry form, so a missing bt_back produces a message ending in id/bt_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
