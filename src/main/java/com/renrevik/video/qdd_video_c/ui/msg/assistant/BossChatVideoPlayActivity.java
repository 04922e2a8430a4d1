/*
 * Plays a video full screen with the Jzvd player, from a URL and an optional cover image passed in
 * the Intent. It starts playback right away and offers a close button and a download button for
 * the same URL. The activity lifecycle is forwarded to Jzvd's static controls for back handling,
 * pausing and release. The presenter and its view callbacks exist only to satisfy the base
 * activity, and nothing in this class sends a request.
 */
package com.renrevik.video.qdd_video_c.ui.msg.assistant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossAssistantChatListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityChatVideoPlayBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossAssistantPresenter;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class BossChatVideoPlayActivity extends BaseBindingPresenActivity<ActivityChatVideoPlayBinding, BossAssistantPresenter> implements BossAssistantPresenter.BossAssistantView {

    private String strUrl;
    private String strVideoCover;

    public static void start(Context context, String url, String strCover) {
        Intent intent = new Intent(context, BossChatVideoPlayActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_cover", strCover);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.black).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarDarkIcon(true).init();
        strUrl = getIntent().getStringExtra("video_url");
        strVideoCover = getIntent().getStringExtra("video_cover");
        // The player is set up with the URL, an empty title and screen mode 0 before any poster is
        // loaded or playback starts.
        getBinding().videoplayer.setUp(strUrl, "", 0);
        // Without a cover URL, Glide takes a still frame from the video itself. frame() is in
        // microseconds, so 1000000L is the frame at one second. With a cover URL, GlideUtils loads
        // it with chat_video_defult as the default image.
        if (TextUtils.isEmpty(strVideoCover)) {
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop()).load(strUrl).into(getBinding().videoplayer.posterImageView);
        } else {
            GlideUtils.normalLoad(this, strVideoCover, R.mipmap.chat_video_defult, getBinding().videoplayer.posterImageView);
        }
        // Playback starts as soon as the view is built, with no user tap.
        getBinding().videoplayer.startVideo();
        getBinding().imgVideoExplainClose.setOnClickListener(v -> {
            finish();
        });
        ImageView btDown = findViewById(R.id.bt_download);
        btDown.setOnClickListener(v -> {
            DownFileUtil.downLoadFile(BossChatVideoPlayActivity.this, strUrl);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BossAssistantPresenter createPresenter() {
        return new BossAssistantPresenter(this, mContext);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handles back itself, for example when
        // leaving its full-screen mode. Only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the active Jzvd video so it does not keep playing while the screen is hidden.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so decoding stops once the screen is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
    }

    /**
     * Left empty because this screen never asks the presenter for the notice list or for user
     * info.
     */
    @Override
    public void apiGetNoticeList(BossAssistantChatListModel bossAssistantChatListModel) {

    }

    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean) {

    }
}
