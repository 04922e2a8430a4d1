/*
 * Binds the views of the dialog_little_yellow_cart layout to typed, final fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required id and only then calls the private constructor. Callers may
 * also call bind directly on a tree they inflated themselves. Once built, the object holds no
 * other state, and each field keeps pointing at the same view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeRelativeLayout;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLittleYellowCartBinding implements ViewBinding {
  /**
   * Root of the tree, stored as ShapeLinearLayout because bind casts the given view to that type;
   * a layout with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btAddGoods;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btOrder;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final ImageView etClean;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewSeach;

  @NonNull
  public final ShapeRelativeLayout viewTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null as
   * annotated.
   */
  private DialogLittleYellowCartBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btAddGoods, @NonNull ImageView btClose, @NonNull TextView btOrder,
      @NonNull TextView btSeach, @NonNull ImageView etClean, @NonNull EditText etSeach,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewSeach,
      @NonNull ShapeRelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btAddGoods = btAddGoods;
    this.btClose = btClose;
    this.btOrder = btOrder;
    this.btSeach = btSeach;
    this.etClean = etClean;
    this.etSeach = etSeach;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewSeach = viewSeach;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLittleYellowCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, so
    // whoever adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLittleYellowCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root itself rather than the
    // parent; a given parent still supplies the root's layout parameters. Because attaching
    // happens afterwards with addView, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_little_yellow_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLittleYellowCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if bt_add_goods and bt_close are found but bt_order is not, the exception
    // reports bt_order and no later ids are searched.
    missingId: {
      id = R.id.bt_add_goods;
      TextView btAddGoods = rootView.findViewById(id);
      if (btAddGoods == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_order;
      TextView btOrder = rootView.findViewById(id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_clean;
      ImageView etClean = rootView.findViewById(id);
      if (etClean == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      id = R.id.view_title;
      ShapeRelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogLittleYellowCartBinding((ShapeLinearLayout) rootView, btAddGoods, btClose,
          btOrder, btSeach, etClean, etSeach, magicIndicator, tvTitle, viewPager, viewSeach,
          viewTitle);
    }
    // Runs only after a break and turns the numeric id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
