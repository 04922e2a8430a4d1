/*
 * Holds direct references to the three child views of the im_dialog_is_read layout, whose root is
 * a ShapeRelativeLayout. Both inflate overloads funnel into bind, which looks up each child by id
 * and builds the instance. The fields are final, so the references are fixed once bind succeeds.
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

import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ImDialogIsReadBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView txtIsReadTitle;

  @NonNull
  public final ViewPager viewpager;

  private ImDialogIsReadBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView txtIsReadTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.txtIsReadTitle = txtIsReadTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogIsReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogIsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, and bind needs that root. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_dialog_is_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogIsReadBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it names the first missing child in
    // lookup order: indicator, then title, then pager.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.txt_is_read_title;
      TextView txtIsReadTitle = rootView.findViewById(id);
      if (txtIsReadTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ShapeRelativeLayout.
      return new ImDialogIsReadBinding((ShapeRelativeLayout) rootView, magicIndicator,
          txtIsReadTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
