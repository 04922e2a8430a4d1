/*
 * Binds the item_promotion_new_center_list layout, exposing its header image, one nested
 * LinearLayout and ten text views as public final fields. The set matches
 * ItemPromotionCenterListBinding except that it has no txtItemPromotionName or
 * txtItemPromotionOtherTime fields. inflate creates the tree detached, adds it to a parent only
 * when asked, then calls bind. bind looks up each ID in order and either builds the binding or
 * throws naming the first absent ID.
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

import com.renrevik.video.qdd_video_c.R;

public final class ItemPromotionNewCenterListBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCenterHeader;

  /**
   * Declared as LinearLayout, so the view with ll_promotion_yugu must be a LinearLayout or a
   * subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPromotionYugu;

  @NonNull
  public final TextView tvItemPromotionCenterName;

  @NonNull
  public final TextView tvItemPromotionCenterPhone;

  @NonNull
  public final TextView tvItemPromotionNum;

  @NonNull
  public final TextView tvItemPromotionNumYugu;

  @NonNull
  public final TextView tvItemPromotionType;

  @NonNull
  public final TextView tvItemPromotionYugu;

  @NonNull
  public final TextView txtItemPromotionPerson;

  @NonNull
  public final TextView txtItemPromotionTime;

  @NonNull
  public final TextView txtItemPromotionTitle;

  @NonNull
  public final TextView txtItemPromotionType;

  /**
   * Private, so only bind creates instances, after checking that each view was found.
   */
  private ItemPromotionNewCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCenterHeader, @NonNull LinearLayout llPromotionYugu,
      @NonNull TextView tvItemPromotionCenterName, @NonNull TextView tvItemPromotionCenterPhone,
      @NonNull TextView tvItemPromotionNum, @NonNull TextView tvItemPromotionNumYugu,
      @NonNull TextView tvItemPromotionType, @NonNull TextView tvItemPromotionYugu,
      @NonNull TextView txtItemPromotionPerson, @NonNull TextView txtItemPromotionTime,
      @NonNull TextView txtItemPromotionTitle, @NonNull TextView txtItemPromotionType) {
    this.rootView = rootView;
    this.imgCenterHeader = imgCenterHeader;
    this.llPromotionYugu = llPromotionYugu;
    this.tvItemPromotionCenterName = tvItemPromotionCenterName;
    this.tvItemPromotionCenterPhone = tvItemPromotionCenterPhone;
    this.tvItemPromotionNum = tvItemPromotionNum;
    this.tvItemPromotionNumYugu = tvItemPromotionNumYugu;
    this.tvItemPromotionType = tvItemPromotionType;
    this.tvItemPromotionYugu = tvItemPromotionYugu;
    this.txtItemPromotionPerson = txtItemPromotionPerson;
    this.txtItemPromotionTime = txtItemPromotionTime;
    this.txtItemPromotionTitle = txtItemPromotionTitle;
    this.txtItemPromotionType = txtItemPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionNewCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionNewCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; attachment happens below when
    // requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_new_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionNewCenterListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched; with several views
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.img_center_header;
      // findViewById checks rootView itself and all its descendants, and with duplicate IDs it
      // returns the first match.
      ImageView imgCenterHeader = rootView.findViewById(id);
      if (imgCenterHeader == null) {
        break missingId;
      }

      id = R.id.ll_promotion_yugu;
      LinearLayout llPromotionYugu = rootView.findViewById(id);
      if (llPromotionYugu == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_center_name;
      TextView tvItemPromotionCenterName = rootView.findViewById(id);
      if (tvItemPromotionCenterName == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_center_phone;
      TextView tvItemPromotionCenterPhone = rootView.findViewById(id);
      if (tvItemPromotionCenterPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_num;
      TextView tvItemPromotionNum = rootView.findViewById(id);
      if (tvItemPromotionNum == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_num_yugu;
      TextView tvItemPromotionNumYugu = rootView.findViewById(id);
      if (tvItemPromotionNumYugu == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_type;
      TextView tvItemPromotionType = rootView.findViewById(id);
      if (tvItemPromotionType == null) {
        break missingId;
      }

      id = R.id.tv_item_promotion_yugu;
      TextView tvItemPromotionYugu = rootView.findViewById(id);
      if (tvItemPromotionYugu == null) {
        break missingId;
      }

      // Because this layout has no txt_item_promotion_name or txt_item_promotion_other_time
      // lookups, their absence from the layout does not cause a failure here.
      id = R.id.txt_item_promotion_person;
      TextView txtItemPromotionPerson = rootView.findViewById(id);
      if (txtItemPromotionPerson == null) {
        break missingId;
      }

      id = R.id.txt_item_promotion_time;
      TextView txtItemPromotionTime = rootView.findViewById(id);
      if (txtItemPromotionTime == null) {
        break missingId;
      }

      id = R.id.txt_item_promotion_title;
      TextView txtItemPromotionTitle = rootView.findViewById(id);
      if (txtItemPromotionTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_promotion_type;
      TextView txtItemPromotionType = rootView.findViewById(id);
      if (txtItemPromotionType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // once every lookup has succeeded.
      return new ItemPromotionNewCenterListBinding((LinearLayout) rootView, imgCenterHeader,
          llPromotionYugu, tvItemPromotionCenterName, tvItemPromotionCenterPhone,
          tvItemPromotionNum, tvItemPromotionNumYugu, tvItemPromotionType, tvItemPromotionYugu,
          txtItemPromotionPerson, txtItemPromotionTime, txtItemPromotionTitle,
          txtItemPromotionType);
    }
    // Turns the int ID into its resource name, so the message reads like "Missing required view
    // with ID: …:id/txt_item_promotion_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
