/*
 * Binds the pop_sort layout: a LinearLayout root with two ShapeTextView buttons, two RadioButtons,
 * a RadioGroup and a TextView. Every inflate call ends in bind, which finds each of the six views
 * by id in a fixed order. The instance is built only when all six are present, so a caller can use
 * any public field without a null check.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class PopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbTuijian;

  @NonNull
  public final RadioGroup rgView;

  @NonNull
  public final TextView txtPopView;

  private PopSortBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ShapeTextView btResetting, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbTuijian, @NonNull RadioGroup rgView, @NonNull TextView txtPopView) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btResetting = btResetting;
    this.rbNew = rbNew;
    this.rbTuijian = rbTuijian;
    this.rgView = rgView;
    this.txtPopView = txtPopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to compute the root's layout params. The view
   * joins the parent only if attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortBinding bind(@NonNull View rootView) {
    // Worked case: if the layout has bt_ok and bt_resetting but lacks rb_new, id is R.id.rb_new at
    // the break and the thrown message names rb_new. Later ids such as rg_view are never checked.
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

      id = R.id.rb_new;
      RadioButton rbNew = rootView.findViewById(id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_tuijian;
      RadioButton rbTuijian = rootView.findViewById(id);
      if (rbTuijian == null) {
        break missingId;
      }

      id = R.id.rg_view;
      RadioGroup rgView = rootView.findViewById(id);
      if (rgView == null) {
        break missingId;
      }

      id = R.id.txt_pop_view;
      TextView txtPopView = rootView.findViewById(id);
      if (txtPopView == null) {
        break missingId;
      }

      // rootView is the view passed in, not a child lookup, so it is cast rather than searched; a
      // root of another type throws ClassCastException.
      return new PopSortBinding((LinearLayout) rootView, btOk, btResetting, rbNew, rbTuijian,
          rgView, txtPopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
