/*
 * Binds the dialog_bind_boss layout, rooted in a ShapeLinearLayout, to three TextViews, an
 * EditText, two BLEditText inputs and a plain View. The inflate overloads create the tree detached
 * and pass it to bind. bind resolves the seven children in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws NullPointerException naming the first
 * absent ID.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.noober.background.view.BLEditText;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBindBossBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final BLEditText etInputBossName;

  @NonNull
  public final BLEditText etInputBossPhone;

  /**
   * Typed as View, so a view of any class with ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogBindBossBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btOk, @NonNull TextView btSend, @NonNull EditText etCode,
      @NonNull BLEditText etInputBossName, @NonNull BLEditText etInputBossPhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.btSend = btSend;
    this.etCode = etCode;
    this.etInputBossName = etInputBossName;
    this.etInputBossPhone = etInputBossPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the returned view is the layout's own root, which bind casts.
    // Attaching is done by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBossBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_close;
      TextView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_send;
      TextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // BLEditText fields need views of that class or a subclass in the layout. The generic
      // findViewById result is cast on assignment, and a mismatch throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.et_input_boss_name;
      BLEditText etInputBossName = rootView.findViewById(id);
      if (etInputBossName == null) {
        break missingId;
      }

      id = R.id.et_input_boss_phone;
      BLEditText etInputBossPhone = rootView.findViewById(id);
      if (etInputBossPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven arguments are non-null here, because any null result broke out of the block
      // before this line.
      return new DialogBindBossBinding((ShapeLinearLayout) rootView, btClose, btOk, btSend, etCode,
          etInputBossName, etInputBossPhone, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
