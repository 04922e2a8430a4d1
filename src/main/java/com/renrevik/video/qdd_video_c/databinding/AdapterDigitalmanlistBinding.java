/*
 * Wraps the adapter_digitalmanlist row, rooted at a RelativeLayout, and exposes nine child views,
 * from the two shape buttons to the state labels and the masking layout. inflate creates the tree,
 * and bind resolves each child by id in a fixed order. The first child that cannot be found aborts
 * construction with an exception naming it, so a returned binding has every field non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterDigitalmanlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btDelete;

  @NonNull
  public final ShapeTextView itemCheck;

  @NonNull
  public final ImageView itemEditName;

  @NonNull
  public final TextView itemExpend;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView stateBuildFailure;

  @NonNull
  public final TextView stateInFormation;

  @NonNull
  public final ShapeLinearLayout viewMasking;

  private AdapterDigitalmanlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btDelete, @NonNull ShapeTextView itemCheck,
      @NonNull ImageView itemEditName, @NonNull TextView itemExpend, @NonNull ImageView itemPic,
      @NonNull TextView itemTitle, @NonNull TextView stateBuildFailure,
      @NonNull TextView stateInFormation, @NonNull ShapeLinearLayout viewMasking) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.itemCheck = itemCheck;
    this.itemEditName = itemEditName;
    this.itemExpend = itemExpend;
    this.itemPic = itemPic;
    this.itemTitle = itemTitle;
    this.stateBuildFailure = stateBuildFailure;
    this.stateInFormation = stateInFormation;
    this.viewMasking = viewMasking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDigitalmanlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height attributes are not turned
    // into layout params, so prefer the three-argument overload for views added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDigitalmanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView
    // afterwards, which keeps the return value the row itself and means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_digitalmanlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDigitalmanlistBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a lookup fails.
    int id;
    // On a null result, the break skips the constructor and lands at the resource-name lookup with
    // id holding the failing view; if item_title is missing, the first five lookups succeed and
    // the message reports item_title.
    missingId: {
      id = R.id.bt_delete;
      ShapeTextView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.item_check;
      ShapeTextView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_edit_name;
      ImageView itemEditName = rootView.findViewById(id);
      if (itemEditName == null) {
        break missingId;
      }

      id = R.id.item_expend;
      TextView itemExpend = rootView.findViewById(id);
      if (itemExpend == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.state_build_failure;
      TextView stateBuildFailure = rootView.findViewById(id);
      if (stateBuildFailure == null) {
        break missingId;
      }

      id = R.id.state_in_formation;
      TextView stateInFormation = rootView.findViewById(id);
      if (stateInFormation == null) {
        break missingId;
      }

      id = R.id.view_masking;
      ShapeLinearLayout viewMasking = rootView.findViewById(id);
      if (viewMasking == null) {
        break missingId;
      }

      return new AdapterDigitalmanlistBinding((RelativeLayout) rootView, btDelete, itemCheck,
          itemEditName, itemExpend, itemPic, itemTitle, stateBuildFailure, stateInFormation,
          viewMasking);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
