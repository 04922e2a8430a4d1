/*
 * Gives typed access to the views of the adapter_livescene_statistics layout, whose root is a
 * ShapeLinearLayout. The inflate overloads inflate it unattached, optionally add it to parent and
 * pass the root to bind. bind looks up three child IDs in order and throws naming the first absent
 * one; the fourth field, viewBac, is not looked up but is the root itself.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Inflated binding class for {@code R.layout.adapter_livescene_statistics}.
 */
public final class AdapterLivesceneStatisticsBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final ShapeLinearLayout rootView;

  public final TextView itemName;

  public final MyTextView tvNum;

  public final MyTextView tvUnit;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  public final ShapeLinearLayout viewBac;

  private AdapterLivesceneStatisticsBinding(ShapeLinearLayout rootView, TextView itemName,
      MyTextView tvNum, MyTextView tvUnit, ShapeLinearLayout viewBac) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
    this.viewBac = viewBac;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLivesceneStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLivesceneStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_livescene_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLivesceneStatisticsBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Only item_name, tv_num and tv_unit can be reported as missing; the root is never searched
    // for by ID.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MyTextView tvNum = (MyTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyTextView tvUnit = (MyTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // viewBac needs no lookup or null check because it is the root; if the root is not a
      // ShapeLinearLayout this cast throws ClassCastException, before the constructor call repeats
      // the same cast.
      ShapeLinearLayout viewBac = (ShapeLinearLayout) rootView;

      return new AdapterLivesceneStatisticsBinding((ShapeLinearLayout) rootView, itemName, tvNum,
          tvUnit, viewBac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
