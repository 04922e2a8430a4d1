/*
 * Binds the item_live_c_user layout, whose root is a ShapeLinearLayout holding two TextView
 * fields, five MyTextView fields and four LinearLayout groups. inflate builds the tree and always
 * ends in bind, which fetches each child by id and throws on the first one missing. Otherwise it
 * returns a binding whose final fields all point into that single tree. viewC is not searched for:
 * it is the root itself, so viewC and getRoot() return the same object.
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

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemLiveCUserBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCManger;

  @NonNull
  public final MyTextView itemCFans;

  @NonNull
  public final MyTextView itemCGuanzhu;

  @NonNull
  public final TextView itemCJianjie;

  @NonNull
  public final MyTextView itemCName;

  @NonNull
  public final MyTextView itemCYd;

  @NonNull
  public final MyTextView itemCZan;

  /**
   * Same object as rootView, exposed again as a public field of the subclass type.
   */
  @NonNull
  public final ShapeLinearLayout viewC;

  @NonNull
  public final LinearLayout viewFans;

  @NonNull
  public final LinearLayout viewGz;

  @NonNull
  public final LinearLayout viewYd;

  @NonNull
  public final LinearLayout viewZan;

  private ItemLiveCUserBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btCManger,
      @NonNull MyTextView itemCFans, @NonNull MyTextView itemCGuanzhu,
      @NonNull TextView itemCJianjie, @NonNull MyTextView itemCName, @NonNull MyTextView itemCYd,
      @NonNull MyTextView itemCZan, @NonNull ShapeLinearLayout viewC,
      @NonNull LinearLayout viewFans, @NonNull LinearLayout viewGz, @NonNull LinearLayout viewYd,
      @NonNull LinearLayout viewZan) {
    this.rootView = rootView;
    this.btCManger = btCManger;
    this.itemCFans = itemCFans;
    this.itemCGuanzhu = itemCGuanzhu;
    this.itemCJianjie = itemCJianjie;
    this.itemCName = itemCName;
    this.itemCYd = itemCYd;
    this.itemCZan = itemCZan;
    this.viewC = viewC;
    this.viewFans = viewFans;
    this.viewGz = viewGz;
    this.viewYd = viewYd;
    this.viewZan = viewZan;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root, not the parent; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_live_c_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_c_manger;
      // Each step assigns id before searching, so a break leaves id naming exactly the view that
      // failed.
      TextView btCManger = rootView.findViewById(id);
      if (btCManger == null) {
        break missingId;
      }

      id = R.id.item_c_fans;
      MyTextView itemCFans = rootView.findViewById(id);
      if (itemCFans == null) {
        break missingId;
      }

      id = R.id.item_c_guanzhu;
      MyTextView itemCGuanzhu = rootView.findViewById(id);
      if (itemCGuanzhu == null) {
        break missingId;
      }

      id = R.id.item_c_jianjie;
      TextView itemCJianjie = rootView.findViewById(id);
      if (itemCJianjie == null) {
        break missingId;
      }

      id = R.id.item_c_name;
      MyTextView itemCName = rootView.findViewById(id);
      if (itemCName == null) {
        break missingId;
      }

      id = R.id.item_c_yd;
      MyTextView itemCYd = rootView.findViewById(id);
      if (itemCYd == null) {
        break missingId;
      }

      id = R.id.item_c_zan;
      MyTextView itemCZan = rootView.findViewById(id);
      if (itemCZan == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; if the root is another type this throws
      // ClassCastException before view_fans and the later ids are ever searched.
      ShapeLinearLayout viewC = (ShapeLinearLayout) rootView;

      id = R.id.view_fans;
      LinearLayout viewFans = rootView.findViewById(id);
      if (viewFans == null) {
        break missingId;
      }

      id = R.id.view_gz;
      LinearLayout viewGz = rootView.findViewById(id);
      if (viewGz == null) {
        break missingId;
      }

      id = R.id.view_yd;
      LinearLayout viewYd = rootView.findViewById(id);
      if (viewYd == null) {
        break missingId;
      }

      id = R.id.view_zan;
      LinearLayout viewZan = rootView.findViewById(id);
      if (viewZan == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast again here and passed both
      // as rootView and as viewC.
      return new ItemLiveCUserBinding((ShapeLinearLayout) rootView, btCManger, itemCFans,
          itemCGuanzhu, itemCJianjie, itemCName, itemCYd, itemCZan, viewC, viewFans, viewGz, viewYd,
          viewZan);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing view_gz
    // yields a message ending in id/view_gz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
