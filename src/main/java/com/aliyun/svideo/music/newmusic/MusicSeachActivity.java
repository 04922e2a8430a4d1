/*
 * Searches online music by keyword, pages the results into a list, downloads a tapped remote
 * track, previews it in a loop and returns the confirmed choice. Searches go through
 * MusicLoadDate, whose search callback appends each page to mEachMusicList and hands that list to
 * MusicNewAdapter; scrolling near the end asks for the next page. Selecting a track, after its
 * download when remote, prepares the shared MediaPlayer and sets mLoopTime, and two Handler
 * runnables on the main looper start playback and restart it from mStartTime every mLoopTime.
 * Lifecycle callbacks drive setVisibleStatus, which pauses or resumes the preview and remembers
 * how far into the loop it was. Confirming posts an event bus message with the bean and start
 * offset and closes the screen.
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
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicSeachActivity extends AppCompatActivity {
    private RecyclerView musicRvList;
    private RecyclerView musicRvTab;
    private EditText musicSeachEt;
    private TextView bt_seach;
    private ImageView musicCancle;
    private TextView tv_empty_msg;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Set on every tap in the list before any download finishes; prepareMusicInfo writes the
     * measured duration into it.
     */
    private MusicNewFileBean mSelectMusic; // 当前已选择的音乐
    private MusicNewAdapter mMusicAdapter;
    /**
     * 流时长
     */
    private int mRecordTime = 60 * 1000;
    private MusicSelectListener musicSelectListener;
    /**
     * Last confirmed choice (track, start offset, row), copied in onOKItemClick and restored into
     * the live selection on Back.
     */
    private MusicNewFileBean mCacheMusic;
    /**
     * Millisecond offset where each preview loop restarts; set by the seek bar, reset to 0 on a
     * new search or selection, and sent out on confirm.
     */
    private int mStartTime;
    private int mCacheStartTime;
    /**
     * 加载控制
     */
    private MusicLoadDate musicLoader;
    private MediaPlayer mMediaPlayer;
    private MediaMetadataRetriever mmr;

    /**
     * All pages of the current search accumulate in this list; a new search clears it before page
     * 1 is requested.
     */
    private ArrayList<BaseModel<MusicNewFileBean>> mMusicList = new ArrayList<>();
    private ArrayList<BaseModel<MusicNewFileBean>> mEachMusicList = new ArrayList<>();
    private int pageSeachSize = 10;
    /**
     * Next page to request; the search callback increments it after every response, even an empty
     * one.
     */
    private int pageSeachNo = 1;
    private String seachStr ="";
    private int mCachePosition;
    private int mSelectPosition;

    /**
     * Both extras are strings; the receiving side parses "time" as an integer, so it must hold a
     * decimal number of milliseconds or onCreate throws.
     */
    public static void start(Context mContext,String seachStr,String mRecordTime) {
        Intent mIntent = new Intent(mContext, MusicSeachActivity.class);
        mIntent.putExtra("seachstr", seachStr);
        mIntent.putExtra("time", mRecordTime);
        mContext.startActivity(mIntent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_music_list);
        seachStr = getIntent().getStringExtra("seachstr");
        // Caps both the adapter's stream duration and the preview loop length; the default 60 *
        // 1000 only holds until this line replaces it.
        mRecordTime=Integer.parseInt(getIntent().getStringExtra("time"));
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();

        // Must be true before setVisibleStatus(true), otherwise that call only flips isVisible and
        // schedules no playback.
        isViewAttached = true;
        setVisibleStatus(true);
        if (isShowed) {
            // 显示状态下先更新选中项UI
            if (mMusicAdapter != null) {
                mMusicAdapter.notifySelectPosition(0, 0);
                musicRvList.scrollToPosition(0);
            }
        }
        // Views must exist before initData, since the first search reads the query text from
        // musicSeachEt.
        initView();
        initData();
    }
    /**
     * 循环播放时长
     */
    private int mLoopTime = 60 * 1000;
    /**
     * Emulates looping a window of the track: seek to mStartTime, play, and repost itself after
     * mLoopTime. With a 3-minute track and mRecordTime 60000, playback jumps back to mStartTime
     * every 60 s; with a 45 s track it restarts every 45 s.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            // Locks the same class monitor as the pause in setVisibleStatus, so a restart and a
            // pause cannot interleave on the player.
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
     * 是否是界面显示状态
     */
    private boolean isVisible;
    /**
     * Set once the screen has been made visible with the view attached; lets onMusicSelected
     * prepare a track even while isVisible is false.
     */
    boolean isShowed;
    /**
     * Milliseconds already played into the current loop when the screen was hidden, used to time
     * the next restart on resume.
     */
    private int playedTime;
    /**
     * 界面是否已创建
     */
    private boolean isViewAttached;
    /**
     * One-shot resume of the paused player, posted 500 ms after the screen becomes visible.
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

    private void initData() {
        // The loader and its callback are created only once; later searches reuse them.
        if (musicLoader == null){
            musicLoader =   new MusicLoadDate(this);
            musicLoader.setCallback(new MusicLoadDate.LoadCallback() {
                @Override
                public void onLoadMusicCompleted(List<BaseModel<MusicNewFileBean>> result, int pageNo, String sheetId) {

                }

                @Override
                public void onSearchMusicCompleted(List<BaseModel<MusicNewFileBean>> result, int pageNo) {
                    // Only page 1 decides between the empty message and the list, so an empty
                    // later page leaves the existing results shown.
                    if (1==pageNo){
                        if(result.isEmpty()){
                            tv_empty_msg.setVisibility(View.VISIBLE);
                            musicRvList.setVisibility(View.GONE);
                            tv_empty_msg.setText("暂无音乐~");
                        }else{
                            tv_empty_msg.setVisibility(View.GONE);
                            musicRvList.setVisibility(View.VISIBLE);
                        }
                    }
                    if(!result.isEmpty()){
                        mEachMusicList.addAll(result);
                        // The adapter receives the whole accumulated list each time, not just the
                        // new page.
                        mMusicAdapter.setData(mEachMusicList,0);
                    }
                    pageSeachNo++;
                }

                @Override
                public void onTabMusicCompleted(List<MusicTabBean> result, int pageNo) {

                }
            });
            // Paging starts at page 1 with 10 items, matching the literal arguments of the first
            // request below.
            pageSeachNo=1;
            pageSeachSize=10;
            musicLoader.searchOnlineMusic(1,10,musicSeachEt.getText().toString());
        }

    }

    private void initView() {
        bt_seach =findViewById(R.id.bt_seach);
        bt_seach.setVisibility(View.VISIBLE);
        tv_empty_msg = findViewById(R.id.tv_empty_msg);
        musicSeachEt = findViewById(R.id.et_seach_music);
        musicCancle = findViewById(R.id.music_cancle);
        musicRvTab = findViewById(R.id.music_rv_tab);
        musicRvTab.setVisibility(View.GONE);
        musicRvList = findViewById(R.id.music_rv_list);
        musicSeachEt.setText(seachStr);
        bt_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // A search with non-empty text stops any preview, resets the start offset and
                // paging, clears old results and scrolls to the top before asking for page 1;
                // empty text only shows a toast.
                if(!StringUtils.isEmpty(musicSeachEt.getText().toString())){
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
                        mMediaPlayer.stop();
                    }
                    mStartTime = 0;
                    mEachMusicList.clear();
                    pageSeachNo=1;
                    pageSeachSize=10;
                    musicRvList.scrollToPosition(0);
                    musicLoader.searchOnlineMusic(pageSeachNo,pageSeachSize,musicSeachEt.getText().toString());
                }else{
                    ToastUtils.show(MusicSeachActivity.this,"请输入搜索词");
                }
            }
        });
        musicSeachEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

                // Enter searches only on ACTION_UP, so one key press triggers one search;
                // returning false leaves the event unconsumed.
                if (keyCode==KeyEvent.KEYCODE_ENTER) {
                    if(event.getAction()==KeyEvent.ACTION_UP){
                        //搜索功能
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        if(!StringUtils.isEmpty(musicSeachEt.getText().toString())){
                            if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
                                mMediaPlayer.stop();
                            }
                            mStartTime = 0;
                            mEachMusicList.clear();
                            pageSeachNo=1;
                            pageSeachSize=10;
                            musicRvList.scrollToPosition(0);
                            musicLoader.searchOnlineMusic(pageSeachNo,pageSeachSize,musicSeachEt.getText().toString());
                        }else{
                            ToastUtils.show(MusicSeachActivity.this,"请输入搜索词");
                        }
                    }
                    return false;
                }
                return false;
            }
        });
        musicCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        musicRvList.setLayoutManager(new LinearLayoutManager(MusicSeachActivity.this, LinearLayoutManager.VERTICAL, false));
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicNewAdapter(MusicSeachActivity.this);
            mMusicAdapter.setStreamDuration(mRecordTime);
            // Seek bar changes move the loop start: the pending restart is cancelled and replaced
            // by an immediate seek to the new offset.
            mMusicAdapter.setOnMusicSeekListener(new MusicNewAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long seek) {
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) seek;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(int position, final BaseModel<MusicNewFileBean> effectBody) {
                    MusicNewFileBean newMusicFile = effectBody.getContent();
                    mSelectMusic = newMusicFile;
                    mSelectPosition = position;
                    /** 判断音乐文件是否需要下载 */
                    if (effectBody.isLocal()) {
                        onMusicSelected(newMusicFile, position);
                    } else {
                        //查看当前是否有正在播放的音乐文件，停止播放
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.stop();
                        }
                        /** 播放网络音乐需要下载下来 */
                        musicLoader.downloadMusic(newMusicFile, new com.aliyun.svideo.downloader.FileDownloaderCallback() {
                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int progress) {
                                super.onStart(downloadId, soFarBytes, totalBytes, progress);
                                mMusicAdapter.notifyDownloadingStart(effectBody);
                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed,
                                                   int progress) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, speed, progress);
                                // The row is looked up by adapter position on each update, since
                                // the holder at that position can change while the list scrolls.
                                mMusicAdapter.updateProcess(
                                        (MusicNewAdapter.MusicViewHolder)musicRvList.findViewHolderForAdapterPosition(
                                                position), progress, position);
                            }

                            @Override
                            public void onFinish(int downloadId, String filePath) {
                                super.onFinish(downloadId, filePath);
                                // The downloaded file path is stored on the bean, so
                                // prepareMusicInfo can use it as a source when the bean has no
                                // uri.
                                effectBody.getContent().setPath(filePath);
                                if (mMusicAdapter == null){
                                    return;
                                }
                                // Because of the asynchronous operation, it need because the network request, scroll at this time item position will change, the need to dynamic find through findViewHolderForAdapterPosition
                                if (position == mMusicAdapter.getSelectIndex()) {
                                    onMusicSelected(effectBody.getContent(), position);
                                }
                                mMusicAdapter.notifyDownloadingComplete((MusicNewAdapter.MusicViewHolder)musicRvList.findViewHolderForAdapterPosition(position),
                                                effectBody,
                                                position);
                            }

                            @Override
                            public void onError(BaseDownloadTask task, Throwable e) {
                                super.onError(task, e);
                                // Download failures only show the exception message; the row and
                                // selection are left as they are.
                                ToastUtil.showToast(MusicSeachActivity.this, e.getMessage());
                            }
                        });
                    }
                }
            });
            musicRvList.setAdapter(mMusicAdapter);
            musicRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Loads the next page when scrolling stops with the last visible row inside
                    // the final five and more than five rows on screen. Example: 20 items, last
                    // visible index 16 gives 16 > 15, so page pageSeachNo is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int totalItemCount = recyclerView.getAdapter().getItemCount();
                        int lastVisibleItem = manager.findLastVisibleItemPosition();// 获取可视的最后一个position
                        int visibleCount = recyclerView.getChildCount();
                        if (lastVisibleItem > (totalItemCount -5)&&visibleCount > 5) {
                            musicLoader.searchMoreMusic(pageSeachNo,pageSeachSize,musicSeachEt.getText().toString());
                        }
                    }
                }
            });
        }
        mMusicAdapter.setOnItemClickListener(new MusicNewAdapter.OnItemClickListener() {
            @Override
            public void onOKItemClick(int position, MusicNewFileBean data) {

                // The event carries the start offset and the chosen bean serialized to a string,
                // tagged with R.id.music_file.
                EventInfEntity info = new EventInfEntity();
                info.mStartTime=mStartTime;
                info.id= R.id.music_file;
                info.obj= JsonPraise.ObjectToString(data);
                EventBusManager.getInstance().postEvent(info);
                // The cache of the confirmed choice is updated only when a listener is registered.
                if (musicSelectListener != null) {
                    musicSelectListener.onMusicNewSelect(data,mStartTime);
                    mCacheMusic = mSelectMusic;
                    mCacheStartTime = mStartTime;
                    mCachePosition = mSelectPosition;
                }

                finish();
            }

            @Override
            public void onLocalItemClick(int position, BaseModel<IMVForm> data) {

            }

            @Override
            public void onRemoteItemClick(int position, BaseModel<IMVForm> data) {

            }
        });

    }

    private void onMusicSelected(MusicNewFileBean musicFile, int position) {
        if(mCachePosition!=position){
            mStartTime = 0;
        }else{
            mStartTime = mCacheStartTime;
        }
        // A newly selected track always starts its preview at offset 0.
        mStartTime = 0;


        // Visible: prepare and start looping at once. Only shown: prepare the source but leave
        // starting to setVisibleStatus(true).
        if (isVisible) {
            try {
                prepareMusicInfo(musicFile);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else if (isShowed) {
            try {
                prepareMusicInfo(musicFile);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取设置音频文件
     *
     * @param musicFile
     * @throws IOException
     * @throws IllegalStateException
     */
    private void prepareMusicInfo(MusicNewFileBean musicFile) throws IOException, IllegalStateException {
        // The old loop restart is cancelled before reset, so it cannot seek or start the player
        // while a new source is loaded.
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.reset();
        Uri uri = null;
        if (!TextUtils.isEmpty(musicFile.path)) {
            uri = Uri.parse(musicFile.path);
        }

        // When both are set, the uri field wins over the file path; with neither, the method
        // returns leaving the player reset.
        if (!TextUtils.isEmpty(musicFile.uri)){
            uri = Uri.parse(musicFile.uri);
        }
        if (uri == null) {
            return;
        }
        mMediaPlayer.setDataSource(this, uri);
        // Synchronous prepare, so getDuration below returns the real track length in milliseconds.
        mMediaPlayer.prepare();
        int musicDuration = mMediaPlayer.getDuration();
        if (mSelectMusic != null) {
            mSelectMusic.duration = musicDuration;
        }
        // Loop length is the shorter of track and stream duration: a 30000 ms track with
        // mRecordTime 60000 loops every 30000 ms.
        if (musicDuration < mRecordTime) {
            mLoopTime = musicDuration;
        } else {
            mLoopTime = mRecordTime;
        }
        musicFile.setDuration(musicDuration);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 返回时恢复缓存的选择
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mSelectMusic = mCacheMusic;
            mStartTime = mCacheStartTime;
            mSelectPosition=mCachePosition;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;


    }


    /**
     * 设置流时长
     *
     * @param streamTime
     */
    public void setStreamDuration(int streamTime) {
        // Keeps the adapter's stream duration in step with the value this screen uses for the loop
        // length.
        this.mRecordTime = streamTime;
        if (mMusicAdapter != null) {
            mMusicAdapter.setStreamDuration(streamTime);
        }
    }

    /**
     * Becoming visible cancels both runnables, resumes after 500 ms and schedules the next loop
     * restart after the rest of the current loop. Example: mLoopTime 60000 and playedTime 20000
     * give a restart in 40000 ms. Hiding cancels both and pauses, recording how far into the loop
     * playback was.
     */
    public void setVisibleStatus(boolean visible) {
        if (isViewAttached) {
            if (visible) {
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mPlayHandler.postDelayed(mStartRunnable, 500);
                mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                isShowed = true;    //  在主页面未正式显示之前，较快操作可能需要提前判断，所以用isShowed做控制
            } else {
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                if (mMediaPlayer.isPlaying()) {
                    // Offset inside the current loop, measured from mStartTime rather than the
                    // start of the track.
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    synchronized (MusicListActivity.class) {
                        mMediaPlayer.pause();
                        isVisible = false;
                    }
                }
            }
        }
        // Set even when the view is not attached, so later selections know whether to start
        // playback.
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        final PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
        // Playback resumes only when the screen is on.
        if (powerManager != null && powerManager.isScreenOn()) {
            setVisibleStatus(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisibleStatus(false);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses and cancels runnables while isViewAttached is still true; after that the player
        // is stopped and released.
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        try { mmr.release(); } catch (java.io.IOException ignored) { } // throws since API 29
    }

}
