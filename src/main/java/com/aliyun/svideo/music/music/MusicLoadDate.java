/*
 * Fetches music sheet tabs, paged song lists for a sheet and paged keyword search results from a
 * backend through RtRxOkHttp, and downloads a chosen song with DownloaderManager. Each request
 * builds a parameter map, and on a "200" status it parses the "list" array and hands it to the
 * single registered LoadCallback; any other status shows the server message. Before they are
 * delivered, sheet and search results are checked against the downloader database, so a song whose
 * record matches and whose file still exists is marked local and gets its path. The sheet and
 * search loaders share one loading dialog and keep end-of-data flags that gate the "more" entry
 * points. A download first asks the server for the file URL, then registers and starts a task,
 * forwarding progress to the caller's callback.
 */
package com.aliyun.svideo.music.music;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.downloader.DownloaderManager;
import com.aliyun.svideo.downloader.FileDownloaderCallback;
import com.aliyun.svideo.downloader.FileDownloaderModel;
import com.aliyun.svideo.music.R;
import com.aliyun.svideo.music.bean.MusicTabBean;
import com.aliyun.svideo.music.http.BaseModel;
import com.aliyun.svideo.music.http.HttpRxListener;
import com.aliyun.svideo.music.http.RequestBodyUtil;
import com.aliyun.svideo.music.http.RtRxOkHttp;
import com.aliyun.svideo.music.newmusic.MusicInfoBean;
import com.aliyun.ugsv.common.utils.CommonUtil;
import com.aliyun.ugsv.common.utils.StorageUtils;
import com.aliyun.ugsv.common.utils.ToastUtil;
import com.aliyun.ugsv.common.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State kept across calls includes the first sheet id from the last tab load, two end-of-data
 * flags and the callback; the callback field is read when each response arrives, so results go to
 * whichever callback was set most recently.
 */
public class MusicLoadDate {

    /**
     * Type tag stored on download records; it is used both to query existing music records and to
     * tag new download tasks, so those two uses must agree for songs to be recognised as local.
     */
    public static final int EFFECT_MUSIC = 5;
    private final Context mContext;
    /**
     * Overwritten with the first tab's sheet id on each successful non-empty tab load; loadMusic
     * takes its own sheet_id parameter, which shadows this field.
     */
    private String sheet_id = "";

    /**
     * 音乐搜索分页参数-pageSize
     */
    private int pageSeachSize = 10;
    /**
     * 音乐搜索分页参数-pageNo
     */
    private int pageSeachNo = 1;


    /**
     * 是否加载完毕
     */
    private boolean isMusicEnd;

    /**
     * 是否搜索加载完毕
     */
    private boolean isSeachMusicEnd;
    /**
     * One dialog is shared by sheet and search loads, so if both are in flight the first response
     * to arrive closes it while the other request is still running.
     */
    private LoadingDialog mLoadDialog = null;

    /**
     * 加载监听
     */
    private LoadCallback callback;

    public MusicLoadDate(Context context) {
        mContext = context;
        mLoadDialog = new LoadingDialog(context);
    }

    /**
     * Tabs are fetched as page 1 with up to 50 entries in a single request; no end-of-data flag is
     * kept for tabs.
     */
    public void tabMusic() {
        loadMusicTab(1, 50);
    }

    /**
     * Always sends the request whatever isMusicEnd holds, so it suits a first page or a refresh;
     * loadMusic then clears the flag.
     */
    public void musicListData(int pageNo, int pageSize, String cateId) {
        loadMusic(pageNo, pageSize, cateId);
    }


    /**
     * Returns silently once an empty page beyond page 1 has been seen, e.g. after page 3 comes
     * back empty, a call for page 4 sends nothing and shows nothing until loadMusic runs again.
     */
    public void musicMoreListData(int pageNo, int pageSize, String cateId) {
        if (isMusicEnd) {
            return;
        }
        loadMusic(pageNo, pageSize, cateId);
    }


    /**
     * Always searches; use it for a new keyword or the first page, since it clears the search end
     * flag through loadSeachMusicData.
     */
    public void searchOnlineMusic(int pageNo, int pageSize, String keyWord) {
        loadSeachMusicData(pageNo, pageSize, keyWord);
    }


    /**
     * Unlike musicMoreListData, this tells the user with a toast when the search has no more
     * pages.
     */
    public void searchMoreMusic(int pageNo, int pageSize, String keyWord) {
        if (isSeachMusicEnd) {
            ToastUtils.show(mContext, "没有更多音乐啦");
            return;
        }
        loadSeachMusicData(pageNo, pageSize, keyWord);
    }


