/*
 * Binds the dialog_merchant_alliancecard layout, a ShapeLinearLayout root holding btClose, rvCard
 * and tvTitle, to typed fields. The inflate overloads produce the root and defer to bind, which
 * looks up the three ids in turn. A null result at any step aborts with an exception naming that
 * id, so a constructed binding always has all three views.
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

public final class DialogMerchantAlliancecardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its sole caller and passes only non-null views.
   */
  private DialogMerchantAlliancecardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btClose, @NonNull RecyclerView rvCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rvCard = rvCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantAlliancecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantAlliancecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the dialog root even when a parent is
    // given; the parent then only shapes LayoutParams.
    View root = inflater.inflate(R.layout.dialog_merchant_alliancecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantAlliancecardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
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

      return new DialogMerchantAlliancecardBinding((ShapeLinearLayout) rootView, btClose, rvCard,
          tvTitle);
    }
    // With bt_close present and rv_card absent, the lookup of tv_title never runs and the message
    // names package:id/rv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
