/*
 * Binds the dialog_view2 layout: a LinearLayout root with a close image and three text views,
 * found by id in bind. The inflate overloads and direct calls to bind share the same checks, and
 * an instance exists only when all four children were found.
 */
package com.dallalor.mclibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.R;

public final class DialogView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitles;

  private DialogView2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull TextView btOk, @NonNull TextView tvDes, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.tvDes = tvDes;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added to parent as
    // its last child, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView2Binding bind(@NonNull View rootView) {
    // Tracks the current lookup; the order bt_close, bt_ok, tv_des, tv_titles decides which id is
    // reported when more than one is absent.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root class
      // throws here.
      return new DialogView2Binding((LinearLayout) rootView, btClose, btOk, tvDes, tvTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
