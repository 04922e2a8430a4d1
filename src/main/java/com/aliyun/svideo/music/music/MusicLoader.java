package com.aliyun.svideo.music.music;

import android.content.Context;

import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.downloader.FileDownloaderCallback;
import com.aliyun.svideo.music.bean.MusicTabBean;
import com.aliyun.svideo.music.http.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the music for the choose view: the recommended sheet ("Hai" music), the user's collected
 * music and downloads. It runs on MusicLoadDate's calls: the collected music is the sheet whose
 * type is "collect", every other sheet is recommended, and the first of those is the one loaded.
 */
public class MusicLoader {

    public interface LoadCallback {
        void onLoadNetHaiMusicCompleted(List<BaseModel<MusicNewFileBean>> musicFileBeans, int pageNo);

        void onLoadCollectMusicCompleted(List<BaseModel<MusicNewFileBean>> musicFileBeans, int pageNo);

        void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> localMusic);

        void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> netMusic);

        void onSearchNetMusicCompleted(List<EffectBody<MusicFileBean>> musicFileBeans);

        void onTabMusicCompleted(String sheetId);
    }

    private final MusicLoadDate mLoadDate;
    private LoadCallback mCallback;
    private String mCollectSheetId;
    /** A collect page asked for before the sheets were known. */
    private int mPendingCollectPage, mPendingCollectSize;

    public MusicLoader(Context context) {
        mLoadDate = new MusicLoadDate(context);
        mLoadDate.setCallback(new MusicLoadDate.LoadCallback() {
            @Override
            public void onTabMusicCompleted(List<MusicTabBean> list, int pageNo) {
                String recommended = null;
                for (MusicTabBean tab : list) {
                    if ("collect".equals(tab.getType())) {
                        mCollectSheetId = tab.getSheet_id();
                    } else if (recommended == null) {
                        recommended = tab.getSheet_id();
                    }
                }
                if (mPendingCollectPage > 0) {
                    int page = mPendingCollectPage;
                    mPendingCollectPage = 0;
                    if (mCollectSheetId != null) {
                        loadCollectMusic(page, mPendingCollectSize);
                    } else if (mCallback != null) {
                        mCallback.onLoadCollectMusicCompleted(new ArrayList<>(), page);
                    }
                } else if (mCallback != null && recommended != null) {
                    mCallback.onTabMusicCompleted(recommended);
                }
            }

            @Override
            public void onLoadMusicCompleted(List<BaseModel<MusicNewFileBean>> list, int pageNo, String sheetId) {
                if (mCallback == null) return;
                // The page's own sheet tells which list it belongs to, so a recommended and a
                // collect load in flight together each reach their own list.
                if (mCollectSheetId != null && mCollectSheetId.equals(sheetId)) {
                    mCallback.onLoadCollectMusicCompleted(list, pageNo);
                } else {
                    mCallback.onLoadNetHaiMusicCompleted(list, pageNo);
                }
            }

            @Override
            public void onSearchMusicCompleted(List<BaseModel<MusicNewFileBean>> list, int pageNo) {
            }
        });
    }

    public void setCallback(LoadCallback callback) {
        mCallback = callback;
    }

    public void loadMusicTab(int pageNo, int pageSize) {
        mLoadDate.loadMusicTab(pageNo, pageSize);
    }

    public void loadHaiusic(int pageNo, int pageSize, String sheetId) {
        mLoadDate.musicListData(pageNo, pageSize, sheetId);
    }

    public void loadMoreHaiMusic(int pageNo, int pageSize, String sheetId) {
        mLoadDate.musicMoreListData(pageNo, pageSize, sheetId);
    }

    public void loadCollectMusic(int pageNo, int pageSize) {
        if (mCollectSheetId == null) {
            // The sheets are read first to find the collect sheet.
            mPendingCollectPage = pageNo;
            mPendingCollectSize = pageSize;
            mLoadDate.loadMusicTab(1, 50);
            return;
        }
        mLoadDate.musicListData(pageNo, pageSize, mCollectSheetId);
    }

    public void loadMoreCollectMusic(int pageNo, int pageSize) {
        if (mCollectSheetId == null) {
            loadCollectMusic(pageNo, pageSize);
            return;
        }
        mLoadDate.musicMoreListData(pageNo, pageSize, mCollectSheetId);
    }

    public void downloadHaiMusic(MusicNewFileBean music, FileDownloaderCallback callback) {
        mLoadDate.downloadMusic(music, callback);
    }

    /** No device music is listed by this loader; the callbacks get an empty list. */
    public void loadLocalMusic() {
        if (mCallback != null) mCallback.onLoadLocalMusicCompleted(new ArrayList<>());
    }
}
