/*
 * Inflates the adapter_sku_peisong layout and keeps its one ShapeTextView, tv_delivery_method, in
 * a final field alongside the ShapeLinearLayout root. Both inflate overloads route into bind. bind
 * throws a NullPointerException naming tv_delivery_method if the root has no such descendant.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterSkuPeisongBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDeliveryMethod;

  private AdapterSkuPeisongBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvDeliveryMethod) {
    this.rootView = rootView;
    this.tvDeliveryMethod = tvDeliveryMethod;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkuPeisongBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkuPeisongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row root. With attachToParent true, the caller must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sku_peisong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkuPeisongBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.tv_delivery_method;
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // in the layout.
      ShapeTextView tvDeliveryMethod = rootView.findViewById(id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      return new AdapterSkuPeisongBinding((ShapeLinearLayout) rootView, tvDeliveryMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
