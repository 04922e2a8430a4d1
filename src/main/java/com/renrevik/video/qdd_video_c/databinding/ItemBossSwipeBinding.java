/*
 * Gives typed access to the twenty-six named child views of the item_boss_swipe layout, plus its
 * LinearLayout root. These are text views, shape text views, flow tag layouts, image views, plain
 * divider views and two nested LinearLayouts. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up every child once, in field order, and builds the binding through the
 * private constructor only if all of them are present. Otherwise it throws with the first missing
 * id. The binding is immutable after construction, so it stays tied to the one view tree it came
 * from.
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

import com.dallalor.mclibrary.views.flow.FlowTagLayout;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ItemBossSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCity;

  @NonNull
  public final TextView btEmail;

  @NonNull
  public final ShapeTextView btFollow;

  @NonNull
  public final ShapeTextView btGoFollow;

  @NonNull
  public final ShapeTextView btKt;

  @NonNull
  public final TextView btPhone;

  @NonNull
  public final ShapeTextView btSixin;

  @NonNull
  public final TextView btWx;

  @NonNull
  public final ShapeRelativeLayout flBossPic;

  @NonNull
  public final FlowTagLayout flLove;

  @NonNull
  public final FlowTagLayout flTigong;

  @NonNull
  public final FlowTagLayout flXuqiu;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBossAvter;

  @NonNull
  public final TextView ivBossName;

  /**
   * line1, line2 and line3 are typed as plain View, so callers get only View methods, such as
   * setVisibility, without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTgTitle;

  @NonNull
  public final TextView tvTigong;

  @NonNull
  public final TextView tvXqTitle;

  @NonNull
  public final TextView tvXuqiu;

  @NonNull
  public final LinearLayout viewKt;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Parameter order must match the argument list at the return in bind. Many parameters share the
   * type TextView or ShapeTextView, so swapping two of them still compiles but wires fields to the
   * wrong views.
   */
  private ItemBossSwipeBinding(@NonNull LinearLayout rootView, @NonNull TextView btCity,
      @NonNull TextView btEmail, @NonNull ShapeTextView btFollow, @NonNull ShapeTextView btGoFollow,
      @NonNull ShapeTextView btKt, @NonNull TextView btPhone, @NonNull ShapeTextView btSixin,
      @NonNull TextView btWx, @NonNull ShapeRelativeLayout flBossPic, @NonNull FlowTagLayout flLove,
      @NonNull FlowTagLayout flTigong, @NonNull FlowTagLayout flXuqiu, @NonNull ImageView ivAuth,
      @NonNull ImageView ivBossAvter, @NonNull TextView ivBossName, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvEnterprise,
      @NonNull TextView tvJob, @NonNull TextView tvTgTitle, @NonNull TextView tvTigong,
      @NonNull TextView tvXqTitle, @NonNull TextView tvXuqiu, @NonNull LinearLayout viewKt,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.btEmail = btEmail;
    this.btFollow = btFollow;
    this.btGoFollow = btGoFollow;
    this.btKt = btKt;
    this.btPhone = btPhone;
    this.btSixin = btSixin;
    this.btWx = btWx;
    this.flBossPic = flBossPic;
    this.flLove = flLove;
    this.flTigong = flTigong;
    this.flXuqiu = flXuqiu;
    this.ivAuth = ivAuth;
    this.ivBossAvter = ivBossAvter;
    this.ivBossName = ivBossName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvEnterprise = tvEnterprise;
    this.tvJob = tvJob;
    this.tvTgTitle = tvTgTitle;
    this.tvTigong = tvTigong;
    this.tvXqTitle = tvXqTitle;
    this.tvXuqiu = tvXuqiu;
    this.viewKt = viewKt;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below at most once, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_boss_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first failure. For example, if bt_city and
    // bt_email resolve but bt_follow does not, id is left at R.id.bt_follow, the message names it,
    // and the remaining ids are never searched.
    missingId: {
      id = R.id.bt_city;
      TextView btCity = rootView.findViewById(id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.bt_email;
      TextView btEmail = rootView.findViewById(id);
      if (btEmail == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      // findViewById is generic, so the cast to ShapeTextView happens at this assignment. A view
      // with this id but another type throws ClassCastException rather than reaching the
      // missing-id path.
      ShapeTextView btFollow = rootView.findViewById(id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_go_follow;
      ShapeTextView btGoFollow = rootView.findViewById(id);
      if (btGoFollow == null) {
        break missingId;
      }

      id = R.id.bt_kt;
      ShapeTextView btKt = rootView.findViewById(id);
      if (btKt == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      TextView btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.bt_sixin;
      ShapeTextView btSixin = rootView.findViewById(id);
      if (btSixin == null) {
        break missingId;
      }

      id = R.id.bt_wx;
      TextView btWx = rootView.findViewById(id);
      if (btWx == null) {
        break missingId;
      }

      id = R.id.fl_boss_pic;
      ShapeRelativeLayout flBossPic = rootView.findViewById(id);
      if (flBossPic == null) {
        break missingId;
      }

      id = R.id.fl_love;
      FlowTagLayout flLove = rootView.findViewById(id);
      if (flLove == null) {
        break missingId;
      }

      id = R.id.fl_tigong;
      FlowTagLayout flTigong = rootView.findViewById(id);
      if (flTigong == null) {
        break missingId;
      }

      id = R.id.fl_xuqiu;
      FlowTagLayout flXuqiu = rootView.findViewById(id);
      if (flXuqiu == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_boss_avter;
      ImageView ivBossAvter = rootView.findViewById(id);
      if (ivBossAvter == null) {
        break missingId;
      }

      id = R.id.iv_boss_name;
      TextView ivBossName = rootView.findViewById(id);
      if (ivBossName == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Plain View lookups need no cast, so these three can fail only by being absent.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_tg_title;
      TextView tvTgTitle = rootView.findViewById(id);
      if (tvTgTitle == null) {
        break missingId;
      }

      id = R.id.tv_tigong;
      TextView tvTigong = rootView.findViewById(id);
      if (tvTigong == null) {
        break missingId;
      }

      id = R.id.tv_xq_title;
      TextView tvXqTitle = rootView.findViewById(id);
      if (tvXqTitle == null) {
        break missingId;
      }

      id = R.id.tv_xuqiu;
      TextView tvXuqiu = rootView.findViewById(id);
      if (tvXuqiu == null) {
        break missingId;
      }

      id = R.id.view_kt;
      // viewKt and viewTop are searched by id like the other children, unlike the root, which is
      // taken by casting rootView.
      LinearLayout viewKt = rootView.findViewById(id);
      if (viewKt == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-six lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemBossSwipeBinding((LinearLayout) rootView, btCity, btEmail, btFollow,
          btGoFollow, btKt, btPhone, btSixin, btWx, flBossPic, flLove, flTigong, flXuqiu, ivAuth,
          ivBossAvter, ivBossName, line1, line2, line3, tvEnterprise, tvJob, tvTgTitle, tvTigong,
          tvXqTitle, tvXuqiu, viewKt, viewTop);
    }
    // id holds the lookup that broke out of the block, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
