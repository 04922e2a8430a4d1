/*
 * Plays one video URL, passed in the intent, for replaying a live stream or showing a created
 * video, with the title chosen by the souce extra. initView reads the extras, wires the shared
 * player through initListener, then hands the URL to prepareDataSource. Completion shows the
 * replay view, and retry or replay prepare the same URL again. A speed button opens a dialog that
 * changes playback rate. Orientation changes and lifecycle steps are forwarded to the player view.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listplay.ListPlayManager;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.more.VideoSpeedView;
import com.aliyun.player.alivcplayerexpand.view.tips.TipsView;
import com.aliyun.player.source.UrlSource;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePlaybackBinding;

/**
 * 描述：直播回放界面
 */
public class LivePlaybackActivity extends BaseBindingPresenActivity<ActivityLivePlaybackBinding, BasePresenter> {
    private static final float DEFAULT_ASPECT_RATIO = 0.5625f;
    /**
     * Fetched from the global player in initListener, bound to this activity's lifecycle; it must
     * exist before the player view is linked to its render view.
     */
    private ListPlayManager mCommonPlayManager;
    /**
     * Reassigned in initView from the intent, or to an empty string when blank, before the first
     * prepareDataSource; the retry and replay callbacks reuse whatever it holds.
     */
    private String videoUrl = "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8";
    /**
     * A new dialog is built on each speed-button click; closeFunctionDialog only dismisses the
     * latest one.
     */
    private AlivcShowMoreDialog mShowMoreDialog;
    /**
     * Raw extra that may be null; only "1" and "2" change the title, any other value leaves the
     * layout's own text.
     */
    private String souce;

    /**
     * 兼容某些机型，进行适配
     *
     * @return boolean boolean
     */
    @Override
    protected boolean isStrangePhone() {
        // Returns true for seven listed devices, compared case-insensitively; two entries also
        // require a matching manufacturer. Calling equalsIgnoreCase on the constant means a null
        // device value simply yields false.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));

    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no presenter calls, so the base class receives null.
        return null;
    }

    /**
     * 回放界面
     *
     * @param mContext the m context
     * @param videoUrl the video url
     * @param souce    souce 1：直播回放，2：创作视频
     */
    public static void startLivePlayback(Context mContext, String videoUrl, String souce) {
        // Both values travel as string extras; initView reads them back by the same keys.
        Intent mIntent = new Intent(mContext, LivePlaybackActivity.class);
        mIntent.putExtra("videoUrl", videoUrl);
        mIntent.putExtra("souce", souce);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        // White status bar with dark icons so they stay visible on the white background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
        videoUrl = StringUtils.isBlank(getIntent().getStringExtra("videoUrl")) ? "" : getIntent().getStringExtra("videoUrl");
        souce = getIntent().getStringExtra("souce");
        // Trace: souce "1" shows the live replay title, "2" the created-video title, null or
        // anything else neither.
        if ("1".equals(souce)) {
            getBinding().tvTitle.setText("直播回放");
        } else if ("2".equals(souce)) {
            getBinding().tvTitle.setText("创作视频");
        }
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        // initListener binds the player view to the shared manager and turns on auto-play, so it
        // runs before the source is set.
        initListener();//初始化一些监听
        prepareDataSource(videoUrl);
    }

