/*
 * Shows a vertically paged list of videos, in which one shared AliyunVodPlayerView is moved into
 * the container of whichever page settles. PagerLayoutManager page callbacks drive startPlay and
 * stopping. startPlay picks an address: a URL registered by UUID, otherwise the item's play_url.
 * It also resets the watch timer, tells OnPlayerListener, and asks for more data near the end.
 * Watch time accumulates across pauses and goes to PlayerManage when the item changes, stops, or
 * the view is destroyed, but only if it reached one second. onPrepared pauses a freshly prepared
 * video if the view is in the background, the host is paused, or the user tapped to pause.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.PlayerTimeBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.LayoutListPlayerRecyclerviewBinding;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.adapter.ListPlayerViewAdapter;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.listener.OnViewPagerListener;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.manage.PlayerManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Full-screen video list: one item per page, one player that moves into the page that settles,
 * pull-to-refresh at the top and load-more a few items before the end. The list object handed to
 * setData is kept and grown in place, so callers read and edit it through getList().
 */
public class ListPlayerView extends RelativeLayout {

    /** Load-more is asked for when the current page is this close to the last one. */
    static final int PRELOAD_DISTANCE = 3;

    private final LayoutListPlayerRecyclerviewBinding mBinding;
    private final ListPlayerViewAdapter mAdapter;
    private final PagerLayoutManager mLayoutManager;
    /**
     * The single player reused by every page; it always has at most one parent container.
     */
    private final AliyunVodPlayerView mPlayerView;

    /**
     * The same object the adapter shows, so removing from or adding to it here changes what the
     * adapter binds.
     */
    private List<VideoListBean> mVideoList = new ArrayList<>();
    /** Play addresses registered with addUrl, by the UUID the item carries. */
    private final Map<String, String> mUrls = new HashMap<>();

    /**
     * -1 means nothing is playing; getCurrentPosition reports that as 0.
     */
    private int mCurrentPosition = -1;
    private boolean mIsEnd;
    /**
     * Blocks further load-more requests until addMoreData, addMoreZhongCaoData, setData or
     * setIsLoadingData(false) clears it.
     */
    private boolean mIsLoadingData;
    private boolean mOnBackground;
    /** "1" while the host screen is paused; a source prepared meanwhile does not start. */
    private String mIsOnPause = "0";
    /** Set when the user tapped to pause, so coming back to the screen keeps it paused. */
    private boolean mUserPaused;

    /** Watch time of the current item: the time it started playing last and the time counted. */
    private long mWatchStartedAt;
    /**
     * A mWatchStartedAt of 0 means the clock is not running. Both fields use
     * SystemClock.elapsedRealtime milliseconds, so changes to the wall clock do not skew them.
     */
    private long mWatchedMs;

    private OnRefreshDataListener mOnRefreshDataListener;
    private OnVideoLandListener mOnVideoLandListener;
    private OnPlayerListener mOnPlayerListener;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutListPlayerRecyclerviewBinding.inflate(LayoutInflater.from(context), this);
        mAdapter = new ListPlayerViewAdapter(context);
        // The adapter is given the same list object, so later edits to mVideoList reach it without
        // copying.
        mAdapter.setData(mVideoList);
        mLayoutManager = new PagerLayoutManager(context);
        mBinding.listPlayerRecyclerview.setLayoutManager(mLayoutManager);
        mBinding.listPlayerRecyclerview.setHasFixedSize(true);
        mBinding.listPlayerRecyclerview.setAdapter(mAdapter);
        mBinding.listPlayerRecyclerview.setEmptyView(mBinding.rlEmptyView);

