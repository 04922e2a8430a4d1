/*
 * Runs the screen shown before a live broadcast begins. initView reads the scene and display
 * settings from the launching intent and wires up the buttons and a pinch gesture. initData asks
 * the presenter for a preview, and apiPreviewLive then either starts a local camera preview with
 * beauty effects through a live pusher (device_type "1") or plays the returned pull URL in the
 * same video view. Pressing begin asks the presenter to start, and apiPreviewStartLive runs a
 * three-second countdown on the handler before releasing the camera and opening the live screen
 * that matches device_type. Pinch zoom changes the pusher's camera zoom and saves the ratio so the
 * next preview reuses it, and onDestroy releases the countdown, beauty adapter, pusher and player.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenPreviewBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePresenter;
import com.tencent.effect.adapter.ITEBeautyAdapter;
import com.tencent.effect.adapter.live.TEBeautyLiveAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.xmagic.XmagicApi;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Acts as its own presenter view, receiving the preview and start results, and as the listener of
 * its own ScaleGestureDetector for pinch zoom.
 */
public class LiveBeginPreviewActivity extends BaseBindingPresenActivity<ActivityLiveOpenPreviewBinding, LivePresenter>
        implements LivePresenter.LiveView, ScaleGestureDetector.OnScaleGestureListener {

    protected int mGrantedCount = 0;
    private String scene_sn;
    private String screen_type;
    private String poster;
    private String title;
    private String device_type;
    /**
     * Both of these defaults are replaced in initView by the intent extra, or by an empty string
     * when that extra is missing or blank.
     */
    private String screen_status = "0";
    private String ty_show = "1";
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper, and the
     * countdown ticks may touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * Counts down and is never reset, so once it reaches 0 any later countdown goes straight to
     * its final step.
     */
    private int secondsRemaining = 3; // 初始倒计时时间，单位为秒
    /**
     * Starts as the front camera; initView overwrites it from the "isFrontCamera" extra, which
     * also defaults to true.
     */
    private boolean mIsFrontCamera = true;

    /**
     * Taken from the shared TRTCCloud instance and used here only to switch between front and back
     * camera after the pusher starts.
     */
    private TXDeviceManager mTXDeviceManager;
    private TRTCCloud mTRTCCloud;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Zoom ratio accumulated across pinch gestures; onScale clamps it to the camera's range while
     * a pusher exists.
     */
    private float scale = 1.0f;
    /**
     * Recorded at the start of each pinch and read only by the log lines.
     */
    private float prevScale = 1.0f;


    @Override
    protected LivePresenter createPresenter() {
        // The presenter is given this activity as its view, so its results come back through the
        // LiveView callbacks below.
        return new LivePresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        EventBusManager.getInstance().registerEvent(this);
        // Every string extra falls back to "" when missing or blank, so later equals checks such
        // as "1".equals(device_type) never see null.
        scene_sn = StringUtils.isBlank(getIntent().getStringExtra("scene_sn")) ? "" : getIntent().getStringExtra("scene_sn");
        screen_type = StringUtils.isBlank(getIntent().getStringExtra("screen_type")) ? "" : getIntent().getStringExtra("screen_type");
        poster = StringUtils.isBlank(getIntent().getStringExtra("poster")) ? "" : getIntent().getStringExtra("poster");
        title = StringUtils.isBlank(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title");
        device_type = StringUtils.isBlank(getIntent().getStringExtra("device_type")) ? "" : getIntent().getStringExtra("device_type");
        mIsFrontCamera = getIntent().getBooleanExtra("isFrontCamera", true);
        screen_status = StringUtils.isBlank(getIntent().getStringExtra("screen_status")) ? "" : getIntent().getStringExtra("screen_status");
        ty_show = StringUtils.isBlank(getIntent().getStringExtra("ty_show")) ? "" : getIntent().getStringExtra("ty_show");

        // Saves the camera facing under "is_live_camera_type" so other code can read the chosen
        // facing from LocalConfig.
        LocalConfig.getInstance().saveBoolean("is_live_camera_type", mIsFrontCamera);
        // Shows the poster image from the intent in the circular preview image, passing bg_73 as
        // the drawable argument.
        LoadImageApi.getInstance().setCirclePicture(mContext,getBinding().imgLivePreviewLike,poster,R.drawable.bg_73);
        // The detector calls onScaleBegin, onScale and onScaleEnd on this activity; it only gets
        // events through the touch listener set in initListener.
        scaleGestureDetector = new ScaleGestureDetector(this, this);

        initListener();
        getBinding().tvLivePreviewGive.setText("0点赞");
        getBinding().tvLiveOpenPreviewTip.setText("严禁在平台内外出本平台提倡绿色健康直播，现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒、人身伤害等不当行为，若有违反，平台有权对您采取包括暂停支付收益、冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有校向您全额追偿。");
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Touch modes for the llLiveLoading listener: NONE after the last finger lifts, DRAG with one
     * finger down, ZOOM once a second finger lands.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    private float dist = 0;
    private float oldDist = 0;


    @Override
    protected void initData() {
        // The screen status and ty_show sent to the server come from LocalConfig, defaulting to 0
        // and 1, and are turned into strings by concatenating with "".
        mPresenter.apiPreviewLive(scene_sn, screen_type, poster, title, device_type, LocalConfig.getInstance().getInt("is_live_screen_status", 0) + "", LocalConfig.getInstance().getInt("is_live_ty_show", 1) + "");
    }

    private void initListener() {
        // Both the close icon and the back row just finish the activity, as onBackPressed does.
        getBinding().imgLivePreviewClose.setOnClickListener(v -> finish());
        getBinding().llLivePreviewBack.setOnClickListener(v -> finish());
        getBinding().llLivePreviewBegin.setOnClickListener(v -> {
            // Only sends the start request; the countdown and navigation begin when
            // apiPreviewStartLive receives the response.
            mPresenter.apiPreviewStartLive(scene_sn);
        });
        getBinding().llLiveLoading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer index from the action, so ACTION_POINTER_DOWN and
                // ACTION_POINTER_UP match whichever finger caused them.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        mode = DRAG;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // ZOOM starts only when exactly two fingers are down; dist keeps their
                        // starting spacing from spacing().
                        if (event.getPointerCount() == 2) {
                            mode = ZOOM;
                            dist = spacing(event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == ZOOM) {
                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                float scale = dist / oldDist;
                                oldDist = newDist;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // The count still includes the lifting finger, so going from two fingers
                        // to one moves back to DRAG.
                        if (event.getPointerCount() == 2) {
                            mode = DRAG;
                        }
                        break;
                }
                // Every event is passed on, so the zoom itself comes from the ScaleGestureDetector
                // callbacks; returning true keeps the view receiving the rest of the gesture,
                // including MOVE and UP events.
                scaleGestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    private V2TXLivePusher mLivePusher;
    private ITEBeautyAdapter<V2TXLivePusher> beautyLiveAdapter;


    private void startPushPreview() {
        // The camera preview renders into the same pusher_tx_cloud_view that startPlay uses for
        // the pulled stream.
        TXCloudVideoView mCaptureView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
        // The pusher is created in RTMP mode and kept in a field so the countdown and onDestroy
        // can stop its camera.
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);

        (beautyLiveAdapter = new TEBeautyLiveAdapter() {
            @Override
            public void onWarning(int code, String msg, Bundle extraInfo) {
                super.onWarning(code, msg, extraInfo);
                // Each warning is logged first; the listed codes each map to a short toast, while
                // code 0 and any unlisted code show nothing.
                LogUtils.i("JWebSocketClientServiceConnect11111"+code);
                if(code==1101){
                    ToastUtils.showShort("网络繁忙");
                }else if(code==-8){
                    ToastUtils.showShort("连接断开");

                }else if(code==-5){
                    ToastUtils.showShort("license 不合法，调用失败 ");

                }else if(code==-2){
                    ToastUtils.showShort("调用 API 时，传入的参数不合法 ");
                }else if(code==-4){
                    ToastUtils.showShort("当前 API 不支持调用 ");
                }else if(code==-3){
                    ToastUtils.showShort("API 调用被拒绝 ");
                }else if(code==-6){
                    ToastUtils.showShort("请求服务器超时 ");
                }else if(code==-7){
                    ToastUtils.showShort("服务器无法处理您的请求  ");
                }else if(code==0){

                }else if(code==-1314){
                    ToastUtils.showShort("摄像头设备未授权，通常在移动设备出现，可能是权限被用户拒绝了   ");
                }else if(code==-1316){
                    ToastUtils.showShort("摄像头正在被占用中，可尝试打开其他摄像头 ");
                }else if(code==-1301){
                    ToastUtils.showShort("摄像头打开失败 ");
                }else if(code==-1317){
                    ToastUtils.showShort("麦克风设备未授权 ");
                }else if(code==-1319){
                    ToastUtils.showShort("麦克风正在被占用中");
                }else if(code==-1302){
                    ToastUtils.showShort("麦克风打开失败 ");
                }else if(code==-7001){
                    ToastUtils.showShort("录屏被系统中断  ");
                }else if(code==-1309){
                    ToastUtils.showShort("当前系统不支持屏幕分享   ");
                }else if(code==-1308){
                    ToastUtils.showShort("开始录屏失败   ");
                }else if(code==2105){
                    ToastUtils.showShort("当前视频播放出现卡顿    ");
                }
            }
        }).notifyScreenOrientationChanged(1);


        // The beauty adapter is set up before bind, which attaches it to the pusher and later
        // returns the beauty kit through the callback.
        beautyLiveAdapter.notifyCameraChanged(true, false);
        beautyLiveAdapter.bind(this, mLivePusher, new ITEBeautyAdapter.CallBack() {
            @Override
            public void onCreatedTEBeautyKit(TEBeautyKit beautyKit) {
                // Once the kit exists, its tips are wired to toasts and the last saved beauty
                // settings are applied to it.
                mBeautyKit = beautyKit;
                setTipListener(mBeautyKit);
                setLastParam(mBeautyKit);
                Log.e("beautyLiveAdapter", "onCreatedTEBeautyKit");
            }

            @Override
            public void onDestroyTEBeautyKit() {
                // Cleared when the adapter destroys the kit, so nothing keeps a kit that is no
                // longer valid.
                mBeautyKit = null;
                Log.e("beautyLiveAdapter", "onDestroyTEBeautyKit");
            }
        });

        // The render view is set before the camera starts, so the first frames have somewhere to
        // draw.
        mLivePusher.setRenderView(mCaptureView);
        // startCamera(true) opens the front camera; the facing asked for by the intent is applied
        // afterwards through the TRTC device manager.
        mLivePusher.startCamera(true);
        mLivePusher.startMicrophone();

        mLivePusher.getDeviceManager().enableCameraAutoFocus(true);
        // The stored ratio defaults to 0, so a zoom is applied only after onScaleEnd has saved
        // one; it is the same clamped ratio onScale sends to the camera.
        if (LocalConfig.getInstance().getFloat("is_live_camera_focal", 0) > 0) {
            mLivePusher.getDeviceManager().setCameraZoomRatio(LocalConfig.getInstance().getFloat("is_live_camera_focal", 0));
        }

        mTRTCCloud = TRTCCloud.sharedInstance(this.getApplicationContext());
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        // Switches to the facing from the intent, true meaning front, after the pusher's camera
        // has started.
        mTXDeviceManager.switchCamera(mIsFrontCamera);

    }

    /**
     * 设置tip 回调监听
     */
    private void setTipListener(TEBeautyKit beautyKit) {
        // Only tipsNeedShow acts; tipsNeedHide is empty, so a shown tip simply stays for the
        // length of its long toast.
        beautyKit.setTipsListener(new XmagicApi.XmagicTipsListener() {
            @Override
            public void tipsNeedShow(String tips, String tipsIcon, int type, int duration) {
                showTips(tips, tipsIcon, type, duration);
            }

            @Override
            public void tipsNeedHide(String tips, String tipsIcon, int type) {
            }
        });
    }

    private void showTips(String tips, String tipsIcon, int type, int duration) {

        // Tip callbacks may arrive off the main thread, so the toast is posted to the UI thread;
        // the icon, type and duration arguments are not used.
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), tips, Toast.LENGTH_LONG).show());
    }


    private void setLastParam(TEBeautyKit beautyKit) {
        // Reads the beauty settings saved as JSON under "current_beauty_params" in the private
        // "demo_settings" preferences; an empty or missing value leaves the kit's effects
        // unchanged.
        SharedPreferences sharedPreferences = this.getSharedPreferences("demo_settings", Context.MODE_PRIVATE);
        String importJsonParams = sharedPreferences.getString("current_beauty_params", "");
        if (!TextUtils.isEmpty(importJsonParams)) {
            Type typeToken = new TypeToken<List<TEUIProperty.TESDKParam>>() {
            }.getType();
            List<TEUIProperty.TESDKParam> paramList;
            Gson gson = new Gson();
            try {
                // Gson needs the TypeToken to rebuild a List of TESDKParam rather than a list of
                // generic maps.
                paramList = gson.fromJson(importJsonParams, typeToken);
                beautyKit.setEffectList(paramList);
            } catch (Exception e) {
                // Any exception, including malformed JSON, is logged and printed, and the kit
                // keeps its current effects.
                com.tencent.effect.beautykit.utils.LogUtils.e(TAG, "JSON parsing failed, please check the json string");
                e.printStackTrace();
            }
        }
    }

    private V2TXLivePlayer mLivePlayer;
    /**
     * Set only when startLivePlay returns 0, and onDestroy calls stopPlay only when it is set.
     */
    private boolean mPlayFlag = false;
    /**
     * Written from the adapter's create and destroy callbacks; volatile makes each write visible
     * to reads on other threads.
     */
    private volatile TEBeautyKit mBeautyKit;

    /**
     * Used when device_type is not "1": plays the stream at playURL in the preview view, and the
     * observer resizes that view once the stream reports its resolution.
     */
    private void startPlay(String playURL) {
        // 1. 创建 SDK 实例
        mLivePlayer = new V2TXLivePlayerImpl(this);

        LiteavLog.e("------------LiveBeginPreviewActivity", " new V2TXLivePlayerImpl ");
        // 2. 创建 V2TXLivePlayerObserver 接收回调
        mLivePlayer.setRenderView(getBinding().pusherTxCloudView);
        // The error, loading and playing callbacks only log; the resolution and warning callbacks
        // change the screen.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer v2TXLivePlayer, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: " + "player-" + v2TXLivePlayer + " code-" + code + " msg-" + msg + " info-" + extraInfo);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer v2TXLivePlayer, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoLoading: " + "player-" + v2TXLivePlayer + ", extraInfo-" + extraInfo);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer v2TXLivePlayer, boolean firstPlay, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoPlaying: " + "player-" + v2TXLivePlayer + " firstPlay-" + firstPlay + " info-" + extraInfo);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer v2TXLivePlayer, int width, int height) {


                // The layout params are changed in place and set back with setLayoutParams so the
                // view is laid out again at its new size.
                ViewGroup.LayoutParams lp = getBinding().pusherTxCloudView.getLayoutParams();
                // For device_type "2", screen_type "1" fills the whole screen; otherwise the video
                // gets a full-width band 227dp tall, 110dp below the top.
                if ("2".equals(device_type)) {
                    if ("1".equals(screen_type)) {
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        getBinding().pusherTxCloudView.setLayoutParams(lp);

                    } else {
                        if (lp instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
                            layoutParams.topMargin = DensityUtil.dp2px(LiveBeginPreviewActivity.this, 110);
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int mWidth = UIUtil.getScreenWidth(mContext);
                            float windowWidth = Float.parseFloat(String.valueOf(width));
                            layoutParams.height = DensityUtil.dp2px(LiveBeginPreviewActivity.this, 100+127);

                            getBinding().pusherTxCloudView.setLayoutParams(layoutParams);
                        }
                    }


                } else {
                    // For any other device_type the stream's shape decides: a 720x1280 portrait
                    // stream fills the screen, while 1280x720, or a square frame, gets the band
                    // below the top.
                    if (width < height) {
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        getBinding().pusherTxCloudView.setLayoutParams(lp);

                    } else {
                        // If the parent's params are not RelativeLayout.LayoutParams, the band
                        // cannot be set and the view keeps its current size.
                        if (lp instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
                            layoutParams.topMargin = DensityUtil.dp2px(LiveBeginPreviewActivity.this, 110);
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int mWidth = UIUtil.getScreenWidth(mContext);
                            float windowWidth = Float.parseFloat(String.valueOf(width));
                            layoutParams.height = DensityUtil.dp2px(LiveBeginPreviewActivity.this, 100+127);
                            getBinding().pusherTxCloudView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }

            @Override
            public void onWarning(V2TXLivePlayer v2TXLivePlayer, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] Override: " + "player-" + v2TXLivePlayer + ", i-" + code + ", s-" + msg);
                // Uses the same code-to-toast mapping as the pusher's beauty adapter, with code 0
                // and unlisted codes shown silently.
                if(code==1101){
                    ToastUtils.showShort("网络繁忙");
                }else if(code==-8){
                    ToastUtils.showShort("连接断开");

                }else if(code==-5){
                    ToastUtils.showShort("license 不合法，调用失败 ");

                }else if(code==-2){
                    ToastUtils.showShort("调用 API 时，传入的参数不合法 ");
                }else if(code==-4){
                    ToastUtils.showShort("当前 API 不支持调用 ");
                }else if(code==-3){
                    ToastUtils.showShort("API 调用被拒绝 ");
                }else if(code==-6){
                    ToastUtils.showShort("请求服务器超时 ");
                }else if(code==-7){
                    ToastUtils.showShort("服务器无法处理您的请求  ");
                }else if(code==0){

                }else if(code==-1314){
                    ToastUtils.showShort("摄像头设备未授权，通常在移动设备出现，可能是权限被用户拒绝了   ");
                }else if(code==-1316){
                    ToastUtils.showShort("摄像头正在被占用中，可尝试打开其他摄像头 ");
                }else if(code==-1301){
                    ToastUtils.showShort("摄像头打开失败 ");
                }else if(code==-1317){
                    ToastUtils.showShort("麦克风设备未授权 ");
                }else if(code==-1319){
                    ToastUtils.showShort("麦克风正在被占用中");
                }else if(code==-1302){
                    ToastUtils.showShort("麦克风打开失败 ");
                }else if(code==-7001){
                    ToastUtils.showShort("录屏被系统中断  ");
                }else if(code==-1309){
                    ToastUtils.showShort("当前系统不支持屏幕分享   ");
                }else if(code==-1308){
                    ToastUtils.showShort("开始录屏失败   ");
                }else if(code==2105){
                    ToastUtils.showShort("当前视频播放出现卡顿    ");
                }

            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                // Each rendered frame is only logged at debug level after the default handling.
                super.onRenderVideoFrame(v2TXLivePlayer, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: " + "player-" + v2TXLivePlayer + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }
        });
        // 3. 开始播放音视频流
        int code = mLivePlayer.startLivePlay(playURL);
        // Any code other than 0 leaves mPlayFlag false, so onDestroy will not call stopPlay on a
        // player that never started.
        if (code == 0) {
            mPlayFlag = true;
        }
        // startLivePlay 返回 0 表示成功
        Log.d(TAG, "startLivePlay : " + code);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus, the registration made in initView.
        super.onDestroy();
        EventBusManager.getInstance().unRegisterEvent(this);
        // 确保在Activity销毁时移除handler和取消Runnable，避免内存泄漏
        handler.removeCallbacks(updateCountdownText);

        // The beauty adapter is unbound before the pusher's camera is stopped and the pusher
        // dropped.
        if (beautyLiveAdapter != null) {
            beautyLiveAdapter.unbind();
        }
        if (mLivePusher != null) {
            mLivePusher.stopCamera();
            // Pushing is stopped only when isPushing reports 1; otherwise the preview camera is
            // all that was running.
            if (mLivePusher.isPushing() == 1) {
                mLivePusher.stopPush();
            }
            mLivePusher = null;
        }
        // Either pusher or player may be null here, since only one of them is started for a given
        // device_type.
        if (mLivePlayer != null) {
            if (mPlayFlag) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
    }

    @Override
    public void onMessageEvent(EventInfEntity eventEntity) {
        super.onMessageEvent(eventEntity);

    }

    @Override
    public void apiPreviewLive(LivePreviewModel livePreviewModel) {
        // device_type "1" previews the local camera through the pusher; any other value plays the
        // pull URL from the response.
        if ("1".equals(device_type)) {
            startPushPreview();
        } else {
            startPlay(livePreviewModel.getPullUrl());
        }
    }

    @Override
    public void apiPreviewStartLive(LivePreviewModel livePreviewModel) {
        // The countdown text is made visible before the first tick writes to it.
        getBinding().tvCountdown.setVisibility(View.VISIBLE);
        // A new runnable is created on each start response and kept in a field so onDestroy can
        // remove pending ticks. The previous one is removed first, so a second response does not
        // run a second countdown that opens the live screen again.
        handler.removeCallbacks(updateCountdownText);
        updateCountdownText = new Runnable() {
            @Override
            public void run() {
                if (secondsRemaining > 0) {
                    // Post-decrement shows the current value and then lowers it: the ticks show 3,
                    // 2 and 1 one second apart, and the fourth run, at 3 seconds, reaches the
                    // final step.
                    getBinding().tvCountdown.setText(String.valueOf(secondsRemaining--));
                    // Reposts the same runnable every 1000 ms until secondsRemaining reaches 0.
                    handler.postDelayed(this, 1000);
                } else {
                    // 倒计时结束时执行的操作
                    if (mLivePusher != null) {
                        // The preview pusher's camera is released and the field cleared before the
                        // next screen opens.
                        mLivePusher.stopCamera();
                        if (mLivePusher.isPushing() == 1) {
                            mLivePusher.stopPush();
                        }
                        mLivePusher = null;
                    }

                    if ("1".equals(device_type)) {
                        // When the user is not logged in the runnable returns without finishing,
                        // so the preview stays open, and its camera has already been stopped.
                        if (!UserInfoManager.isLogin()) {
                            return;
                        }
                        // The camera live screen gets the scene and the chosen facing; the other
                        // branch passes only the scene to the external-unit screen.
                        startActivity(new Intent(LiveBeginPreviewActivity.this, LiveOpenActivity.class).putExtra("scene_sn", scene_sn).putExtra("isFrontCamera", mIsFrontCamera));
                    } else {
                        if (!UserInfoManager.isLogin()) {
                            return;
                        }
                        startActivity(new Intent(LiveBeginPreviewActivity.this, LiveOpenExternalUnitActivity.class).putExtra("scene_sn", scene_sn));
                    }
                    // Finishing here closes the preview once the live screen has been started, so
                    // onDestroy then finds the pusher already cleared.
                    finish();
                }
            }
        };

        // 启动倒计时
        handler.post(updateCountdownText);
    }

    /**
     * Holds the current countdown runnable so onDestroy and the next start response can remove its
     * pending ticks.
     */
    private Runnable updateCountdownText;

    /**
     * These LiveView callbacks, down to getLiveSettingBtn, have empty bodies and do nothing on
     * this screen.
     */
    @Override
    public void apiLiveClose(String type) {

    }

    @Override
    public void apiLiveCrate(LiveCreateModel liveCreateModel) {

    }

    @Override
    public void onApiSetLiveChatSelected(int status) {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel liveSceneViewAuthInfoModel) {

    }

    @Override
    public void apiStartLive(LivePreviewModel livePreviewModel) {
    }

    @Override
    public void apiAnchorLiveDate(AnchorLiveInfoModel mAnchorLiveModel, String password, int access) {

    }

    @Override
    public void getLiveSettingBtn(LiveSettingBtnListModel liveSettingBtnListModel) {

    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The factor compares the current finger span with the previous event's span, so
        // multiplying it into scale builds up the total zoom across events and across gestures.
        float scaleFactor = detector.getScaleFactor();
        scale *= scaleFactor;
        LogUtils.i("====scale====:" + scale + "==pre===" + prevScale);
        // 播放预览模式下没有推流器
        if (mLivePusher != null) {
            // The camera zoom ratio is the accumulated gesture scale, kept within the camera's range
            // of 1 to its maximum. For example, pinch factors 1.2 then 1.1 give ratio 1.32.
            scale = Math.max(1f, Math.min(scale, mLivePusher.getDeviceManager().getCameraZoomMaxRatio()));
            mLivePusher.getDeviceManager().setCameraZoomRatio(scale);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true tells the detector to go on with this gesture; false would make it ignore
        // the rest of the pinch.
        prevScale = scale;
        LogUtils.i("====scale111====:" + scale + "==pre===" + prevScale);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        LogUtils.i("====scale222====:" + scale + "==pre===" + prevScale);
        // Stored as the ratio sent to the camera, so startPushPreview passes it straight to
        // setCameraZoomRatio. The field scale itself starts again at 1.0 the next time this screen
        // opens.
        LocalConfig.getInstance().saveFloat("is_live_camera_focal", scale);
    }
}
