/*
 * Binds the pop_age_sex layout: two ShapeTextView buttons, a RadioGroup, three RadioButtons, the
 * RecyclerView rv_age and a TextView, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the eight IDs in order and throws on the first missing
 * one; otherwise the private constructor stores them in public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class PopAgeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * The group and the radio buttons are bound as separate fields. bind only requires each ID to
   * exist somewhere under the root, not that the buttons sit inside rg_view.
   */
  @NonNull
  public final RadioGroup rgView;

  /**
   * Bound without an adapter or layout manager; the binding only locates it.
   */
  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final TextView txtPopView;

  private PopAgeSexBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ShapeTextView btResetting, @NonNull RadioButton rbAll, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull RadioGroup rgView, @NonNull RecyclerView rvAge,
      @NonNull TextView txtPopView) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btResetting = btResetting;
    this.rbAll = rbAll;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgView = rgView;
    this.rvAge = rvAge;
    this.txtPopView = txtPopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgeSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and is not attached here. A later addView attaches
    // when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_age_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgeSexBinding bind(@NonNull View rootView) {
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

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_view;
      RadioGroup rgView = rootView.findViewById(id);
      if (rgView == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = rootView.findViewById(id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.txt_pop_view;
      TextView txtPopView = rootView.findViewById(id);
      if (txtPopView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight lookups succeed, so a missing ID
      // is reported before a wrong root type.
      return new PopAgeSexBinding((LinearLayout) rootView, btOk, btResetting, rbAll, rbBoy, rbGirl,
          rgView, rvAge, txtPopView);
    }
    // Example: with rg_view absent, both buttons and all three RadioButtons have already been
    // found, id equals R.id.rg_view, and the message names rg_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
