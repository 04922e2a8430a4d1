/*
 * Binds the alivc_view_quality layout's ListView, quality_view. The binding's root is the caller's
 * parent rather than a view of its own. inflate requires a parent, inflates the layout into it,
 * and then binds against that parent.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

import java.util.Objects;

public final class AlivcViewQualityBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever was passed to bind, which from inflate is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView qualityView;

  private AlivcViewQualityBinding(@NonNull View rootView, @NonNull ListView qualityView) {
    this.rootView = rootView;
    this.qualityView = qualityView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with a message naming "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent. That is why there is no
    // attachToParent flag and no overload without a parent.
    inflater.inflate(R.layout.alivc_view_quality, parent);
    // Binding the parent means the lookup searches the whole parent, including views that were in
    // it before this call.
    return bind(parent);
  }

  @NonNull
  public static AlivcViewQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quality_view;
      ListView qualityView = rootView.findViewById(id);
      if (qualityView == null) {
        break missingId;
      }

      return new AlivcViewQualityBinding(rootView, qualityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
