/*
 * Shows two paged music lists, recommended tracks fetched per sheet id and collected tracks, and
 * lets the user pick, download and preview one before confirming it. MusicLoader callbacks append
 * each loaded page to mOnlineMusicList or mLocalMusicList and push the active one into
 * MusicNewAdapter. The adapter's select and seek callbacks lead to onMusicSelected, then
 * prepareMusicInfo, then mMusciRunnable, which loops a window of the track on the main-thread
 * handler. The MediaPlayer exists only between attach and detach, so playback paths need the view
 * attached. Confirming with OK reports the track and start time to the listener and snapshots the
 * selection into the cache fields, which Back restores.
 */
package com.aliyun.svideo.music.newmusic;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.downloader.FileDownloaderCallback;
import com.aliyun.svideo.music.R;
import com.aliyun.svideo.music.http.BaseModel;
import com.aliyun.svideo.music.music.EffectBody;
import com.aliyun.svideo.music.music.MusicFileBean;
import com.aliyun.svideo.music.music.MusicLoader;
import com.aliyun.svideo.music.music.MusicSelectListener;
import com.aliyun.svideosdk.common.struct.form.IMVForm;
import com.aliyun.ugsv.common.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频选择类
 */
public class MusicCollectChooseView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "MusicCollectChooseView";

    private TextView btSeach;
    private MediaMetadataRetriever mmr;
    /**
     * Both runnables are posted here, so seeking, starting and pausing the player all happen on
     * the UI thread.
     */
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    private MusicSelectListener musicSelectListener;
    /**
     * Maximum preview length in ms, 60 s by default; it caps mLoopTime and is passed to the
     * adapter and to the search screen.
     */
    private int mRecordTime = 60 * 1000;
    /**
     * Period in ms between restarts of the preview, recomputed in prepareMusicInfo as the smaller
     * of track duration and mRecordTime.
     */
    private int mLoopTime = 60 * 1000;
    private boolean isLocalMusic = false;
    private MusicNewFileBean mSelectMusic;
    /**
     * Offset in ms where each preview loop starts; set by a seek, reset to 0 or restored from the
     * cache on selection.
     */
    private int mStartTime;
    /**
     * Milliseconds played past mStartTime when the view was last hidden; used to time the next
     * restart once it is shown again.
     */
    private int playedTime;
    /**
     * The four mCache fields hold the selection as of the last OK confirmation.
     */
    private int mCacheStartTime;
    private int mSelectPosition;
    private MusicNewFileBean mCacheMusic;
    private int mCachePosition;
    private boolean mCacheIsLocalMusic;
    /**
     * Gate read by both runnables under the class lock so a stale message cannot start playback
     * after hiding.
     */
    private boolean isVisible;

    private RecyclerView rvMusic;
    private TextView tv_empty_msg;
    private TextView mAliyunOnlineMusic;
    private TextView mAliyunLocalMusic;

    private ArrayList<BaseModel<MusicNewFileBean>> mOnlineMusicList = new ArrayList();
    private ArrayList<BaseModel<MusicNewFileBean>> mLocalMusicList = new ArrayList();

    private MediaPlayer mMediaPlayer;
    private MusicLoader musicLoader;
    private MusicNewAdapter mMusicAdapter;
    private boolean isViewAttached;
    /**
     * True once the view has been shown while attached; lets onMusicSelected prepare a track
     * without starting it while hidden.
     */
    boolean isShowed;
    /**
     * Page numbers start at 1, are reset on each tab switch and are incremented after every page
     * that arrives.
     */
    private int pageTuiJianSize = 10;
    private int pageTuiJianNo = 1;
    private int pageCollectSize = 10;
    private int pageCollectNo = 1;
    private String Sheet_id = "";

    /**
     * Seeks to mStartTime, starts, and reposts itself every mLoopTime ms, so with start 20000 and
     * loop 60000 the preview plays 20 s to 80 s and then jumps back.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            // The class object is the lock shared with setVisibleStatus and mStartRunnable, so a
            // pause plus flag change cannot interleave with a start.
            synchronized (MusicCollectChooseView.class) {
                if (isVisible) {//避免遗留消息导致播放没有及时停止
                    mMediaPlayer.seekTo(mStartTime);
                    mMediaPlayer.start();
                    mPlayHandler.postDelayed(this, mLoopTime);
                }
            }
        }
    };

    public MusicCollectChooseView(Context context) {
        super(context);
        init();
    }

    public MusicCollectChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicCollectChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView runs first because the loader callbacks set up in initData use the views and the
     * adapter it creates.
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * The loader is created once; its callbacks fill the lists, and only the two new-style list
     * callbacks and the tab callback do any work.
     */
    private void initData() {
        if (musicLoader == null) {
            musicLoader = new MusicLoader(getContext());
            musicLoader.setCallback(new MusicLoader.LoadCallback() {
                @Override
                public void onLoadNetHaiMusicCompleted(List<BaseModel<MusicNewFileBean>> musicFileBeans, int no) {

                    // A page number of 1 marks a fresh load, the only case where the empty message
                    // and the list are toggled.
                    if (1 == no) {//刷新
                        if (musicFileBeans.isEmpty()) {
                            tv_empty_msg.setVisibility(VISIBLE);
                            rvMusic.setVisibility(GONE);
                            tv_empty_msg.setText("暂无推荐~");
                        } else {
                            tv_empty_msg.setVisibility(GONE);
                            rvMusic.setVisibility(VISIBLE);
                        }
                    }
                    if (!musicFileBeans.isEmpty()) {
                        mOnlineMusicList.addAll(musicFileBeans);
                        // A page that arrives after the user switched to the collected tab is kept
                        // in the list but not shown until the tab is reselected.
                        if (!isLocalMusic) {
                            mMusicAdapter.setData(mOnlineMusicList, 0);
                        }
                    }
                    // The page counter advances even for an empty page.
                    pageTuiJianNo++;
                }

                @Override
                public void onLoadCollectMusicCompleted(List<BaseModel<MusicNewFileBean>> localMusic, int no) {

                    if (1 == no) {//刷新
                        if (localMusic.isEmpty()) {
                            tv_empty_msg.setVisibility(VISIBLE);
                            rvMusic.setVisibility(GONE);
                            tv_empty_msg.setText("暂无收藏~");
                        } else {
                            tv_empty_msg.setVisibility(GONE);
                            rvMusic.setVisibility(VISIBLE);

                        }
                    }
                    // Unlike the recommended path, an empty page is still added, which leaves the
                    // list unchanged.
                    mLocalMusicList.addAll(localMusic);
                    if (isLocalMusic) {
                        mMusicAdapter.setData(mLocalMusicList, 0);
                    }
                    pageCollectNo++;
                }

                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> localMusic) {

                }

                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> netMusic) {

                }

                @Override
                public void onSearchNetMusicCompleted(List<EffectBody<MusicFileBean>> musicFileBeans) {

                }

                // Selecting the recommended tab first loads tabs; their completion stores the
                // sheet id and requests the first page of 10 tracks for it.
                @Override
                public void onTabMusicCompleted(String ID) {
                    Sheet_id = ID;
                    musicLoader.loadHaiusic(1, 10, Sheet_id);
                }
            });

        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.music_view_chooser_collect, this, true);
        btSeach = (TextView) findViewById(R.id.bt_seach);
        rvMusic = (RecyclerView) findViewById(R.id.rv_music);
        tv_empty_msg = (TextView) findViewById(R.id.tv_empty_msg);
        mAliyunOnlineMusic = (TextView) findViewById(R.id.tuijian_music);
        mAliyunLocalMusic = (TextView) findViewById(R.id.collect_music);

        btSeach.setOnClickListener(this);
        mAliyunOnlineMusic.setOnClickListener(this);
        mAliyunLocalMusic.setOnClickListener(this);
        setFocusable(true);
        rvMusic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicNewAdapter(getContext());
            // The adapter receives the current mRecordTime only here; later changes go through
            // setStreamDuration.
            mMusicAdapter.setStreamDuration(mRecordTime);
            mMusicAdapter.setOnMusicSeekListener(new MusicNewAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long startTime) {
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) startTime;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(int position, final BaseModel<MusicNewFileBean> effectBody) {

                    // Selection is stored before any download, so mSelectMusic and mSelectPosition
                    // already point at the new item while it downloads.
                    MusicNewFileBean data = effectBody.getContent();
                    mSelectMusic = data;
                    mSelectPosition = position;
                    // Remote items stop current playback and are downloaded first; local items
                    // play straight away.
                    if (!(effectBody.isLocal())) {
                        //如果正在播放，则先停止播放
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.stop();
                        }
                        musicLoader.downloadHaiMusic(data, new FileDownloaderCallback() {

                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int progress) {
                                super.onStart(downloadId, soFarBytes, totalBytes, progress);
                                mMusicAdapter.notifyDownloadingStart(effectBody);
                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long averageSpeed, int progress) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, averageSpeed, progress);
                                mMusicAdapter.updateProcess((MusicNewAdapter.MusicViewHolder) rvMusic.findViewHolderForAdapterPosition(position), progress, position);
                            }

                            @Override
                            public void onFinish(int downloadId, String path) {
                                super.onFinish(downloadId, path);
                                // The downloaded path is written into the item so prepareMusicInfo
                                // can play it and later selections need no new download.
                                effectBody.getContent().setPath(path);
                                if (mMusicAdapter == null) {
                                    return;
                                }
                                // Plays only if this item is still the adapter's selection, so a
                                // slow download finishing after another pick does not take over
                                // playback.
                                if (position == mMusicAdapter.getSelectIndex()) {
                                    onMusicSelected(effectBody.getContent(), position);
                                }
                                mMusicAdapter.notifyDownloadingComplete((MusicNewAdapter.MusicViewHolder) rvMusic.findViewHolderForAdapterPosition(position), effectBody, position);
                            }

                            @Override
                            public void onError(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                                super.onError(baseDownloadTask, throwable);
                                ToastUtil.showToast(getContext(), throwable.getMessage());
                            }
                        });
                    } else {
                        onMusicSelected(mSelectMusic, position);
                    }
                }
            });
            rvMusic.setAdapter(mMusicAdapter);
            rvMusic.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取最后一个可见view的位置
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        //获取总数
                        int itemCount = recyclerView.getAdapter().getItemCount();
                        int childCount = recyclerView.getChildCount();

                        if ((lastVisibleItemPosition > itemCount - 5) && (childCount > 5)) {
                            if (!isLocalMusic)
                                musicLoader.loadMoreHaiMusic(pageTuiJianNo, pageTuiJianSize, Sheet_id);
                            else
                                musicLoader.loadMoreCollectMusic(pageCollectNo, pageCollectSize);
                        }

                    }
                }
            });
            mMusicAdapter.setOnItemClickListener(new MusicNewAdapter.OnItemClickListener() {
                @Override
                public void onLocalItemClick(int index, BaseModel<IMVForm> data) {
                }
                @Override
                public void onRemoteItemClick(int index, BaseModel<IMVForm> data) {
                }

                @Override
                public void onOKItemClick(int index, MusicNewFileBean musicFile) {
                    if (musicSelectListener != null) {
                        Log.i("MusicCollectChooseView", "log_music_start_time : " + mStartTime);
                        musicSelectListener.onMusicNewSelect(musicFile, mStartTime);
                        mCacheMusic = mSelectMusic;
                        mCacheStartTime = mStartTime;
                        mCachePosition = mSelectPosition;
                        mCacheIsLocalMusic = isLocalMusic;
                    }
                }
            });
        }
    }
    /**
     * The cached start is kept only for the same position on the same tab as the last
     * confirmation: confirmed position 3 at 15000 on the collected tab gives 15000 for position 3
     * there and 0 on the recommended tab.
     */
    private void onMusicSelected(MusicNewFileBean data, int position) {
        if (mCachePosition != position) {
            mStartTime = 0;
        } else {
            mStartTime = mCacheStartTime;
        }

        if (mCacheIsLocalMusic != isLocalMusic) {
            mStartTime = 0;
        }
        try {
            // Visible: prepare and start looping now. Shown but hidden: prepare only. Neither:
            // nothing happens.
            if (isVisible) {
                prepareMusicInfo(data);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            } else if (isShowed) {
                prepareMusicInfo(data);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending loop and resets the player before loading. uri overrides path because it
     * is checked second, and with neither set it returns with the player reset and empty.
     * prepare() is synchronous on the calling thread.
     */
    private void prepareMusicInfo(MusicNewFileBean data) throws IOException, IllegalStateException {
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.reset();
        Uri playUri = null;
        if (!TextUtils.isEmpty(data.path)) {
            playUri = Uri.parse(data.path);
        }
        if (!TextUtils.isEmpty(data.uri)) {
            playUri = Uri.parse(data.uri);
        }
        if (null == playUri) {
            return;
        }
        mMediaPlayer.setDataSource(getContext(), playUri);
        mMediaPlayer.prepare();
        int duration = mMediaPlayer.getDuration();
        if (mSelectMusic != null) {
            mSelectMusic.duration = duration;
        }
        // For a 45000 ms track with a 60000 ms limit, the loop period becomes 45000, so the
        // preview never runs past the track's end.
        if (duration < mRecordTime) {
            mLoopTime = duration;
        } else {
            mLoopTime = mRecordTime;
        }
        data.setDuration(duration);
    }

    /**
     * Every attach creates a new player and retriever, returns to the recommended tab and reloads
     * it from page 1.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        setVisibleStatus(true);
        isLocalMusic = false;
        selectOnlineTab(0);
        if (isShowed && mMusicAdapter != null) {
            mMusicAdapter.notifySelectPosition(0, 0);
            rvMusic.scrollToPosition(0);
        }

    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding runs before isViewAttached is cleared so the pause branch in setVisibleStatus
        // still runs, and the player is released last.
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        try { mmr.release(); } catch (java.io.IOException ignored) { } // throws since API 29
    }
    /**
     * Back discards unconfirmed changes by restoring the last confirmed selection, then falls
     * through to default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            mSelectMusic = mCacheMusic;
            mStartTime = mCacheStartTime;
            mSelectPosition = mCachePosition;
            isLocalMusic = mCacheIsLocalMusic;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view == btSeach) {
            // The record length is passed as a decimal string, and the listener is then told this
            // chooser was cancelled.
            MusicListActivity.startRecord(getContext(), mRecordTime + "");
            musicSelectListener.onCancel();
        } else if (view == mAliyunOnlineMusic) {
            // Tab clicks act only on a real switch; each switch clears that tab's list and reloads
            // it from page 1.
            if (isLocalMusic) {
                isLocalMusic = false;
                selectOnlineTab(0);
                rvMusic.scrollToPosition(0);
            }
        } else if (view == mAliyunLocalMusic) {
            if (!isLocalMusic) {
                isLocalMusic = true;
                selectLocalTab(0);
                rvMusic.scrollToPosition(0);
            }
        }
    }
    /**
     * Recommended tracks arrive indirectly: loadMusicTab's completion supplies the sheet id and
     * triggers the first page.
     */
    private void selectOnlineTab(int position) {
        pageTuiJianNo = 1;
        pageTuiJianSize = 10;
        musicLoader.loadMusicTab(1, 10);
        mOnlineMusicList.clear();
        mAliyunOnlineMusic.setSelected(true);
        mAliyunLocalMusic.setSelected(false);

    }

    private void selectLocalTab(int position) {
        pageCollectNo = 1;
        pageCollectSize = 10;
        mLocalMusicList.clear();
        musicLoader.loadCollectMusic(pageCollectNo, pageCollectSize);
        mAliyunOnlineMusic.setSelected(false);
        mAliyunLocalMusic.setSelected(true);}

    public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;
    }

    /**
     * Updates the limit for the adapter, but mLoopTime keeps its old value until the next
     * prepareMusicInfo.
     */
    public void setStreamDuration(int duration) {
        mRecordTime = duration;
        if (mMusicAdapter != null) {
            mMusicAdapter.setStreamDuration(duration);
        }
    }

    /**
     * 设置可见可不见任务
     *
     * @param isVisible
     */
    public void setVisibleStatus(boolean isVisible) {
        // On show, playback resumes after 500 ms and the loop restart is timed from the saved
        // offset: loop 60000 and played 25000 give a restart in 35000. On hide, both runnables are
        // cancelled, the offset is saved and the player pauses.
        if (isViewAttached) {
            if (isVisible) {//显示的时候必须有延时
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mPlayHandler.postDelayed(mStartRunnable, 500);//延时500毫秒，如果在此期间停止直接取消。
                mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);//上次播放到的位置
                isShowed = true;

            } else {//关闭立即执行
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                if (mMediaPlayer.isPlaying()) {
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    synchronized (MusicCollectChooseView.class) {
                        mMediaPlayer.pause();
                        this.isVisible = isVisible;
                    }
                }
            }
        }
        // The flag is set even when detached, so a later attach sees the last requested
        // visibility.
        this.isVisible = isVisible;
    }

    /**
     * Resumes from the player's current position without seeking; the loop runnable handles
     * returning to mStartTime.
     */
    Runnable mStartRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (MusicCollectChooseView.class) {
                if (isVisible) {//避免遗留消息导致播放没有及时停止
                    mMediaPlayer.start();
                }
            }
        }
    };
}
