/*
 * Wraps the login layout's view tree in one object whose public final fields hold each child view
 * the screen uses, so callers read views from fields instead of searching by ID. Both inflate
 * overloads end in bind, which finds each ID under the given root and passes the results to the
 * private constructor. Any absent view stops the process with a NullPointerException, so a partly
 * filled object is never returned. The root must be a NestedScrollView, because bind casts it to
 * that type. Once built, the object only holds these references and keeps no other state.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns the same object that bind received
   * as its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btCode;

  /**
   * Typed as ShapeTextView rather than TextView, so that class's own members can be used without a
   * cast.
   */
  @NonNull
  public final ShapeTextView btLogin;

  @NonNull
  public final ImageView btLoginDouyin;

  @NonNull
  public final ImageView btLoginKs;

  @NonNull
  public final ImageView btLoginQq;

  @NonNull
  public final ImageView btLoginSina;

  @NonNull
  public final ImageView btLoginToutiao;

  @NonNull
  public final ImageView btLoginWx;

  @NonNull
  public final TextView btLookAround;

  @NonNull
  public final TextView btUserAgreement;

  @NonNull
  public final TextView btUserYinsi;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final LinearLayout llTestView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtTuoyuName;

  @NonNull
  public final LinearLayout viewXieyi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btCode,
      @NonNull ShapeTextView btLogin, @NonNull ImageView btLoginDouyin,
      @NonNull ImageView btLoginKs, @NonNull ImageView btLoginQq, @NonNull ImageView btLoginSina,
      @NonNull ImageView btLoginToutiao, @NonNull ImageView btLoginWx,
      @NonNull TextView btLookAround, @NonNull TextView btUserAgreement,
      @NonNull TextView btUserYinsi, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull CheckBox isCheck, @NonNull LinearLayout llTestView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtTuoyuName, @NonNull LinearLayout viewXieyi) {
    this.rootView = rootView;
    this.btCode = btCode;
    this.btLogin = btLogin;
    this.btLoginDouyin = btLoginDouyin;
    this.btLoginKs = btLoginKs;
    this.btLoginQq = btLoginQq;
    this.btLoginSina = btLoginSina;
    this.btLoginToutiao = btLoginToutiao;
    this.btLoginWx = btLoginWx;
    this.btLookAround = btLookAround;
    this.btUserAgreement = btUserAgreement;
    this.btUserYinsi = btUserYinsi;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.isCheck = isCheck;
    this.llTestView = llTestView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.txtTuoyuName = txtTuoyuName;
    this.viewXieyi = viewXieyi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. This way the parent only supplies
    // fitting layout params, and the returned View is the layout's own root rather than the
    // parent. Attaching is then done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that failed. Moving
    // a lookup without its id assignment would report the wrong name.
    missingId: {
      // The order of lookups decides which missing view is reported. If both bt_code and et_phone
      // were absent, only bt_code would appear in the message.
      id = R.id.bt_code;
      TextView btCode = rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      ShapeTextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_login_douyin;
      ImageView btLoginDouyin = rootView.findViewById(id);
      if (btLoginDouyin == null) {
        break missingId;
      }

      id = R.id.bt_login_ks;
      ImageView btLoginKs = rootView.findViewById(id);
      if (btLoginKs == null) {
        break missingId;
      }

      id = R.id.bt_login_qq;
      ImageView btLoginQq = rootView.findViewById(id);
      if (btLoginQq == null) {
        break missingId;
      }

      id = R.id.bt_login_sina;
      ImageView btLoginSina = rootView.findViewById(id);
      if (btLoginSina == null) {
        break missingId;
      }

      id = R.id.bt_login_toutiao;
      ImageView btLoginToutiao = rootView.findViewById(id);
      if (btLoginToutiao == null) {
        break missingId;
      }

      id = R.id.bt_login_wx;
      ImageView btLoginWx = rootView.findViewById(id);
      if (btLoginWx == null) {
        break missingId;
      }

      id = R.id.bt_look_around;
      TextView btLookAround = rootView.findViewById(id);
      if (btLookAround == null) {
        break missingId;
      }

      id = R.id.bt_user_agreement;
      TextView btUserAgreement = rootView.findViewById(id);
      if (btUserAgreement == null) {
        break missingId;
      }

      id = R.id.bt_user_yinsi;
      TextView btUserYinsi = rootView.findViewById(id);
      if (btUserYinsi == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.is_check;
      CheckBox isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.ll_test_view;
      LinearLayout llTestView = rootView.findViewById(id);
      if (llTestView == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_tuoyu_name;
      TextView txtTuoyuName = rootView.findViewById(id);
      if (txtTuoyuName == null) {
        break missingId;
      }

      id = R.id.view_xieyi;
      LinearLayout viewXieyi = rootView.findViewById(id);
      if (viewXieyi == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView. Binding a tree with a
      // different root type ends in a ClassCastException, and only after all child lookups have
      // passed.
      return new ActivityLoginBinding((NestedScrollView) rootView, btCode, btLogin, btLoginDouyin,
          btLoginKs, btLoginQq, btLoginSina, btLoginToutiao, btLoginWx, btLookAround,
          btUserAgreement, btUserYinsi, etCode, etPhone, isCheck, llTestView, radioButton1,
          radioButton2, radioButton3, radioGroup, txtTuoyuName, viewXieyi);
    }
    // getResourceName returns the full package:type/entry form of the ID, so a missing bt_code
    // yields a message ending in ":id/bt_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
