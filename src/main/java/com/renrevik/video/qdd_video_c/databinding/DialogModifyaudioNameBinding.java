/*
 * Binds the dialog_modifyaudio_name layout, rooted at a ShapeLinearLayout, to btDiss, btOk, the
 * ShapeEditText etName and tvTitle. inflate creates the view tree and always hands it to bind.
 * bind resolves the four ids in order and either returns a fully populated binding or throws on
 * the first id not found. bind can also be called directly on a view tree inflated elsewhere,
 * provided its root is a ShapeLinearLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogModifyaudioNameBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDiss;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyaudioNameBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDiss,
      @NonNull TextView btOk, @NonNull ShapeEditText etName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDiss = btDiss;
    this.btOk = btOk;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyaudioNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyaudioNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_modifyaudio_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyaudioNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_diss;
      TextView btDiss = rootView.findViewById(id);
      if (btDiss == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      ShapeEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogModifyaudioNameBinding((ShapeLinearLayout) rootView, btDiss, btOk, etName,
          tvTitle);
    }
    // Example: if bt_diss and bt_ok are found but et_name is missing, tv_title is never looked up
    // and the message ends in package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
