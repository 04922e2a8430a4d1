/*
 * Wraps the activity_bind_moble layout: a LinearLayout root holding a ShapeTextView, two
 * TextViews, two EditTexts and an ImageView. Callers either inflate the layout or hand an existing
 * root to bind. Bind resolves all six children by ID in a fixed order and returns a holder whose
 * public final fields point at them. It throws a NullPointerException naming the first view it
 * cannot find.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityBindMobleBinding implements ViewBinding {

  private final LinearLayout rootView;


  /**
   * Private, so bind is the only creator and passes only views it has checked to be non-null.
   */
  private ActivityBindMobleBinding(LinearLayout rootView, ShapeTextView btBind, TextView btCode, TextView btLookAround, EditText etCode, EditText etPhone, ImageView tvBack) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.btCode = btCode;
    this.btLookAround = btLookAround;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvBack = tvBack;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBindMobleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindMobleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_moble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindMobleBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Each break leaves the labeled block and falls through to the throw below. The only normal
    // exit is the return at its end, so the throw runs only when a lookup came back null.
    missingId: {
      id = R.id.bt_bind;
      ShapeTextView btBind = rootView.findViewById(R.id.bt_bind);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.bt_code;
      // findViewById is cast to the declared type, so a view with this ID but of another class
      // fails with ClassCastException rather than null.
      TextView btCode = rootView.findViewById(R.id.bt_code);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_look_around;
      TextView btLookAround = rootView.findViewById(R.id.bt_look_around);
      if (btLookAround == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityBindMobleBinding((LinearLayout) rootView, btBind, btCode, btLookAround,
          etCode, etPhone, tvBack);
    }
    // id still holds the last ID tried, so the message names the first gap. For example, if
    // et_code is absent, id is R.id.et_code and et_phone and tv_back are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ShapeTextView btBind;

  public final TextView btCode;

  public final TextView btLookAround;

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView tvBack;

}
