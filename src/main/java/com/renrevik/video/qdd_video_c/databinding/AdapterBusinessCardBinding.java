/*
 * Holds typed references to the views of the adapter_business_card layout, whose root is a
 * LinearLayout. Either inflate overload turns the layout into a view tree and hands its root to
 * bind. bind looks up eleven child views by id and stops with the missing id's resource name if
 * any is absent. Callers then read the public fields and use getRoot as the item's view. Every
 * field is final and set once, so the references never change for the binding's life.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterBusinessCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btBoda;

  @NonNull
  public final ShapeTextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final ShapeLinearLayout btSave;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvFirstZi;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveMobile;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * constructed binding is null.
   */
  private AdapterBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btBoda, @NonNull ShapeTextView btLeft, @NonNull TextView btRight,
      @NonNull ShapeLinearLayout btSave, @NonNull ImageView ivHead,
      @NonNull TextView tvCorporation, @NonNull TextView tvFirstZi, @NonNull TextView tvJob,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvSaveMobile) {
    this.rootView = rootView;
    this.btBoda = btBoda;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.btSave = btSave;
    this.ivHead = ivHead;
    this.tvCorporation = tvCorporation;
    this.tvFirstZi = tvFirstZi;
    this.tvJob = tvJob;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSaveMobile = tvSaveMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static AdapterBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is false so the call returns the layout's own root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.adapter_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id beneath rootView in a fixed order and returns a binding only if all
   * eleven are found; findViewById also matches rootView itself.
   */
  @NonNull
  public static AdapterBusinessCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_boda;
      ShapeLinearLayout btBoda = rootView.findViewById(id);
      if (btBoda == null) {
        break missingId;
      }

      id = R.id.bt_left;
      ShapeTextView btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.bt_save;
      ShapeLinearLayout btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = rootView.findViewById(id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_first_zi;
      TextView tvFirstZi = rootView.findViewById(id);
      if (tvFirstZi == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_mobile;
      TextView tvSaveMobile = rootView.findViewById(id);
      if (tvSaveMobile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails here
      // with a ClassCastException even though all children were found.
      return new AdapterBusinessCardBinding((LinearLayout) rootView, btBoda, btLeft, btRight,
          btSave, ivHead, tvCorporation, tvFirstZi, tvJob, tvMobile, tvName, tvSaveMobile);
    }
    // Example: if bt_right is absent, id holds R.id.bt_right when the break happens, so the
    // message ends with that id's full resource name rather than a number, and the views already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
