/*
 * Wraps the adapter_boss_imager layout, a ShadowLayout root holding three required ImageViews with
 * ids bt_remove, bt_replace and iv_pic. bind looks up the three children and then exposes the root
 * twice: as the private rootView behind getRoot and as the public field viewImager, which are the
 * same object.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_boss_imager.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.bt_remove (ImageView): Can be referenced as binding.btRemove</li>
 * <li>R.id.bt_replace (ImageView): Can be referenced as binding.btReplace</li>
 * <li>R.id.iv_pic (ImageView): Can be referenced as binding.ivPic</li>
 * </ul>
 * <p>
 * The root view itself is also bound as binding.viewImager.
 */
public final class AdapterBossImagerBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView btRemove;

  @NonNull
  public final ImageView btReplace;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same instance as rootView, giving callers direct access to the root under its own field name.
   */
  @NonNull
  public final ShadowLayout viewImager;

  private AdapterBossImagerBinding(@NonNull ShadowLayout rootView, @NonNull ImageView btRemove,
      @NonNull ImageView btReplace, @NonNull ImageView ivPic,
      @NonNull ShadowLayout viewImager) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.btReplace = btReplace;
    this.ivPic = ivPic;
    this.viewImager = viewImager;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBossImagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBossImagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself comes back; attaching is done with addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_boss_imager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBossImagerBinding bind(@NonNull View rootView) {
    int id;
    // If bt_remove is found but bt_replace is not, id still holds bt_replace at the break and the
    // exception names it; iv_pic is then never searched.
    missingId: {
      id = R.id.bt_remove;
      ImageView btRemove = (ImageView) rootView.findViewById(id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.bt_replace;
      ImageView btReplace = (ImageView) rootView.findViewById(id);
      if (btReplace == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root needs no lookup; this cast and the one below throw ClassCastException unless the
      // root is a ShadowLayout.
      ShadowLayout viewImager = (ShadowLayout) rootView;

      return new AdapterBossImagerBinding((ShadowLayout) rootView, btRemove, btReplace, ivPic,
          viewImager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
