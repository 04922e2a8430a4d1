/*
 * Wraps the adapter_build_sequence layout, a LinearLayout root with an EditText et_des, TextViews
 * item_remove and tv_des, and a ShapeTextView tv_num. The inflate overloads build the tree and
 * pass it to bind, which resolves the four children once, in that order, and throws on the first
 * one it cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * A view Binding class for the layout adapter_build_sequence.xml
 * <p>
 * Views with IDs:
 * <ul>
 * <li>R.id.et_des (EditText): Can be referenced as binding.etDes</li>
 * <li>R.id.item_remove (TextView): Can be referenced as binding.itemRemove</li>
 * <li>R.id.tv_des (TextView): Can be referenced as binding.tvDes</li>
 * <li>R.id.tv_num (ShapeTextView): Can be referenced as binding.tvNum</li>
 * </ul>
 */
public final class AdapterBuildSequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final TextView itemRemove;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvNum;

  private AdapterBuildSequenceBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes,
      @NonNull TextView itemRemove, @NonNull TextView tvDes, @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.itemRemove = itemRemove;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuildSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuildSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned; passing a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_build_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuildSequenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first absent view. For
    // example, a missing item_remove is reported even if tv_des and tv_num are also absent.
    missingId: {
      id = R.id.et_des;
      EditText etDes = (EditText) rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.item_remove;
      TextView itemRemove = (TextView) rootView.findViewById(id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // tv_num must be a ShapeTextView; a plain TextView with this id makes the cast throw
      // ClassCastException.
      ShapeTextView tvNum = (ShapeTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterBuildSequenceBinding((LinearLayout) rootView, etDes, itemRemove, tvDes,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, such as one ending in
    // "id/item_remove".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