    @Override
    protected void initData() {
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //获取全局复用的播放管理器
        mCommonPlayManager = ListPlayManager.GlobalPlayer.getListPlayManager(this.getLifecycle());
        // Initialised with this activity before any view is bound to it.
        mCommonPlayManager.init(this);
        mCommonPlayManager.setContrastPlay(false);//类播的时候，是否支持个数的比对
        //要开启屏幕常亮
        getBinding().playerView.setKeepScreenOn(true);
        //播放器主题设置
        getBinding().playerView.setTheme(Theme.Blue);
        //是否开启准备好自动播放功能
        getBinding().playerView.setAutoPlay(true);

        //绑定View
        getBinding().playerView.initVideoView(mCommonPlayManager.getIRenderView(), mCommonPlayManager, 0);
        //视频画面比例设置
        getBinding().playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        //信息事件
        getBinding().playerView.setOnInfoListener(infoBean -> {
        });
        //播放完成监听
        getBinding().playerView.setOnCompletionListener(() -> {
            //播放器rePlay,显示重播页面
            getBinding().playerView.showReplay();
        });
        // The player view's own finish request closes the activity.
        getBinding().playerView.setOnFinishListener(() -> {
            finish();
        });
        // Only retry and replay act; the other tip callbacks are empty.
        getBinding().playerView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {

            }

            @Override
            public void onStopPlay() {

            }

            // The error tip is hidden first, then the same URL is loaded again; errorCode is not
            // used.
            @Override
            public void onRetryPlay(int errorCode) {
                //取消掉错误弹框
                getBinding().playerView.hideErrorTipView();
                //重新装配视频源进行播放
                prepareDataSource(videoUrl);
            }

            @Override
            public void onRefreshSts() {
            }

            @Override
            public void onWait() {
            }

            @Override
            public void onExit() {
            }

            // Replay rebuilds the source rather than seeking, so playback starts over from the
            // URL.
            @Override
            public void onReplay() {
                //根据实际的业务逻辑处理，
                prepareDataSource(videoUrl);
            }
        });
        //提示界面返回按钮的回调
        getBinding().playerView.setOnTipsViewBackClickListener(() -> {
            finish();
        });
        //点击倍速按钮的回调
        getBinding().playerView.setOnVideoSpeedClickListener(() -> {
            // The current speed is read so the speed view opens with the active rate selected.
            mShowMoreDialog = new AlivcShowMoreDialog(mContext);
            float currentSpeed = getBinding().playerView.getCurrentSpeed();
            VideoSpeedView mSpeedView = new VideoSpeedView(mContext, currentSpeed);
            mSpeedView.setMOnVideoSpeedSelected(speed -> {
                //改变具体速率
                getBinding().playerView.changeSpeed(speed);
                // The float is turned into text by concatenation, for example 1.5 becomes "1.5" in
                // the toast.
                Toast.makeText(mContext, getString(R.string.play_speed_changed, "" + speed), Toast.LENGTH_SHORT).show();
                //关闭弹框
                closeFunctionDialog();
            });
            // Selecting a speed applies it, shows the toast and dismisses this dialog through
            // closeFunctionDialog.
            mShowMoreDialog.setContentView(mSpeedView);
            mShowMoreDialog.setOnDismissListener(dialogInterface -> {
            });
            mShowMoreDialog.show();
        });
    }

    //全屏
    private void initScreenFull() {
        // The cast requires the player view's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        getBinding().playerView.setLayoutParams(layoutParams);
        getBinding().playerView.changeScreenMode(AliyunScreenMode.Full, false);
    }

    //半屏
    private void initScreenSmall() {
        // Same steps as initScreenFull, but the width wraps content and the player is put in Small
        // mode.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        getBinding().playerView.setLayoutParams(layoutParams);
        getBinding().playerView.changeScreenMode(AliyunScreenMode.Small, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs on rotation so the title bar and full-screen state follow the new orientation.
        updatePlayerViewMode();
    }

    /**
     * 根据横竖屏设置画面大小
     */
    private void updatePlayerViewMode() {
        // Portrait shows the title and leaves full screen; landscape hides the title and enters
        // full screen. Any other orientation value changes nothing.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getBinding().viewTitle.setVisibility(View.VISIBLE);
            fullScreen(false);
            //竖屏显示
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏显示
            getBinding().viewTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            fullScreen(true);
        }
    }

    /**
     * 指定播放源进行播放
     *
     * @param videoUrl 视频url
     */
    public void prepareDataSource(String videoUrl) {
        // The URL is passed through unchanged, so an empty string from initView reaches the player
        // as is; with auto-play on, playback starts once the source is ready.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        getBinding().playerView.setLocalSource(urlSource);
    }

    /**
     * 关闭弹框的方法
     */
    private void closeFunctionDialog() {
        // The dialog exists only after the first speed-button click, hence the null check.
        if (null != mShowMoreDialog && mShowMoreDialog.isShowing()) {
            mShowMoreDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs layout with the current orientation before the player view resumes.
        updatePlayerViewMode();
        getBinding().playerView.onResume(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop is forwarded to the player view after the base class stops.
        getBinding().playerView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes false to the player view's onResume, the counterpart of the true passed in
        // onResume.
        getBinding().playerView.onResume(false);
    }

    @Override
    protected void onDestroy() {
        // Player resources are released after the base class's own teardown.
        super.onDestroy();
        //释放播放器资源
        getBinding().playerView.onDestroy();
    }
}
