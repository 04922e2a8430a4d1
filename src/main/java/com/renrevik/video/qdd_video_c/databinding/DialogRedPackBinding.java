/*
 * Binds the dialog_red_pack layout: a RelativeLayout root with ten children, namely one plain
 * View, one ImageView, five TextViews, two LinearLayouts and a nested RelativeLayout. The inflate
 * overloads inflate the layout, optionally attach the root, and hand it to bind. bind looks up
 * each child by id in declaration order and constructs the binding only after all ten are found.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so each field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogRedPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btKai;

  @NonNull
  public final ImageView btShiyong;

  @NonNull
  public final TextView tvBigPrice;

  @NonNull
  public final TextView tvErro;

  @NonNull
  public final TextView tvGongxi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyDes;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final LinearLayout viewSikai;

  @NonNull
  public final RelativeLayout viewZhezhu;

  /**
   * Private; bind calls it only with views it has checked, in the same order as the fields.
   */
  private DialogRedPackBinding(@NonNull RelativeLayout rootView, @NonNull View btKai,
      @NonNull ImageView btShiyong, @NonNull TextView tvBigPrice, @NonNull TextView tvErro,
      @NonNull TextView tvGongxi, @NonNull TextView tvPrice, @NonNull TextView tvSyDes,
      @NonNull LinearLayout viewPrice, @NonNull LinearLayout viewSikai,
      @NonNull RelativeLayout viewZhezhu) {
    this.rootView = rootView;
    this.btKai = btKai;
    this.btShiyong = btShiyong;
    this.tvBigPrice = tvBigPrice;
    this.tvErro = tvErro;
    this.tvGongxi = tvGongxi;
    this.tvPrice = tvPrice;
    this.tvSyDes = tvSyDes;
    this.viewPrice = viewPrice;
    this.viewSikai = viewSikai;
    this.viewZhezhu = viewZhezhu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the inflater never attaches here, and the addView
    // below does, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With ten lookups, a miss late in the chain still reports only itself. For example, if
    // view_sikai is absent, the eight views from bt_kai to view_price are found, id becomes
    // R.id.view_sikai, and view_zhezhu is never searched.
    missingId: {
      id = R.id.bt_kai;
      // bt_kai is held only as a View, so any view class under this id is accepted without a cast
      // failure.
      View btKai = rootView.findViewById(id);
      if (btKai == null) {
        break missingId;
      }

      id = R.id.bt_shiyong;
      ImageView btShiyong = rootView.findViewById(id);
      if (btShiyong == null) {
        break missingId;
      }

      id = R.id.tv_big_price;
      TextView tvBigPrice = rootView.findViewById(id);
      if (tvBigPrice == null) {
        break missingId;
      }

      id = R.id.tv_erro;
      TextView tvErro = rootView.findViewById(id);
      if (tvErro == null) {
        break missingId;
      }

      id = R.id.tv_gongxi;
      TextView tvGongxi = rootView.findViewById(id);
      if (tvGongxi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sy_des;
      TextView tvSyDes = rootView.findViewById(id);
      if (tvSyDes == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_sikai;
      LinearLayout viewSikai = rootView.findViewById(id);
      if (viewSikai == null) {
        break missingId;
      }

      id = R.id.view_zhezhu;
      // A RelativeLayout nested under the RelativeLayout root; a different class under view_zhezhu
      // throws ClassCastException instead of breaking out.
      RelativeLayout viewZhezhu = rootView.findViewById(id);
      if (viewZhezhu == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and rootView must be this
      // layout's RelativeLayout root, or the cast throws.
      return new DialogRedPackBinding((RelativeLayout) rootView, btKai, btShiyong, tvBigPrice,
          tvErro, tvGongxi, tvPrice, tvSyDes, viewPrice, viewSikai, viewZhezhu);
    }
    // Only reached through a break, so id names the single view that was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
