/*
 * Binds the item_iv layout, rooted at a LinearLayout, to a holder with five children: two
 * ImageViews, a TextView, a BLTextView and a ViewAnimator. The inflate overloads send their root
 * to bind. bind runs five lookups in a fixed order: image_view_1, item_iv, item_title,
 * text_view_1, view_animator. It throws with the name of the first id not found; otherwise it
 * builds the instance with all five.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemIvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final BLTextView textView1;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemIvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView itemIv, @NonNull TextView itemTitle, @NonNull BLTextView textView1,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.textView1 = textView1;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root inflated with no parent, so the XML's layout_* attributes on the root
    // have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params, leaving attaching to the addView below; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      // The view found under text_view_1 must be a BLTextView, or the assignment from findViewById
      // fails with ClassCastException.
      BLTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Checked last: a missing view_animator is reported only when the four earlier lookups have
      // all succeeded.
      id = R.id.view_animator;
      ViewAnimator viewAnimator = rootView.findViewById(id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ItemIvBinding((LinearLayout) rootView, imageView1, itemIv, itemTitle, textView1,
          viewAnimator);
    }
    // The message names only the first missing id, so after fixing it a rerun may report another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
