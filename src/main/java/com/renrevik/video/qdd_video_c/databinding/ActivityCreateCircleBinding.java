/*
 * Connects the activity_create_circle layout to typed fields, so callers reach its views without
 * doing their own lookups. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. Bind looks up fifteen IDs in a fixed order. It
 * builds an instance only when every one is found, and the final fields never change after that.
 * The first ID that is not found stops the lookups and is reported in a NullPointerException.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityCreateCircleBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btCamera;

  @NonNull
  public final LinearLayout btCircleCity;

  @NonNull
  public final LinearLayout btCircleIndustry;

  @NonNull
  public final ShapeTextView btNext;

  @NonNull
  public final ShapeEditText circleEtDes;

  @NonNull
  public final EditText circleEtName;

  @NonNull
  public final ImageView ivCirclePic;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbSecret;

  @NonNull
  public final RadioGroup rgMold;

  @NonNull
  public final TextView tvCircleCity;

  @NonNull
  public final TextView tvCircleIndustry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Private, so bind is the only way to create an instance, and by the time it runs every argument
   * has already been checked to be non-null.
   */
  private ActivityCreateCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView btCamera, @NonNull LinearLayout btCircleCity,
      @NonNull LinearLayout btCircleIndustry, @NonNull ShapeTextView btNext,
      @NonNull ShapeEditText circleEtDes, @NonNull EditText circleEtName,
      @NonNull ImageView ivCirclePic, @NonNull RadioButton rbOpen, @NonNull RadioButton rbSecret,
      @NonNull RadioGroup rgMold, @NonNull TextView tvCircleCity, @NonNull TextView tvCircleIndustry,
      @NonNull TextView tvTitle, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCamera = btCamera;
    this.btCircleCity = btCircleCity;
    this.btCircleIndustry = btCircleIndustry;
    this.btNext = btNext;
    this.circleEtDes = circleEtDes;
    this.circleEtName = circleEtName;
    this.ivCirclePic = ivCirclePic;
    this.rbOpen = rbOpen;
    this.rbSecret = rbSecret;
    this.rgMold = rgMold;
    this.tvCircleCity = tvCircleCity;
    this.tvCircleIndustry = tvCircleIndustry;
    this.tvTitle = tvTitle;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params; attaching is
    // done by hand below, so the method keeps returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_circle, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCircleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the ID that was not
    // found.
    int id;
    // Any break skips the return and falls through to the throw. Because lookups run in field
    // order, only the first missing view is reported: with bt_camera absent, bt_back passes, id
    // becomes R.id.bt_camera and the block is left at once.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      ImageView btCamera = rootView.findViewById(R.id.bt_camera);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_circle_city;
      LinearLayout btCircleCity = rootView.findViewById(R.id.bt_circle_city);
      if (btCircleCity == null) {
        break missingId;
      }

      id = R.id.bt_circle_industry;
      LinearLayout btCircleIndustry = rootView.findViewById(R.id.bt_circle_industry);
      if (btCircleIndustry == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ShapeTextView btNext = rootView.findViewById(R.id.bt_next);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.circle_et_des;
      ShapeEditText circleEtDes = rootView.findViewById(R.id.circle_et_des);
      if (circleEtDes == null) {
        break missingId;
      }

      id = R.id.circle_et_name;
      EditText circleEtName = rootView.findViewById(R.id.circle_et_name);
      if (circleEtName == null) {
        break missingId;
      }

      id = R.id.iv_circle_pic;
      ImageView ivCirclePic = rootView.findViewById(R.id.iv_circle_pic);
      if (ivCirclePic == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = rootView.findViewById(R.id.rb_open);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_secret;
      RadioButton rbSecret = rootView.findViewById(R.id.rb_secret);
      if (rbSecret == null) {
        break missingId;
      }

      id = R.id.rg_mold;
      RadioGroup rgMold = rootView.findViewById(R.id.rg_mold);
      if (rgMold == null) {
        break missingId;
      }

      id = R.id.tv_circle_city;
      TextView tvCircleCity = rootView.findViewById(R.id.tv_circle_city);
      if (tvCircleCity == null) {
        break missingId;
      }

      id = R.id.tv_circle_industry;
      TextView tvCircleIndustry = rootView.findViewById(R.id.tv_circle_industry);
      if (tvCircleIndustry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = rootView.findViewById(R.id.tv_user_num);
      if (tvUserNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // fifteen views were found.
      return new ActivityCreateCircleBinding((LinearLayout) rootView, btBack, btCamera,
          btCircleCity, btCircleIndustry, btNext, circleEtDes, circleEtName, ivCirclePic, rbOpen,
          rbSecret, rgMold, tvCircleCity, tvCircleIndustry, tvTitle, tvUserNum);
    }
    // getResourceName turns the integer ID into its full package:id/entry name, for example ending
    // in id/bt_camera, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
