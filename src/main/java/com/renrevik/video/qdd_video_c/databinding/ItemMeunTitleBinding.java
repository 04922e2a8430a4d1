/*
 * Wraps the item_meun_title layout, a LinearLayout that holds a CircleImageView, a Banner and six
 * TextViews. inflate produces the tree, and bind finds the eight children by ID in their declared
 * order before building the holder. getRoot returns the LinearLayout for placement. Every field is
 * final and checked in bind, so code using the binding can configure the banner and text views
 * directly without null checks.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.CircleImageView;
import com.renrevik.video.qdd_video_c.R;
import com.youth.banner.Banner;

public final class ItemMeunTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMenuHead;

  /**
   * topBanner is only located here; this class gives it no images, adapter or start call, so the
   * code using the binding must configure it.
   */
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvB2bShop;

  @NonNull
  public final TextView tvGwqShop;

  @NonNull
  public final TextView tvHbShop;

  @NonNull
  public final TextView tvMenuId;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvTyShop;

  /**
   * Private, so callers obtain instances only through bind or inflate; the parameter order matches
   * the field declarations and the lookup order in bind.
   */
  private ItemMeunTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivMenuHead, @NonNull Banner topBanner, @NonNull TextView tvB2bShop,
      @NonNull TextView tvGwqShop, @NonNull TextView tvHbShop, @NonNull TextView tvMenuId,
      @NonNull TextView tvMenuName, @NonNull TextView tvTyShop) {
    this.rootView = rootView;
    this.ivMenuHead = ivMenuHead;
    this.topBanner = topBanner;
    this.tvB2bShop = tvB2bShop;
    this.tvGwqShop = tvGwqShop;
    this.tvHbShop = tvHbShop;
    this.tvMenuId = tvMenuId;
    this.tvMenuName = tvMenuName;
    this.tvTyShop = tvTyShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off for the inflater and done by the addView below only on request, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meun_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeunTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing child. For example, if tv_hb_shop is
    // absent, tv_menu_id, tv_menu_name and tv_ty_shop are never looked up and the message ends in
    // :id/tv_hb_shop.
    missingId: {
      id = R.id.iv_menu_head;
      CircleImageView ivMenuHead = rootView.findViewById(id);
      if (ivMenuHead == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_b2b_shop;
      TextView tvB2bShop = rootView.findViewById(id);
      if (tvB2bShop == null) {
        break missingId;
      }

      id = R.id.tv_gwq_shop;
      TextView tvGwqShop = rootView.findViewById(id);
      if (tvGwqShop == null) {
        break missingId;
      }

      id = R.id.tv_hb_shop;
      TextView tvHbShop = rootView.findViewById(id);
      if (tvHbShop == null) {
        break missingId;
      }

      id = R.id.tv_menu_id;
      TextView tvMenuId = rootView.findViewById(id);
      if (tvMenuId == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_ty_shop;
      TextView tvTyShop = rootView.findViewById(id);
      if (tvTyShop == null) {
        break missingId;
      }

      return new ItemMeunTitleBinding((LinearLayout) rootView, ivMenuHead, topBanner, tvB2bShop,
          tvGwqShop, tvHbShop, tvMenuId, tvMenuName, tvTyShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
