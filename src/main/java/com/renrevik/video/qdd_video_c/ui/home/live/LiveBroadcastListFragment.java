/*
 * Shows one tab of live broadcasts in a vertical list and auto-plays the video of the first
 * visible row. getInstance puts the tab index into the arguments, initEvent reads it back and
 * builds the shared PlayerController and adapter, and initData asks the presenter for the first
 * page. apiLiveHomeList then replaces or appends rows and moves the lastId/lastType paging cursor.
 * Scroll state drives playback: dragging stops the current video, and going idle schedules
 * playFirstVisibleItem. The lifecycle callbacks pause, resume and release the same controller, so
 * initEvent must run before any of them.
 */
package com.renrevik.video.qdd_video_c.ui.home.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.BaseLivePageBinding;
import com.renrevik.video.qdd_video_c.presenter.livehome.LiveHomePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.LivePreviewViewActivity;
import com.renrevik.video.qdd_video_c.ui.home.live.adapter.LiveListDateAdapter;
import com.renrevik.video.qdd_video_c.ui.video.PlayerController;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 描述：直播首页——直播列表
 */
public class LiveBroadcastListFragment extends BaseBindingLazyPresenFragment<BaseLivePageBinding, LiveHomePreSenter>
        implements LiveHomePreSenter.LiveHomeView {

    /**
     * Created in initEvent and handed to the adapter, so the fragment and its rows share one
     * player; released in onDestroyView.
     */
    private PlayerController mPlayerController; // 播放器控制类

    private LiveListDateAdapter mAdapter = null;
    /**
     * Tab index read from the "itemPostion" argument and sent with every list request.
     */
    private int itemPostion = 0;
    /**
     * Id and type of the last row of the latest non-empty page; blank means the next response
     * replaces the list instead of appending to it.
     */
    private String lastId = "";
    private String lastType = "";
    /**
     * Playback starts only when this is 0; any other value keeps startViewPagerPlayback from
     * playing.
     */
    private int isExpanded = 1;  // 初始化为1，表示未展开
    /**
     * Set to 2 by initData; refreshLiveDate ignores calls until then.
     */
    private int isVison = 1; // 初始化为1，表示未初始化数据

    @Override
    protected LiveHomePreSenter createPresenter() {
        return new LiveHomePreSenter(this, mContext);
    }

    /**
     * 设置展开状态
     */
    public void setExpandedState(int isExpanded) {
        // Set by the owner of this fragment; 0 lets the next idle scroll or startViewPagerPlayback
        // call play a row.
        this.isExpanded = isExpanded;
    }

    /**
     * 创建 LiveBroadcastListFragment 实例
     */
    public static LiveBroadcastListFragment getInstance(int itemPostion) {
        // The tab index travels in the arguments bundle and is read back in initEvent.
        Bundle bundle = new Bundle();
        bundle.putInt("itemPostion", itemPostion);
        LiveBroadcastListFragment fragment = new LiveBroadcastListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 可见且已展开时播放第一个可见条目
     */
    public void startViewPagerPlayback() {
        // 延迟一下，确保布局完成
        getBinding().rvList.postDelayed(() -> {
            // Checked when the delayed task runs, not when it is posted, so a fragment hidden or
            // collapsed during the 50 ms delay does not start a video.
            if (isVisibleToUser() && isExpanded == 0) {
                playFirstVisibleItem();
            }

        }, 50);
    }

    public void scrollToTop() {
        // Guards against a call before the binding or list exists.
        if (getBinding() != null && getBinding().rvList != null) {
            getBinding().rvList.scrollToPosition(0);

        }
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            itemPostion = getArguments().getInt("itemPostion", 0);
        }
        // The player is initialised before the adapter is built, because the adapter receives this
        // controller and rows later hold its view.
        mPlayerController = new PlayerController(mContext);
        mPlayerController.initPlayer();

        mAdapter = new LiveListDateAdapter(mContext, mPlayerController);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mAdapter);
        // Load-more asks for the next page with the cursor left by setLastItemInfo; while lastId
        // is blank no page has set a cursor, so nothing is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            // 上拉加载更多
            if (!StringUtils.isBlanks(lastId)) {
                mPresenter.apiLiveHomeList(itemPostion, lastId, lastType, false);
            }

        }, getBinding().rvList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //未登录不处理
            if (!UserInfoManager.isLogin()) {
                return;
            }
            // Row type picks the screen: "live" opens the live player with the row's scene_sn,
            // "advance" opens the preview screen with the row's id, and any other value only shows
            // a toast.
            String type = mAdapter.getData().get(position).getType();
            if ("live".equals(type)) {
                //进入直播播放界面
                JumpUtil.jumpLivePlayView(mContext, mAdapter.getData().get(position).getScene_sn(),
                        "1", "");
            } else if ("advance".equals(type)) {
                //进入直播预告界面
                LivePreviewViewActivity.startLivePreView(mContext,
                        mAdapter.getData().get(position).getId(), "");
            } else {
                toastMsg("数据异常");
            }

        });

        // Playback follows the scroll state: idle schedules startViewPagerPlayback, dragging stops
        // the current video, and settling leaves it running until the list comes to rest.
        getBinding().rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://静止
                        startViewPagerPlayback();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        stopCurrentPlayback(layoutManager);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑行
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void initData() {
        // The first request uses the blank initial cursor, so its response goes to the replace
        // branch of apiLiveHomeList.
        mPresenter.apiLiveHomeList(itemPostion, lastId, lastType,false);
        isVison = 2;
    }

    public void refreshLiveDate(int isReshow) {
        if (2 != isVison) { //如果没有初始化数据，就直接return
            return;
        }
        // Only isReshow 1 triggers a reload; clearing the cursor next makes the response replace
        // the rows instead of appending them.
        if (1 != isReshow) {
            return;
        }
        lastId = "";
        lastType = "";
        //刷新数据
        mPresenter.apiLiveHomeList(itemPostion, lastId, lastType, false);
    }

    @Override
    public void apiLiveHomeList(LiveDataModel mLiveHomeModel) {
        // Runs the interface's default implementation before the fragment's own handling.
        LiveHomePreSenter.LiveHomeView.super.apiLiveHomeList(mLiveHomeModel);
        if (mLiveHomeModel == null) {
            return;
        }
        // A blank lastId marks a first page or a refresh: rows are replaced, and an empty page
        // clears the list and shows the empty view. A non-blank lastId marks a load-more page,
        // which is appended only when it has rows.
        if (StringUtils.isBlank(lastId)) {
            if (!mLiveHomeModel.getList().isEmpty()) {
                setLastItemInfo(mLiveHomeModel);
                mAdapter.setNewData(mLiveHomeModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(mContext);
                view.setEmptyPic(R.mipmap.empty_live_tab);
                view.setEmptyText("暂无内容，去浏览其他内容吧～");
                mAdapter.setEmptyView(view);
            }
        } else {
            if (!mLiveHomeModel.getList().isEmpty()) {
                mAdapter.addData(mLiveHomeModel.getList());
                setLastItemInfo(mLiveHomeModel);
            }
        }
        // A page with rows lets the adapter ask for more later, while an empty page calls
        // loadMoreEnd. For example, after a 10-row first page and an empty second page, the list
        // keeps its 10 rows and shows the end state.
        if (!EmptyUtil.isEmpty(mLiveHomeModel.getList())) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setLastItemInfo(LiveDataModel mLiveHomeModel) {
        if (!mLiveHomeModel.getList().isEmpty()) {
            // The cursor comes from the last row of the page; a 10-row page stores the id and type
            // found at index 9.
            int lastIndex = mLiveHomeModel.getList().size() - 1;
            lastId = mLiveHomeModel.getList().get(lastIndex).getId();
            lastType = mLiveHomeModel.getList().get(lastIndex).getType();
        }
    }

    private void playFirstVisibleItem() {
        try {
            if (mPlayerController == null) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().rvList.getLayoutManager();
            if (null == layoutManager || null == mAdapter || mAdapter.getData().isEmpty()) {
                return;
            }
            // Picks the row to play through getFirstVisiblePosition, so a partly visible row is
            // used only when none is fully visible.
            int postion = getFirstVisiblePosition(layoutManager);
            LiveDataModel.ListBean item = mAdapter.getItem(postion);
            // Rows with no pull URL or with a password ("1" in view_pwd) are not auto-played. The
            // current video is stopped and the controller's playing position reset, so resumePlay
            // and pausePlay then do nothing.
            if (item == null || StringUtils.isBlank(item.getPull_url()) || "1".equals(item.getView_pwd())) {
                // Stop playback if item doesn't have a video URL, Cancel playback of previous visible item
                stopCurrentPlayback(layoutManager);
                mPlayerController.resetPlayingPosition();
                return;
            }

            // Check if this item is already playing to avoid restarting it
            if (postion == mPlayerController.getCurrentPlayingPosition() && mPlayerController.isPlaying()) {
                return;
            }

            // Stop any currently playing video
            stopCurrentPlayback(layoutManager);
            // If the row has no view in the layout yet, nothing is played, though the previous
            // video has already been stopped.
            View view = layoutManager.findViewByPosition(postion);
            if (view != null) {
                FrameLayout videoContainer = view.findViewById(R.id.fl_video);
                ImageView coverImage = view.findViewById(R.id.iv_backdrop);
                if (videoContainer != null) {
                    videoContainer.setBackgroundColor(Color.TRANSPARENT);
                }
                // Start playing the new video
                mPlayerController.player(item, videoContainer, coverImage, postion);
            }
        } catch (Exception e) {
            // Any exception thrown while choosing or starting a row is only printed and does not
            // leave this method.
            e.printStackTrace();
        }
    }

    private int getFirstVisiblePosition(LinearLayoutManager layoutManager) {
        // Prefers a fully visible row; when none is, as when a row taller than the list fills the
        // screen, it falls back to the first partly visible row.
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            return layoutManager.findFirstVisibleItemPosition();
        } else {
            return firstCompletelyVisibleItemPosition;
        }
    }

    //停播正在播放的视频
    public void stopCurrentPlayback(LinearLayoutManager layoutManager) {
        // Nothing is stopped while no position is recorded, and the stop happens only when the
        // playing row still has a view in the layout manager.
        if (mPlayerController.getCurrentPlayingPosition() != RecyclerView.NO_POSITION) {
            View view = layoutManager.findViewByPosition(mPlayerController.getCurrentPlayingPosition());
            if (view != null) {
                FrameLayout videoContainer = view.findViewById(R.id.fl_video);
                mPlayerController.stop();
                if (videoContainer != null) {
                    // The container shows black for one frame. The player view is removed in the
                    // posted task, after stop() has run, unless a row has started playing by then,
                    // as the player may have been put back into this same container.
                    videoContainer.setBackgroundColor(Color.BLACK);
                    // 延迟执行，而不是立即移除
                    videoContainer.post(() -> {
                        videoContainer.setBackgroundColor(Color.TRANSPARENT);
                        if (videoContainer.getChildCount() > 0 && mPlayerController.getCurrentPlayingPosition() == RecyclerView.NO_POSITION) {
                            videoContainer.removeView(mPlayerController.mPlayerView);
                        }
                    });
                }
            }
        }
    }

    // 在生命周期中管理视频播放
    @Override
    public void onResume() {
        super.onResume();
        resumePlay();
    }

    public void resumePlay() {
        // Resumes only when a position is recorded and the fragment is not hidden; pausePlay has
        // no hidden check and pauses whenever a position is recorded.
        if (!isHidden() && mPlayerController.getCurrentPlayingPosition() != RecyclerView.NO_POSITION) {
            mPlayerController.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    public void pausePlay() {
        if (mPlayerController.getCurrentPlayingPosition() != RecyclerView.NO_POSITION) {
            mPlayerController.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player along with the view; the next initEvent call creates a new
        // controller.
        mPlayerController.release();
    }

    private boolean isVisibleToUser() {
        // Every condition must hold: shown, not hidden, not detached, root view present and
        // VISIBLE, and added.
        return isVisible() && !isHidden() && !isDetached() &&
                getView() != null && getView().getVisibility() == View.VISIBLE
                && isAdded();
    }
}
