/*
 * Full-screen pager that shows a list of shared image or video items and opens at the item whose
 * videoUrl equals a given URL. The static starter finishes any open instance, then passes the list
 * and the URL as intent extras. handleIntent reads them and finds the start index, and initView
 * wires the close, album, share and download buttons before it builds the banner. itemPostion is
 * shared state: the banner's page listener updates it and the buttons act on the item at that
 * index. Video players are released on every page scroll and follow the activity's resume, pause,
 * back and destroy events.
 */
package com.renrevik.video.qdd_video_c.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.renrevik.video.qdd_video_c.databinding.ActivityBigPictureBinding;
import com.renrevik.video.qdd_video_c.dialog.share.ShareBigTrueDialog;
import com.renrevik.video.qdd_video_c.im.activity.ImAlbumActivity;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.ui.adapter.banner.BigImPicVideoAdapter;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseBigPicTureAcativity extends BaseBindingPresenActivity<ActivityBigPictureBinding, BasePresenter> {
    private List<SendShareModel> mPicList = new ArrayList<>();
    private String strUrl = "";
    /**
     * Index of the shown item; it starts at 0, is set from the matching URL, then follows each
     * page selection.
     */
    private int itemPostion = 0;
    private JzvdStd mJzvdstd;

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent in step with the new extras before they are parsed.
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    public static void startBasePicTureView(Context mContext, List<SendShareModel> mPicList, String strUrl) {
        // Any existing instance is finished first so only one viewer is open; the list must be
        // Serializable at runtime, or the cast below throws.
        AppManager.finishActivity(BaseBigPicTureAcativity.class);
        Intent intent = new Intent(mContext, BaseBigPicTureAcativity.class);
        intent.putExtra("mPicList", (Serializable) mPicList);
        intent.putExtra("strUrl", strUrl);
        mContext.startActivity(intent);

    }

    @Override
    protected void initData() {

    }

    private void handleIntent(Intent intent) {
        strUrl = intent.getStringExtra("strUrl");
        mPicList.clear();
        mPicList = (List<SendShareModel>) intent.getSerializableExtra("mPicList");

        // Takes the first item whose videoUrl equals strUrl; if none matches, itemPostion keeps
        // its previous value (0 on first open). For URLs [a, b, c] and strUrl b, the index is 1.
        for (int i = 0; i < mPicList.size(); i++) {
            if (strUrl.equals(mPicList.get(i).videoUrl)) {
                itemPostion = i;
                break;
            }
        }

    }

    @Override
    protected void initView() {
        setStatusBar();
        getBinding().imgClose.setOnClickListener(view -> finish());
        // Each button reads mPicList.get(itemPostion) at click time, so it acts on the page shown
        // at that moment.
        getBinding().btList.setOnClickListener(view -> ImAlbumActivity.startImAlbumActivity(mContext, IMBaseUtil.getInstance().USER_KEY, mPicList.get(itemPostion).room_no));

        getBinding().btShare.setOnClickListener(view -> {
            ShareBigTrueDialog dialog = new ShareBigTrueDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putSerializable(W_LibsConsts.SEND_SHAER, mPicList.get(itemPostion));
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        });

        getBinding().btDownload.setOnClickListener(view -> DownFileUtil.downLoadFile(mContext, mPicList.get(itemPostion).videoUrl));

        // The intent is parsed before showBanner so the list and start position are ready.
        handleIntent(getIntent());
        showBanner();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void showBanner() {

        // The start position is set before the adapter so the banner opens at the matched item.
        getBinding().viewBanner.setStartPosition(itemPostion);
        BigImPicVideoAdapter adapter = new BigImPicVideoAdapter(mContext, mPicList);
        getBinding().viewBanner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(9)))
                .isAutoLoop(false)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        // Any scroll, even a partial one, stops all players so a video does not
                        // keep playing off-screen.
                        Jzvd.releaseAllVideos();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps itemPostion in step with the visible page for the button handlers.
                        itemPostion = position;
                        Jzvd.releaseAllVideos();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnBannerListener((data, pos) -> {
                    SendShareModel model = adapter.getData(pos);
                    int itemType = model.msgType;
                });

    }

    /**
     * Acts only while no player is cached: it takes the adapter's current holder and, for a video
     * holder, caches its player, releases all players and pauses the cached one; any other holder
     * just releases all players.
     */
    private void stopVideo(int postion) {
        if (mJzvdstd == null) {
            RecyclerView.ViewHolder itemViewHolder = getBinding().viewBanner.getAdapter().getViewHolder();
            if (itemViewHolder instanceof BigImPicVideoAdapter.BigImVideoHolder) {
                mJzvdstd = ((BigImPicVideoAdapter.BigImVideoHolder) itemViewHolder).mJzvdstd;
                Jzvd.releaseAllVideos();
                mJzvdstd.onStatePause();
            } else {
                JzvdStd.releaseAllVideos();
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes and pauses along with the activity lifecycle.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player when the page is destroyed.
        Jzvd.releaseAllVideos();
    }
}
