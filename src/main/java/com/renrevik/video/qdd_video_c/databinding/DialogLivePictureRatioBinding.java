/*
 * Holds typed references to the seven child views of the dialog_live_picture_ratio layout, whose
 * root is a ShapeRelativeLayout rather than a ShapeLinearLayout. inflate creates the tree and
 * hands it to bind. bind looks up every id in turn and calls the private constructor only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final and set once, so if a view in the tree is later replaced, these references still point
 * to the views found at bind time.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLivePictureRatioBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Because this field is typed as ShapeTextView, the view with id bt_confirm must be that class
   * or a subclass. If it is not, the implicit cast of the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final TextView btHorizontalScreen;

  @NonNull
  public final TextView btVerticalScreen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView viewCenter;

  @NonNull
  public final ShapeLinearLayout viewLive;

  @NonNull
  public final ShapeLinearLayout viewTopTab;

  private DialogLivePictureRatioBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btConfirm, @NonNull TextView btHorizontalScreen,
      @NonNull TextView btVerticalScreen, @NonNull ImageView ivClose, @NonNull TextView viewCenter,
      @NonNull ShapeLinearLayout viewLive, @NonNull ShapeLinearLayout viewTopTab) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btHorizontalScreen = btHorizontalScreen;
    this.btVerticalScreen = btVerticalScreen;
    this.ivClose = ivClose;
    this.viewCenter = viewCenter;
    this.viewLive = viewLive;
    this.viewTopTab = viewTopTab;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePictureRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePictureRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asks to attach, so the
    // returned view is this layout's root. The addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_picture_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePictureRatioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm;
      ShapeTextView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_horizontal_screen;
      TextView btHorizontalScreen = rootView.findViewById(id);
      if (btHorizontalScreen == null) {
        break missingId;
      }

      id = R.id.bt_vertical_screen;
      TextView btVerticalScreen = rootView.findViewById(id);
      if (btVerticalScreen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_center;
      TextView viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_live;
      ShapeLinearLayout viewLive = rootView.findViewById(id);
      if (viewLive == null) {
        break missingId;
      }

      id = R.id.view_top_tab;
      ShapeLinearLayout viewTopTab = rootView.findViewById(id);
      if (viewTopTab == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups returned non-null. The root is cast
      // here, so a root that is not a ShapeRelativeLayout throws ClassCastException at this point.
      return new DialogLivePictureRatioBinding((ShapeRelativeLayout) rootView, btConfirm,
          btHorizontalScreen, btVerticalScreen, ivClose, viewCenter, viewLive, viewTopTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
