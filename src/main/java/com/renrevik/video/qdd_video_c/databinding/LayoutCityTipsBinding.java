/*
 * Wraps the layout_city_tips layout, a LinearLayout root holding changeCity, cityClose and tvCity.
 * Each inflate overload inflates the tree and passes it to bind. bind looks up the three views in
 * that order and builds the binding only if all exist; otherwise it throws with the first missing
 * id.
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

public final class LayoutCityTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView changeCity;

  @NonNull
  public final ImageView cityClose;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private LayoutCityTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView changeCity, @NonNull ImageView cityClose, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.changeCity = changeCity;
    this.cityClose = cityClose;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching, if
    // requested, follows below.
    View root = inflater.inflate(R.layout.layout_city_tips, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityTipsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.change_city;
      ShapeTextView changeCity = rootView.findViewById(id);
      if (changeCity == null) {
        break missingId;
      }

      id = R.id.city_close;
      ImageView cityClose = rootView.findViewById(id);
      if (cityClose == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new LayoutCityTipsBinding((LinearLayout) rootView, changeCity, cityClose, tvCity);
    }
    // For example, with change_city present but city_close absent, the chain breaks at the second
    // check and the message names city_close, whatever the state of tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
