/*
 * Gives typed access to the item_big_pic layout: an image view and a save text view inside a
 * RelativeLayout root. The inflate methods create the tree and hand its root to bind. bind looks
 * up both children by id, in order, and builds the binding only when both exist. All fields are
 * final, so a binding stays tied to the one view tree it was made from.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBigPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBigPic;

  @NonNull
  public final ShapeTextView tvSavePic;

  private ItemBigPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBigPic,
      @NonNull ShapeTextView tvSavePic) {
    this.rootView = rootView;
    this.imgBigPic = imgBigPic;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_pic, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly; inflate(inflater) avoids this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_big_pic;
      ImageView imgBigPic = rootView.findViewById(id);
      if (imgBigPic == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      ShapeTextView tvSavePic = rootView.findViewById(id);
      if (tvSavePic == null) {
        break missingId;
      }

      return new ItemBigPicBinding((RelativeLayout) rootView, imgBigPic, tvSavePic);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if img_big_pic was found but tv_save_pic was not, id is R.id.tv_save_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
