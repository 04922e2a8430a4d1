/*
 * Wraps one inflated live-setup screen layout in an object that holds a typed, non-null reference
 * to each view the screen code needs. Control enters through either inflate overload, which builds
 * the view tree and passes its root to bind; code that already has a view tree can call bind
 * directly. bind looks up 33 views by ID and treats the root as the 34th, then hands them all to
 * the private constructor. The result is either a complete binding or a NullPointerException
 * naming the first ID it could not find. No lookups happen after construction, so every field
 * stays fixed for the object's life.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances exist only through bind, so holding one means every listed view was present in the
 * tree when it was built.
 */
public final class ActivityLiveBeginSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object that rlBeginSettingAll
   * points to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLRelativeLayout blBeautyPanelView;

  @NonNull
  public final EditText etLiveSettingInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLiveBg;

  @NonNull
  public final ImageView imgLiveSettingInput;

  @NonNull
  public final ImageView imgPanelBack;

  @NonNull
  public final RelativeLayout livePusherBpBeautyPanel;

  @NonNull
  public final BLLinearLayout llLiveBegin;

  @NonNull
  public final LinearLayout llLiveLoading;

  @NonNull
  public final BLLinearLayout llLivePreview;

  @NonNull
  public final BLLinearLayout llLiveSetting;

  @NonNull
  public final LinearLayout llLiveSettingBottom;

  @NonNull
  public final BLLinearLayout llLiveSettingDeviceDesc;

  @NonNull
  public final BLLinearLayout llLiveSettingDeviceInfo;

  @NonNull
  public final BLLinearLayout llLiveTypeBottom;

  @NonNull
  public final NestedScrollView nsvLiveSetting;

  /**
   * Typed with a view class from the Tencent RTMP SDK, so bind fails with a cast error rather than
   * null if that ID resolves to some other view class.
   */
  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  /**
   * Not found by ID: bind fills it by casting the root, so this field and getRoot always return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout rlBeginSettingAll;

  @NonNull
  public final RelativeLayout rlLiveSettingInput;

  @NonNull
  public final RecyclerView rvChatAddBtn;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLiveBegin;

  @NonNull
  public final TextView tvLivePreview;

  @NonNull
  public final TextView tvLiveSettingCopy;

  @NonNull
  public final TextView tvLiveSettingDeviceDesc;

  @NonNull
  public final BLTextView tvLiveSettingInput;

  @NonNull
  public final TextView tvLiveSettingKey;

  @NonNull
  public final TextView tvLiveSettingKeyContent;

  @NonNull
  public final TextView tvLiveSettingServer;

  @NonNull
  public final TextView tvLiveSettingServerIp;

  @NonNull
  public final BLTextView tvPhone;

  @NonNull
  public final BLTextView tvPhoneDevice;

  @NonNull
  public final TextView txtEditInputSize;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so bind is the only caller; each argument is stored unchanged, and bind has already
   * checked that none is null.
   */
  private ActivityLiveBeginSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull BLRelativeLayout blBeautyPanelView, @NonNull EditText etLiveSettingInput,
      @NonNull ImageView imgBack, @NonNull ImageView imgLiveBg,
      @NonNull ImageView imgLiveSettingInput, @NonNull ImageView imgPanelBack,
      @NonNull RelativeLayout livePusherBpBeautyPanel, @NonNull BLLinearLayout llLiveBegin,
      @NonNull LinearLayout llLiveLoading, @NonNull BLLinearLayout llLivePreview,
      @NonNull BLLinearLayout llLiveSetting, @NonNull LinearLayout llLiveSettingBottom,
      @NonNull BLLinearLayout llLiveSettingDeviceDesc,
      @NonNull BLLinearLayout llLiveSettingDeviceInfo, @NonNull BLLinearLayout llLiveTypeBottom,
      @NonNull NestedScrollView nsvLiveSetting, @NonNull TXCloudVideoView pusherTxCloudView,
      @NonNull RelativeLayout rlBeginSettingAll, @NonNull RelativeLayout rlLiveSettingInput,
      @NonNull RecyclerView rvChatAddBtn, @NonNull TextView tvCountdown,
      @NonNull TextView tvLiveBegin, @NonNull TextView tvLivePreview,
      @NonNull TextView tvLiveSettingCopy, @NonNull TextView tvLiveSettingDeviceDesc,
      @NonNull BLTextView tvLiveSettingInput, @NonNull TextView tvLiveSettingKey,
      @NonNull TextView tvLiveSettingKeyContent, @NonNull TextView tvLiveSettingServer,
      @NonNull TextView tvLiveSettingServerIp, @NonNull BLTextView tvPhone,
      @NonNull BLTextView tvPhoneDevice, @NonNull TextView txtEditInputSize,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.blBeautyPanelView = blBeautyPanelView;
    this.etLiveSettingInput = etLiveSettingInput;
    this.imgBack = imgBack;
    this.imgLiveBg = imgLiveBg;
    this.imgLiveSettingInput = imgLiveSettingInput;
    this.imgPanelBack = imgPanelBack;
    this.livePusherBpBeautyPanel = livePusherBpBeautyPanel;
    this.llLiveBegin = llLiveBegin;
    this.llLiveLoading = llLiveLoading;
    this.llLivePreview = llLivePreview;
    this.llLiveSetting = llLiveSetting;
    this.llLiveSettingBottom = llLiveSettingBottom;
    this.llLiveSettingDeviceDesc = llLiveSettingDeviceDesc;
    this.llLiveSettingDeviceInfo = llLiveSettingDeviceInfo;
    this.llLiveTypeBottom = llLiveTypeBottom;
    this.nsvLiveSetting = nsvLiveSetting;
    this.pusherTxCloudView = pusherTxCloudView;
    this.rlBeginSettingAll = rlBeginSettingAll;
    this.rlLiveSettingInput = rlLiveSettingInput;
    this.rvChatAddBtn = rvChatAddBtn;
    this.tvCountdown = tvCountdown;
    this.tvLiveBegin = tvLiveBegin;
    this.tvLivePreview = tvLivePreview;
    this.tvLiveSettingCopy = tvLiveSettingCopy;
    this.tvLiveSettingDeviceDesc = tvLiveSettingDeviceDesc;
    this.tvLiveSettingInput = tvLiveSettingInput;
    this.tvLiveSettingKey = tvLiveSettingKey;
    this.tvLiveSettingKeyContent = tvLiveSettingKeyContent;
    this.tvLiveSettingServer = tvLiveSettingServer;
    this.tvLiveSettingServerIp = tvLiveSettingServerIp;
    this.tvPhone = tvPhone;
    this.tvPhoneDevice = tvPhoneDevice;
    this.txtEditInputSize = txtEditInputSize;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the view to pass to Activity.setContentView, or to add to a container when the binding
   * was inflated unattached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_ attributes
   * on the root element of the XML are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityLiveBeginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses between detached inflation and attaching to a given parent; either way the
   * inflater does not attach, and the root is added by hand below.
   */
  @NonNull
  public static ActivityLiveBeginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams of the parent's type from the
    // root's layout_ attributes. The false flag makes inflate return the new root itself rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_live_begin_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Checks required views in a fixed order and stops at the first one that is missing. If two are
   * missing, only the earlier one in this sequence is reported.
   */
  @NonNull
  public static ActivityLiveBeginSettingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that came back null and
    // can be turned into a name for the error.
    int id;
    // The only normal way out of this block is the return at its end. Every failed check breaks
    // out to the error code below it.
    missingId: {
      id = R.id.bl_beauty_panel_view;
      // findViewById searches the root and all of its descendants and returns the first match.
      // Because the result is assigned to a typed variable, a view of the wrong class with this ID
      // throws ClassCastException instead of reaching the null check.
      BLRelativeLayout blBeautyPanelView = rootView.findViewById(id);
      if (blBeautyPanelView == null) {
        break missingId;
      }

      id = R.id.et_live_setting_input;
      EditText etLiveSettingInput = rootView.findViewById(id);
      if (etLiveSettingInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_live_bg;
      ImageView imgLiveBg = rootView.findViewById(id);
      if (imgLiveBg == null) {
        break missingId;
      }

      id = R.id.img_live_setting_input;
      ImageView imgLiveSettingInput = rootView.findViewById(id);
      if (imgLiveSettingInput == null) {
        break missingId;
      }

      id = R.id.img_panel_back;
      ImageView imgPanelBack = rootView.findViewById(id);
      if (imgPanelBack == null) {
        break missingId;
      }

      id = R.id.live_pusher_bp_beauty_panel;
      RelativeLayout livePusherBpBeautyPanel = rootView.findViewById(id);
      if (livePusherBpBeautyPanel == null) {
        break missingId;
      }

      id = R.id.ll_live_begin;
      BLLinearLayout llLiveBegin = rootView.findViewById(id);
      if (llLiveBegin == null) {
        break missingId;
      }

      id = R.id.ll_live_loading;
      LinearLayout llLiveLoading = rootView.findViewById(id);
      if (llLiveLoading == null) {
        break missingId;
      }

      id = R.id.ll_live_preview;
      BLLinearLayout llLivePreview = rootView.findViewById(id);
      if (llLivePreview == null) {
        break missingId;
      }

      id = R.id.ll_live_setting;
      BLLinearLayout llLiveSetting = rootView.findViewById(id);
      if (llLiveSetting == null) {
        break missingId;
      }

      id = R.id.ll_live_setting_bottom;
      LinearLayout llLiveSettingBottom = rootView.findViewById(id);
      if (llLiveSettingBottom == null) {
        break missingId;
      }

      id = R.id.ll_live_setting_device_desc;
      BLLinearLayout llLiveSettingDeviceDesc = rootView.findViewById(id);
      if (llLiveSettingDeviceDesc == null) {
        break missingId;
      }

      id = R.id.ll_live_setting_device_info;
      BLLinearLayout llLiveSettingDeviceInfo = rootView.findViewById(id);
      if (llLiveSettingDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_live_type_bottom;
      BLLinearLayout llLiveTypeBottom = rootView.findViewById(id);
      if (llLiveTypeBottom == null) {
        break missingId;
      }

      id = R.id.nsv_live_setting;
      NestedScrollView nsvLiveSetting = rootView.findViewById(id);
      if (nsvLiveSetting == null) {
        break missingId;
      }

      id = R.id.pusher_tx_cloud_view;
      TXCloudVideoView pusherTxCloudView = rootView.findViewById(id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      // No lookup or null check here. If the root passed to bind is not a RelativeLayout, this
      // cast throws ClassCastException before the remaining IDs are checked.
      RelativeLayout rlBeginSettingAll = (RelativeLayout) rootView;

      // Lookups resume after the root cast, so a wrong root type is reported ahead of any view
      // missing from this point on.
      id = R.id.rl_live_setting_input;
      RelativeLayout rlLiveSettingInput = rootView.findViewById(id);
      if (rlLiveSettingInput == null) {
        break missingId;
      }

      id = R.id.rv_chat_add_btn;
      RecyclerView rvChatAddBtn = rootView.findViewById(id);
      if (rvChatAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_live_begin;
      TextView tvLiveBegin = rootView.findViewById(id);
      if (tvLiveBegin == null) {
        break missingId;
      }

      id = R.id.tv_live_preview;
      TextView tvLivePreview = rootView.findViewById(id);
      if (tvLivePreview == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_copy;
      TextView tvLiveSettingCopy = rootView.findViewById(id);
      if (tvLiveSettingCopy == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_device_desc;
      TextView tvLiveSettingDeviceDesc = rootView.findViewById(id);
      if (tvLiveSettingDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_input;
      BLTextView tvLiveSettingInput = rootView.findViewById(id);
      if (tvLiveSettingInput == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_key;
      TextView tvLiveSettingKey = rootView.findViewById(id);
      if (tvLiveSettingKey == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_key_content;
      TextView tvLiveSettingKeyContent = rootView.findViewById(id);
      if (tvLiveSettingKeyContent == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_server;
      TextView tvLiveSettingServer = rootView.findViewById(id);
      if (tvLiveSettingServer == null) {
        break missingId;
      }

      id = R.id.tv_live_setting_server_ip;
      TextView tvLiveSettingServerIp = rootView.findViewById(id);
      if (tvLiveSettingServerIp == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BLTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_device;
      BLTextView tvPhoneDevice = rootView.findViewById(id);
      if (tvPhoneDevice == null) {
        break missingId;
      }

      id = R.id.txt_edit_input_size;
      TextView txtEditInputSize = rootView.findViewById(id);
      if (txtEditInputSize == null) {
        break missingId;
      }

      // Last check; reaching the return means all 33 lookups found a view of the declared type.
      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and it also appears as
      // rlBeginSettingAll, so one object fills both slots.
      return new ActivityLiveBeginSettingBinding((RelativeLayout) rootView, blBeautyPanelView,
          etLiveSettingInput, imgBack, imgLiveBg, imgLiveSettingInput, imgPanelBack,
          livePusherBpBeautyPanel, llLiveBegin, llLiveLoading, llLivePreview, llLiveSetting,
          llLiveSettingBottom, llLiveSettingDeviceDesc, llLiveSettingDeviceInfo, llLiveTypeBottom,
          nsvLiveSetting, pusherTxCloudView, rlBeginSettingAll, rlLiveSettingInput, rvChatAddBtn,
          tvCountdown, tvLiveBegin, tvLivePreview, tvLiveSettingCopy, tvLiveSettingDeviceDesc,
          tvLiveSettingInput, tvLiveSettingKey, tvLiveSettingKeyContent, tvLiveSettingServer,
          tvLiveSettingServerIp, tvPhone, tvPhoneDevice, txtEditInputSize, viewTitle);
    }
    // getResourceName gives the qualified form package:id/entry. For example, if ll_live_loading
    // is absent, the message ends with id/ll_live_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise in the NonNull return type of bind and
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
