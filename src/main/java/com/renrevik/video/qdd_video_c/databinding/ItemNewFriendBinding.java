/*
 * Collects the five child views of the item_new_friend layout, rooted at a LinearLayout, behind
 * final fields. tvApplyDes is typed as the library's ShapeTextView and the other text views as
 * plain TextView. inflate produces the view tree and passes it to bind, which searches for each
 * child in turn and either returns a fully populated holder or throws naming the first absent ID.
 * Because the constructor is private, bind is the only way to get an instance.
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

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btGuanzhu;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeTextView tvApplyDes;

  private ItemNewFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btGuanzhu,
      @NonNull TextView itemDes, @NonNull TextView itemName, @NonNull ImageView ivIcon,
      @NonNull ShapeTextView tvApplyDes) {
    this.rootView = rootView;
    this.btGuanzhu = btGuanzhu;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.ivIcon = ivIcon;
    this.tvApplyDes = tvApplyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root keeps layout params from the parent without being
    // added twice. Adding is left to the explicit addView call.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // bt_guanzhu is bound as a TextView, so any TextView subclass placed under this ID in the
      // layout is accepted here.
      id = R.id.bt_guanzhu;
      TextView btGuanzhu = rootView.findViewById(id);
      if (btGuanzhu == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_des;
      // Unlike the other children, this one must be a ShapeTextView. A plain TextView with this ID
      // throws ClassCastException on assignment.
      ShapeTextView tvApplyDes = rootView.findViewById(id);
      if (tvApplyDes == null) {
        break missingId;
      }

      // Lookup order is fixed: bt_guanzhu, item_des, item_name, iv_icon, tv_apply_des. A missing
      // item_name is therefore reported only if bt_guanzhu and item_des were found.
      return new ItemNewFriendBinding((LinearLayout) rootView, btGuanzhu, itemDes, itemName, ivIcon,
          tvApplyDes);
    }
    // The integer ID is mapped back to its package-qualified name so the exception identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
