/*
 * Binds the dialog_manufacturercard layout, rooted at a ShapeLinearLayout, to four typed view
 * fields, among them a SmartRefreshLayout and a RecyclerView. Either inflate overload calls bind,
 * which finds the four views by id beneath the root in field order. It builds the binding only
 * when all are present and otherwise throws with the first missing id's resource name.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogManufacturercardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, so every reference stored here has already passed a null check.
   */
  private DialogManufacturercardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btClose, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.refresh = refresh;
    this.rvCard = rvCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManufacturercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManufacturercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attach is always false so the inflater returns
    // the dialog root, which addView then attaches if requested.
    View root = inflater.inflate(R.layout.dialog_manufacturercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManufacturercardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the exception,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogManufacturercardBinding((ShapeLinearLayout) rootView, btClose, refresh,
          rvCard, tvTitle);
    }
    // If, say, bt_close and refresh resolve but rv_card does not, id is rv_card's id, tv_title is
    // never looked up, and the message ends with package:id/rv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
