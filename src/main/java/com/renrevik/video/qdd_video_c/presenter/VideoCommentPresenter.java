/*
 * Drives a video's comment section: loading top-level comments and replies, liking, posting,
 * deleting, and fetching video details for the comment count. Comment lists and replies use the
 * same list endpoint. They differ in the `top_id` sent and in which view callback gets the parsed
 * `CommentBean` list. Posting and deleting check the response `status` for "200" before calling
 * the view, and show the server message otherwise. All requests go through `addDisposable` and
 * report back through `VideoCommentView`.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;
import com.renrevik.video.qdd_video_c.bean.CommentBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCommentPresenter extends BasePresenter<VideoCommentPresenter.VideoCommentView> {
    private Context mContext;

    public VideoCommentPresenter(VideoCommentView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * Sends the comment id and action `type`. On success it passes `type` and `isReply` back,
     * which lets the view update the right row without a reload.
     */
    public void getCommentZan(String information_id, String type,String isReply) {
        Map<String, Object> map = new HashMap<>();
        map.put("information_id", information_id);          //评论id
        map.put("type", type);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoInformationBehavior", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onThumbUpOn(type, isReply);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Loads top-level comments. `top_id` is fixed at "0", while `getReplyData` sends a real root
     * id to the same endpoint.
     */
    public void getCommentData(int page, String videoId, String ordertopId, String ordermessageId, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 15);                                //每页展示多少条
        map.put("video_id", videoId);                       //视频ID
        map.put("top_id", "0");                      //根评论id
        map.put("order_top_id", ordertopId);                //top排序
        map.put("order_message_id", ordermessageId);                //最新排序
        // `isLoad` goes straight to `BaseObserver`. The reply loader below always passes false
        // instead.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoInformationList", map)),new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                List listData = (List) mBaseModel.getListData("list", new TypeToken<List<CommentBean>>() {
                }.getType());
                // `getCount()` from the response goes with the page, so the view gets the total as
                // well as this page's entries.
                getBaseView().onCommentData(listData, mBaseModel.getCount());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //请求视频详情
    public void getVideoDetails(String videoId, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        // The device id is read through the `context` argument, while the observer still uses the
        // stored `mContext`.
        map.put("unique_code", PhoneUtil.getDeviceId(context));
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoDetail", map)),new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                VideoListBean bean = new Gson().fromJson(mBaseModel.content.toString(), VideoListBean.class);
                // The parsed `VideoListBean` goes to `onCommentNumData`, so this detail call
                // serves the comment-count display.
                getBaseView().onCommentNumData(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Same endpoint and page size as `getCommentData`, but scoped to the root comment `topId`.
     * `posNum` is not sent and only comes back to tell the view which row to expand.
     */
    public void getReplyData(int pageNo, String videoId, String topId, String ordertopId, String ordermessageId, int posNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("size", 15);                                //每页展示多少条
        map.put("video_id", videoId);                       //视频ID
        map.put("top_id", topId);                      //根评论id
        map.put("order_top_id", ordertopId);                //top排序
        map.put("order_message_id", ordermessageId);                //最新排序
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoInformationList", map)),new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                List listData = (List) mBaseModel.getListData("list", new TypeToken<List<CommentBean>>() {
                }.getType());
                getBaseView().onReplyData(listData, posNum);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    public void submitCommentData(String videoId, String input_message, String pid, List<AtUserBean> atUserBeanList) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        map.put("content", input_message);
        // `pid` is added only when it is non-empty. Without it the post has no `pid` key, and with
        // it the key carries the parent id.
        if (!StringUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        EmptyUtil.isEmpty(atUserBeanList);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/postVideoInformation", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // A successful HTTP response can still carry a status other than "200". In that
                // case the view is not told, and the server's `msg` is shown.
                if ("200".equals(mBaseModel.status)) {
                    getBaseView().submitCommentData();
                } else {
                    com.hjq.toast.ToastUtils.show(mBaseModel.msg);
                }
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Transport or parse failures show the error text through the same toast utility
                // used for a failed status.
                com.hjq.toast.ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends only `information_id`. `postion`, `type` and `commentBean` are passed back on success
     * so the view can remove that exact item.
     */
    public void delCommentData(String information_id, int postion, String type, CommentBean commentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("information_id", information_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/delVideoInformation", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // As with posting, only status "200" reaches `onDetDat`. Any other status just
                // shows the message.
                if ("200".equals(mBaseModel.status)) {
                    getBaseView().onDetDat(postion, type, commentBean);
                } else {
                    com.hjq.toast.ToastUtils.show(mBaseModel.msg);
                }
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Every callback here is abstract, so a view must implement all six.
     */
    public interface VideoCommentView extends BaseView {
        void onCommentData(List<CommentBean> listData, int count);

        void submitCommentData();

        void onReplyData(List<CommentBean> listData, int posNum);

        void onThumbUpOn(String type, String isReply);

        void onCommentNumData(VideoListBean bean);

        void onDetDat(int postion, String type, CommentBean commentBean);
    }
}
