/*
 * Gives typed, final references to the views of the activity_consultant_service layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves twelve child views by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null view. getRoot returns the LinearLayout at the top
 * of the tree.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConsultantServiceBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot narrows the ViewBinding return type to match, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotionBack;

  @NonNull
  public final RelativeLayout rlPromotionAlliance;

  @NonNull
  public final RelativeLayout rlPromotionBind;

  @NonNull
  public final RelativeLayout rlPromotionMoney;

  @NonNull
  public final RelativeLayout rlPromotionTitle;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCenterNum;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView txtBusinessName;

  /**
   * Private, so bind is the only way to get an instance, and every argument that reaches here has
   * already passed a null check.
   */
  private ActivityConsultantServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionBack, @NonNull RelativeLayout rlPromotionAlliance,
      @NonNull RelativeLayout rlPromotionBind, @NonNull RelativeLayout rlPromotionMoney,
      @NonNull RelativeLayout rlPromotionTitle, @NonNull RecyclerView rvPromotionList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCenterNum,
      @NonNull TextView tvLeftNum, @NonNull TextView tvPromotionTitle, @NonNull TextView tvRightNum,
      @NonNull TextView txtBusinessName) {
    this.rootView = rootView;
    this.imgPromotionBack = imgPromotionBack;
    this.rlPromotionAlliance = rlPromotionAlliance;
    this.rlPromotionBind = rlPromotionBind;
    this.rlPromotionMoney = rlPromotionMoney;
    this.rlPromotionTitle = rlPromotionTitle;
    this.rvPromotionList = rvPromotionList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCenterNum = tvCenterNum;
    this.tvLeftNum = tvLeftNum;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvRightNum = tvRightNum;
    this.txtBusinessName = txtBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment is false here and happens below, only on request; passing true as well would make
    // the addView below add the same view a second time.
    View root = inflater.inflate(R.layout.activity_consultant_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantServiceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out to the error below.
    int id;
    // id is assigned just before each lookup, so when the block is left early it holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.img_promotion_back;
      // findViewById checks rootView itself and its descendants, and the assignment casts the
      // result; a view of another class under this id fails here with ClassCastException, not with
      // the missing-view error.
      ImageView imgPromotionBack = rootView.findViewById(id);
      if (imgPromotionBack == null) {
        break missingId;
      }

      id = R.id.rl_promotion_alliance;
      RelativeLayout rlPromotionAlliance = rootView.findViewById(id);
      if (rlPromotionAlliance == null) {
        break missingId;
      }

      id = R.id.rl_promotion_bind;
      RelativeLayout rlPromotionBind = rootView.findViewById(id);
      if (rlPromotionBind == null) {
        break missingId;
      }

      id = R.id.rl_promotion_money;
      RelativeLayout rlPromotionMoney = rootView.findViewById(id);
      if (rlPromotionMoney == null) {
        break missingId;
      }

      id = R.id.rl_promotion_title;
      RelativeLayout rlPromotionTitle = rootView.findViewById(id);
      if (rlPromotionTitle == null) {
        break missingId;
      }

      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = rootView.findViewById(id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_num;
      TextView tvCenterNum = rootView.findViewById(id);
      if (tvCenterNum == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextView txtBusinessName = rootView.findViewById(id);
      if (txtBusinessName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityConsultantServiceBinding((LinearLayout) rootView, imgPromotionBack,
          rlPromotionAlliance, rlPromotionBind, rlPromotionMoney, rlPromotionTitle, rvPromotionList,
          smartRefreshLayout, tvCenterNum, tvLeftNum, tvPromotionTitle, tvRightNum, txtBusinessName
          );
    }
    // Example: if the first five lookups succeed but rv_promotion_list is absent, id still equals
    // R.id.rv_promotion_list, so the message ends with that name in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
