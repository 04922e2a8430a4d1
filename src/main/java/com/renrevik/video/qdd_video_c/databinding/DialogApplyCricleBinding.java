/*
 * Binds the dialog_apply_cricle layout, a LinearLayout holding two TextView buttons, an EditText
 * and another TextView, to typed fields. Both inflate overloads route the detached root into bind.
 * bind finds the four children in order and throws NullPointerException with the name of the first
 * missing ID.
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

import com.renrevik.video.qdd_video_c.R;

public final class DialogApplyCricleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final TextView tvDesNum;

  /**
   * Private, and bind is the only caller, so every field is non-null once an instance exists.
   */
  private DialogApplyCricleBinding(@NonNull LinearLayout rootView, @NonNull TextView btLeft,
      @NonNull TextView btRight, @NonNull EditText etDes, @NonNull TextView tvDesNum) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.etDes = etDes;
    this.tvDesNum = tvDesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCricleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCricleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the root returned to bind. The manual addView
    // covers attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_cricle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCricleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_left;
      TextView btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      // Declared as EditText, so the et_des view must be an EditText or a subclass. A plain
      // TextView here would throw ClassCastException on assignment.
      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      TextView tvDesNum = rootView.findViewById(id);
      if (tvDesNum == null) {
        break missingId;
      }

      return new DialogApplyCricleBinding((LinearLayout) rootView, btLeft, btRight, etDes,
          tvDesNum);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