    /**
     * 加载tab音乐
     *
     * @param pageTabNo   当前页
     * @param pageTabSize 一页加载数量
     */
    public void loadMusicTab(int pageTabNo, int pageTabSize) {
        // The network check comes first, so with no connection nothing is sent and the callback is
        // not called.
        if (!CommonUtil.hasNetwork(mContext)) {
            ToastUtil.showToast(mContext, R.string.alivc_music_network_not_connect);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageTabNo);
        map.put("size", pageTabSize);
        Observable<BaseModel<JsonObject>> api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideoMusic/getSheetList", map,
                mContext));
        RtRxOkHttp.getInstance().createRtRx(api, new HttpRxListener() {
            @Override
            public void httpResponse(Object json, boolean isSuccess, int what) {
                // When isSuccess is false, nothing is shown and the callback is not invoked.
                if (isSuccess) {
                    BaseModel<JsonObject> baseModel = (BaseModel<JsonObject>) json;
                    if ("200".equals(baseModel.status)) {
                        List<MusicTabBean> data = baseModel.getListData("list", new TypeToken<List<MusicTabBean>>() {
                        }.getType());
                        // An empty list leaves sheet_id holding whatever the previous tab load
                        // stored.
                        if (!data.isEmpty()) {
                            sheet_id = data.get(0).getSheet_id();
                        }
                        if (callback != null) {
                            callback.onTabMusicCompleted(data, pageTabNo);
                        }
                    } else {
                        ToastUtils.show(mContext, baseModel.msg);
                    }
                }
            }
        });

    }

    /**
     * 加载音乐数据
     *
     * @param pageNo   当前页
     * @param pageSize 一页加载数量
     * @param sheet_id 歌单id
     */
    public void loadMusic(int pageNo, int pageSize, String sheet_id) {

        if (!CommonUtil.hasNetwork(mContext)) {
            ToastUtil.showToast(mContext, R.string.alivc_music_network_not_connect);
            return;
        }
        showLoading();
        // The flag is cleared before the request and set only in the response, so a reload after
        // reaching the end can page again.
        isMusicEnd = false;
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("size", pageSize);
        map.put("sheet_id", sheet_id);

        Observable<BaseModel<JsonObject>> api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideoMusic/getSheetMusicList", map,
                mContext));
        RtRxOkHttp.getInstance().createRtRx(api, new HttpRxListener() {
            @Override
            public void httpResponse(Object json, boolean isSuccess, int what) {
                // Dismissed before the checks, so the dialog also closes on a transport failure or
                // a non-200 status.
                dismissLoading();
                if (isSuccess) {
                    BaseModel<JsonObject> baseModel = (BaseModel<JsonObject>) json;
                    if ("200".equals(baseModel.status)) {
                        List<MusicNewFileBean> data = baseModel.getListData("list", new TypeToken<List<MusicNewFileBean>>() {
                        }.getType());
                        //数据加载成功时，判断音频是否下载过或下载到本地
                        List<BaseModel<MusicNewFileBean>> musicFileBeanList = new ArrayList<>();
                        // The downloaded-music records are read once per response, then compared
                        // with every song, which costs songs times records comparisons.
                        List<FileDownloaderModel> effectMusicModels = DownloaderManager.getInstance().getDbController().getResourceByType(EFFECT_MUSIC);
                        for (MusicNewFileBean bean : data) {
                            BaseModel<MusicNewFileBean> musicNewFileBeanBaseModel = new BaseModel<>(bean, false);
                            for (FileDownloaderModel m : effectMusicModels) {
                                // Both conditions are needed: the record's download field holds
                                // the music id (downloadMusic stores it there) and the file must
                                // still exist, so a record whose file was deleted leaves the song
                                // marked not local.
                                if (bean.getMusic_id().equals(m.getDownload()) && new File(m.getPath()).exists()) {
                                    bean.setPath(m.getPath());
                                    musicNewFileBeanBaseModel.setLocal(true);
                                }
                            }

                            musicFileBeanList.add(musicNewFileBeanBaseModel);
                        }
                        if (callback != null) {
                            // The callback runs even for an empty list, and it runs before the end
                            // flag is updated.
                            callback.onLoadMusicCompleted(musicFileBeanList, pageNo, sheet_id);
                        }
                        //当加载的页码大于1并且返回的数据为空时，判定为数据加载完毕
                        if (data.isEmpty() && pageNo > 1) {
                            isMusicEnd = true;
                        }

                    } else {
                        ToastUtils.show(mContext, baseModel.msg);
                    }
                }
            }
        });

    }


    /**
     * 加载搜索的音乐
     *
     * @param pageNo   当前页
     * @param pageSize 一页加载数量
     * @param keyWord  关键字
     */
    public void loadSeachMusicData(int pageNo, int pageSize, String keyWord) {
        // No network check is made here, and music_id is sent as an empty string with the keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("music_id", "");
        map.put("keyword", keyWord);
        map.put("page", pageNo);
        map.put("size", pageSize);
        isSeachMusicEnd = false;
        showLoading();
        Observable<BaseModel<JsonObject>> api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideoMusic/searchMusicList", map,
                mContext));

        RtRxOkHttp.getInstance().createRtRx(api, new HttpRxListener() {
            @Override
            public void httpResponse(Object json, boolean isSuccess, int what) {
                dismissLoading();
                if (isSuccess) {
                    BaseModel<JsonObject> baseModel = (BaseModel<JsonObject>) json;
                    if ("200".equals(baseModel.status)) {
                        List<MusicNewFileBean> data = baseModel.getListData("list", new TypeToken<List<MusicNewFileBean>>() {
                        }.getType());
                        //数据加载成功时，判断音频是否下载过或下载到本地
                        List<BaseModel<MusicNewFileBean>> musicFileBeanList = new ArrayList<>();
                        // This is the same local-file matching as in loadMusic, so search results
                        // for downloaded songs also carry their path.
                        List<FileDownloaderModel> effectMusicModels = DownloaderManager.getInstance().getDbController().getResourceByType(EFFECT_MUSIC);
                        for (MusicNewFileBean bean : data) {
                            BaseModel<MusicNewFileBean> musicNewFileBeanBaseModel = new BaseModel<>(bean, false);
                            for (FileDownloaderModel m : effectMusicModels) {
                                if (bean.getMusic_id().equals(m.getDownload()) && new File(m.getPath()).exists()) {
                                    bean.setPath(m.getPath());
                                    musicNewFileBeanBaseModel.setLocal(true);
                                }
                            }

                            musicFileBeanList.add(musicNewFileBeanBaseModel);
                        }
                        if (callback != null) {
                            callback.onSearchMusicCompleted(musicFileBeanList, pageNo);
                        }
                        //当加载的页码大于1并且返回的数据为空时，判定为数据加载完毕
                        if (data.isEmpty() && pageNo > 1) {
                            isSeachMusicEnd = true;
                        }

                    } else {
                        ToastUtils.show(mContext, baseModel.msg);
                    }
                }
            }
        });
    }

    /**
     * 下载音乐
     *
     * @param musicFileBean 音乐实体
     * @param callback      下载回调
     */
    public void downloadMusic(MusicNewFileBean musicFileBean, FileDownloaderCallback callback) {
        // Two preconditions come before any request: a network connection and
        // CommonUtil.SDFreeSize() of at least 10000000; failing either shows a toast and the
        // caller's callback is never invoked.
        if (!CommonUtil.hasNetwork(mContext)) {
            ToastUtil.showToast(mContext, R.string.alivc_music_network_not_connect);
            return;
        }
        if (CommonUtil.SDFreeSize() < 10000000) {
            Toast.makeText(mContext, R.string.alivc_music_no_free_memory, Toast.LENGTH_SHORT).show();
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("music_id", musicFileBean.getMusic_id());
        // The list entry carries no usable download URL here, so the file URL is requested from
        // the server by music id first.
        Observable<BaseModel<JsonObject>> api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideoMusic/getTrafficHQListen", map, mContext));

        RtRxOkHttp.getInstance().createRtRx(api, new HttpRxListener() {
            @Override
            public void httpResponse(Object json, boolean isSuccess, int what) {
                if (isSuccess) {
                    BaseModel<JsonObject> baseModel = (BaseModel<JsonObject>) json;
                    if ("200".equals(baseModel.status)) {
                        MusicInfoBean musicInfoBean = baseModel.getData(MusicInfoBean.class);
                        Log.i("音乐信息===>", musicInfoBean.toString());
                        String playUrl = musicInfoBean.getFile_url();
                        // An empty URL ends the download with a toast, and no task is created.
                        if (TextUtils.isEmpty(playUrl)) {
                            ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.alivc_music_play_url_null));
                            return;
                        }

                        // Free space is checked again because time passes between the request and
                        // its response.
                        if (CommonUtil.SDFreeSize() < 10000000) {
                            Toast.makeText(mContext, R.string.alivc_music_no_free_memory, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FileDownloaderModel model = new FileDownloaderModel();
                        model.setUrl(playUrl);
                        // The server-returned music id is stored as the download key; this is the
                        // value the list loaders compare with getMusic_id().
                        model.setDownload(musicInfoBean.getMusic_id());
                        model.setName(musicFileBean.getMusic_name());
                        model.setIsunzip(0);
                        model.setDuration(musicFileBean.duration);
                        String musicDir = StorageUtils.getFilesDirectory(mContext) + "/svideo_res/cloud/music/";
                        // The file name comes straight from the song's music_name, which is why
                        // the path is checked against the directory below.
                        String musicPath = musicDir + musicFileBean.music_name;
                        // Rejects names that resolve outside musicDir, e.g. "../a.mp3"; the
                        // rejection is only logged, and the caller's callback is not called.
                        if (!isInsideDirectory(new File(musicDir), new File(musicPath))) {
                            Log.e("MusicLoadDate", "invalid music name: " + musicFileBean.music_name);
                            return;
                        }
                        model.setPath(musicPath);
                        model.setDescription(musicFileBean.getArtist_name());
                        model.setEffectType(EFFECT_MUSIC);
                        FileDownloaderModel task = DownloaderManager.getInstance().addTask(model, playUrl);

                        if (task == null) {
                            Log.e("MusicLoadDate", "model is null");
                            return;
                        }
                        // If the same task id and path are already downloading, it returns without
                        // attaching this callback, so this caller receives no progress or finish
                        // events.
                        if (DownloaderManager.getInstance().isDownloading(task.getTaskId(), task.getPath())) {
                            return;
                        } else {
                            // The wrapper passes start, progress and finish events through
                            // unchanged; only errors get extra handling.
                            DownloaderManager.getInstance().startTask(task.getTaskId(), new FileDownloaderCallback() {
                                @Override
                                public void onFinish(int id, String path) {
                                    callback.onFinish(id, path);
                                }

                                @Override
                                public void onStart(int taskId, long so, long total, int progress) {
                                    callback.onStart(taskId, so, total, progress);
                                }

                                @Override
                                public void onProgress(int taskId, long so, long total, long speed, int progress) {
                                    callback.onProgress(taskId, so, total, speed, progress);
                                }

                                @Override
                                public void onError(BaseDownloadTask downloadTask, Throwable e) {
                                    // On error, a toast is shown, the task is removed from the
                                    // manager and from the database, and then the error is
                                    // forwarded to the caller.
                                    ToastUtil.showToast(mContext, e.getMessage());
                                    DownloaderManager.getInstance().deleteTaskByTaskId(task.getTaskId());
                                    //此处是为下载失败的情况，将数据库的缓存数据删除，防止下次判断有数据库地址则该音乐下载成功不再下载
                                    DownloaderManager.getInstance().getDbController().deleteTask(task.getTaskId());
                                    callback.onError(downloadTask, e);
                                }
                            });
                        }

                    }

                }
            }
        });


    }


    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator is
     * appended so that a sibling such as ".../music2/a" does not match the prefix ".../music", and
     * the directory itself does not count as inside it. An IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 加载音乐数据回调
     */
    public interface LoadCallback {
        /**
         * Receives the wrapped songs, where local entries have setLocal(true) and a filled path,
         * together with the page number and sheet id that were requested.
         */
        void onLoadMusicCompleted(List<BaseModel<MusicNewFileBean>> file, int pageNo, String sheetId);

        /**
         * Receives wrapped search results marked local in the same way, together with the
         * requested page number.
         */
        void onSearchMusicCompleted(List<BaseModel<MusicNewFileBean>> file, int pageNo);

        /**
         * Receives the parsed tabs and the page that was requested, which is 1 when called through
         * tabMusic.
         */
        void onTabMusicCompleted(List<MusicTabBean> tabBeans, int page);
    }

    /**
     * Does nothing if the dialog is already showing; any exception thrown while showing is printed
     * and swallowed, so a load still proceeds without the dialog.
     */
    public void showLoading() {
        try {
            if (mLoadDialog != null && !mLoadDialog.isShowing()) {
                mLoadDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the dialog is not showing; any exception is printed and swallowed, so the
     * response handling that follows still runs.
     */
    public void dismissLoading() {
        try {
            if (mLoadDialog != null && mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
