/*
 * Binds the views of the dialog_check_shop_type layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up one list and two text views by ID and wraps them
 * together with the root. A binding is produced only when every required view is found, so callers
 * can use the fields without null checks.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogCheckShopTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOk;

  private DialogCheckShopTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvType, @NonNull TextView tvDismiss, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvDismiss = tvDismiss;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // separately so root stays the layout's own top view. A true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_check_shop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckShopTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogCheckShopTypeBinding((ShapeLinearLayout) rootView, rvType, tvDismiss, tvOk);
    }
    // getResourceName gives the "package:id/name" form. For example, if rv_type is found but
    // tv_dismiss is not, the message ends in ":id/tv_dismiss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
