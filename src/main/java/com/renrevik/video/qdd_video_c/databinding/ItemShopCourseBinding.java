/*
 * Binds the item_shop_course layout, a LinearLayout root with a TextView item_name, an ImageView
 * iv_pic and three MyTextView fields. Each inflate overload inflates the layout unattached and
 * passes its root to bind. bind resolves the five ids in the order the fields are declared and
 * throws on the first one it cannot find. A returned binding therefore always holds five non-null
 * children.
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
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemShopCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed MyTextView, so bind requires the view under tv_hui_price to be that class, not just any
   * TextView.
   */
  @NonNull
  public final MyTextView tvHuiPrice;

  @NonNull
  public final MyTextView tvNum;

  @NonNull
  public final MyTextView tvRedPrice;

  /**
   * Private, so instances come only from bind, which passes the views in the order it looked them
   * up.
   */
  private ItemShopCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView ivPic, @NonNull MyTextView tvHuiPrice, @NonNull MyTextView tvNum,
      @NonNull MyTextView tvRedPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.ivPic = ivPic;
    this.tvHuiPrice = tvHuiPrice;
    this.tvNum = tvNum;
    this.tvRedPrice = tvRedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, which bind casts to LinearLayout. A given
    // parent still shapes layout params. addView runs afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCourseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The ids are checked as item_name, iv_pic, tv_hui_price, tv_num, tv_red_price. If the first
    // three are present and tv_num is absent, the break fires with id at tv_num and tv_red_price
    // is never searched for.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_hui_price;
      // The assignment makes findViewById return a MyTextView. A plain TextView under this id
      // would cause a ClassCastException rather than the missing-view error.
      MyTextView tvHuiPrice = rootView.findViewById(id);
      if (tvHuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MyTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      MyTextView tvRedPrice = rootView.findViewById(id);
      if (tvRedPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before the binding is built.
      return new ItemShopCourseBinding((LinearLayout) rootView, itemName, ivPic, tvHuiPrice, tvNum,
          tvRedPrice);
    }
    // The error names the last id tried in package:id/entry form, for example ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
