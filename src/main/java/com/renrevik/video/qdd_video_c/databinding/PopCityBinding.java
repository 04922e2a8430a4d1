/*
 * Binds the pop_city layout: two ShapeTextView buttons, the RecyclerViews rv_sheng and rv_shi, and
 * a TextView under a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * five IDs in a fixed order and throws on the first one missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class PopCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeTextView btResetting;

  /**
   * rvSheng and rvShi are found independently; the binding links neither to the other nor to any
   * adapter.
   */
  @NonNull
  public final RecyclerView rvSheng;

  @NonNull
  public final RecyclerView rvShi;

  @NonNull
  public final TextView txtPopView;

  private PopCityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ShapeTextView btResetting, @NonNull RecyclerView rvSheng,
      @NonNull RecyclerView rvShi, @NonNull TextView txtPopView) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btResetting = btResetting;
    this.rvSheng = rvSheng;
    this.rvShi = rvShi;
    this.txtPopView = txtPopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching is done by addView below, which
    // needs parent to be non-null when attach is requested.
    View root = inflater.inflate(R.layout.pop_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_resetting;
      ShapeTextView btResetting = rootView.findViewById(id);
      if (btResetting == null) {
        break missingId;
      }

      id = R.id.rv_sheng;
      RecyclerView rvSheng = rootView.findViewById(id);
      if (rvSheng == null) {
        break missingId;
      }

      id = R.id.rv_shi;
      RecyclerView rvShi = rootView.findViewById(id);
      if (rvShi == null) {
        break missingId;
      }

      id = R.id.txt_pop_view;
      TextView txtPopView = rootView.findViewById(id);
      if (txtPopView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all five views are found.
      return new PopCityBinding((LinearLayout) rootView, btOk, btResetting, rvSheng, rvShi,
          txtPopView);
    }
    // Example: if rv_sheng is missing, bt_ok and bt_resetting have been found and id equals
    // R.id.rv_sheng. The message names rv_sheng, and rv_shi and txt_pop_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
