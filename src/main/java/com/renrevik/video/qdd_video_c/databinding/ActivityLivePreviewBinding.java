/*
 * Holds typed references to the views of the activity_live_preview layout, so callers can reach
 * them without looking them up again. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds each of the eighteen required child views by id
 * and returns a binding holding them all, or throws and names the first id it could not find. bind
 * can also be called on a tree inflated elsewhere, as long as its root is a RelativeLayout and it
 * contains every required id. An instance keeps no state beyond these final references.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, which has already checked that none of the views is null.
 */
public final class ActivityLivePreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ShapeTextView btCreate;

  @NonNull
  public final ShadowLayout btUploadPic;

  @NonNull
  public final ShadowLayout btUploadVideo;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoPicture;

  @NonNull
  public final RadioButton rbNoShow;

  @NonNull
  public final RadioButton rbYesShow;

  @NonNull
  public final RadioGroup rgIsShow;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final MyTextView tvDesNum;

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

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Only bind calls this, after it has checked every argument for null; the constructor does no
   * lookups of its own.
   */
  private ActivityLivePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btCreate, @NonNull ShadowLayout btUploadPic,
      @NonNull ShadowLayout btUploadVideo, @NonNull EditText etTitle, @NonNull ImageView ivPicture,
      @NonNull ImageView ivVideoPicture, @NonNull RadioButton rbNoShow,
      @NonNull RadioButton rbYesShow, @NonNull RadioGroup rgIsShow, @NonNull RecyclerView rvType,
      @NonNull MyTextView tvDesNum, @NonNull TextView tvPicTips, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTips, @NonNull RelativeLayout viewHead,
      @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCreate = btCreate;
    this.btUploadPic = btUploadPic;
    this.btUploadVideo = btUploadVideo;
    this.etTitle = etTitle;
    this.ivPicture = ivPicture;
    this.ivVideoPicture = ivVideoPicture;
    this.rbNoShow = rbNoShow;
    this.rbYesShow = rbYesShow;
    this.rgIsShow = rgIsShow;
    this.rvType = rvType;
    this.tvDesNum = tvDesNum;
    this.tvPicTips = tvPicTips;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTips = tvVideoTips;
    this.viewHead = viewHead;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root that
    // match the parent's type, without adding the root yet; adding it is done separately below.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the views are resolved from the newly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the id still names the view that was
      // not found; when several views are missing, the order of the lookups decides which one is
      // reported.
      id = R.id.bt_back;
      // findViewById searches rootView and all of its descendants, and would also match rootView
      // itself if it carried this id.
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_create;
      ShapeTextView btCreate = rootView.findViewById(id);
      if (btCreate == null) {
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

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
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

      id = R.id.rb_yes_show;
      RadioButton rbYesShow = rootView.findViewById(id);
      if (rbYesShow == null) {
        break missingId;
      }

      id = R.id.rg_is_show;
      RadioGroup rgIsShow = rootView.findViewById(id);
      if (rgIsShow == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      MyTextView tvDesNum = rootView.findViewById(id);
      if (tvDesNum == null) {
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

      id = R.id.view_time;
      LinearLayout viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException, even though every lookup succeeded.
      return new ActivityLivePreviewBinding((RelativeLayout) rootView, btBack, btCreate,
          btUploadPic, btUploadVideo, etTitle, ivPicture, ivVideoPicture, rbNoShow, rbYesShow,
          rgIsShow, rvType, tvDesNum, tvPicTips, tvTime, tvTitle, tvVideoTips, viewHead, viewTime);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example one ending in
    // id/bt_back when the back button is missing, so the message points to the layout entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
