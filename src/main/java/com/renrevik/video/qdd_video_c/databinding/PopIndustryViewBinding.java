/*
 * Binds the pop_industry_view layout: a LinearLayout root with two ShapeTextView buttons, three
 * RadioButtons, three RecyclerViews and a TextView. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing root to bind. Both paths end in bind, which
 * resolves all nine ids in a fixed order. It either returns a fully populated instance or throws,
 * so no field of a returned instance is null.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class PopIndustryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btOk;

  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final RadioButton rbTonghang;

  @NonNull
  public final RadioButton rbXuqiu;

  @NonNull
  public final RadioButton rbZiyuan;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView txtPopView;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null.
   */
  private PopIndustryViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btOk,
      @NonNull ShapeTextView btResetting, @NonNull RadioButton rbTonghang,
      @NonNull RadioButton rbXuqiu, @NonNull RadioButton rbZiyuan, @NonNull RecyclerView rvOne,
      @NonNull RecyclerView rvTitle, @NonNull RecyclerView rvTwo, @NonNull TextView txtPopView) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btResetting = btResetting;
    this.rbTonghang = rbTonghang;
    this.rbXuqiu = rbXuqiu;
    this.rbZiyuan = rbZiyuan;
    this.rvOne = rvOne;
    this.rvTitle = rvTitle;
    this.rvTwo = rvTwo;
    this.txtPopView = txtPopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root that need a parent are ignored
   * and the caller must supply params when it attaches the view.
   */
  @NonNull
  public static PopIndustryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with attachToParent true, inflation is done with attachToRoot false and the view is added
   * afterwards, so the binding always wraps the layout's own root rather than the parent. A true
   * flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PopIndustryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_industry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIndustryViewBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first missing view. For example, if rb_xuqiu
    // and rv_two were both absent, id still holds R.id.rb_xuqiu when the break happens, so only
    // that name appears in the exception.
    int id;
    missingId: {
      id = R.id.bt_ok;
      ShapeTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_resetting;
      ShapeTextView btResetting = rootView.findViewById(id);
      if (btResetting == null) {
        break missingId;
      }

      id = R.id.rb_tonghang;
      RadioButton rbTonghang = rootView.findViewById(id);
      if (rbTonghang == null) {
        break missingId;
      }

      id = R.id.rb_xuqiu;
      RadioButton rbXuqiu = rootView.findViewById(id);
      if (rbXuqiu == null) {
        break missingId;
      }

      id = R.id.rb_ziyuan;
      RadioButton rbZiyuan = rootView.findViewById(id);
      if (rbZiyuan == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = rootView.findViewById(id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = rootView.findViewById(id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.txt_pop_view;
      TextView txtPopView = rootView.findViewById(id);
      if (txtPopView == null) {
        break missingId;
      }

      return new PopIndustryViewBinding((LinearLayout) rootView, btOk, btResetting, rbTonghang,
          rbXuqiu, rbZiyuan, rvOne, rvTitle, rvTwo, txtPopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
