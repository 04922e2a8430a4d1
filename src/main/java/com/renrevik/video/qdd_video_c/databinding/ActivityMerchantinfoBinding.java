/*
 * Gives typed access to ten child views of the activity_merchantinfo layout, including an
 * AndRatingBar, a RecyclerView and several TextViews, under a LinearLayout root. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child ID in turn and
 * passes the results to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, so every public field of a returned instance is non-null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

import per.wsj.library.AndRatingBar;

public final class ActivityMerchantinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final AndRatingBar itemRating;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvZz;

  @NonNull
  public final TextView tvAllPf;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRat;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvServiceNum;

  /**
   * Private constructor; bind is its only caller, and bind has checked all ten views for null
   * before calling it.
   */
  private ActivityMerchantinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull AndRatingBar itemRating, @NonNull ImageView ivLogo, @NonNull RecyclerView rvZz,
      @NonNull TextView tvAllPf, @NonNull TextView tvGoodsNum, @NonNull TextView tvName,
      @NonNull TextView tvRat, @NonNull TextView tvSaleNum, @NonNull TextView tvServiceNum) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.itemRating = itemRating;
    this.ivLogo = ivLogo;
    this.rvZz = rvZz;
    this.tvAllPf = tvAllPf;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvRat = tvRat;
    this.tvSaleNum = tvSaleNum;
    this.tvServiceNum = tvServiceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root, which bind requires.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_merchantinfo, parent, false);
    // A caller that passes true here must also pass a non-null parent, since the view is added to
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id keeps the last ID tried, so the
    // exception below names the correct view.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // The rating bar comes from a library view class, and findViewById returns it already typed
      // through generic inference.
      id = R.id.item_rating;
      AndRatingBar itemRating = rootView.findViewById(id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_zz;
      RecyclerView rvZz = rootView.findViewById(id);
      if (rvZz == null) {
        break missingId;
      }

      id = R.id.tv_all_pf;
      TextView tvAllPf = rootView.findViewById(id);
      if (tvAllPf == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rat;
      TextView tvRat = rootView.findViewById(id);
      if (tvRat == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails with a
      // ClassCastException.
      return new ActivityMerchantinfoBinding((LinearLayout) rootView, btBack, itemRating, ivLogo,
          rvZz, tvAllPf, tvGoodsNum, tvName, tvRat, tvSaleNum, tvServiceNum);
    }
    // Example: if every view up to tv_sale_num is found but tv_service_num is not, id still equals
    // R.id.tv_service_num, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
