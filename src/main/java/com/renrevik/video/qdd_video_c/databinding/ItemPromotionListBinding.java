/*
 * Binds the item_promotion_list layout: a LinearLayout root with a circular head image, a nested
 * LinearLayout and four text views, each held in a public final field. inflate creates the tree
 * detached, optionally adds it to a parent, then calls bind. bind resolves the six child IDs in a
 * fixed order and builds the binding only when every one is found; otherwise it throws naming the
 * first missing ID.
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

public final class ItemPromotionListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from an external library, so the view with img_promotion_item_head
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPromotionItemHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvItemPromotionName;

  @NonNull
  public final TextView tvItemPromotionNum;

  @NonNull
  public final TextView tvItemPromotionTime;

  @NonNull
  public final TextView tvItemPromotionType;

  private ItemPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgPromotionItemHead, @NonNull LinearLayout llRight,
      @NonNull TextView tvItemPromotionName, @NonNull TextView tvItemPromotionNum,
      @NonNull TextView tvItemPromotionTime, @NonNull TextView tvItemPromotionType) {
    this.rootView = rootView;
    this.imgPromotionItemHead = imgPromotionItemHead;
    this.llRight = llRight;
    this.tvItemPromotionName = tvItemPromotionName;
    this.tvItemPromotionNum = tvItemPromotionNum;
    this.tvItemPromotionTime = tvItemPromotionTime;
    this.tvItemPromotionType = tvItemPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the branch below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so breaking out leaves id pointing at
    // the first view that was absent.
    missingId: {
      id = R.id.img_promotion_item_head;
      // findViewById searches rootView and its descendants; if several views share this ID, the
      // first one found is used.
      CircleImageView imgPromotionItemHead = rootView.findViewById(id);
      if (imgPromotionItemHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_name;
      TextView tvItemPromotionName = rootView.findViewById(id);
      if (tvItemPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_num;
      TextView tvItemPromotionNum = rootView.findViewById(id);
      if (tvItemPromotionNum == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_time;
      TextView tvItemPromotionTime = rootView.findViewById(id);
      if (tvItemPromotionTime == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_type;
      TextView tvItemPromotionType = rootView.findViewById(id);
      if (tvItemPromotionType == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; otherwise ClassCastException
      // is thrown after the lookups succeed.
      return new ItemPromotionListBinding((LinearLayout) rootView, imgPromotionItemHead, llRight,
          tvItemPromotionName, tvItemPromotionNum, tvItemPromotionTime, tvItemPromotionType);
    }
    // getResourceName maps the int ID to its package:type/entry name so the message identifies the
    // view, e.g. id/ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