        mPlayerView = new AliyunVodPlayerView(context);
        // Looping makes an item replay instead of finishing, so the page keeps playing until it is
        // left.
        mPlayerView.setLoop(true);
        mPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // onPrepared decides whether a freshly prepared video keeps playing or is paused.
        mPlayerView.setOnPreparedListener(this::onPrepared);
        mPlayerView.mAliyunRenderView.setOnInfoListener(infoBean -> {
            // CurrentPosition info carries the playback position in its extra value, which is
            // passed to the playing item's progress display as an int.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                ListPlayerViewAdapter.MyViewHolder holder = currentHolder();
                if (holder != null) {
                    holder.getVideoInfoView().setVideoPosition((int) infoBean.getExtraValue());
                }
            }
        });
        // The cover stays up until the first frame is actually rendered.
        mPlayerView.mAliyunRenderView.setOnRenderingStartListener(() -> {
            ListPlayerViewAdapter.MyViewHolder holder = currentHolder();
            if (holder != null) {
                holder.getCoverView().setVisibility(GONE);
            }
        });
        mPlayerView.mAliyunRenderView.setOnErrorListener(errorInfo -> {
            ListPlayerViewAdapter.MyViewHolder holder = currentHolder();
            // The error text is shown only when the item's layout has an error view.
            if (holder != null && holder.getErrorView() != null) {
                holder.getErrorView().setVisibility(VISIBLE);
                holder.getErrorView().setText(errorInfo.getMsg());
            }
        });

        mAdapter.setItemBtnClick(new ListPlayerViewAdapter.OnItemBtnClick() {
            @Override
            public void onLandClick(int position) {
                // The bounds check guards against a position left over from an item that has since
                // been removed.
                if (mOnVideoLandListener != null && position >= 0 && position < mVideoList.size()) {
                    mOnVideoLandListener.onLandClick(mVideoList.get(position), ListPlayerView.this);
                }
            }

            @Override
            public void onSeekEnd(int position) {
                // The value reported by the item's seek bar is passed straight to the player as
                // the seek target.
                if (mPlayerView.mAliyunRenderView != null) {
                    mPlayerView.mAliyunRenderView.seekTo(position);
                }
            }
        });

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageSelected(int position, boolean isNext, View viewPlay) {
                // startPlay ignores a page that is already playing with the player inside it, so
                // repeated selections cost nothing.
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View mViewPlay) {
                // Only releasing the page that is playing stops the player; releasing any other
                // page leaves playback alone.
                if (position == mCurrentPosition) {
                    reportWatchTime();
                    mPlayerView.onStop();
                }
            }
        });

        mBinding.refreshView.setOnRefreshListener(() -> {
            // A refresh clears the end flag so paging can resume. Without a listener, the spinner
            // is stopped at once so it does not spin forever.
            mIsEnd = false;
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onRefresh();
            } else {
                mBinding.refreshView.setRefreshing(false);
            }
        });
        mBinding.tvRefresh.setOnClickListener(v -> {
            mIsEnd = false;
            showRefresh();
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onRefresh();
            }
        });

        // A single tap counts only after the double-tap timeout passes, so a double tap never also
        // toggles playback.
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePlay();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnVideoLandListener != null && validPosition()) {
                    mOnVideoLandListener.onDoubleTap(mCurrentPosition, e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mOnVideoLandListener != null && validPosition()) {
                    mOnVideoLandListener.onLongClick(mCurrentPosition);
                }
            }
        });
        mBinding.listPlayerRecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The detector only observes touches; returning false leaves scrolling and the
                // item's own touch handling untouched.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    // ---- callbacks -------------------------------------------------------------------------

    public interface OnRefreshDataListener extends com.renrevik.video.qdd_video_c.ui.video.listplayer.listener.OnRefreshDataListener {
    }

    public interface OnVideoLandListener {
        void onVerticalClick();

        void onLandClick(VideoListBean videoInfo, View view);

        void onLongClick(int pos);

        void onDoubleTap(int pos, MotionEvent motionEvent);
    }

    /** Told the position of each item that becomes the one playing. */
    public interface OnPlayerListener {
        void onPlayer(int position);
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        mOnRefreshDataListener = listener;
    }

    public void setOnVideoLandListener(OnVideoLandListener listener) {
        mOnVideoLandListener = listener;
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        mOnPlayerListener = listener;
    }

    public void setOnItemClickListener(VideoInfoView.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    // ---- data ------------------------------------------------------------------------------

    /**
     * Shows this list from its first item. The list object itself is kept, so later addMoreData
     * calls grow it.
     */
    public void setData(List<VideoListBean> list) {
        // Watch time is reported before the list is replaced, because reportWatchTime looks up the
        // item's id in the current list.
        reportWatchTime();
        mPlayerView.onStop();
        // Registered addresses apply only to the old list, so addUrl must be called again for the
        // new items.
        mUrls.clear();
        mVideoList = list == null ? new ArrayList<>() : list;
        mAdapter.setData(mVideoList);
        mAdapter.notifyDataSetChanged();
        mIsLoadingData = false;
        // Resetting the position makes startPlay(0) treat the first item as new, even if it was
        // playing before.
        mCurrentPosition = -1;
        mLayoutManager.setSelected(RecyclerView.NO_POSITION);
        mBinding.listPlayerRecyclerview.scrollToPosition(0);
        if (!mVideoList.isEmpty()) {
            // Posting waits for layout, so a holder for position 0 exists when the player is
            // attached.
            playWhenLaidOut(0);
        }
    }

    public void addMoreData(List<VideoListBean> list) {
        // The loading flag is cleared even for an empty page, so a later page change can ask
        // again.
        mIsLoadingData = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        mAdapter.addMoreData(list);
    }

    /**
     * Pages of the grass-planting list (type 11) can repeat items already shown; only the ones
     * not yet in the list are added.
     */
    public void addMoreZhongCaoData(List<VideoListBean> list) {
        mIsLoadingData = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        // Each new item is checked against every shown id. An incoming item whose id is null never
        // matches, so it is always added.
        List<VideoListBean> fresh = new ArrayList<>();
        for (VideoListBean bean : list) {
            boolean shown = false;
            for (VideoListBean old : mVideoList) {
                if (old.getId() != null && old.getId().equals(bean.getId())) {
                    shown = true;
                    break;
                }
            }
            if (!shown) fresh.add(bean);
        }
        if (!fresh.isEmpty()) {
            mAdapter.addMoreData(fresh);
        }
    }

    /** Registers the play address of the item whose UUID is uuid. */
    public void addUrl(String url, String uuid) {
        // A later call with the same uuid replaces the earlier address. startPlay never looks up a
        // null uuid.
        mUrls.put(uuid, url);
    }

    public List<VideoListBean> getList() {
        return mVideoList;
    }

    public int getCurrentPosition() {
        return mCurrentPosition < 0 ? 0 : mCurrentPosition;
    }

    public RecyclerView getRecycler() {
        return mBinding.listPlayerRecyclerview;
    }

    public void notifyItemChanged(int position) {
        if (position >= 0 && position < mVideoList.size()) {
            ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder)
                    mBinding.listPlayerRecyclerview.findViewHolderForLayoutPosition(position);
            // Rebinding in place keeps the player inside the item's container.
            if (holder != null) {
                holder.getVideoInfoView().setVideoInfo(mVideoList.get(position));
                holder.getVideoInfoView().setRest();
                mVideoList.get(position).setNeedRefresh(false);
            } else {
                // An item that is off screen is rebound by the adapter when it appears; its
                // needRefresh flag is left unchanged here.
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Drops the item now playing and plays the one that takes its place (the one before it when
     * it was the last).
     */
    public void removeCurrentPlayVideo() {
        if (!validPosition()) {
            return;
        }
        int position = mCurrentPosition;
        mPlayerView.onStop();
        // Removing from the shared list also removes the item from what the adapter binds.
        VideoListBean removed = mVideoList.remove(position);
        if (removed.getUUID() != null) {
            mUrls.remove(removed.getUUID());
        }
        mAdapter.notifyItemRemoved(position);
        // Clearing the current position makes startPlay treat the replacement as a new item, even
        // though it takes the same position.
        mCurrentPosition = -1;
        mLayoutManager.setSelected(RecyclerView.NO_POSITION);
        if (mVideoList.isEmpty()) {
            return;
        }
        // With 5 items, removing position 4 leaves 4 items, so the next position is min(4, 3) = 3.
        // Removing position 2 plays position 2, the item that moved up.
        int next = Math.min(position, mVideoList.size() - 1);
        mBinding.listPlayerRecyclerview.scrollToPosition(next);
        playWhenLaidOut(next);
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            // An out-of-range position scrolls to the top without starting playback.
            mBinding.listPlayerRecyclerview.scrollToPosition(0);
            return;
        }
        mBinding.listPlayerRecyclerview.scrollToPosition(position);
        // The item that is already current is not restarted.
        if (position != mCurrentPosition) {
            playWhenLaidOut(position);
        }
    }

    // ---- paging state ----------------------------------------------------------------------

    /** true: the server has no further page, so no more load-more is asked for. */
    public void setEnd(boolean end) {
        mIsEnd = end;
    }

    public void setIsLoadingData(boolean loading) {
        mIsLoadingData = loading;
    }

    public void setRefreshEnabled(boolean enabled) {
        mBinding.refreshView.setEnabled(enabled);
    }

    public void showRefresh() {
        mBinding.refreshView.setRefreshing(true);
    }

    public void goneLoading() {
        mBinding.loadingAnimation.setVisibility(GONE);
        mBinding.refreshView.setRefreshing(false);
    }

    private void loadMoreIfNear(int position) {
        if (mIsEnd || mIsLoadingData || mOnRefreshDataListener == null) {
            return;
        }
        // With 10 items and a distance of 3, load-more is asked for once position reaches 7. With
        // 2 items the threshold is -1, so every page asks. The flag then blocks repeat requests
        // until data arrives.
        if (position >= mVideoList.size() - PRELOAD_DISTANCE) {
            mIsLoadingData = true;
            mOnRefreshDataListener.onLoadMore();
        }
    }

    // ---- playing ---------------------------------------------------------------------------

    private boolean validPosition() {
        return mCurrentPosition >= 0 && mCurrentPosition < mVideoList.size();
    }

    private ListPlayerViewAdapter.MyViewHolder currentHolder() {
        if (!validPosition()) return null;
        // Returns null when the item is not laid out, such as right after a scroll that is not yet
        // drawn.
        return (ListPlayerViewAdapter.MyViewHolder) mBinding.listPlayerRecyclerview.findViewHolderForLayoutPosition(mCurrentPosition);
    }

    private void playWhenLaidOut(int position) {
        // Posting runs startPlay after pending layout, so findViewHolderForLayoutPosition can find
        // the item.
        mBinding.listPlayerRecyclerview.post(() -> startPlay(position));
    }

    private void startPlay(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }
        ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder)
                mBinding.listPlayerRecyclerview.findViewHolderForLayoutPosition(position);
        // This returns early only when the same item is selected and the player already sits in
        // its container. A rebound holder gets the player attached and the source set again.
        if (position == mCurrentPosition && holder != null && mPlayerView.getParent() == holder.itemView.findViewById(R.id.list_player_root)) {
            return;
        }
        if (position != mCurrentPosition) {
            reportWatchTime();
        }
        mCurrentPosition = position;
        mLayoutManager.setSelected(position);
        // Moving to an item clears any earlier tap-to-pause.
        mUserPaused = false;
        VideoListBean bean = mVideoList.get(position);

        if (holder != null) {
            FrameLayout container = holder.itemView.findViewById(R.id.list_player_root);
            // A view can have only one parent, so the player is detached from the previous page
            // before it is added to this one.
            if (mPlayerView.getParent() != null) {
                ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
            }
            container.addView(mPlayerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The cover is shown again only when there is a thumbnail; the rendering-start
            // listener hides it.
            if (!StringUtils.isEmpty(bean.getThumb())) {
                holder.getCoverView().setVisibility(VISIBLE);
            }
            if (holder.getErrorView() != null) {
                holder.getErrorView().setVisibility(GONE);
            }
        }
        // A URL registered through addUrl for the item's UUID wins; play_url is used only when no
        // such URL exists or it is empty.
        String url = bean.getUUID() == null ? null : mUrls.get(bean.getUUID());
        if (StringUtils.isEmpty(url)) {
            url = bean.getPlay_url();
        }
        if (!StringUtils.isEmpty(url)) {
            UrlSource source = new UrlSource();
            source.setUri(url);
            mPlayerView.setLocalSource(source);
        } else {
            // An item with no address leaves the player stopped.
            mPlayerView.onStop();
        }
        // The clock does not start here; onPrepared starts it once the video is actually ready and
        // allowed to play.
        mWatchedMs = 0;
        mWatchStartedAt = 0;
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPlayer(position);
        }
        loadMoreIfNear(position);
    }

    private void onPrepared() {
        ListPlayerViewAdapter.MyViewHolder holder = currentHolder();
        if (holder != null && mPlayerView.getMediaInfo() != null) {
            holder.getVideoInfoView().setMediaInfo(mPlayerView.getMediaInfo());
        }
        // Any one of the three pause flags keeps the video paused. Otherwise, watch time starts
        // counting from the moment it is prepared.
        if (mOnBackground || "1".equals(mIsOnPause) || mUserPaused) {
            mPlayerView.pause();
        } else {
            mWatchStartedAt = SystemClock.elapsedRealtime();
        }
    }

    private void togglePlay() {
        // Pausing banks the elapsed time. Resuming needs a current item. The play icon is visible
        // exactly while the user has paused.
        if (mPlayerView.isPlaying()) {
            mUserPaused = true;
            pauseWatching();
            mPlayerView.pause();
        } else if (validPosition()) {
            mUserPaused = false;
            mPlayerView.start();
            mWatchStartedAt = SystemClock.elapsedRealtime();
        }
        ListPlayerViewAdapter.MyViewHolder holder = currentHolder();
        if (holder != null) {
            View icon = holder.itemView.findViewById(R.id.iv_play_icon);
            if (icon != null) icon.setVisibility(mUserPaused ? VISIBLE : GONE);
        }
    }

    private void pauseWatching() {
        if (mWatchStartedAt > 0) {
            // A start at 10000 and a pause at 13500 add 3500 ms.
            mWatchedMs += SystemClock.elapsedRealtime() - mWatchStartedAt;
            mWatchStartedAt = 0;
        }
    }

    public void pausePlay() {
        pauseWatching();
        // This does not set mUserPaused, so a later resumePlay still resumes.
        mPlayerView.onPause();
    }

    public void resumePlay() {
        // A tap-to-pause survives leaving and coming back to the screen.
        if (mUserPaused || !validPosition()) {
            return;
        }
        mPlayerView.onResume();
        mWatchStartedAt = SystemClock.elapsedRealtime();
    }

    /** Stops the player and forgets which item played, e.g. when a refresh brought nothing. */
    public void stop() {
        reportWatchTime();
        mPlayerView.onStop();
        mCurrentPosition = -1;
    }

    /** true while the host is hidden: the player pauses, and resumes when it comes back. */
    public void setOnBackground(boolean onBackground) {
        boolean was = mOnBackground;
        mOnBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else if (was) {
            resumePlay();
        }
    }

    public void setIsOnPause(String isOnPause) {
        // Only "1" counts as paused; any other value, including null, counts as not paused.
        mIsOnPause = isOnPause;
    }

    /**
     * Reports how long the current item has been watched so far ("1": the screen is being left)
     * and starts counting again from now.
     */
    public void addVideoIp(String type) {
        reportWatchTime();
        // Any type other than "1" restarts the clock, but only while the video plays; "1" leaves
        // it stopped.
        if (!"1".equals(type) && mPlayerView.isPlaying()) {
            mWatchStartedAt = SystemClock.elapsedRealtime();
        }
    }

    private void reportWatchTime() {
        pauseWatching();
        long watched = mWatchedMs;
        mWatchedMs = 0;
        // Anything under one second is dropped. Whole seconds are truncated, so 1999 ms reports 1
        // and 999 ms reports nothing.
        if (!validPosition() || watched < 1000) {
            return;
        }
        PlayerTimeBean bean = new PlayerTimeBean();
        bean.setVideo_id(mVideoList.get(mCurrentPosition).getId());
        // Stamps the report with the device's current local time.
        bean.setWatch_date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        bean.setWatch_time((int) (watched / 1000));
        PlayerManage.getInstance().addPlayer(bean);
    }

    public void destroy() {
        // The last watch time is reported before the player is destroyed.
        reportWatchTime();
        mPlayerView.onDestroy();
    }
}
