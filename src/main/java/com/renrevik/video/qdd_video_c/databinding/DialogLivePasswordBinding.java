/*
 * Binds the seven required views of the dialog_live_password layout under a ShapeLinearLayout
 * root: two RelativeLayout containers, two ImageView views and three text views. inflate builds
 * the tree and passes it to bind, which resolves the ids in a fixed order. bind constructs the
 * binding only if every view is found; otherwise it throws a NullPointerException naming the first
 * absent id. The resulting object only holds final view references.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public final class DialogLivePasswordBinding implements ViewBinding {
  /**
   * Stored as ShapeLinearLayout because bind casts the root to that type; getRoot hands out this
   * same instance.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btCenter;

  @NonNull
  public final ImageView ivLiveNoPassword;

  @NonNull
  public final ImageView ivLivePasswordSetting;

  @NonNull
  public final RelativeLayout rlLivePasswordNo;

  @NonNull
  public final RelativeLayout rlLivePasswordSetting;

  @NonNull
  public final TextView tvLivePasswordSetting;

  @NonNull
  public final TextView tvLiveRoomNone;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogLivePasswordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btCenter, @NonNull ImageView ivLiveNoPassword,
      @NonNull ImageView ivLivePasswordSetting, @NonNull RelativeLayout rlLivePasswordNo,
      @NonNull RelativeLayout rlLivePasswordSetting, @NonNull TextView tvLivePasswordSetting,
      @NonNull TextView tvLiveRoomNone) {
    this.rootView = rootView;
    this.btCenter = btCenter;
    this.ivLiveNoPassword = ivLiveNoPassword;
    this.ivLivePasswordSetting = ivLivePasswordSetting;
    this.rlLivePasswordNo = rlLivePasswordNo;
    this.rlLivePasswordSetting = rlLivePasswordSetting;
    this.tvLivePasswordSetting = tvLivePasswordSetting;
    this.tvLiveRoomNone = tvLiveRoomNone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if
    // rl_live_password_no is absent, id holds that value at the break and the three lookups after
    // it are skipped.
    missingId: {
      id = R.id.bt_center;
      TextView btCenter = rootView.findViewById(id);
      if (btCenter == null) {
        break missingId;
      }

      id = R.id.iv_live_no_password;
      ImageView ivLiveNoPassword = rootView.findViewById(id);
      if (ivLiveNoPassword == null) {
        break missingId;
      }

      id = R.id.iv_live_password_setting;
      ImageView ivLivePasswordSetting = rootView.findViewById(id);
      if (ivLivePasswordSetting == null) {
        break missingId;
      }

      id = R.id.rl_live_password_no;
      RelativeLayout rlLivePasswordNo = rootView.findViewById(id);
      if (rlLivePasswordNo == null) {
        break missingId;
      }

      id = R.id.rl_live_password_setting;
      RelativeLayout rlLivePasswordSetting = rootView.findViewById(id);
      if (rlLivePasswordSetting == null) {
        break missingId;
      }

      id = R.id.tv_live_password_setting;
      TextView tvLivePasswordSetting = rootView.findViewById(id);
      if (tvLivePasswordSetting == null) {
        break missingId;
      }

      id = R.id.tv_live_room_none;
      TextView tvLiveRoomNone = rootView.findViewById(id);
      if (tvLiveRoomNone == null) {
        break missingId;
      }

      return new DialogLivePasswordBinding((ShapeLinearLayout) rootView, btCenter, ivLiveNoPassword,
          ivLivePasswordSetting, rlLivePasswordNo, rlLivePasswordSetting, tvLivePasswordSetting,
          tvLiveRoomNone);
    }
    // Runs only after a break and turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
