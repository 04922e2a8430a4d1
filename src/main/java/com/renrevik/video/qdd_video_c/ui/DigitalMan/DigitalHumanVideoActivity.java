/*
 * Plays a generated video from a URL passed in the intent, with Aliyun player controls and buttons
 * to delete, publish or download it. initView reads the extras, wires the buttons, configures the
 * player through initListener and then hands it the URL. The same URL is prepared again on retry
 * and on replay. Deleting goes through DigitalManPresenter after a confirm dialog, and the
 * apiDelResourceDate callback returns a result and closes the screen. Orientation changes and each
 * lifecycle step are forwarded to the player view, and landscape hides the title, bottom bar and
 * status bar.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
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
import com.aliyun.svideosdk.AlivcSdkCore;
import com.cicada.player.utils.Logger;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityDigitalhumanVideoBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;

public class DigitalHumanVideoActivity extends BaseBindingPresenActivity<ActivityDigitalhumanVideoBinding, DigitalManPresenter> implements DigitalManPresenter.DigitalManView {
    /**
     * These come from the intent: videoId is only sent with the delete request, videoUrl feeds
     * playback, publishing and download, and thumb and videotTitle are only forwarded to the
     * publish screen.
     */
    private String videoId = "";
    private String videoUrl = "";
    private String thumb = "" ;
    private String videotTitle = "" ;

    private static final float DEFAULT_ASPECT_RATIO = 0.5625f;
    /**
     * Taken in initListener from the global player bound to this activity's lifecycle, and its
     * render view backs the player view.
     */
    private ListPlayManager mCommonPlayManager;
    /**
     * Built anew on every speed click and closed once a speed is chosen.
     */
    private AlivcShowMoreDialog mShowMoreDialog;

    @Override
    protected DigitalManPresenter createPresenter() {
        return new DigitalManPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        // Turns off both SDK logging and the player's console log before any source is set.
        AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogClose);
        Logger.getInstance(DigitalHumanVideoActivity.this).enableConsoleLog(false);
        // Unlike thumb and the title below, these two get no default, so they stay null when the
        // extra is absent.
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // A blank or missing extra becomes "", so the publish screen is never handed null for
        // these two values.
        thumb = StringUtils.isBlank(getIntent().getStringExtra("thumb")) ? "" : getIntent().getStringExtra("thumb");
        videotTitle = StringUtils.isBlank(getIntent().getStringExtra("videotTitle")) ? "" : getIntent().getStringExtra("videotTitle");

        getBinding().btBack.setOnClickListener(view -> finish());
        // Unlike the tip-view retry, this restarts playback through rePlay instead of calling
        // prepareDataSource again.
        getBinding().btPlayAgain.setOnClickListener(view -> {
            getBinding().playerView.hideErrorTipView();
            getBinding().playerView.rePlay();
        });
        getBinding().btDelete.setOnClickListener(view -> {
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent("确定删除当前作品!")
                    .setRightText("确定")
                    .setLeftText("取消")
                    .setOnConfirmSelectListener(value -> {
                        // Only a true value sends the delete request, with the current videoId.
                        if (value){
                            mPresenter.apiDelResourceDate(2,0,videoId);
                        }
                    });
        });

        getBinding().btReleaseVideo.setOnClickListener(view -> {
            // Hands the clip to the publish screen by its existing URL, cover and title, with an
            // empty music id.
            Intent intent = new Intent(mContext, VideoPublishActivity.class);
            intent.putExtra("jumpSource", "3");
            intent.putExtra("mImageUrl", thumb);
            intent.putExtra("videotTitle", videotTitle);
            intent.putExtra("other_oss_url", videoUrl);
            intent.putExtra("musicId", "");
            startActivity(intent);
        });

        getBinding().btDownload.setOnClickListener(view -> {
            // A blank URL skips the download.
            if (!StringUtils.isBlank(videoUrl)){
                DownFileUtil.downLoadFile(mContext,videoUrl);
            }
        });

        // The player view is configured, auto-play included, before prepareDataSource gives it the
        // source.
        initListener();
        prepareDataSource(videoUrl);
        getBinding().playerView.setOnTipsViewBackClickListener(() -> {
            finish();
        });

        getBinding().playerView.setOnVideoSpeedClickListener(() -> {
            // A fresh dialog and speed view are built on each click, and the speed view starts
            // from the player's current speed.
            mShowMoreDialog = new AlivcShowMoreDialog(mContext);
            float currentSpeed = getBinding().playerView.getCurrentSpeed();
            final VideoSpeedView mVideoSpeedView = new VideoSpeedView(mContext, currentSpeed);
            mShowMoreDialog.setContentView(mVideoSpeedView);
            mShowMoreDialog.setOnDismissListener(dialog -> {
            });
            mShowMoreDialog.show();
            // Picking a speed applies it to the player, shows it through the play_speed_changed
            // string in a toast, and closes the dialog.
            mVideoSpeedView.setMOnVideoSpeedSelected(speed -> {
                getBinding().playerView.changeSpeed(speed);
                Toast.makeText(mContext, getString(R.string.play_speed_changed, speed + ""), Toast.LENGTH_SHORT).show();
                closeFunctionDialog();
            });
        });
    }

    private void initListener() {
        // The manager is initialised with this activity before its render view and the manager
        // itself are handed to initVideoView.
        mCommonPlayManager = ListPlayManager.GlobalPlayer.getListPlayManager(getLifecycle());
        mCommonPlayManager.init(DigitalHumanVideoActivity.this);
        mCommonPlayManager.setContrastPlay(false);
        getBinding().playerView.setKeepScreenOn(true);
        getBinding().playerView.setTheme(Theme.Blue);
        getBinding().playerView.setAutoPlay(true);
        getBinding().playerView.initVideoView(mCommonPlayManager.getIRenderView(), mCommonPlayManager, 0);
        getBinding().playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        getBinding().playerView.setOnInfoListener(infoBean -> {

        });
        // When the clip ends, the player view shows its replay tip.
        getBinding().playerView.setOnCompletionListener(() -> {
            getBinding().playerView.showReplay();
        });
        getBinding().playerView.setOnFinishListener(() -> {
            finish();
        });
        getBinding().playerView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {

            }

            @Override
            public void onStopPlay() {

            }

            // Retry clears the error tip first and then sets the same URL as a new source.
            @Override
            public void onRetryPlay(int position) {
                getBinding().playerView.hideErrorTipView();
                prepareDataSource(videoUrl);
            }

            @Override
            public void onReplay() {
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
        });
    }

    /**
     * Wraps the URL in a UrlSource and gives it to the player view; it is called at start-up, on
     * retry and on replay.
     */
    public void prepareDataSource(String videoUrl) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        getBinding().playerView.setLocalSource(urlSource);
    }

    /**
     * 关闭倍速选择弹窗
     */
    private void closeFunctionDialog() {
        // The dialog exists only after the first speed click, which is why the null check is
        // needed, and dismissing is skipped when the dialog is already hidden.
        if (mShowMoreDialog != null && mShowMoreDialog.isShowing()) {
            mShowMoreDialog.dismiss();
        }
    }

    @Override
    protected boolean isStrangePhone() {
        // Returns true only for the listed device codenames, compared case-insensitively; V4 and
        // m1metal also need the matching manufacturer.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the layout so the bars match the new orientation.
        updatePlayerViewMode();
    }

    private void updatePlayerViewMode() {
        // Reads the orientation from the current resources rather than from newConfig, and any
        // value other than portrait or landscape leaves the layout untouched.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getBinding().viewTitle.setVisibility(View.VISIBLE);
            getBinding().viewBotton.setVisibility(View.VISIBLE);
            getBinding().statusbar.setVisibility(View.VISIBLE);
            // Portrait restores the title, bottom bar and status bar and leaves full-screen mode,
            // and the landscape branch below does the reverse.
            fullScreen(false);
            //设置view的布局，宽高
            LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
            aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().viewTitle.setVisibility(View.GONE);
            getBinding().viewBotton.setVisibility(View.GONE);
            getBinding().statusbar.setVisibility(View.GONE);
            //设置view的布局，宽高
            LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) getBinding().playerView.getLayoutParams();
            aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            fullScreen(true);
        }
    }

    private void initScreenFull() {
        //设置view的布局，宽高，之前设置的偏移量
        LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams)getBinding().playerView.getLayoutParams();
        aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        aliVcVideoViewLayoutParams.leftMargin = 0;
        aliVcVideoViewLayoutParams.rightMargin = 0;
        aliVcVideoViewLayoutParams.topMargin = 0;
        getBinding().playerView.setLayoutParams(aliVcVideoViewLayoutParams);
        getBinding().playerView.changeScreenMode(AliyunScreenMode.Full, false);
    }

    private void initScreenSmall() {
        //设置view的布局，宽高，之前设置的偏移量
        LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams)getBinding().playerView.getLayoutParams();
        aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        aliVcVideoViewLayoutParams.leftMargin = 0;
        aliVcVideoViewLayoutParams.rightMargin = 0;
        aliVcVideoViewLayoutParams.topMargin = 0;
        getBinding().playerView.setLayoutParams(aliVcVideoViewLayoutParams);
        getBinding().playerView.changeScreenMode(AliyunScreenMode.Small, false);
    }

    @Override
    public void apiDelResourceDate(int itemPostion) {
        // Runs the interface's default handling first, then returns result code 1000 with isRefrch
        // set to "1" to the launching screen and closes.
        DigitalManPresenter.DigitalManView.super.apiDelResourceDate(itemPostion);
        Intent intent = new Intent();
        intent.putExtra("isRefrch","1");
        setResult(1000,intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the orientation layout on every return to the foreground, not only when the
        // configuration changes.
        updatePlayerViewMode();
        getBinding().playerView.onResume(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getBinding().playerView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes false to the same player method that onResume calls with true, so pausing and
        // resuming share one entry point.
        getBinding().playerView.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the player view after the base activity's own teardown.
        getBinding().playerView.onDestroy();
    }

    @Override
    public void fullScreen(boolean fullScreen) {
        // Toggles only the status bar; updatePlayerViewMode handles the title and bottom bars.
        if(fullScreen){
            hideStatusBar();
        }else {
            showStatusBar();
        }
    }

}
