/*
 * Backs a RecyclerView list of music tracks, where row 0 is an inserted "no music" entry and the
 * other rows are local, remote or downloading tracks. setData must run first, because it builds
 * the list and allocates mScrollX, the per-row horizontal offsets that binding and clicks read.
 * Clicking a row changes mSelectIndex, tells the OnMusicSeek listener and rebinds everything. A
 * selected local track shows a scrollable waveform whose pixel offset becomes a start time in
 * milliseconds. The star icon sends a collect request, then flips the row's collect flag or
 * removes the row.
 */
package com.aliyun.svideo.music.newmusic;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.music.R;
import com.aliyun.svideo.music.http.BaseModel;
import com.aliyun.svideo.music.http.HttpRxListener;
import com.aliyun.svideo.music.http.LoadImageApi;
import com.aliyun.svideo.music.http.RequestBodyUtil;
import com.aliyun.svideo.music.http.RtRxOkHttp;
import com.aliyun.svideo.music.widget.CircleProgressBar;
import com.aliyun.svideo.music.widget.MusicHorizontalScrollView;
import com.aliyun.svideo.music.widget.MusicWaveView;
import com.aliyun.svideosdk.common.struct.form.IMVForm;
import com.aliyun.ugsv.common.utils.StringUtils;
import com.aliyun.ugsv.common.utils.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection, scroll offsets and the cached start time live here and are shared by every bound
 * holder, so any change to them is followed by a notify call that rebinds the rows.
 */
public class MusicNewAdapter extends RecyclerView.Adapter {

    private final static String TAG = MusicNewAdapter.class.getSimpleName();
    private static final int VIEW_TYPE_NO = 0;
    private static final int VIEW_TYPE_LOCAL = 1;
    private static final int VIEW_TYPE_REMOTE = 2;
    private static final int VIEW_TYPE_DOWNLOADING = 3;
    /**
     * Index 0 is always the placeholder added by setData, and the real tracks follow it in the
     * caller's order.
     */
    private List<BaseModel<MusicNewFileBean>> dataList = new ArrayList<>();
    private OnMusicSeek onMusicSeek;
    /**
     * Length in milliseconds of the segment shown by the waveform and added to the start time for
     * the end label, 60 000 unless setStreamDuration changes it.
     */
    private int mStreamDuration = 60 * 1000;
    /**
     * Indexes into dataList, so it counts the placeholder, and 0 means no music is selected.
     */
    private int mSelectIndex;
    /**
     * Together with mCachePosition, holds a start time in milliseconds for one row, applied once
     * as a scroll offset the next time that row binds as a selected local track.
     */
    private int mCacheStartTime;
    private int mCachePosition;
    private Context mCOntext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    /**
     * In the shown code only onOKItemClick is invoked, from the btShiyong click handler.
     */
    public interface OnItemClickListener {
        void onLocalItemClick(int position, BaseModel<IMVForm> musicBody);
        void onRemoteItemClick(int position, BaseModel<IMVForm> musicBody);
        void onOKItemClick(int position, MusicNewFileBean musicFileBean);
    }

