/*
 * Lets the user pick background music: it loads a row of category tabs, pages the tracks of the
 * chosen tab into a vertical list, downloads a remote track when it is picked, and previews it
 * with one MediaPlayer. A main-looper Handler drives the preview: mMusciRunnable seeks to
 * mStartTime, starts the player and reposts itself every mLoopTime milliseconds. setVisibleStatus,
 * called from onCreate, onResume, onPause and onDestroy, gates that loop through isVisible and
 * records how far into the loop playback got. Confirming a track posts an event carrying the start
 * time and the track as JSON. Any event with the same id closes this screen.
 */
package com.aliyun.svideo.music.newmusic;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.downloader.FileDownloaderCallback;
import com.aliyun.svideo.music.R;
import com.aliyun.svideo.music.bean.MusicTabBean;
import com.aliyun.svideo.music.http.BaseModel;
import com.aliyun.svideo.music.music.MusicLoadDate;
import com.aliyun.svideo.music.music.MusicSelectListener;
import com.aliyun.svideosdk.common.struct.form.IMVForm;
import com.aliyun.ugsv.common.utils.StringUtils;
import com.aliyun.ugsv.common.utils.ToastUtil;
import com.aliyun.ugsv.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.liulishuo.filedownloader.BaseDownloadTask;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicListActivity extends AppCompatActivity {
    private MediaPlayer mMediaPlayer;
    /**
     * Offset in milliseconds where the preview starts and where the confirmed track should start;
     * the seek bar sets it and a tab switch resets it to 0.
     */
    private int mStartTime;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    private MediaMetadataRetriever mmr;
    /**
     * Recording length in milliseconds; onCreate replaces this default with the "time" extra, and
     * it caps the preview loop length.
     */
    private int mRecordTime = 60 * 1000;
    /**
     * Start time, track and row of the last confirmed choice, written in onOKItemClick only when a
     * listener is set and restored by the back key.
     */
    private int mCacheStartTime;
    private MusicNewFileBean mCacheMusic;
    private int mCachePosition;
    private int mSelectPosition;
    private boolean isVisible;
    private MusicNewFileBean mSelectMusic;
    /**
     * Period of the replay loop, set by prepareMusicInfo to the smaller of the track duration and
     * mRecordTime.
     */
    private int mLoopTime = 60 * 1000;
    private ImageView musicCancle;
    private RecyclerView musicRvTab;
    private EditText musicSeachEt;
    private RecyclerView musicRvList;
    private MusicTabAdapter mTabAdapter;
    /**
     * All pages loaded so far for the current tab; cleared on a tab switch and appended to by each
     * loaded page.
     */
    private ArrayList<BaseModel<MusicNewFileBean>> mMusicList = new ArrayList<>();
    private MusicNewAdapter mMusicAdapter;
    private MusicLoadDate musicLoader;
    private TextView tv_empty_msg;
    private ArrayList<BaseModel<MusicNewFileBean>> mEachMusicList = new ArrayList<>();
    private int tabNum = 0;
    private String sheet_id;
    /**
     * Paging state for the list request; each completed page load increments pageListNo.
     */
    private int pageListSize = 10;
    private int pageListNo = 1;
    private MusicSelectListener musicSelectListener;
    /**
     * True from onCreate until onDestroy; setVisibleStatus schedules or pauses playback only while
     * it is true.
     */
    private boolean isViewAttached;
    boolean isShowed;
    /**
     * Milliseconds already played past mStartTime when the screen was hidden, used to shorten the
     * first loop delay after it returns.
     */
    private int playedTime;
    private static final String TAG = "MusicListActivity";


    /**
     * The time extra must be a decimal millisecond string, because onCreate parses it with
     * Integer.parseInt and a null or non-numeric value throws NumberFormatException.
     */
    public static void startRecord(Context mContext, String time) {
        Intent intent = new Intent(mContext, MusicListActivity.class);
        intent.putExtra("time", time);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_music_list);
        // Registration is needed for the Event subscriber below and is undone in onDestroy.
        EventBusManager.getInstance().registerEvent(this);

        String time = getIntent().getStringExtra("time");
        mRecordTime = Integer.parseInt(time);
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        // Runs before the views exist; because isViewAttached is already true it queues the start
        // runnable and the loop and sets isVisible, so a later selection starts playing at once.
        setVisibleStatus(true);
        if (isShowed && mMusicAdapter != null) {
            mMusicAdapter.notifySelectPosition(0, 0);
            musicRvList.scrollToPosition(0);
        }
        // Views and adapters must exist before initDat, because the loader callbacks write to
        // mTabAdapter, mMusicAdapter and tv_empty_msg.
        initView();
        initDat();
    }

    /**
     * Creates the loader once, then asks for tabs; the tab callback requests page 1 of the
     * selected tab, and each page callback appends to mMusicList and advances the page number.
     */
    private void initDat() {
        if (musicLoader == null) {
            musicLoader = new MusicLoadDate(MusicListActivity.this);
            musicLoader.setCallback(new MusicLoadDate.LoadCallback() {
                @Override
                public void onTabMusicCompleted(List<MusicTabBean> list, int pageNo) {
                    // sheet_id is taken from the first tab only while tabNum is 0; the load-more
                    // scroll listener uses it.
                    if (tabNum == 0 && !list.isEmpty()) {
                        sheet_id = list.get(0).getSheet_id();
                    }
                    if (!list.isEmpty()) {
                        list.get(0).isSelect = 1;
                        mTabAdapter.setNewData(list);
                        // Paging restarts at page 1 with size 10 whenever the tab list arrives.
                        pageListNo = 1;
                        pageListSize = 10;
                        musicLoader.musicListData(pageListNo, pageListSize, list.get(tabNum).getSheet_id());
                    }
                }

                @Override
                public void onLoadMusicCompleted(List<BaseModel<MusicNewFileBean>> list, int pageNo, String sheetId) {
                    // Only the first page decides between the empty message and the list, so an
                    // empty later page leaves the list visible.
                    if (1 == pageNo) {
                        if (list.isEmpty()) {
                            tv_empty_msg.setVisibility(View.VISIBLE);
                            musicRvList.setVisibility(View.GONE);
                            tv_empty_msg.setText("暂无音乐~");
                        } else {
                            tv_empty_msg.setVisibility(View.GONE);
                            musicRvList.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!list.isEmpty()) {
                        mMusicList.addAll(list);
                        mMusicAdapter.setData(mMusicList, 0);
                    }
                    // The page number advances even when the page came back empty, so the next
                    // load-more asks for the page after it.
                    pageListNo++;

                }

                @Override
                public void onSearchMusicCompleted(List<BaseModel<MusicNewFileBean>> list, int pageNo) {

                }
            });
            musicLoader.tabMusic();
        }

    }

    private void initView() {
        tv_empty_msg = findViewById(R.id.tv_empty_msg);
        musicSeachEt = findViewById(R.id.et_seach_music);
        musicCancle = findViewById(R.id.music_cancle);
        musicRvTab = findViewById(R.id.music_rv_tab);
        musicRvList = findViewById(R.id.music_rv_list);
        // Acts only on ACTION_UP, so one Enter press triggers one search. It returns false so the
        // EditText still handles the key itself.
        musicSeachEt.setOnKeyListener(new View.OnKeyListener() {//回车键监听
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (!StringUtils.isEmpty(musicSeachEt.getText().toString())) {
                        MusicSeachActivity.start(MusicListActivity.this, musicSeachEt.getText().toString(), mRecordTime + "");
                    } else {
                        ToastUtils.show(MusicListActivity.this, "请输入搜索词");
                    }
                }
                return false;
            }
        });
        musicCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapters and their listeners are created once, even if initView runs again.
        if (mTabAdapter == null) {
            mTabAdapter = new MusicTabAdapter(MusicListActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MusicListActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            musicRvTab.setLayoutManager(linearLayoutManager);
            musicRvTab.setAdapter(mTabAdapter);
            mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // sheet_id and tabNum are updated before the already-selected check, so
                    // tapping the current tab changes nothing else.
                    sheet_id = mTabAdapter.getData().get(position).getSheet_id();
                    tabNum = position;
                    if (1 == mTabAdapter.getData().get(position).isSelect) {
                        return;
                    }
                    // All flags are cleared before the tapped tab is set, which leaves exactly one
                    // tab selected.
                    for (MusicTabBean bean : mTabAdapter.getData()) {
                        bean.isSelect = 0;
                    }/*停止上一个*/
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.stop();
                        }
                    }/*设置当前的bean*/
                    mTabAdapter.getData().get(position).isSelect = 1;
                    mTabAdapter.notifyDataSetChanged();
                    // Paging, start time, scroll position and the list are reset before the
                    // request, so the reply for page 1 appends into an empty list.
                    pageListNo = 1;
                    pageListSize = 10;
                    mStartTime = 0;
                    musicRvList.scrollToPosition(0);
                    mMusicList.clear();
                    musicLoader.musicListData(pageListNo, pageListSize, mTabAdapter.getData().get(position).getSheet_id());
                }
            });
        }
        musicRvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicNewAdapter(this);
            mMusicAdapter.setStreamDuration(mRecordTime);
            mMusicAdapter.setOnMusicSeekListener(new MusicNewAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long seekTime) {
                    // Removing the pending loop first keeps two loops from running at once; the
                    // delay of 0 restarts playback from the new position on the next main-loop
                    // turn.
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) seekTime;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(final int position, final BaseModel<MusicNewFileBean> effectBody) {
                    final MusicNewFileBean content = effectBody.getContent();
                    mSelectMusic = content;
                    mSelectPosition = position;
                    if (effectBody.isLocal()) {
                        onMusicSelected(content, position);
                    } else {
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.stop();
                            }
                        }
                        musicLoader.downloadMusic(content, new FileDownloaderCallback() {
                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int preProgress) {
                                super.onStart(downloadId, soFarBytes, totalBytes, preProgress);
                                mMusicAdapter.notifyDownloadingStart(effectBody);
                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed, int progress) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, speed, progress);
                                // The view-holder lookup returns null when the row is not laid
                                // out, so the position is passed along as well.
                                mMusicAdapter.updateProcess((MusicNewAdapter.MusicViewHolder) musicRvList.findViewHolderForAdapterPosition(position), progress, position);
                            }

                            @Override
                            public void onFinish(int downloadId, String path) {
                                super.onFinish(downloadId, path);
                                // The downloaded path is stored on the bean before playback,
                                // because prepareMusicInfo reads bean.path.
                                effectBody.getContent().setPath(path);
                                if (mMusicAdapter == null)
                                    return;
                                // If the user has picked another row during the download, the
                                // finished track is not played.
                                if (position == mMusicAdapter.getSelectIndex()) {
                                    onMusicSelected(effectBody.getContent(), position);
                                }
                                mMusicAdapter.notifyDownloadingComplete((MusicNewAdapter.MusicViewHolder) musicRvList.findViewHolderForAdapterPosition(position), effectBody, position);
                            }

                            @Override
                            public void onError(BaseDownloadTask baseDownloadTask, Throwable e) {
                                super.onError(baseDownloadTask, e);
                                ToastUtil.showToast(MusicListActivity.this, e.getMessage());
                            }
                        });
                    }
                }

            });
            //上拉加载更多
            musicRvList.setAdapter(mMusicAdapter);
            musicRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Loads the next page when scrolling stops near the end. For example, with 10
                    // items and the last visible index at 6, 6 > 10 - 5, so page pageListNo of
                    // sheet_id is requested, provided more than 5 rows are attached.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int allItemCount = recyclerView.getAdapter().getItemCount();
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        int childs = recyclerView.getChildCount();
                        if (lastItemPosition > allItemCount - (5) && childs > 5) {
                            musicLoader.musicMoreListData(pageListNo, pageListSize, sheet_id);
                        }
                    }
                }
            });
        }
        // Confirming posts the music_file event, which this activity's own Event subscriber also
        // receives and answers with finish. The listener is notified, the choice is cached, and
        // the screen then finishes.
        mMusicAdapter.setOnItemClickListener(new MusicNewAdapter.OnItemClickListener() {
            @Override
            public void onOKItemClick(int postion, MusicNewFileBean data) {
                EventInfEntity enty = new EventInfEntity();
                enty.mStartTime = mStartTime;
                enty.id = R.id.music_file;
                // The chosen bean is sent as a JSON string in the event's obj field, along with
                // mStartTime.
                enty.obj = JsonPraise.ObjectToString(data);
                EventBusManager.getInstance().postEvent(enty);
                Log.i("heiheihei====>", enty.toString());
                if (musicSelectListener != null) {
                    Log.i(TAG, "log_music_start_time : " + mStartTime);
                    musicSelectListener.onMusicNewSelect(data, mStartTime);
                    mCacheMusic = mSelectMusic;/*选中的音乐保存至缓存*/
                    mCacheStartTime = mStartTime;
                    mCachePosition = mSelectPosition;
                }
                finish();
            }

            @Override
            public void onRemoteItemClick(int postion, BaseModel<IMVForm> data) {

            }

            @Override
            public void onLocalItemClick(int postion, BaseModel<IMVForm> data) {

            }
        });
    }

    /**
     * Each run restarts the preview at mStartTime and reposts after mLoopTime. For example, a
     * 25000 ms track under a 60000 ms record time repeats every 25000 ms. The lock on the class
     * pairs with the pause block in setVisibleStatus.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (MusicListActivity.class) {
                if (isVisible) {
                    mMediaPlayer.seekTo(mStartTime);
                    mMediaPlayer.start();
                    mPlayHandler.postDelayed(this, mLoopTime);
                }
            }
        }
    };

    /**
     * When visible, it prepares the track, refreshes the row and posts the loop at once. When
     * hidden after having been shown, it only prepares, and setVisibleStatus(true) later schedules
     * playback.
     */
    private void onMusicSelected(MusicNewFileBean fileBean, int position) {
        if (mCachePosition != position) {
            mStartTime = 0;
        } else {
            mStartTime = mCacheStartTime;
        }
        mStartTime = 0;
        try {
            if (isVisible) {
                prepareMusicInfo(fileBean);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            } else {
                if (isShowed) {
                    prepareMusicInfo(fileBean);
                    mMusicAdapter.notifyItemChanged(position);
                    mMediaPlayer.setLooping(true);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void prepareMusicInfo(MusicNewFileBean bean) throws IOException, IllegalStateException {
        // Cancels the pending loop and resets the player so that setDataSource is legal in the
        // player's state.
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.reset();
        Uri uri = null;
        if (!TextUtils.isEmpty(bean.path)) {
            uri = Uri.parse(bean.path);
        }

        // When both are set, bean.uri overrides bean.path; with neither, the method returns and
        // leaves the player reset and mLoopTime unchanged.
        if (!TextUtils.isEmpty(bean.uri)) {
            uri = Uri.parse(bean.uri);
        }


        if (uri == null) {
            return;
        }
        mMediaPlayer.setDataSource(this, uri);
        // prepare() is synchronous, so the duration is available on the next line.
        mMediaPlayer.prepare();
        int duration = mMediaPlayer.getDuration();
        if (mSelectMusic != null) {
            mSelectMusic.duration = duration;
        }
        // The loop period is the shorter of the track and the recording. For example, a 90000 ms
        // track under a 60000 ms record time gives mLoopTime 60000.
        if (duration < mRecordTime) {
            mLoopTime = duration;
        } else {
            mLoopTime = mRecordTime;
        }
        bean.setDuration(duration);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back discards unconfirmed choices by restoring the cached track, start time and row,
        // then lets the default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mSelectMusic = mCacheMusic;
            mStartTime = mCacheStartTime;
            mSelectPosition = mCachePosition;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setMusicSelectListener(MusicSelectListener selectListener) {
        musicSelectListener = selectListener;
    }

    /**
     * Updates the record time and the adapter's copy; mLoopTime is recomputed only at the next
     * prepareMusicInfo.
     */
    public void setStreamDuration(int duration) {
        this.mRecordTime = duration;
        if (this.mMusicAdapter != null) {
            mMusicAdapter.setStreamDuration(duration);
        }
    }

    /**
     * 视图可见
     *
     * @param isShow
     */
    public void setVisibleStatus(boolean isShow) {
        // When not attached, nothing is scheduled or paused, but isVisible is still updated at the
        // end.
        if (isViewAttached) {
            if (isShow) {
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                // Resumes the player after 500 ms, then restarts the loop once the unplayed rest
                // of the period has passed. For example, with mLoopTime 30000 and playedTime
                // 12000, the loop restarts after 18000 ms.
                mPlayHandler.postDelayed(mStartRunnable, 500);
                mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                isShowed = true;
            } else {
                //如果页面不可见了,音乐播放器也要暂停了.
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                if (mMediaPlayer.isPlaying()) {
                    // The played time is measured from mStartTime, matching the loop's seek point.
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    synchronized (MusicListActivity.class) {
                        mMediaPlayer.pause();/*暂停播放*/
                        isVisible = false;
                    }
                }
            }
        }
        isVisible = isShow;
    }

    /**
     * Continues from the current position without seeking, unlike mMusciRunnable.
     */
    Runnable mStartRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (MusicListActivity.class) {
                if (isVisible) {
                    mMediaPlayer.start();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // Playback is rescheduled only when the screen is on, so onResume with the screen off does
        // not restart it.
        if (pm != null ? pm.isScreenOn() : false) {
            setVisibleStatus(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hiding the screen pauses the preview and records playedTime.
        setVisibleStatus(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Event(EventInfEntity enty) {
        if (enty.id == R.id.music_file) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are cleared and the page is detached before the player is stopped and
        // released, since a released MediaPlayer must not be started or seeked by a late runnable.
        EventBusManager.getInstance().unRegisterEvent(this);
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        try { mmr.release(); } catch (java.io.IOException ignored) { } // throws since API 29
    }
}
