/*
 * Drives the pre-live setup in a fixed order. initView wires the controls and selects phone
 * pushing, initData asks the presenter to create the scene, apiLiveCrate stores the scene number,
 * poster and push address and then requests the operation buttons, and getLiveSettingBtn fills the
 * grid. Preview, start and button requests all wait for scene_sn, so nothing scene-dependent runs
 * before creation has answered. Start goes through the presenter, and its success callback runs a
 * one-second countdown on the handler before handing over. The screen status and ty_show flags are
 * shared with other screens through LocalConfig keys.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLiveBeginSettingBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePresenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveSettingBtnListAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveCommentPermissionDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveImitationScreenRecordingDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonAnonymityDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonKickbackDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePictureRatioDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveauth.LiveViewAuthDialog;

import java.util.ArrayList;

/**
 * 开播设置: the screen between choosing a live type (LiveTypeDialog) and going live. It creates the
 * live scene (live_type, and advanceId when the live is linked to a preview), then lets the anchor
 * set the title, pick phone or external device pushing (the device way shows the push server and
 * key to copy), open the scene's setting dialogs from the operation buttons, preview, or start:
 * start counts down 3, 2, 1 and opens LiveOpenActivity (phone) or LiveOpenExternalUnitActivity.
 */
public class LiveBeginSettingActivity extends BaseBindingPresenActivity<ActivityLiveBeginSettingBinding, LivePresenter>
        implements LivePresenter.LiveView {

    /**
     * Upper bound on the title length; the watcher below trims to it and shows the count as
     * "n/30".
     */
    private static final int TITLE_MAX = 30;

    /**
     * Taken from the live_type extra, with blank stored as ""; sent once, to scene creation.
     */
    private String liveType = "";
    private String advanceId = "";
    /**
     * Scene number from the creation response; it stays "" until apiLiveCrate runs, and preview,
     * start and button requests all wait for it.
     */
    private String scene_sn = "";
    /**
     * "1" pushes from this phone's camera, "2" from an external device.
     */
    private String device_type = "1";
    /**
     * "1" portrait, "2" landscape (LivePictureRatioDialog).
     */
    private String screen_type = "1";
    /**
     * Cover image taken from the creation response's avatar; shown as the background and sent with
     * preview and start.
     */
    private String poster = "";
    /**
     * Push server address from the creation response; shown and copied with the key in device
     * mode.
     */
    private String pushDomain = "";
    private String pushSecret = "";
    /**
     * Camera choice, loaded from and saved to LocalConfig key "is_live_camera_type" (default
     * front), so a flip carries into later sessions and is passed to preview and the phone live
     * screen.
     */
    private boolean mIsFrontCamera = true;
    /**
     * Last button list from the presenter; its chat, anonymous and commission values seed the
     * matching dialogs, and button taps are ignored while it is null.
     */
    private LiveSettingBtnListModel settingBtnListModel;
    private LiveSettingBtnListAdapter mSettingBtnAdapter;
    /**
     * Created on the activity's main thread, so the countdown runnable updates views on that
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Countdown start value, reset to 3 on each start response.
     */
    private int secondsRemaining = 3;
    private Runnable updateCountdownText;

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // getStringExtra gives null when the extra is absent; both null and blank become "".
        liveType = StringUtils.isBlank(getIntent().getStringExtra("live_type")) ? "" : getIntent().getStringExtra("live_type");
        advanceId = StringUtils.isBlank(getIntent().getStringExtra("advanceId")) ? "" : getIntent().getStringExtra("advanceId");
        mIsFrontCamera = LocalConfig.getInstance().getBoolean("is_live_camera_type", true);

        mSettingBtnAdapter = new LiveSettingBtnListAdapter(new ArrayList<>());
        // Four operation buttons per row.
        getBinding().rvChatAddBtn.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().rvChatAddBtn.setAdapter(mSettingBtnAdapter);
        // position indexes the adapter's current data, which getLiveSettingBtn replaces each time
        // the list reloads.
        mSettingBtnAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onSettingBtnClick(mSettingBtnAdapter.getData().get(position)));

        getBinding().imgBack.setOnClickListener(v -> finish());
        getBinding().etLiveSettingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again, but on that call the
                // length is within the limit, so it stops. Example: pasting a 35-character title
                // deletes characters 30 to 34 and the counter reads 30/30.
                if (s.length() > TITLE_MAX) {
                    s.delete(TITLE_MAX, s.length());
                }
                getBinding().txtEditInputSize.setText(s.length() + "/" + TITLE_MAX);
            }
        });
        getBinding().imgLiveSettingInput.setOnClickListener(v -> getBinding().etLiveSettingInput.requestFocus());
        getBinding().tvPhone.setOnClickListener(v -> setDeviceType("1"));
        getBinding().tvPhoneDevice.setOnClickListener(v -> setDeviceType("2"));
        getBinding().tvLiveSettingCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Address and key go on one clip, separated by a newline, for pasting into the pushing
            // device.
            cm.setPrimaryClip(ClipData.newPlainText("push", pushDomain + "\n" + pushSecret));
            toastMsg("已复制");
        });
        getBinding().llLivePreview.setOnClickListener(v -> {
            // Ignored until scene creation has answered with a scene number.
            if (StringUtils.isBlank(scene_sn)) {
                return;
            }
            startActivity(new Intent(this, LiveBeginPreviewActivity.class)
                    .putExtra("scene_sn", scene_sn)
                    .putExtra("screen_type", screen_type)
                    .putExtra("poster", poster)
                    .putExtra("title", getLiveTitle())
                    .putExtra("device_type", device_type)
                    .putExtra("isFrontCamera", mIsFrontCamera)
                    .putExtra("screen_status", String.valueOf(LocalConfig.getInstance().getInt("is_live_screen_status", 0)))
                    .putExtra("ty_show", String.valueOf(LocalConfig.getInstance().getInt("is_live_ty_show", 1))));
        });
        getBinding().llLiveBegin.setOnClickListener(v -> {
            if (StringUtils.isBlank(scene_sn)) {
                return;
            }
            // Disabled so repeat taps send one start request; onErrorCode or the logged-out branch
            // of the countdown enables it again, and on success the screen finishes.
            getBinding().llLiveBegin.setEnabled(false);
            mPresenter.apiStartLive(scene_sn, screen_type, poster, getLiveTitle(), device_type,
                    String.valueOf(LocalConfig.getInstance().getInt("is_live_screen_status", 0)),
                    String.valueOf(LocalConfig.getInstance().getInt("is_live_ty_show", 1)));
        });
        // Runs before the scene exists, so it only sets the views; the button list is requested
        // later from apiLiveCrate.
        setDeviceType("1");
    }

    @Override
    protected void initData() {
        // The answer arrives in apiLiveCrate.
        mPresenter.apiLiveCrate(liveType, advanceId);
    }

    private String getLiveTitle() {
        // Trimmed, so a title of only spaces is sent as "".
        return getBinding().etLiveSettingInput.getText().toString().trim();
    }

    /**
     * Switching mode also reloads the buttons once a scene exists, as the list is requested per
     * device type.
     */
    private void setDeviceType(String type) {
        device_type = type;
        boolean phone = "1".equals(type);
        getBinding().tvPhone.setSelected(phone);
        getBinding().tvPhoneDevice.setSelected(!phone);
        getBinding().llLiveSettingDeviceInfo.setVisibility(phone ? View.GONE : View.VISIBLE);
        getBinding().llLiveSettingDeviceDesc.setVisibility(phone ? View.GONE : View.VISIBLE);
        // The camera preview shows only for phone pushing; device mode shows the push address and
        // description instead.
        getBinding().pusherTxCloudView.setVisibility(phone ? View.VISIBLE : View.GONE);
        if (!StringUtils.isBlank(scene_sn)) {
            mPresenter.getLiveSettingBtn(scene_sn, device_type);
        }
    }

    private void onSettingBtnClick(LiveSettingBtnListModel.ListBean item) {
        if (settingBtnListModel == null || item == null) {
            return;
        }
        // A null type becomes "" and falls to default, which does nothing.
        String type = item.getType() == null ? "" : item.getType();
        switch (type) {
            case "view_auth": {
                LiveViewAuthDialog dialog = new LiveViewAuthDialog(this);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ViewAuthChild", item);
                bundle.putString("scene_sn", scene_sn);
                // device_type is only ever set to "1" or "2", so the parse succeeds.
                bundle.putInt("livePhoneType", Integer.parseInt(device_type));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "screen_type": {
                LivePictureRatioDialog dialog = new LivePictureRatioDialog(this);
                Bundle bundle = new Bundle();
                bundle.putString("screen_type", screen_type);
                dialog.setArguments(bundle);
                // The chosen ratio is kept only in this field; it takes effect when sent with
                // preview or start.
                dialog.setOnPictureRatioListener(pictureRatio -> {
                    screen_type = pictureRatio;
                    dialog.dismiss();
                });
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "chat_auth": {
                LiveCommentPermissionDialog dialog = new LiveCommentPermissionDialog(this, settingBtnListModel.getChat_auth(), scene_sn);
                // Reloads the buttons on dismiss so the next dialog opened gets the value this one
                // may have changed on the server.
                dialog.setOnDismissListener(d -> mPresenter.getLiveSettingBtn(scene_sn, device_type));
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "anonymous": {
                LivePersonAnonymityDialog dialog = new LivePersonAnonymityDialog(this, settingBtnListModel.getAnonymous_status(), scene_sn);
                dialog.setOnDismissListener(d -> mPresenter.getLiveSettingBtn(scene_sn, device_type));
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "commission": {
                LivePersonKickbackDialog dialog = new LivePersonKickbackDialog(this, settingBtnListModel.getCommission_status(),
                        scene_sn, settingBtnListModel.getCommission_money());
                dialog.setOnDismissListener(d -> mPresenter.getLiveSettingBtn(scene_sn, device_type));
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "screen_status": {
                LiveImitationScreenRecordingDialog dialog = new LiveImitationScreenRecordingDialog(this);
                Bundle bundle = new Bundle();
                bundle.putString("scene_sn", scene_sn);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                break;
            }
            case "flip_camera":
                // Only the flag flips here; it is passed on to the preview and phone live screens.
                mIsFrontCamera = !mIsFrontCamera;
                LocalConfig.getInstance().saveBoolean("is_live_camera_type", mIsFrontCamera);
                break;
            default:
                break;
        }
    }

    @Override
    public void apiLiveCrate(LiveCreateModel liveCreate) {
        if (liveCreate == null) {
            return;
        }
        scene_sn = StringUtils.isBlank(liveCreate.getSceneSn()) ? "" : liveCreate.getSceneSn();
        poster = StringUtils.isBlank(liveCreate.getAvatar()) ? "" : liveCreate.getAvatar();
        pushDomain = StringUtils.isBlank(liveCreate.getPushDomain()) ? "" : liveCreate.getPushDomain();
        pushSecret = StringUtils.isBlank(liveCreate.getPushSecret()) ? "" : liveCreate.getPushSecret();
        // The server's flag is stored as 1 when "1" and 0 otherwise; a blank value leaves the
        // stored one unchanged.
        if (!StringUtils.isBlank(liveCreate.getScreenStatus())) {
            LocalConfig.getInstance().saveInt("is_live_screen_status", "1".equals(liveCreate.getScreenStatus()) ? 1 : 0);
        }
        if (!StringUtils.isBlank(liveCreate.getTyShow())) {
            LocalConfig.getInstance().saveInt("is_live_ty_show", "1".equals(liveCreate.getTyShow()) ? 1 : 0);
        }
        // A title the user already typed is kept; the default fills only an empty field.
        if (getBinding().etLiveSettingInput.getText().length() == 0 && !StringUtils.isBlank(liveCreate.getDefault_title())) {
            getBinding().etLiveSettingInput.setText(liveCreate.getDefault_title());
        }
        getBinding().tvLiveSettingServerIp.setText(pushDomain);
        getBinding().tvLiveSettingKeyContent.setText(pushSecret);
        getBinding().tvLiveSettingDeviceDesc.setText(liveCreate.getPush_desc());
        if (!StringUtils.isBlank(poster)) {
            Glide.with(this).load(poster).into(getBinding().imgLiveBg);
        }
        // Uses the current mode, which may already be device if the user switched before creation
        // answered.
        mPresenter.getLiveSettingBtn(scene_sn, device_type);
    }

    @Override
    public void getLiveSettingBtn(LiveSettingBtnListModel settingBtnList) {
        if (settingBtnList == null) {
            return;
        }
        settingBtnListModel = settingBtnList;
        mSettingBtnAdapter.setNewData(settingBtnList.getList());
    }

    @Override
    public void apiStartLive(LivePreviewModel previewModel) {
        getBinding().tvCountdown.setVisibility(View.VISIBLE);
        secondsRemaining = 3;
        // Drops any earlier countdown so two start responses can't run two countdowns and open the
        // live screen twice.
        handler.removeCallbacksAndMessages(null);
        updateCountdownText = new Runnable() {
            @Override
            public void run() {
                if (secondsRemaining > 0) {
                    // Shows the value, then decrements: 3, 2, 1 at one-second steps, and one
                    // second after "1" the else branch runs, about three seconds in all.
                    getBinding().tvCountdown.setText(String.valueOf(secondsRemaining--));
                    handler.postDelayed(this, 1000);
                } else {
                    getBinding().tvCountdown.setVisibility(View.GONE);
                    // A logged-out user stays on this screen with the start button usable again.
                    if (!UserInfoManager.isLogin()) {
                        getBinding().llLiveBegin.setEnabled(true);
                        return;
                    }
                    if ("1".equals(device_type)) {
                        startActivity(new Intent(LiveBeginSettingActivity.this, LiveOpenActivity.class)
                                .putExtra("scene_sn", scene_sn).putExtra("isFrontCamera", mIsFrontCamera));
                    } else {
                        startActivity(new Intent(LiveBeginSettingActivity.this, LiveOpenExternalUnitActivity.class)
                                .putExtra("scene_sn", scene_sn));
                    }
                    // Finished so that going back from the live screen skips this setup.
                    finish();
                }
            }
        };
        handler.post(updateCountdownText);
    }

    @Override
    public void onErrorCode(com.dallalor.mclibrary.bean.BaseModel model) {
        super.onErrorCode(model);
        // Any presenter error re-enables start, which covers a failed start request.
        getBinding().llLiveBegin.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending countdown so it can't open the live screen after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The remaining LiveView callbacks are not used by this screen.
     */
    @Override
    public void apiAnchorLiveDate(AnchorLiveInfoModel anchorLiveInfo, String strLiveType, int strIsResh) {
    }

    @Override
    public void apiLiveClose(String strLiveExit) {
    }

    @Override
    public void apiPreviewLive(LivePreviewModel previewModel) {
    }

    @Override
    public void apiPreviewStartLive(LivePreviewModel previewModel) {
    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel sceneViewAuthInfo) {
    }

    @Override
    public void onApiSetLiveChatSelected(int i) {
    }
}
