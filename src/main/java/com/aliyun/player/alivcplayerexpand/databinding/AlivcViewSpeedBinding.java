/*
 * Binds the alivc_view_speed layout to typed fields: four RadioButtons, their RadioGroup, a
 * TextView and a LinearLayout. inflate needs a parent, inflates the layout directly into it and
 * binds against that parent. getRoot therefore returns the caller's ViewGroup rather than a view
 * owned by this layout. bind resolves the seven ids in field order and throws a
 * NullPointerException naming the first one missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

import java.util.Objects;

public final class AlivcViewSpeedBinding implements ViewBinding {
  /**
   * Not cast to a specific layout class, because it is the parent passed to inflate or any view
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton oneHalf;

  @NonNull
  public final RadioButton oneQuartern;

  /**
   * Held alongside its buttons, but bind does not check that the buttons are children of this
   * group. It checks only that each id exists under the root.
   */
  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTip;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final RadioButton two;

  private AlivcViewSpeedBinding(@NonNull View rootView, @NonNull RadioButton normal,
      @NonNull RadioButton oneHalf, @NonNull RadioButton oneQuartern,
      @NonNull RadioGroup speedGroup, @NonNull TextView speedTip, @NonNull LinearLayout speedView,
      @NonNull RadioButton two) {
    this.rootView = rootView;
    this.normal = normal;
    this.oneHalf = oneHalf;
    this.oneQuartern = oneQuartern;
    this.speedGroup = speedGroup;
    this.speedTip = speedTip;
    this.speedView = speedView;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming "parent" instead of letting inflate receive null.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent immediately, so by the time bind runs they are
    // searchable from the parent.
    inflater.inflate(R.layout.alivc_view_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, normal through two, decides which id the error names when several are
      // missing. For example, with both speed_group and two absent, the message names speed_group.
      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.one_half;
      RadioButton oneHalf = rootView.findViewById(id);
      if (oneHalf == null) {
        break missingId;
      }

      id = R.id.one_quartern;
      RadioButton oneQuartern = rootView.findViewById(id);
      if (oneQuartern == null) {
        break missingId;
      }

      id = R.id.speed_group;
      RadioGroup speedGroup = rootView.findViewById(id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speed_tip;
      TextView speedTip = rootView.findViewById(id);
      if (speedTip == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // No cast here, unlike bindings with a typed root, so any View subtree containing the seven
      // ids can be bound.
      return new AlivcViewSpeedBinding(rootView, normal, oneHalf, oneQuartern, speedGroup, speedTip,
          speedView, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
