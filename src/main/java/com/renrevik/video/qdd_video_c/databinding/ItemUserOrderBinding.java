/*
 * Gives typed, final references to the views of the item_user_order layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * six child views by id and passes them with the root to the private constructor. A caller can
 * also call bind directly on a tree it already inflated. An instance exists only after every view
 * was found, so each field is non-null for the binding's whole life.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final BLTextView itemNum;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final BLTextView textView1;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ItemUserOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView itemName, @NonNull BLTextView itemNum, @NonNull ImageView itemPic,
      @NonNull BLTextView textView1, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemPic = itemPic;
    this.textView1 = textView1;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters can be built. Attaching is left to the
    // next step, so the inflater returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.image_view_1;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      BLTextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      BLTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = rootView.findViewById(id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A tree whose top view is another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemUserOrderBinding((RelativeLayout) rootView, imageView1, itemName, itemNum,
          itemPic, textView1, viewAnimator);
    }
    // id still holds the last id tried. For example, a tree with image_view_1 and item_name but no
    // item_num reports item_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
