/*
 * Gives typed access to the views of the dialog_mall_menu layout, whose root is a
 * ShapeLinearLayout. Both inflate overloads end in bind, which looks up eight views by id under
 * the root. It either passes all of them to the private constructor or throws, naming the first id
 * it could not find. A binding therefore never exists with a missing view, and its final fields
 * keep the same view references for its whole life.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogMallMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final BLTextView textView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so bind is the only caller; the arguments are stored without checks because bind has
   * already rejected any null.
   */
  private DialogMallMenuBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull BLTextView textView1, @NonNull TextView tvAddress, @NonNull TextView tvCollection,
      @NonNull TextView tvEvaluate, @NonNull TextView tvOrder, @NonNull TextView tvRefund,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.tvAddress = tvAddress;
    this.tvCollection = tvCollection;
    this.tvEvaluate = tvEvaluate;
    this.tvOrder = tvOrder;
    this.tvRefund = tvRefund;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, not the
    // parent, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_mall_menu, parent, false);
    // Needs a non-null parent here; a null one with attachToParent true fails inside addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that was
    // last tried.
    missingId: {
      id = R.id.image_view_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      BLTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = rootView.findViewById(id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ShapeLinearLayout and throws ClassCastException
      // otherwise; the root itself is not looked up by id.
      return new DialogMallMenuBinding((ShapeLinearLayout) rootView, imageView1, textView1,
          tvAddress, tvCollection, tvEvaluate, tvOrder, tvRefund, viewAnimator);
    }
    // Example: if image_view_1 and text_view_1 are found but tv_address is not, id is still
    // tv_address's id, and the message ends with its full name in the form package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