    public MusicNewAdapter(Context mCOntext) {
        this.mCOntext = mCOntext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MusicViewHolder holder = new MusicViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_music_adapter, parent, false));
        return holder;
    }

    /**
     * One scroll offset in pixels per dataList row, null until setData runs, and kept the same
     * length as dataList by removeItem.
     */
    private int[] mScrollX;
    /**
     * Binds a row in two steps, generic text and collect icon through updateData, then per-type
     * visibility through the switch. Listeners created here capture the bind-time position, so
     * notifyItemRangeChanged after a removal is what refreshes them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MusicViewHolder viewHolder = (MusicViewHolder)holder;
        // Must run before the switch, because the switch overrides what it sets, such as the name
        // text and the collect icon for the placeholder row.
        viewHolder.updateData(position,dataList.get(position));
        int viewType = getItemViewType(position);
        final MusicNewFileBean musicFileBean = dataList.get(position).getContent();
        LoadImageApi.getInstance().setPicture(mCOntext,viewHolder.musicPic,musicFileBean.getCover_url(), (int) mCOntext.getResources().getDimension(R.dimen.dimen_8dp), R.drawable.dagdh);
        switch (viewType) {
            case VIEW_TYPE_NO:
                // Placeholder row: btShiyong shows only while "no music" is selected, and the
                // collect icon and waveform are hidden.
                if (position == mSelectIndex) {
                    viewHolder.btShiyong.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btShiyong.setVisibility(View.GONE);
                }
                viewHolder.musicColl.setVisibility(View.INVISIBLE);
                viewHolder.musicName.setText(R.string.alivc_music_empty_music);
                viewHolder.mLocalIcon.setVisibility(View.GONE);
                viewHolder.iv_bofang.setVisibility(View.GONE);
                viewHolder.musicSinger.setVisibility(View.GONE);
                viewHolder.musicInfoLayout.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from writing into another row's
                // offset through a listener left from an earlier bind.
                viewHolder.scrollBar.setScrollViewListener(null);
                if (mSelectIndex == 0) {
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                } else {
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }
                break;
            case VIEW_TYPE_LOCAL:
                viewHolder.downloadProgress.setVisibility(View.GONE);
                // Only the selected local track expands to show the waveform and scroll bar; an
                // unselected local row shows just the play icon.
                if (position == mSelectIndex) {
                    viewHolder.btShiyong.setVisibility(View.VISIBLE);
                    viewHolder.mLocalIcon.setVisibility(View.VISIBLE);
                    viewHolder.iv_bofang.setVisibility(View.GONE);
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                    viewHolder.musicName.setText(musicFileBean.getMusic_name());
                    if (musicFileBean.artist_name != null && !musicFileBean.artist_name.isEmpty()) {
                        viewHolder.musicSinger.setVisibility(View.VISIBLE);
                        viewHolder.musicSinger.setText(musicFileBean.artist_name);
                    } else {
                        viewHolder.musicSinger.setVisibility(View.GONE);
                    }
                    viewHolder.musicInfoLayout.setVisibility(View.VISIBLE);
                    // The display time and total time must be set before layout() so that
                    // getMusicLayoutWidth, used for every offset conversion below, matches this
                    // track.
                    viewHolder.musicWave.setDisplayTime(mStreamDuration);
                    viewHolder.musicWave.setTotalTime(musicFileBean.duration);
                    viewHolder.musicWave.layout();
                    viewHolder.musicWave.setVisibility(View.VISIBLE);
                    viewHolder.scrollBar.setScrollViewListener(new MusicHorizontalScrollView.ScrollViewListener() {
                        @Override
                        public void onScrollChanged(HorizontalScrollView view, int x, int y, int oldx, int oldy) {
                            // Stores the live offset so a later rebind can restore it, and
                            // refreshes the start and end labels while dragging.
                            if(position < mScrollX.length) {
                                mScrollX[position] = x;
                                setDurationTxt(viewHolder, x, musicFileBean.duration);
                            }
                        }

                        @Override
                        public void onScrollStop() {
                            // Converts the stored offset to milliseconds, offset / wave width *
                            // duration; for example 150 px on a 600 px wave of a 240 000 ms track
                            // seeks to 60 000 ms.
                            if(onMusicSeek != null &&
                                    position < mScrollX.length) {
                                onMusicSeek.onSeekStop((int)((float)mScrollX[position] /
                                        viewHolder.musicWave.getMusicLayoutWidth() * musicFileBean.duration));
                            }
                        }
                    });
                    Log.i(TAG, "position : " + position +
                            " ,mScrollX : " + mScrollX[position]);

                    // Row 0 and zero durations are excluded, and the zero check also prevents
                    // division by zero. For example, a cached 30 000 ms on a 600 px wave of a 240
                    // 000 ms track gives an offset of 75 px.
                    if (position != 0 && mCachePosition == position
                            && musicFileBean.duration != 0) {
                        // restore the cached start time as a scroll offset
                        this.mScrollX[position] = mCacheStartTime * viewHolder.musicWave
                                .getMusicLayoutWidth() / musicFileBean.duration;
                        // Reset so the cached time is applied only once, and later rebinds use the
                        // offset stored by scrolling instead.
                        mCachePosition = 0;
                        // Posted so the scroll runs after the view has laid out, when scrollTo can
                        // move to the computed offset.
                        viewHolder.scrollBar.post(new Runnable() {
                            @Override
                            public void run() {
                                if(position < mScrollX.length) {
                                    viewHolder.scrollBar.scrollTo(mScrollX[position], 0);
                                }
                            }
                        });
                    } else {
                        // A non-zero stored offset is restored after layout; otherwise the
                        // recycled scroll bar is reset to the start so it does not keep another
                        // track's position.
                        if (mScrollX.length > position && mScrollX[position] != 0) {
                            viewHolder.scrollBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.scrollBar.scrollTo(mScrollX[position], 0);
                                    Log.i(TAG, "position : " + position + " ,scrollBar.scrollTo : " + mScrollX[position]);
                                }
                            });
                        } else {
                            viewHolder.scrollBar.scrollTo(0, 0);
                        }
                    }
                } else {
                    // Unselected local row: the waveform area is collapsed and its listener
                    // detached, so only the selected row can report seeks.
                    viewHolder.btShiyong.setVisibility(View.GONE);
                    viewHolder.mLocalIcon.setVisibility(View.GONE);
                    viewHolder.iv_bofang.setVisibility(View.VISIBLE);
                    viewHolder.musicInfoLayout.setVisibility(View.GONE);
                    viewHolder.scrollBar.setScrollViewListener(null);
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }
                break;
            // Remote rows never show the waveform or btShiyong; only the name and artist selection
            // state follows mSelectIndex.
            case VIEW_TYPE_REMOTE:
                viewHolder.btShiyong.setVisibility(View.GONE);
                viewHolder.mLocalIcon.setVisibility(View.GONE);
                viewHolder.iv_bofang.setVisibility(View.VISIBLE);
                viewHolder.downloadProgress.setVisibility(View.GONE);
                viewHolder.musicInfoLayout.setVisibility(View.GONE);
                viewHolder.scrollBar.setScrollViewListener(null);
                viewHolder.musicName.setSelected(false);
                viewHolder.musicSinger.setSelected(false);

                if (mSelectIndex == position) {
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                } else {
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }
                break;
            // Same as a remote row, except that the circular download progress stays visible so
            // updateProcess can fill it.
            case VIEW_TYPE_DOWNLOADING:
                        viewHolder.btShiyong.setVisibility(View.GONE);
                        viewHolder.mLocalIcon.setVisibility(View.GONE);
                        viewHolder.downloadProgress.setVisibility(View.VISIBLE);
                        viewHolder.iv_bofang.setVisibility(View.VISIBLE);
                        viewHolder.musicInfoLayout.setVisibility(View.GONE);
                        viewHolder.scrollBar.setScrollViewListener(null);
                        viewHolder.musicName.setSelected(false);
                        viewHolder.musicSinger.setSelected(false);
                        if (mSelectIndex == position) {
                            viewHolder.musicName.setSelected(true);
                            viewHolder.musicSinger.setSelected(true);
                        } else {
                            viewHolder.musicName.setSelected(false);
                            viewHolder.musicSinger.setSelected(false);
                        }
                        break;
            default:
                break;
        }
        // Re-registered on every bind, so the callback always receives this bind's position and
        // bean.
        viewHolder.btShiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onOKItemClick(position, musicFileBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views plus the position and model from its last bind, which the click
     * handler and updateProcess use instead of the adapter position.
     */
    public class MusicViewHolder extends RecyclerView.ViewHolder {
        public ImageView musicPic;
        private ImageView iv_bofang;
        public TextView musicName;
        public TextView musicSinger;
        public TextView btShiyong;
        public ImageView musicColl;
        private CircleProgressBar downloadProgress;

        public MusicWaveView musicWave;
        public LinearLayout musicInfoLayout;
        public LinearLayout musicNameLayout;
        public MusicHorizontalScrollView scrollBar;
        public TextView musicStartTxt;
        public TextView musicEndTxt;
        public ImageView mLocalIcon;
        /**
         * Set only in updateData, so it is the position from the holder's most recent bind.
         */
        private int mPosition;
        private BaseModel<MusicNewFileBean> mData;

        /**
         * Records the row for later clicks and progress updates, then fills the name, artist and
         * collect star from the bean.
         */
        public void updateData(int position,BaseModel<MusicNewFileBean> data) {
            this.mData = data;
            this.mPosition = position;
            final  MusicNewFileBean music = data.getContent();
            musicName.setText(music.music_name);
            if (music.artist_name != null && !music.artist_name.isEmpty()) {
                musicSinger.setVisibility(View.VISIBLE);
                musicSinger.setText(music.artist_name);
            } else {
                musicSinger.setVisibility(View.GONE);
            }
            // "1" and any unexpected value show the huang_start image, and "0" shows bai_start.
            if ("1".equals(music.getIs_collect())) {
                musicColl.setVisibility(View.VISIBLE);
                musicColl.setBackgroundResource(R.mipmap.huang_start);
            } else if ("0".equals(music.getIs_collect())){
                musicColl.setVisibility(View.VISIBLE);
                musicColl.setBackgroundResource(R.mipmap.bai_start);
            } else {
                musicColl.setBackgroundResource(R.mipmap.huang_start);
                musicColl.setVisibility(View.VISIBLE);
            }
            // An empty collect flag makes getCollect remove the row on success (mode 0); any other
            // value makes it toggle the flag between "0" and "1" (mode 1).
            musicColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(music.getIs_collect())) {
                        getCollect(music,position, 0 );
                    } else {
                        getCollect(music,position, 1 );

                    }
                }
            });
        }

        public MusicViewHolder(View itemView) {
            super(itemView);
            iv_bofang = itemView.findViewById(R.id.iv_bofang);
            musicPic = itemView.findViewById(R.id.music_pic);
            downloadProgress = itemView.findViewById(R.id.download_progress);
            musicName = itemView.findViewById(R.id.aliyun_music_name);
            musicSinger = itemView.findViewById(R.id.aliyun_music_artist);
            btShiyong = itemView.findViewById(R.id.bt_shiyong);
            musicColl = itemView.findViewById(R.id.music_coll);
            musicWave = itemView.findViewById(R.id.aliyun_wave_view);
            musicInfoLayout = itemView.findViewById(R.id.aliyun_music_info_layout);
            musicNameLayout = itemView.findViewById(R.id.aliyun_music_name_layout);
            scrollBar = itemView.findViewById(R.id.aliyun_scroll_bar);
            musicStartTxt = itemView.findViewById(R.id.aliyun_music_start_txt);
            musicEndTxt = itemView.findViewById(R.id.aliyun_music_end_txt);
            mLocalIcon = itemView.findViewById(R.id.alivc_record_local_iv);
            // Sets the duration labels at creation, with a start of 00:00 and an end at
            // mStreamDuration, before any track is bound.
            downloadProgress.isFilled(true);
            setDurationTxt(MusicViewHolder.this, 0, 0);

            // Acts only on a change of selection. The listener hears of the new choice first, the
            // stored offset of the new row is reset to 0 so its waveform starts at the beginning,
            // and then all rows rebind to move the expanded state.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mSelectIndex != mPosition) {
                        if (onMusicSeek != null) {
                            onMusicSeek.onSelectMusic(mPosition, mData);
                        }
                        mSelectIndex = mPosition;
                        if (mSelectIndex < mScrollX.length) {
                            mScrollX[mSelectIndex] = 0;
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * selectIndex refers to the list after the placeholder is inserted, so 1 selects the first
     * supplied track; an index past the end throws from dataList.get.
     */
    public void setData(ArrayList<BaseModel<MusicNewFileBean>> selectMusicList, int selectIndex) {
        dataList.clear();
        dataList.addAll(selectMusicList);
        MusicNewFileBean bean = new MusicNewFileBean();
        BaseModel<MusicNewFileBean> model = new BaseModel<MusicNewFileBean>(bean, true);
        // The empty bean at index 0 is the "no music" choice; getItemViewType treats position 0 as
        // that type whatever its model holds.
        dataList.add(0,model);

        // Reallocated with every data set, which resets all scroll offsets to 0.
        mScrollX = new int[dataList.size()];
        mSelectIndex = selectIndex;
        if (onMusicSeek != null) {
            onMusicSeek.onSelectMusic(selectIndex, dataList.get(selectIndex));
        }
        notifyDataSetChanged();
    }

    /**
     * Position 0 and any out-of-range position map to the placeholder type. Local is tested before
     * loading, so a model with both flags binds as local.
     */
    public int getItemViewType(int position) {
        if (position > 0 && position < dataList.size()) {
            BaseModel<MusicNewFileBean> model = dataList.get(position);
            if (model.isLocal()) {
                return VIEW_TYPE_LOCAL;
            } else if (model.isLoading()) {
                return VIEW_TYPE_DOWNLOADING;
            }
            return VIEW_TYPE_REMOTE;
        }
        return VIEW_TYPE_NO;
    }


    /**
     * Beans whose download has started, used to keep a second start notice for the same bean from
     * being recorded again.
     */
    private ArrayList<MusicNewFileBean> mLoadingMusic = new ArrayList<>();

    /**
     * Marks the model as loading so its next bind uses the downloading type; the caller must
     * trigger that rebind, because no notify happens here.
     */
    public void notifyDownloadingStart(BaseModel<MusicNewFileBean> musicBody) {
        if (!mLoadingMusic.contains(musicBody.getContent())) {
            mLoadingMusic.add(musicBody.getContent());
            musicBody.setLoading(true);
        }
    }

    /**
     * Turns a finished download into a local row and rebinds it. The progress reset on the holder
     * keeps a recycled view from showing a full ring.
     */
    public synchronized void notifyDownloadingComplete(
            MusicViewHolder holder, BaseModel<MusicNewFileBean> mvBody, int position) {
        mvBody.setLocal(true);
        mvBody.setLoading(false);
        mLoadingMusic.remove(mvBody.getContent());
        notifyItemChanged(position);
        if (holder != null && holder.downloadProgress!=null) {
            holder.downloadProgress.setProgress(0);
        }
    }

    /**
     * Updates only when the holder is still bound to the same position, so progress for a row that
     * has scrolled away does not appear on a recycled view.
     */
    public void updateProcess(MusicViewHolder holder, int process, int mPosition) {
        if (holder != null && holder.mPosition == mPosition) {
            holder.mLocalIcon.setVisibility(View.GONE);
            holder.downloadProgress.setVisibility(View.VISIBLE);
            holder.downloadProgress.setProgress(process);
        }
    }

    /**
     * Selects cachePosition and stores cacheStartTime for the offset restore in onBindViewHolder;
     * the full rebind makes both take effect.
     */
    public void notifySelectPosition(int cacheStartTime, int cachePosition) {
        this.mCacheStartTime = cacheStartTime;
        this.mCachePosition = cachePosition;
        this.mSelectIndex = cachePosition;

        notifyDataSetChanged();
    }

    /**
     * Converts a pixel offset into start and end labels in mm:ss. For example, offset 150 on a 600
     * px wave of 240 000 ms gives a start of 60 000 ms, "01:00", and with the default 60 000 ms
     * stream an end of "02:00".
     */
    private void setDurationTxt(MusicViewHolder holder, int scrollX, int totalDuration) {
        // The float division keeps the fraction of the wave width; integer division would round
        // every offset below the full width down to 0.
        int startTime = (int)((float)scrollX / holder.musicWave.getMusicLayoutWidth() * totalDuration);
        int endTime = startTime + mStreamDuration;

        // Milliseconds are truncated to whole seconds before being split into minutes and seconds.
        int value = startTime / 1000;
        int minute = value / 60;
        int second = value % 60;
        String startTxt = String.format("%1$02d:%2$02d", minute, second);
        holder.musicStartTxt.setText(startTxt);

        value = endTime / 1000;
        minute = value / 60;
        second = value % 60;
        String endTxt = String.format("%1$02d:%2$02d", minute, second);
        holder.musicEndTxt.setText(endTxt);
    }

    /**
     * Affects only bindings and label updates made after the call, so callers rebind if rows are
     * already on screen.
     */
    public void setStreamDuration(int streamDuration) {
        this.mStreamDuration = streamDuration;
    }

    /**
     * Receives both selection changes and the start time chosen by scrolling the waveform.
     */
    public void setOnMusicSeekListener(OnMusicSeek onMusicSeek) {
        this.onMusicSeek = onMusicSeek;
    }

    public interface OnMusicSeek {

        /**
         * 选中音乐
         * @param selectIndex
         * @param selectSudio
         */
        void onSelectMusic(int selectIndex, BaseModel<MusicNewFileBean> selectSudio);

        /**
         * 裁剪时间
         * @param startTime
         */
        void onSeekStop(long startTime);
    }


    /**
     * Position in dataList including the placeholder, so 0 means no music.
     */
    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Posts the music id to the collect endpoint, then acts on the result. With isNull 0 a success
     * removes the row; otherwise it flips the flag and rebinds the row. A status other than "200"
     * shows the returned message, and a failed request changes nothing.
     */
    private void getCollect(final MusicNewFileBean music, final int postion, final int isNull) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_id", music.getMusic_id());
        Observable<BaseModel<JsonObject>> observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideoMusic/collectMusic", map, mCOntext));
        RtRxOkHttp.getInstance().createRtRx(observable, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean b, int i) {
                if (b) {
                    BaseModel<JsonObject> model = (BaseModel<JsonObject>)object;
                    if ("200".equals(model.status)) {
                        if (isNull == 0) {
                            // postion is the position captured when the icon was bound, so it must
                            // still point at this track when the response arrives.
                            removeItem(postion);
                        } else {
                            if ("0".equals(music.getIs_collect())) {
                                music.setIs_collect("1");
                            } else {
                                music.setIs_collect("0");
                            }
                            notifyItemChanged(postion);
                        }
                    } else {
                        ToastUtils.show(mCOntext, model.msg);
                    }
                }
            }
        });
    }

    /**
     * Removes a row and keeps mScrollX and mSelectIndex aligned with the shorter list. Removing
     * the selected row falls back to the placeholder and tells the listener.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        // Drops one slot. For example, for length 5 and position 2, entries [0,2) are copied, then
        // the old [3,5) moves into [2,4).
        int[] scrollX = new int[mScrollX.length - 1];
        System.arraycopy(mScrollX, 0, scrollX, 0, position);
        System.arraycopy(mScrollX, position + 1, scrollX, position, scrollX.length - position);
        mScrollX = scrollX;
        // A removal above the selection shifts the selected row up by one, so the index is
        // decremented to keep pointing at the same track.
        if (position < mSelectIndex) {
            mSelectIndex--;
        } else if (position == mSelectIndex) {
            mSelectIndex = 0;
            if (onMusicSeek != null) {
                onMusicSeek.onSelectMusic(0, dataList.get(0));
            }
            notifyItemChanged(0);
        }
        notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end, so their captured positions and
        // per-row listeners match the shifted indexes.
        notifyItemRangeChanged(position, dataList.size() - position);
    }


}
