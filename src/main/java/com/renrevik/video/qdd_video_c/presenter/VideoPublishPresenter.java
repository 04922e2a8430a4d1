/*
 * Fetches publish settings, topic and user suggestions, upload credentials and a goods check, then
 * sends the finished video record for the publish screen. Each method puts its fields into a map,
 * wraps it with RequestBodyUtil under a server action name and sends it through mApiServer.api,
 * registering the subscription with addDisposable. On success, the response content is parsed into
 * a bean, or a list read from "list", and passed to exactly one VideoPublishView method. Every
 * onError here is empty, so on failure the view gets no callback at all. videoPublish also reads
 * the region from the App singleton's cityBean.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;
import com.renrevik.video.qdd_video_c.bean.ManageBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.TopicBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.VIdeoCheckGoodsBean;
import com.renrevik.video.qdd_video_c.bean.VideoTokenBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布视频Presenter
 */
public class VideoPublishPresenter extends BasePresenter<VideoPublishPresenter.VideoPublishView> {


    /**
     * Passed as the first argument to every BaseObserver this presenter creates.
     */
    private Context mContext;

    public VideoPublishPresenter(VideoPublishView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //--------------------------------获取视频后台配置----------------------------------------

    public void getConfigData(){
        // The config request sends no fields; only the action name identifies it.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersVideo/getVideoPowerConfig", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Content is turned back into a JSON string and parsed again by a fresh Gson into
                // ManageBean.
                ManageBean bean = new Gson().fromJson(mBaseModel.content.toString(), ManageBean.class);
                getBaseView().onConfigData(bean);
            }

            // Left empty, so a failed config request never reaches onConfigData; a view waiting on
            // it gets nothing.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Each method matches one request method below: onConfigData to getConfigData,
     * onImageOssUpload to startImageUpload, onVideoUpload to startVideoUpload,
     * onVideoCheckGoodsData to videoPublishIsCheckGoods, onVideoPublish to videoPublish,
     * onTopicList to getTopicList and onUserList to getUserList.
     */
    public interface VideoPublishView extends BaseView {
        void onConfigData(ManageBean bean);

        void onImageOssUpload(OSSBean bean);

        void onVideoUpload(String output, VideoTokenBean bean);

        void onVideoCheckGoodsData(VIdeoCheckGoodsBean bean);

        void onVideoPublish();

        void onTopicList(boolean isSearch, List<TopicBean> listData);

        void onUserList(List<UserBean> listData);
    }

    //--------------------------------获取话题列表----------------------------------------

    public void getTopicList(boolean isSearch, String keywords){
        Map<String, Object> map = new HashMap<>();
        // The keyword is sent as given; a null keyword is still put, because HashMap accepts null
        // values.
        map.put("keyword",keywords);
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersVideo/getTopicList", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getListData reads the "list" entry as a typed list; the TypeToken supplies the
                // element type, and the cast is unchecked.
                List<TopicBean> listData = (List<TopicBean>) mBaseModel.getListData("list",new TypeToken<List<TopicBean>>() {}.getType());
                // isSearch is never sent to the server; it is only handed back so the view knows
                // which kind of call this result answers.
                getBaseView().onTopicList(isSearch, listData);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //--------------------------------获取@列表----------------------------------------

    public void getUserList(String atKeyword){
        Map<String, Object> map = new HashMap<>();
        // Page and type are fixed, so only the first page of type 3 results is ever fetched.
        map.put("page",1);
        map.put("type",3);
        map.put("keywords",atKeyword);
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersSearch/search", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                List<UserBean> listData = (List<UserBean>) mBaseModel.getListData("list",new TypeToken<List<UserBean>>() {}.getType());
                getBaseView().onUserList(listData);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //--------------------------------图片上传----------------------------------------

    public void startImageUpload(){
        Map<String, Object> map = new HashMap<>();
        map.put("path","video");
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Only the OSS credentials are fetched here; the view performs the actual image
                // upload with them.
                OSSBean bean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                getBaseView().onImageOssUpload(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //--------------------------------视频上传----------------------------------------

    public void startVideoUpload(String title, String mOutputPath, final String mImageUrl){
        Map<String, Object> map = new HashMap<>();
        map.put("title",title);
        map.put("file_name",mOutputPath);
        // A null cover URL becomes "" so that cover_img is always present as a string.
        map.put("cover_img",mImageUrl==null?"":mImageUrl);
        map.put("scene",0);
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersApi/getAliVideoToken", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                VideoTokenBean bean = new Gson().fromJson(mBaseModel.content.toString(), VideoTokenBean.class);
                // The local output path is returned with the token, so the view can match the
                // token to the file it is uploading.
                getBaseView().onVideoUpload(mOutputPath,bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //--------------------------------检查商品----------------------------------------

    public void videoPublishIsCheckGoods(String goodId) {
        Map<String, Object> map = new HashMap<>();
        // goods_id is sent unchecked; the server's verdict comes back as VIdeoCheckGoodsBean.
        map.put("goods_id",goodId);
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersVideo/checkVideoCreate", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                VIdeoCheckGoodsBean bean = new Gson().fromJson(mBaseModel.content.toString(), VIdeoCheckGoodsBean.class);
                getBaseView().onVideoCheckGoodsData(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    //--------------------------------视频发布----------------------------------------

    public void videoPublish(String title,String videoId,String mImageUrl,double lat,double lng,String address,List<AtUserBean> mAtUserList,
                             String goodType,String goodId,int isDownload,String canViewType,String canInformationType,String musicId){
        Map<String, Object> map = new HashMap<>();
        map.put("title",title);//标题
        map.put("oss_video_id",videoId);//视频ID
        // As in startVideoUpload, a null cover becomes "".
        map.put("thumb",mImageUrl==null?"":mImageUrl);//封面

        //城市
        if (App.getInstance().cityBean!=null){
            map.put("province_id",App.getInstance().cityBean.getProvince_id());//省份id
            map.put("city_id",App.getInstance().cityBean.getCity_id());//城市id
            map.put("area_id",App.getInstance().cityBean.getArea_id());//地区id
        }
        //经纬度
        if (lat!=0&&lng!=0){
            map.put("lat",lat);
            map.put("lng",lng);
        }
        // The address is put even when null or empty.
        map.put("address",address);//地址

        //话题
        List<HashMap<String, Object>> topicList = new ArrayList<>();
        // mAtUserList and each entry's getShowText() must be non-null. An empty list just yields
        // no topic key.
        for (AtUserBean bean:mAtUserList){
            String s = bean.getShowText().trim();
            // Only trimmed text starting with '#' and longer than one character becomes a topic.
            // For example, " #travel " gives title "travel", while a lone "#" or text without '#'
            // is skipped.
            if (s.startsWith("#") && s.length() > 1) {
                HashMap<String, Object> topicMap = new HashMap<>();
                topicMap.put("title",s.substring(1));
                // The topic id is taken from the entry's getUserId value.
                topicMap.put("topic_id",bean.getUserId());
                topicList.add(topicMap);
            }
        }
        // The "topic" key is added only if at least one topic was found.
        if (!EmptyUtil.isEmpty(topicList)){
            map.put("topic",topicList);
        }

        //商品
        if (!EmptyUtil.isEmpty(goodType)&&!EmptyUtil.isEmpty(goodId)) {
            map.put("goods_type", goodType);
            map.put("goods_id", goodId);
        }

        //视频权限
        map.put("is_download",isDownload);//是否允许视频下载
        map.put("can_view_type",canViewType);//谁可以看
        map.put("can_information_type",canInformationType);//谁能评论

        //音乐
        if (!EmptyUtil.isEmpty(musicId)) map.put("music_id",musicId);
        addDisposable(mApiServer.api
                (RequestBodyUtil.createRequestBody("UsersVideo/createVideo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The response content is not read; the view is only told that the publish
                // succeeded.
                getBaseView().onVideoPublish();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }
}
