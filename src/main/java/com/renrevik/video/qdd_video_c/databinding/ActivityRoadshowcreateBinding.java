/*
 * Maps the activity_roadshowcreate layout onto nineteen typed view fields. Among them are input
 * controls (an EditText, a RadioGroup with two RadioButtons), two ShadowLayout containers, image
 * previews, a RecyclerView and several TextViews. Inflating goes through inflate, which always
 * finishes in bind. bind treats every child as required and stops at the first absent id with a
 * NullPointerException carrying its resource name. Unlike the other fields, baseView is not looked
 * up by id: it is the root itself, so baseView and getRoot() return the same RelativeLayout.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityRoadshowcreateBinding implements ViewBinding {
  /**
   * Shares its object with baseView; both come from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public typed handle on the root view, identical to getRoot(); changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeLinearLayout btCheckRoadVideo;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final ShadowLayout btUploadPic;

  @NonNull
  public final ShadowLayout btUploadVideo;

  /**
   * The bound EditText; reading its text is up to the caller, since this class only holds the
   * reference.
   */
  @NonNull
  public final EditText etActivityTitle;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoPicture;

  @NonNull
  public final RadioButton rbNoShow;

  @NonNull
  public final RadioButton rbShow;

  /**
   * rgStatus, rbShow and rbNoShow are found independently by id; bind checks only that each id
   * resolves somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView tvPicTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTips;

  @NonNull
  public final RelativeLayout viewHead;

  /**
   * Private and unchecked; bind supplies all twenty references, including rootView and baseView as
   * the same object.
   */
  private ActivityRoadshowcreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull ImageView btBack,
      @NonNull ShapeLinearLayout btCheckRoadVideo, @NonNull ShapeTextView btSubmit,
      @NonNull ShadowLayout btUploadPic, @NonNull ShadowLayout btUploadVideo,
      @NonNull EditText etActivityTitle, @NonNull ImageView ivPicture,
      @NonNull ImageView ivVideoPicture, @NonNull RadioButton rbNoShow,
      @NonNull RadioButton rbShow, @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvVideo,
      @NonNull TextView titleNum, @NonNull TextView tvPicTips, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTips, @NonNull RelativeLayout viewHead) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.btBack = btBack;
    this.btCheckRoadVideo = btCheckRoadVideo;
    this.btSubmit = btSubmit;
    this.btUploadPic = btUploadPic;
    this.btUploadVideo = btUploadVideo;
    this.etActivityTitle = etActivityTitle;
    this.ivPicture = ivPicture;
    this.ivVideoPicture = ivVideoPicture;
    this.rbNoShow = rbNoShow;
    this.rbShow = rbShow;
    this.rgStatus = rgStatus;
    this.rvVideo = rvVideo;
    this.titleNum = titleNum;
    this.tvPicTips = tvPicTips;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTips = tvVideoTips;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityRoadshowcreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadshowcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root, which bind needs.
    // Attaching is handled separately below so that behaviour stays the same whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_roadshowcreate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadshowcreateBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order from bt_back to view_head. The first null breaks out with id
    // set to that lookup, so later ids are not checked and not reported.
    missingId: {
      // This cast runs before any id lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException ahead of every missing-view check. Once it passes, the same cast in the
      // constructor call below cannot fail.
      RelativeLayout baseView = (RelativeLayout) rootView;

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_check_road_video;
      ShapeLinearLayout btCheckRoadVideo = rootView.findViewById(id);
      if (btCheckRoadVideo == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.bt_upload_pic;
      ShadowLayout btUploadPic = rootView.findViewById(id);
      if (btUploadPic == null) {
        break missingId;
      }

      id = R.id.bt_upload_video;
      ShadowLayout btUploadVideo = rootView.findViewById(id);
      if (btUploadVideo == null) {
        break missingId;
      }

      id = R.id.et_activity_title;
      // findViewById is generic and its result is cast on assignment, so an id that exists but
      // belongs to a different widget class throws ClassCastException rather than taking the
      // missing-id path.
      EditText etActivityTitle = rootView.findViewById(id);
      if (etActivityTitle == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_picture;
      ImageView ivVideoPicture = rootView.findViewById(id);
      if (ivVideoPicture == null) {
        break missingId;
      }

      id = R.id.rb_no_show;
      RadioButton rbNoShow = rootView.findViewById(id);
      if (rbNoShow == null) {
        break missingId;
      }

      id = R.id.rb_show;
      RadioButton rbShow = rootView.findViewById(id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.tv_pic_tips;
      TextView tvPicTips = rootView.findViewById(id);
      if (tvPicTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tips;
      TextView tvVideoTips = rootView.findViewById(id);
      if (tvVideoTips == null) {
        break missingId;
      }

      id = R.id.view_head;
      RelativeLayout viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so every constructor argument is
      // non-null.
      return new ActivityRoadshowcreateBinding((RelativeLayout) rootView, baseView, btBack,
          btCheckRoadVideo, btSubmit, btUploadPic, btUploadVideo, etActivityTitle, ivPicture,
          ivVideoPicture, rbNoShow, rbShow, rgStatus, rvVideo, titleNum, tvPicTips, tvTime, tvTitle,
          tvVideoTips, viewHead);
    }
    // Converts the recorded int id into its package:type/entry name, for example the name for
    // R.id.bt_submit when that lookup failed, before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
