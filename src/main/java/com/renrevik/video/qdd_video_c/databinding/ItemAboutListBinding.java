/*
 * Wraps the item_about_list layout, a LinearLayout root containing a RelativeLayout and a title
 * text view. inflate creates the tree and calls bind, which finds both children by id. It returns
 * a binding only when both exist, and otherwise throws with the resource name of the one not
 * found.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class ItemAboutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAboutClick;

  @NonNull
  public final TextView txtAboutItemTitle;

  private ItemAboutListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAboutClick, @NonNull TextView txtAboutItemTitle) {
    this.rootView = rootView;
    this.rlAboutClick = rlAboutClick;
    this.txtAboutItemTitle = txtAboutItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to cast. addView is then called
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutListBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up. The exception reports rl_about_click if that view is
    // absent, and reports txt_about_item_title only when the first was found.
    int id;
    missingId: {
      id = R.id.rl_about_click;
      RelativeLayout rlAboutClick = rootView.findViewById(id);
      if (rlAboutClick == null) {
        break missingId;
      }

      id = R.id.txt_about_item_title;
      TextView txtAboutItemTitle = rootView.findViewById(id);
      if (txtAboutItemTitle == null) {
        break missingId;
      }

      return new ItemAboutListBinding((LinearLayout) rootView, rlAboutClick, txtAboutItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
