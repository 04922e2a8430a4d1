/*
 * Holds ready references to the views of the dialog_boss_screen layout, so callers read fields
 * instead of looking each view up. Either inflate variant builds the view tree and passes its root
 * to bind. bind finds all 29 child views by ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Only bind reaches the private constructor, so every
 * instance has every field set, and no field changes after construction.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.flow.FlowTagLayout;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class DialogBossScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the narrower ShapeLinearLayout type. bind casts
   * the view it receives to that type, so a layout whose top view is some other class fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCity;

  @NonNull
  public final TextView btLove;

  @NonNull
  public final TextView btOneDemand;

  @NonNull
  public final TextView btOneIndustry;

  @NonNull
  public final TextView btOneResources;

  /**
   * btResetting and btnOk are ShapeTextView rather than plain TextView, so the layout must declare
   * these two IDs on views of that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final ShapeTextView btResetting;

  @NonNull
  public final TextView btTwoDemand;

  @NonNull
  public final TextView btTwoIndustry;

  @NonNull
  public final TextView btTwoResources;

  @NonNull
  public final ShapeTextView btnOk;

  /**
   * The five ShapeEditText fields hold only the editors. This class reads and checks none of their
   * text, so any parsing or min/max comparison is left to the caller.
   */
  @NonNull
  public final ShapeEditText etCorporateName;

  @NonNull
  public final ShapeEditText etMaxAge;

  @NonNull
  public final ShapeEditText etMaxCapital;

  @NonNull
  public final ShapeEditText etMinAge;

  @NonNull
  public final ShapeEditText etMinCapital;

  /**
   * The seven FlowTagLayout fields are only looked up and stored. This class puts no content into
   * them.
   */
  @NonNull
  public final FlowTagLayout flLove;

  @NonNull
  public final FlowTagLayout flOneDemand;

  @NonNull
  public final FlowTagLayout flOneIndustry;

  @NonNull
  public final FlowTagLayout flOneResources;

  @NonNull
  public final FlowTagLayout flTwoDemand;

  @NonNull
  public final FlowTagLayout flTwoIndustry;

  @NonNull
  public final FlowTagLayout flTwoResources;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbBuxian;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * rgSex and its three RadioButtons are stored as separate fields and the binding links none of
   * them, so the checked button must be read from the views themselves.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout viewTwoDemand;

  @NonNull
  public final RelativeLayout viewTwoIndustry;

  @NonNull
  public final RelativeLayout viewTwoResources;

  private DialogBossScreenBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btCity,
      @NonNull TextView btLove, @NonNull TextView btOneDemand, @NonNull TextView btOneIndustry,
      @NonNull TextView btOneResources, @NonNull ShapeTextView btResetting,
      @NonNull TextView btTwoDemand, @NonNull TextView btTwoIndustry,
      @NonNull TextView btTwoResources, @NonNull ShapeTextView btnOk,
      @NonNull ShapeEditText etCorporateName, @NonNull ShapeEditText etMaxAge,
      @NonNull ShapeEditText etMaxCapital, @NonNull ShapeEditText etMinAge,
      @NonNull ShapeEditText etMinCapital, @NonNull FlowTagLayout flLove,
      @NonNull FlowTagLayout flOneDemand, @NonNull FlowTagLayout flOneIndustry,
      @NonNull FlowTagLayout flOneResources, @NonNull FlowTagLayout flTwoDemand,
      @NonNull FlowTagLayout flTwoIndustry, @NonNull FlowTagLayout flTwoResources,
      @NonNull RadioButton rbBoy, @NonNull RadioButton rbBuxian, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgSex, @NonNull RelativeLayout viewTwoDemand,
      @NonNull RelativeLayout viewTwoIndustry, @NonNull RelativeLayout viewTwoResources) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.btLove = btLove;
    this.btOneDemand = btOneDemand;
    this.btOneIndustry = btOneIndustry;
    this.btOneResources = btOneResources;
    this.btResetting = btResetting;
    this.btTwoDemand = btTwoDemand;
    this.btTwoIndustry = btTwoIndustry;
    this.btTwoResources = btTwoResources;
    this.btnOk = btnOk;
    this.etCorporateName = etCorporateName;
    this.etMaxAge = etMaxAge;
    this.etMaxCapital = etMaxCapital;
    this.etMinAge = etMinAge;
    this.etMinCapital = etMinCapital;
    this.flLove = flLove;
    this.flOneDemand = flOneDemand;
    this.flOneIndustry = flOneIndustry;
    this.flOneResources = flOneResources;
    this.flTwoDemand = flTwoDemand;
    this.flTwoIndustry = flTwoIndustry;
    this.flTwoResources = flTwoResources;
    this.rbBoy = rbBoy;
    this.rbBuxian = rbBuxian;
    this.rbGirl = rbGirl;
    this.rgSex = rgSex;
    this.viewTwoDemand = viewTwoDemand;
    this.viewTwoIndustry = viewTwoIndustry;
    this.viewTwoResources = viewTwoResources;
  }

  /**
   * Returns the very view that was passed to bind, typed as ShapeLinearLayout instead of View.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogBossScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. A non-null parent still
    // lets the inflater build LayoutParams for the root. The separate addView keeps the returned
    // view the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_boss_screen, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. findViewById searches rootView and all its
   * descendants, so the IDs may sit at any depth, and a repeated ID yields the first match found.
   */
  @NonNull
  public static DialogBossScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view. For
      // example, if bt_city is found but bt_love is not, the break leaves id equal to
      // R.id.bt_love.
      id = R.id.bt_city;
      // The cast checks the found view's class, so a view with this ID but an unrelated type
      // throws ClassCastException instead of being reported as missing.
      TextView btCity = (TextView) rootView.findViewById(id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.bt_love;
      TextView btLove = (TextView) rootView.findViewById(id);
      if (btLove == null) {
        break missingId;
      }

      id = R.id.bt_one_demand;
      TextView btOneDemand = (TextView) rootView.findViewById(id);
      if (btOneDemand == null) {
        break missingId;
      }

      id = R.id.bt_one_industry;
      TextView btOneIndustry = (TextView) rootView.findViewById(id);
      if (btOneIndustry == null) {
        break missingId;
      }

      id = R.id.bt_one_resources;
      TextView btOneResources = (TextView) rootView.findViewById(id);
      if (btOneResources == null) {
        break missingId;
      }

      id = R.id.bt_resetting;
      ShapeTextView btResetting = (ShapeTextView) rootView.findViewById(id);
      if (btResetting == null) {
        break missingId;
      }

      id = R.id.bt_two_demand;
      TextView btTwoDemand = (TextView) rootView.findViewById(id);
      if (btTwoDemand == null) {
        break missingId;
      }

      id = R.id.bt_two_industry;
      TextView btTwoIndustry = (TextView) rootView.findViewById(id);
      if (btTwoIndustry == null) {
        break missingId;
      }

      id = R.id.bt_two_resources;
      TextView btTwoResources = (TextView) rootView.findViewById(id);
      if (btTwoResources == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = (ShapeTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_corporate_name;
      ShapeEditText etCorporateName = (ShapeEditText) rootView.findViewById(id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.et_max_age;
      ShapeEditText etMaxAge = (ShapeEditText) rootView.findViewById(id);
      if (etMaxAge == null) {
        break missingId;
      }

      id = R.id.et_max_capital;
      ShapeEditText etMaxCapital = (ShapeEditText) rootView.findViewById(id);
      if (etMaxCapital == null) {
        break missingId;
      }

      id = R.id.et_min_age;
      ShapeEditText etMinAge = (ShapeEditText) rootView.findViewById(id);
      if (etMinAge == null) {
        break missingId;
      }

      id = R.id.et_min_capital;
      ShapeEditText etMinCapital = (ShapeEditText) rootView.findViewById(id);
      if (etMinCapital == null) {
        break missingId;
      }

      id = R.id.fl_love;
      FlowTagLayout flLove = (FlowTagLayout) rootView.findViewById(id);
      if (flLove == null) {
        break missingId;
      }

      id = R.id.fl_one_demand;
      FlowTagLayout flOneDemand = (FlowTagLayout) rootView.findViewById(id);
      if (flOneDemand == null) {
        break missingId;
      }

      id = R.id.fl_one_industry;
      FlowTagLayout flOneIndustry = (FlowTagLayout) rootView.findViewById(id);
      if (flOneIndustry == null) {
        break missingId;
      }

      id = R.id.fl_one_resources;
      FlowTagLayout flOneResources = (FlowTagLayout) rootView.findViewById(id);
      if (flOneResources == null) {
        break missingId;
      }

      id = R.id.fl_two_demand;
      FlowTagLayout flTwoDemand = (FlowTagLayout) rootView.findViewById(id);
      if (flTwoDemand == null) {
        break missingId;
      }

      id = R.id.fl_two_industry;
      FlowTagLayout flTwoIndustry = (FlowTagLayout) rootView.findViewById(id);
      if (flTwoIndustry == null) {
        break missingId;
      }

      id = R.id.fl_two_resources;
      FlowTagLayout flTwoResources = (FlowTagLayout) rootView.findViewById(id);
      if (flTwoResources == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = (RadioButton) rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_buxian;
      RadioButton rbBuxian = (RadioButton) rootView.findViewById(id);
      if (rbBuxian == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = (RadioButton) rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = (RadioGroup) rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.view_two_demand;
      RelativeLayout viewTwoDemand = (RelativeLayout) rootView.findViewById(id);
      if (viewTwoDemand == null) {
        break missingId;
      }

      id = R.id.view_two_industry;
      RelativeLayout viewTwoIndustry = (RelativeLayout) rootView.findViewById(id);
      if (viewTwoIndustry == null) {
        break missingId;
      }

      id = R.id.view_two_resources;
      RelativeLayout viewTwoResources = (RelativeLayout) rootView.findViewById(id);
      if (viewTwoResources == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast here, after the child checks.
      return new DialogBossScreenBinding((ShapeLinearLayout) rootView, btCity, btLove,
          btOneDemand, btOneIndustry, btOneResources, btResetting, btTwoDemand, btTwoIndustry,
          btTwoResources, btnOk, etCorporateName, etMaxAge, etMaxCapital, etMinAge, etMinCapital,
          flLove, flOneDemand, flOneIndustry, flOneResources, flTwoDemand, flTwoIndustry,
          flTwoResources, rbBoy, rbBuxian, rbGirl, rgSex, viewTwoDemand, viewTwoIndustry,
          viewTwoResources);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing bt_love yields a
    // message ending in ":id/bt_love".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
