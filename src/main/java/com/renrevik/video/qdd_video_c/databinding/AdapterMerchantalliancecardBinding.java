/*
 * Wraps the adapter_merchantalliancecard layout, a LinearLayout root with five required children:
 * a ShapeTextView, three TextViews and an ImageView. Both inflate overloads create the view tree
 * and pass its root to bind, which looks up each child and throws if any is missing. Once
 * constructed, a holder exposes those children through final fields and the root through getRoot,
 * and never changes them.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterMerchantalliancecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btLock;

  @NonNull
  public final TextView itemHuiPrice;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRedPric;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Called only from bind, which guarantees non-null arguments in this order.
   */
  private AdapterMerchantalliancecardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btLock, @NonNull TextView itemHuiPrice, @NonNull TextView itemName,
      @NonNull TextView itemRedPric, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btLock = btLock;
    this.itemHuiPrice = itemHuiPrice;
    this.itemName = itemName;
    this.itemRedPric = itemRedPric;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchantalliancecardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantalliancecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not the parent, before bind
    // runs.
    View root = inflater.inflate(R.layout.adapter_merchantalliancecard, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantalliancecardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_lock;
      // Assigning the generic findViewById result casts it, so a bt_lock view that is not a
      // ShapeTextView throws ClassCastException instead of being reported as missing.
      ShapeTextView btLock = rootView.findViewById(id);
      if (btLock == null) {
        break missingId;
      }

      id = R.id.item_hui_price;
      TextView itemHuiPrice = rootView.findViewById(id);
      if (itemHuiPrice == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_red_pric;
      TextView itemRedPric = rootView.findViewById(id);
      if (itemRedPric == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AdapterMerchantalliancecardBinding((LinearLayout) rootView, btLock, itemHuiPrice,
          itemName, itemRedPric, ivLogo);
    }
    // Reached only by break; for example, if only iv_logo is absent, the four earlier lookups
    // succeeded and iv_logo's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
