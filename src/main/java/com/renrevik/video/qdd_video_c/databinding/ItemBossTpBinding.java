/*
 * Binds the item_boss_tp layout, whose ShadowLayout root contains two shape text views and a
 * picture. Both inflate overloads end in bind. bind looks up bt_shiyong, bt_yangli and iv_picture
 * in that order. It either returns a binding with all three set or throws with the name of the
 * first id that failed. The fields are public and final, so callers read the views directly and
 * cannot reassign them.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBossTpBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeTextView btShiyong;

  @NonNull
  public final ShapeTextView btYangli;

  @NonNull
  public final ImageView ivPicture;

  /**
   * btShiyong and btYangli share a type, so their order here must match the call at the end of
   * bind; swapped arguments would still compile but bind the wrong views.
   */
  private ItemBossTpBinding(@NonNull ShadowLayout rootView, @NonNull ShapeTextView btShiyong,
      @NonNull ShapeTextView btYangli, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.btShiyong = btShiyong;
    this.btYangli = btYangli;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boss_tp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossTpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_shiyong;
      ShapeTextView btShiyong = rootView.findViewById(id);
      if (btShiyong == null) {
        break missingId;
      }

      id = R.id.bt_yangli;
      ShapeTextView btYangli = rootView.findViewById(id);
      if (btYangli == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The ShadowLayout cast comes last, so a root of another type passes all three lookups and
      // then throws ClassCastException.
      return new ItemBossTpBinding((ShadowLayout) rootView, btShiyong, btYangli, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
