/*
 * Binds the dialog_others_user_give layout, whose root is a ShapeLinearLayout, to the TextView
 * btBack, the MagicIndicator magicIndicator and the ViewPager viewpager. inflate builds the view
 * tree and passes its root to bind. bind finds the three ids in that order and throws on the first
 * one missing, so every returned binding holds all three.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogOthersUserGiveBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  private DialogOthersUserGiveBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btBack, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOthersUserGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root at inflation time and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOthersUserGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_others_user_give, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOthersUserGiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_back;
      TextView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ShapeLinearLayout.
      return new DialogOthersUserGiveBinding((ShapeLinearLayout) rootView, btBack, magicIndicator,
          viewpager);
    }
    // If bt_back and magic_indicator resolve but viewpager does not, id is viewpager's id and the
    // message ends with package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
