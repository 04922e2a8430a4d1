/*
 * Holds typed references to every view of a main layout whose root is a DrawerLayout. These are a
 * NoSlideViewPager container, four tab containers each paired with an icon and a label, a
 * btRelease container with its icon, a RecyclerView, a ShadowLayout and a message-count text.
 * inflate builds the tree and calls bind, which resolves each ID under the root in a fixed
 * sequence and hands the views to the private constructor. The first unresolved ID aborts with a
 * NullPointerException naming it. drawerLayout is the only field that is not looked up by ID; it
 * is the root itself.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.NoSlideViewPager;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityMainPrigramBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btRelease;

  /**
   * The same instance as rootView. bind sets it from the cast root rather than from findViewById,
   * so drawerLayout and getRoot() return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoSlideViewPager flHomeContainer;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * The only tab container that is a RelativeLayout; the other three are LinearLayouts. Code that
   * handles all four the same way must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  private ActivityMainPrigramBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout btRelease, @NonNull DrawerLayout drawerLayout,
      @NonNull NoSlideViewPager flHomeContainer, @NonNull ImageView ivRelease,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull LinearLayout llTab, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull RelativeLayout llTab3, @NonNull LinearLayout llTab4,
      @NonNull RecyclerView recyView, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvMsgNum, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.btRelease = btRelease;
    this.drawerLayout = drawerLayout;
    this.flHomeContainer = flHomeContainer;
    this.ivRelease = ivRelease;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.recyView = recyView;
    this.shadowLayout = shadowLayout;
    this.tvMsgNum = tvMsgNum;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPrigramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPrigramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached by hand below.
    // attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_main_prigram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPrigramBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // The sequence of lookups decides which name is reported when several views are absent.
      id = R.id.bt_release;
      LinearLayout btRelease = rootView.findViewById(id);
      if (btRelease == null) {
        break missingId;
      }

      // No lookup or null check here. The root is cast directly, so a root of any other type
      // throws a ClassCastException at this point, before the remaining IDs are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_home_container;
      NoSlideViewPager flHomeContainer = rootView.findViewById(id);
      if (flHomeContainer == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      // findViewById's generic result is assigned to RelativeLayout. If ll_tab_3 were a different
      // view class in the layout, this line would throw a ClassCastException instead of breaking
      // with a named ID.
      RelativeLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab_4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // This repeats the cast already made for drawerLayout, so the rootView and drawerLayout
      // fields end up referring to the same object.
      return new ActivityMainPrigramBinding((DrawerLayout) rootView, btRelease, drawerLayout,
          flHomeContainer, ivRelease, ivTab1, ivTab2, ivTab3, ivTab4, llTab, llTab1, llTab2, llTab3,
          llTab4, recyView, shadowLayout, tvMsgNum, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // Reached only through a break, with id holding the ID of the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
