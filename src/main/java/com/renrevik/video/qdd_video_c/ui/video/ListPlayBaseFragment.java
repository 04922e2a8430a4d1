/*
 * Shows a vertically paged short-video feed in ListPlayerView and picks its data source from the
 * "type" argument, which is kept in columnType. initEvent reads the per-type arguments and wires
 * the listeners. initData then takes one of three paths: it seeds the view from a list passed in
 * when "page" is above zero, it loads one video by id for types 8 and 9, or it calls onRefresh,
 * which asks PlayVideoPreSenter for a page. The presenter answers through the api* callbacks,
 * which feed the view and register each play URL under a fresh UUID. Every time an item starts
 * playing, its details are requested and merged into that item by updateData, while EventBus
 * events patch counts on matching items. The blacklist and jump fields are static, so every
 * instance shares and clears them.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.SaleBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.LocationCityBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.CommentChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.bean.event.PraiseChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentPlayVideoBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BingMobileDialog;
import com.renrevik.video.qdd_video_c.dialog.SaleGoodsDiaolog;
import com.renrevik.video.qdd_video_c.dialog.VideoCommentDialogs;
import com.renrevik.video.qdd_video_c.dialog.VideoManageDialog;
import com.renrevik.video.qdd_video_c.dialog.VideoRedPackeDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossCourseDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareVideoDialog;
import com.renrevik.video.qdd_video_c.presenter.PlayVideoPreSenter;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.RedMallActivity;
import com.renrevik.video.qdd_video_c.ui.mine.comment.UserGiveDialog;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.adapter.ListPlayerViewAdapter;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.NetWatchdog;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.VideoInfoView;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.PublicUtil;
import com.renrevik.video.qdd_video_c.view.LoveView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 描述：短视频播放
 */


public class ListPlayBaseFragment extends BaseBindingLazyPresenFragment<FragmentPlayVideoBinding, PlayVideoPreSenter> implements PlayVideoPreSenter.PlayVideoView {

    /**
     * Next page number to request. Refresh resets it to 1 and each list response increments it, so
     * the "page == 1" test in the callbacks decides between replacing and appending.
     */
    private int page=1;
    /**
     * Owner of the listed videos, from arguments, with blank normalised to "". For types 4, 5, 6
     * and 12, tapping that owner's avatar or comment author finishes the activity instead of
     * opening the profile.
     */
    private String userId="";
    /**
     * For types 8 and 9 this is the single video to load. For type 11 it is overwritten, before
     * each page request, with the id of the entry at mZhongCaoPos.
     */
    private String videoId = "";
    /**
     * 直播间id
     */
    private String roomNo = "";
    /**
     * topId and messageId are replaced only for type 9, and are handed to the comment dialog that
     * opens on play.
     */
    private String topId="0";
    private String messageId="0";
    /**
     * Read from the "type" argument and never changed afterwards; almost every request parameter,
     * post-processing step and click rule below branches on it.
     */
    private int columnType;
    private VideoCommentDialogs videoCommentDialog;
    /**
     * Rotation angles in degrees; one is picked at random for each double-tap heart.
     */
    private float[] nums = {-30f, -20f, 0f, 20f, 30f};
    /**
     * Set by the FlutterBoost "listPlayerShowDialog" event. When true, the next updateData may
     * show a share tip, and then resets it to false, so it acts once per event.
     */
    private Boolean isShow = false;
    /**
     * Only set for type 8 with a non-empty "from" argument. While non-empty, jumpGoods finishes
     * the activity instead of opening goods details.
     */
    private String fromType = "";
    /**
     * Started in onStart and stopped in onStop, so network callbacks arrive only while the
     * fragment is started.
     */
    private NetWatchdog mNetWatchDog;
    /**
     * "0" means the last entry of mZhongCaoList has already been requested, and onLoadVideoMore
     * then stops. "1" means more can be loaded.
     */
    private String zcEnd = "1";
    /**
     * Index into mZhongCaoList whose id is used for the next type-11 request. It is incremented
     * after each response and clamped to the last index before use.
     */
    private int mZhongCaoPos = 0;
    /**
     * Only assigned for type 11, from the "mZcBeanList" argument.
     */
    private List<VideoListBean> mZhongCaoList;
    /**
     * Preloaded videos that initData shows when a "page" argument above zero is present. It is
     * filled from the "list" argument for types 12, 14, 15 and 16, or from a sticky
     * EvenVideoEntity with id 0.
     */
    private List<VideoListBean> mUserVideolist = new ArrayList<>();
    /**
     * Kept in a field so its own listener can dismiss it after the user binds or skips.
     */
    private BingMobileDialog mBindingMobileDialog = null;
    /**
     * Starts from the type 13 "meetingId" argument, is replaced by the meeting id of each list
     * response, and is sent with every details request.
     */
    private String meeting_id = "";
    /**
     * searchType and searchKeywords are only set for type 10, but are passed with every list
     * request.
     */
    private String searchType = "";
    private String searchKeywords = "";
    /**
     * Returned by the server for types 1 and 17 and sent with the next list request; preset from
     * "video_key" for type 16. Refresh clears it, so the first page is requested without it.
     */
    private String videoKey;

    private boolean isLoad;
    /**
     * Becomes true on the first play callback. onResume and the share dialog callback refetch
     * details only after that, so a details request never comes before the first item has started.
     */
    private boolean isStartPlayer;
    /**
     * 所选地区
     */
    LocationCityBean cityBean;
    /**
     * 是否处于可见（onResume）状态
     */
    private boolean isDataLoaded = false;



    /**
     * Stores only "type". Without a "page" argument, getInt("page", -1) gives -1 in initData, so
     * the fragment loads from the network.
     */
    public static ListPlayBaseFragment getInstance(int index) {
        ListPlayBaseFragment listPlayFragment = new ListPlayBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        listPlayFragment.setArguments(bundle);
        return listPlayFragment;
    }

    /**
     * The caller supplies every argument; initEvent and initData read "type", "page", "position",
     * "isEnd", "list" and the per-type keys from this bundle.
     */
    public static ListPlayBaseFragment getInstance(Bundle bundle) {
        ListPlayBaseFragment listPlayFragment = new ListPlayBaseFragment();
        listPlayFragment.setArguments(bundle);
        return listPlayFragment;
    }
    @Override
    protected PlayVideoPreSenter createPresenter() {
        // The fragment is the presenter's view, so every request started through mPresenter ends
        // in one of the api* callbacks below.
        return new PlayVideoPreSenter(this,mContext);
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. Only id 0 is
     * handled: the current list is cleared, then replaced by the event's list if that list is
     * non-null and non-empty, and otherwise left empty.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MainThread)
    public void onVideoEvent(EvenVideoEntity mEntity){
       if(mEntity.id==0){
           mUserVideolist.clear();
           if(mEntity.mVideoList!=null&&!mEntity.mVideoList.isEmpty()){
               mUserVideolist=mEntity.mVideoList;
           }}
    }
    /**视频上报**/
    public void addVideoShangBao(){
        // Delegates to the player view with the argument "1"; this fragment has no caller of it.
        getBinding().listPlayerView.addVideoIp("1");
    }

    /**
     * Static, so every instance shares it. A sticky wx_jump_app event sets it, every list request
     * sends it, and refresh, load-more and setOnRefreshData reset it to "".
     */
    private static String wxJumpVideo="";
    /**
     * Most recently blacklisted user id. apiVideoDetails drops the current video when its author
     * matches, and a follow event with status 1 clears it.
     */
    private static String blacklistUserId="";

    @Subscribe(sticky = true,threadMode = ThreadMode.MainThread)
    public void onVideoIdEvent(EventInfEntity mEntity){
       // Sticky, so a jump id posted before the fragment existed is still picked up for the first
       // list request.
       if(mEntity.id== R.id.wx_jump_app){
           wxJumpVideo=mEntity.name;
       }
    }
    /**
     * Static list of blacklisted user ids, shared by every instance. The play listener compares
     * the current item's owner only with the first entry. Refresh and load-more empty the list.
     */
    private static List<String> blacklistUserIdList = new ArrayList<>();
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBlacklistEvent(EventInfEntity mEntity){
        switch (mEntity.id){
            case R.id.user_blacklist:
                // An empty userId resets blacklistUserId to "" and adds nothing, so the list only
                // ever receives non-empty ids.
                if(!StringUtils.isEmpty(mEntity.userId)){
                    blacklistUserId=mEntity.userId;
                }else {
                    blacklistUserId="";
                }
                if (!StringUtils.isEmpty(blacklistUserId))
                    blacklistUserIdList.add(blacklistUserId);
                break;
            case R.id.refresh_home_tuijian_video:
                // Acts only on a type 1 feed and only when obj is not blank. The reload is posted
                // to the view so it runs after pending layout, and obj is sent in the position
                // where other requests send wxJumpVideo.
                if (!StringUtils.isBlanks(mEntity.obj)&&columnType==1){
                    getBinding().listPlayerView.post(()->{
                        videoKey="";
                        page=1;
                        getBinding().listPlayerView.scrollToPosition(0);
                        mPresenter.apiVideoListDate(true,page,columnType,videoKey,mEntity.obj,userId,searchType,searchKeywords,videoId, roomNo);
                    });
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationEvent(LocationEvent event){
        // Only type 3 feeds react. With a city present and the fragment resumed, the city is
        // stored and paging restarts at page 1 from the top; otherwise the event has no effect
        // beyond logging.
        if (event.getCityBean()!=null&&3 == columnType){
            if(isDataLoaded){
                cityBean = event.getCityBean();
                videoKey="";
                page=1;
                getBinding().listPlayerView.scrollToPosition(0);
                getListDatas(true);
                Log.i("ceshivideo===>","可见");
            }
            Log.i("ceshivideo===>","不可见");
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoLike(PraiseChangeEvent event) {
        // Every item whose id matches gets the new count and like state and is flagged for
        // refresh. Only the holder currently bound at the current position is redrawn here and
        // unflagged; other matches keep the flag.
        if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())) {
            for (int i = 0; i < getBinding().listPlayerView.getList().size(); i++) {
                if (getBinding().listPlayerView.getList().get(i).getId().equals(event.id)) {
                    getBinding().listPlayerView.getList().get(i).setLike_num(event.num);
                    getBinding().listPlayerView.getList().get(i).setIs_like(event.status);
                    getBinding().listPlayerView.getList().get(i).setNeedRefresh(true);
                }
            }
            int currentPosition = getBinding().listPlayerView.getCurrentPosition();
            // findViewHolderForLayoutPosition returns null when that position is not laid out. In
            // that case the flag stays set and nothing is redrawn.
            if (getBinding().listPlayerView.getList().get(currentPosition).isNeedRefresh()) {
                //当前可见view
                ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder) getBinding().listPlayerView.getRecycler().findViewHolderForLayoutPosition(currentPosition);
                if(holder != null) {
                    holder.getVideoInfoView().setPraise(getBinding().listPlayerView.getList().get(currentPosition).getLike_num(), getBinding().listPlayerView.getList().get(currentPosition).getIs_like());
                    getBinding().listPlayerView.getList().get(currentPosition).setNeedRefresh(false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoCollect(CommentChangeEvent event) {
        // Same pattern as the like handler, but updates collect_num and is_collect and redraws
        // through setCollection.
        if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())) {
            for (int i = 0; i < getBinding().listPlayerView.getList().size(); i++) {
                if (getBinding().listPlayerView.getList().get(i).getId().equals(event.id)) {
                    getBinding().listPlayerView.getList().get(i).setCollect_num(event.num);
                    getBinding().listPlayerView.getList().get(i).setIs_collect(event.status);
                    getBinding().listPlayerView.getList().get(i).setNeedRefresh(true);
                }
            }
            int currentPosition = getBinding().listPlayerView.getCurrentPosition();
            if (getBinding().listPlayerView.getList().get(currentPosition).isNeedRefresh()) {
                //当前可见view
                ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder) getBinding().listPlayerView.getRecycler().findViewHolderForLayoutPosition(currentPosition);
                if(holder != null) {
                    holder.getVideoInfoView().setCollection(getBinding().listPlayerView.getList().get(currentPosition).getCollect_num(), getBinding().listPlayerView.getList().get(currentPosition).getIs_collect());
                    getBinding().listPlayerView.getList().get(currentPosition).setNeedRefresh(false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())) {
            // A follow (status 1) removes blacklistUserId from the shared list and clears it, so
            // following a user lifts the block recorded last.
            if (1==event.status){
                if (!blacklistUserIdList.isEmpty()){
                    for (int i = 0; i < blacklistUserIdList.size(); i++) {
                        if (blacklistUserId.equals(blacklistUserIdList.get(i).toString())) {
                            blacklistUserIdList.remove(i);
                        }
                    }
                }
                blacklistUserId="";
            }
            // Matches on user_id rather than video id, so every listed video by the followed
            // author gets the new follow state.
            for (int i = 0; i < getBinding().listPlayerView.getList().size(); i++) {
                if (getBinding().listPlayerView.getList().get(i).getUser_id().equals(event.id)) {
                    getBinding().listPlayerView.getList().get(i).setIs_follow(event.status);
                    getBinding().listPlayerView.getList().get(i).setNeedRefresh(true);
                }
            }
            int currentPosition = getBinding().listPlayerView.getCurrentPosition();
            if (getBinding().listPlayerView.getList().get(currentPosition).isNeedRefresh()) {
                //当前可见view
                ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder) getBinding().listPlayerView.getRecycler().findViewHolderForLayoutPosition(currentPosition);
                if(holder != null) {
                    holder.getVideoInfoView().setFollowData();
                    getBinding().listPlayerView.getList().get(currentPosition).setNeedRefresh(false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoComment(VideoCommentEvent event) {
        // Same pattern as the like handler for the comment count, matching on event.getId() and
        // redrawing through setCommentNum.
        if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())) {
            for (int i = 0; i < getBinding().listPlayerView.getList().size(); i++) {
                if (getBinding().listPlayerView.getList().get(i).getId().equals(event.getId())) {
                    getBinding().listPlayerView.getList().get(i).setInformation_num(event.getCount());
                    getBinding().listPlayerView.getList().get(i).setNeedRefresh(true);
                }
            }
            int currentPosition = getBinding().listPlayerView.getCurrentPosition();
            if (getBinding().listPlayerView.getList().get(currentPosition).isNeedRefresh()) {
                //当前可见view
                ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder) getBinding().listPlayerView.getRecycler().findViewHolderForLayoutPosition(currentPosition);
                if(holder != null) {
                    holder.getVideoInfoView().setCommentNum(getBinding().listPlayerView.getList().get(currentPosition).getInformation_num());
                    getBinding().listPlayerView.getList().get(currentPosition).setNeedRefresh(false);
                }
            }
        }
    }



    @Override
    protected void initEvent() {
        // Without arguments columnType stays 0 and every string field keeps its initial value.
        if (getArguments() != null) {
            columnType = getArguments().getInt("type");
            // A blank or missing value becomes "", so later equals() calls on userId and videoId
            // do not hit null.
            userId  = StringUtils.isBlank(getArguments().getString("userId", "")) ? "" : getArguments().getString("userId", "");
            videoId = StringUtils.isBlank(getArguments().getString("videoId", "")) ? "" : getArguments().getString("videoId", "");
//            ctype 8赋值
            if(8==columnType && getArguments().getString("from") != null && !StringUtils.isEmpty(getArguments().getString("from"))){
                fromType = getArguments().getString("from");
            }
            //            单独评论额外赋值
            if(9==columnType){
                topId=getArguments().getString("topId");
                messageId=getArguments().getString("messageId");
            }
            if(10==columnType){
                searchType=getArguments().getString("searchType");
                searchKeywords=getArguments().getString("searchKeywords");
            }
            if(11==columnType){
                // The unchecked cast assumes the bundle holds a List of VideoListBean;
                // getSerializable returns null when the key is absent.
                mZhongCaoList =(List<VideoListBean>)getArguments().getSerializable("mZcBeanList");
                mZhongCaoPos = getArguments().getInt("position");
            }
            if(12==columnType){
                // clear() empties the list object held before, and the field is then pointed at
                // the bundle's list, which may be null.
                mUserVideolist.clear();
                mUserVideolist=(List<VideoListBean>)getArguments().getSerializable("list");
            }
            if(13==columnType){
                meeting_id = getArguments().getString("meetingId");
            }
            if(14==columnType){
                mUserVideolist.clear();
                mUserVideolist=(List<VideoListBean>)getArguments().getSerializable("list");
            }
            if(15==columnType){
                mUserVideolist.clear();
                mUserVideolist=(List<VideoListBean>)getArguments().getSerializable("list");
            }
            if(16==columnType){
                videoKey = getArguments().getString("video_key");
                mUserVideolist.clear();
                mUserVideolist=(List<VideoListBean>)getArguments().getSerializable("list");
            }
            if(17==columnType){
                roomNo = getArguments().getString("room_no");
            }
        }
        // arguments.get("isShow") is turned into text and parsed by Boolean.valueOf. Only text
        // equal to "true", ignoring case, gives true; a missing key becomes "null" and therefore
        // false.
        EventListener eventListener = (name, arguments) -> {
            if (arguments!=null) {
                isShow = Boolean.valueOf(String.valueOf(arguments.get("isShow")));
            }
        };

        // The remover is kept so that onDestroyView, onDestroy and onDetach can unregister this
        // listener.
        remover =FlutterBoost.instance().addEventListener("listPlayerShowDialog", eventListener);

        //            视频初始化
        initVideoView();
    }

    @Override
    protected void initData() {
        isLoad = true;
        // A "page" above zero means the caller already loaded these items. Example: page 3,
        // position 7 and isEnd false show mUserVideolist, request page 4 on the next load-more,
        // and scroll to index 7.
        int page1 = getArguments().getInt("page",-1);
        if (page1>0) {
            // Pull-to-refresh is disabled, so the passed list is not replaced by a fresh first
            // page.
            getBinding().listPlayerView.setRefreshEnabled(false);
            page = getArguments().getInt("page");
            if (getBinding().listPlayerView != null && mUserVideolist != null) {
                // Types 4, 7 and 12 mark each item owned by the logged-in user as manageable. Type
                // 6 copies video_id into id, so the id-based event handlers and details requests
                // can match it.
                switch (columnType) {
                    case 4:
                    case 7:
                    case 12:
                        if (!EmptyUtil.isEmpty(UserInfoManager.getUserId())) {
                            for (VideoListBean bean : mUserVideolist) {
                                bean.setManage(UserInfoManager.getUserId().equals(bean.getUser_id()));
                            }
                        }
                        break;
                    case 6:
                        for (VideoListBean data : mUserVideolist) {
                            data.setId(data.getVideo_id());
                        }
                        break;
                }
                getBinding().listPlayerView.setData(mUserVideolist);
                // Each item with a play URL is registered with the player under a new UUID, which
                // is also stored on the item. Items without a URL get no UUID.
                for (int i = 0; i < mUserVideolist.size(); i++) {
                    mUserVideolist.get(i).setVideoSource(this.columnType);
                    String uuid = UUID.randomUUID().toString();
                    if (!StringUtils.isEmpty(mUserVideolist.get(i).getPlay_url())) {
                        getBinding().listPlayerView.addUrl(mUserVideolist.get(i).getPlay_url(), uuid);
                        mUserVideolist.get(i).setUUID(uuid);
                    }
                }
            }
            // Moves past the page the caller already loaded, so load-more continues from the
            // following page.
            page++;
            getBinding().listPlayerView.setEnd(getArguments().getBoolean("isEnd"));
            getBinding().listPlayerView.scrollToPosition(getArguments().getInt("position"));
            return;
        }
        // Types 8 and 9 show exactly one video, fetched by id, with refresh disabled. Every other
        // type starts with a first-page list request.
        if (8 == columnType) {
            getBinding().listPlayerView.setRefreshEnabled(false);
            mPresenter.apiDetailsByVideoId(8, videoId);
        } else if (9 == columnType) {
            getBinding().listPlayerView.setRefreshEnabled(false);
            mPresenter.apiDetailsByVideoId(9, videoId);
        } else {
           onRefresh();
        }


    }

    /**
     *  视频详情
     * **/
    private void getVideoListDetails(int postion) {
        if (getBinding().listPlayerView != null && 1 == this.columnType) {
            LocalConfig.getInstance().saveConfig("is_current_id", getBinding().listPlayerView.getList().get(postion).getUser_id());
            LocalConfig.getInstance().saveConfig("is_video_id", getBinding().listPlayerView.getList().get(postion).getId());
        }
  mPresenter.apiVideoDetails(postion,columnType,getBinding().listPlayerView.getList().get(postion).getId(),meeting_id);
    }

    /**
     * Sends the shared filter state (videoKey, wxJumpVideo, userId, search fields, videoId,
     * roomNo) together with page. isRefresh is true only from the refresh paths.
     */
    private void getListDatas(boolean isRefresh){
        mPresenter.apiVideoListDate(isRefresh,page, this.columnType,videoKey,wxJumpVideo,userId,searchType,searchKeywords,videoId, roomNo);
    }

    private ListenerRemover remover;

    /**
     * Does nothing unless getUserVisibleHint() is true. Otherwise it resets the static jump and
     * blacklist state, shows the refresh indicator, scrolls to the top and reloads page 1.
     */
    public void setOnRefreshData() {
        if (!getUserVisibleHint()) {
            return;
        }
        wxJumpVideo="";
        blacklistUserId="";
        blacklistUserIdList.clear();
        getBinding().listPlayerView.showRefresh();
        getBinding().listPlayerView.scrollToPosition(0);
        onRefresh();
    }

    /**
     * Clears videoKey and page before the request, so the response handler sees page 1 and
     * replaces the list. Type 11 uses the dedicated endpoint with the current videoId.
     */
    public void onRefresh() {
        videoKey="";
        page=1;
         if(11==columnType){
            mPresenter.apiVideoZhongCaoListDate(page,videoId);
        }else {
            getListDatas(true);
        }

    }

    private void onLoadVideoMore() {
        // Clamps the index to the last entry. Example: with 3 entries and mZhongCaoPos 3, it
        // becomes 2. videoId is updated even when zcEnd is "0" and no request is sent.
        if (11==columnType){
            if (mZhongCaoList.size()<=mZhongCaoPos) {
                mZhongCaoPos=mZhongCaoList.size()-1;
            }
            videoId = mZhongCaoList.get(mZhongCaoPos).getId();
            if ("0".equals(zcEnd)){
                return;
            }
            mPresenter.apiVideoZhongCaoListDate(page,videoId);
        }else {
            getListDatas(false);
        }

    }

    /**
     * Each listener is a static class holding a weak reference, so the watchdog and the view do
     * not keep this fragment alive.
     */
    private void initVideoView() {
        mNetWatchDog = new NetWatchdog(getActivity());
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));

        getBinding().listPlayerView.setKeepScreenOn(true);
        getBinding().listPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        // onVerticalClick and onLandClick do nothing. A long press opens the share dialog and a
        // double tap runs the heart animation and like.
        getBinding().listPlayerView.setOnVideoLandListener(new ListPlayerView.OnVideoLandListener() {
            @Override
            public void onVerticalClick() {

            }

            @Override
            public void onLandClick(VideoListBean videoInfo, View view) {

            }

            @Override
            public void onLongClick(int pos) {
                showShareDialog(pos);
            }

            @Override
            public void onDoubleTap(int pos, MotionEvent motionEvent) {
                startLove(pos, motionEvent);
            }
        });

        initPlayerView();
    }

    private void initPlayerView() {

        // Runs each time an item starts playing. Every type except 8 and 9 fetches details, unless
        // the current item's owner equals the first blacklisted id; that item is then removed
        // through post, which defers the removal until after this callback.
        getBinding().listPlayerView.setOnPlayerListener(postion -> {
            isStartPlayer=true;

            if (columnType!=8 && columnType!=9) {
                if (blacklistUserIdList.isEmpty()) {
                    getVideoListDetails(postion);
                } else {
                    if (blacklistUserIdList.size() > 0) {
                        if (getBinding().listPlayerView.getList().get(getBinding().listPlayerView.getCurrentPosition()).getUser_id().equals(blacklistUserIdList.get(0).toString())) {
                            getBinding().listPlayerView.post(() -> {
                                getBinding().listPlayerView.removeCurrentPlayVideo();
                            });
                        } else {
                            getVideoListDetails(postion);
                        }
                    }
                }
            }
            // The dialog is cleared on every play, so the type 9 branch below always builds a new
            // comment dialog for the playing item.
            if(videoCommentDialog!=null){
                videoCommentDialog=null;
            }

            if(9==columnType){
                if(null == videoCommentDialog || !(getBinding().listPlayerView.getList().get(postion).getId().equals(videoCommentDialog.getVideoId())) || !(getBinding().listPlayerView.getList().get(postion).getInformation_num() == videoCommentDialog.getCommentCount())){
                    videoCommentDialog = new VideoCommentDialogs(getActivity(), getBinding().listPlayerView.getList().get(postion),topId,messageId);
                }
                // Tapping a commenter who is the listed owner finishes the activity for types 4,
                // 5, 6 and 12. Any other tap opens that user's profile with an empty video id.
                videoCommentDialog.setOnClickListener(videoInfo -> {
                    if (columnType == 4 || columnType == 5 || columnType==6 || columnType ==12){
                        if (userId.equals(videoInfo.getUser_id())){
                            getActivity().finish();
                        }else {
                            UserHomeActivity.start(getActivity(), videoInfo.getUser_id(), "");
                        }
                    }else {
                        UserHomeActivity.start(getActivity(), videoInfo.getUser_id(), "");
                    }
                });
                videoCommentDialog.show();
            }
        });

        initPlayerViewClickListener();
    }

    private void initPlayerViewClickListener() {

        // Most handlers ignore an item whose status is not "10"; the like, collect, follow,
        // settings and goods-button handlers also return early when not logged in.
        getBinding().listPlayerView.setOnItemClickListener(new VideoInfoView.OnItemClickListener() {
            @Override
            public void onCommentClick(int pos) {
                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }
                // For types 4, 5, 6, 7 and 12, the owner tapping comments on their own video gets
                // UserGiveDialog with typePos "0" instead of the comment list.
                if ((columnType == 4 || columnType == 5 || columnType==6|| columnType==7|| columnType ==12 ) && TuoYuCache.getUserInfoData(getActivity()).getUser_id().equals(getBinding().listPlayerView.getList().get(pos).getUser_id())) {
                         UserGiveDialog dialog = new UserGiveDialog(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("typePos", "0");
                    bundle.putSerializable("videoListBean", getBinding().listPlayerView.getList().get(pos));
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager(),dialog.getClass().getName());
                         return;
                    }
                // An existing comment dialog is reused only when it is for the same video, the
                // count is not "0" and the count matches; otherwise a new one is built for this
                // item.
                if(null == videoCommentDialog || getBinding().listPlayerView.getList().get(pos).getInformation_num().equals("0") || !(getBinding().listPlayerView.getList().get(pos).getId().equals(videoCommentDialog.getVideoId())) || !(getBinding().listPlayerView.getList().get(pos).getInformation_num() == videoCommentDialog.getCommentCount())){
                    videoCommentDialog = new VideoCommentDialogs(getActivity(), getBinding().listPlayerView.getList().get(pos));
                }
                videoCommentDialog.setOnClickListener(videoInfo -> {
                    if (columnType == 4 || columnType == 5 || columnType == 6 || columnType ==12){
                        if (userId.equals(videoInfo.getUser_id())){
                            getActivity().finish();
                        }else {
                            UserHomeActivity.start(getActivity(), videoInfo.getUser_id(), "");
                        }
                    }else {
                        UserHomeActivity.start(getActivity(), videoInfo.getUser_id(), "");
                    }
                });
                videoCommentDialog.show();
            }

            @Override
            public void onShareClick(int pos) {
                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }
                showShareDialog(pos);
            }

            @Override
            public void onPraiseClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }
                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }
                // Sends the opposite of the current state: is_like 0 sends 1, any other value
                // sends 0. The current like_num goes with it, and no callback is given.
                HttpUtil.addPraise(getActivity(),getBinding().listPlayerView.getList().get(pos).getId(), getBinding().listPlayerView.getList().get(pos).getIs_like() == 0 ? 1 : 0,getBinding().listPlayerView.getList().get(pos).getLike_num(), null);
            }

            @Override
            public void onCollectionClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }

                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }

                HttpUtil.addCollection(getActivity(),getBinding().listPlayerView.getList().get(pos).getId(), getBinding().listPlayerView.getList().get(pos).getIs_collect() == 0 ? 1 : 0,getBinding().listPlayerView.getList().get(pos).getCollect_num(), null);
            }

            @Override
            public void onFollowClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }

                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }

                // is_follow 1 sends 0, any other value sends 1. The success toast is the same text
                // for both directions.
                HttpUtil.addFollow(getActivity(),getBinding().listPlayerView.getList().get(pos).getUser_id(), getBinding().listPlayerView.getList().get(pos).getIs_follow() == 1 ? 0 : 1, result -> toastMsg("关注成功"));
            }

            @Override
            public void onUserClick(VideoInfoView videoInfoView, int pos) {
                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }
                // On owner-scoped types, tapping the owner's own avatar finishes the activity
                // instead of reopening the profile.
                if ((columnType == 4 || columnType == 5 || columnType == 6 || columnType ==12) && userId.equals(getBinding().listPlayerView.getList().get(pos).getUser_id())){
                    getActivity().finish();
                    return;
                }
                // A non-blank is_live value is passed to the live-room jump, which needs a login
                // and otherwise returns silently. Without it, the author's profile opens with this
                // video's id.
                if (!StringUtils.isBlank(getBinding().listPlayerView.getList().get(pos).getIs_live())) {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    JumpUtil.jumpLivePlayView(mContext, getBinding().listPlayerView.getList().get(pos).getIs_live(), "1", "");
                } else {
                    UserHomeActivity.start(getActivity(), getBinding().listPlayerView.getList().get(pos).getUser_id(), getBinding().listPlayerView.getList().get(pos).getId());
                }
            }


            @Override
            public void onGoodsClick(VideoInfoView videoInfoView, int pos) {
               jumpGoodsInfo(pos);
            }

            @Override
            public void onViewsClick(VideoInfoView videoInfoView, int pos) {
                if(!"10".equals(getBinding().listPlayerView.getList().get(pos).getStatus())){
                    return;
                }
                // Opens UserGiveDialog with typePos "2" for any item with status "10", without
                // checking login or ownership.
                UserGiveDialog dialog = new UserGiveDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("typePos", "2");
                bundle.putSerializable("videoListBean", getBinding().listPlayerView.getList().get(pos));
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(),dialog.getClass().getName());

            }

            @Override
            public void onSettingClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }
        // Requires login only; the manage dialog receives the item itself.
        new VideoManageDialog(getActivity(),getBinding().listPlayerView.getList().get(pos)).show();
         }

            @Override
            public void onGoodsButtonClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }
                jumpGoodsLingqu(getBinding().listPlayerView.getList().get(pos),pos);
            }

            @Override
            public void onGoodsSmallButtonClick(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }
                jumpGoodsLingqu(getBinding().listPlayerView.getList().get(pos),pos);
            }

            @Override
            public void onGoodsSmallClick(VideoInfoView videoInfoView, int pos) {
                jumpGoodsInfo(pos);
            }

            @Override
            public void onBossGIfListen(VideoInfoView videoInfoView, int pos) {
                UserHomeActivity.start(getContext(), getBinding().listPlayerView.getList().get(pos).getUser_id(), "");

            }

            @Override
            public void onBossMeetingListen(VideoInfoView videoInfoView, int pos) {
                BossCourseDialog dialog = new BossCourseDialog(getContext());
                dialog.show(getChildFragmentManager(),dialog.getClass().getName());
            }

            @Override
            public void onVideoWatchListen(VideoInfoView videoInfoView, int pos) {
                if (!isLogin()){
                    return;
                }
                // Unlike onViewsClick, this opens UserGiveDialog only when the logged-in user owns
                // the video.
                if (!TuoYuCache.getUserInfoData(mContext).getUser_id().equals(getBinding().listPlayerView.getList().get(pos).getUser_id())){
                    return;
                }
                UserGiveDialog dialog = new UserGiveDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("typePos", "2");
                bundle.putSerializable("videoListBean", getBinding().listPlayerView.getList().get(pos));
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(),dialog.getClass().getName());
            }

            @Override
            public void onGoodsCardListen(VideoInfoView videoInfoView, int pos) {

            }
        });
    }

    private void jumpGoodsInfo(int pos) {
        // Goods type "6" opens the red packet flow behind the isClickEnabled2 check. Types "1",
        // "2", "3", "5" and "7" go to jumpGoods, and any other type does nothing.
        String goods_type =getBinding().listPlayerView.getList().get(pos).getGoods().getGoods_type();
        switch (goods_type) {
            case "6":
                if(!PublicUtil.isClickEnabled2())return;
                redPack(getBinding().listPlayerView.getList().get(pos));
                break;
            case "1":
            case "2":
            case "3":
            case "7":
            case "5":
                jumpGoods(pos);
                break;
        }
    }

    /**
     * The claim flow differs by goods type and does nothing when the item has no goods. Example:
     * type "1" with activity_id "25" and activity_user_is_join "0" requests the sale info, which
     * ends in apiGoodsSaleInfoDialog.
     */
    private void jumpGoodsLingqu(VideoListBean videoInfo,int pos){
        if(videoInfo.getGoods()!=null) {
            String goods_type = videoInfo.getGoods().getGoods_type();
            switch (goods_type) {
                case "6":
                    if(!PublicUtil.isClickEnabled2())return;
                    redPack(getBinding().listPlayerView.getList().get(pos));
                    break;
                case "7":
                    CourseDetailsActivity.start(mContext,"","","0",videoInfo.getGoods().getGoods_id(),"");
                    break;
                case "1":
                    // An empty or "0" activity id, or a user who has already joined, goes straight
                    // to the goods page.
                    if (StringUtils.isEmpty(videoInfo.getGoods().getActivity_id()) ||
                            "0".equals(videoInfo.getGoods().getActivity_id())) {
                        jumpGoods(pos);
                    } else if ("1".equals(videoInfo.getGoods().getActivity_user_is_join())) {
                        jumpGoods(pos);
                    } else {
                        mPresenter.apiGoodsSaleInfo(videoInfo.getGoods().getActivity_id(),pos);
                    }
                    break;
                case "2":
                    // Card type 1 with is_can_receive_card 1 claims at once. With 0 it shows a
                    // share tip, where receive_type 1 needs a share and receive_type 2 shows the
                    // like count needed; anything else opens goods.
                    if (videoInfo.getGoods() != null && 1==videoInfo.getGoods().getCard_type()) {
                        if (1 == videoInfo.getGoods().getIs_can_receive_card()) {
                            submitReceiveVideoCard(pos);
                        } else if (videoInfo.getGoods().getIs_can_receive_card() == 0) {
                            if (videoInfo.getGoods().getReceive_type() == 1) {
                                showShareTipsDialog(pos, "分享视频后可领取");
                            } else if (2 == videoInfo.getGoods().getReceive_type()) {
                                showShareTipsDialog(pos, String.format("分享视频后，获得%s赞可领取", videoInfo.getGoods().getReceive_zan_count()));
                            } else {
                                jumpGoods(pos);
                            }
                        } else {
                            jumpGoods(pos);
                        }

                    } else {
                        jumpGoods(pos);
                    }

                    break;
                case "5":
                case "3":
                    jumpGoods(pos);
                    break;
            }
        }
    }
    private void redPack(VideoListBean videoInfo) {
        // Requires login. is_receive "1" opens the red packet's goods, or the red mall when that
        // goods id is blank; any other value opens the claim dialog with the ids in its bundle.
        if (!isLogin()){
            return;
        }
        // 判断是否领取红包
        Log.e("红包ID===》",String.valueOf(videoInfo.getGoods().getRed_packet().getRed_packet_goods_id()));
        if ("1".equals(videoInfo.getGoods().getRed_packet().getIs_receive())){
            // 已领取，跳转到对应的商品
            if (!StringUtils.isBlanks(videoInfo.getGoods().getRed_packet().getRed_packet_goods_id())) {
                JumpUtil.goodsDetails2(videoInfo.getGoods().getRed_packet().getRed_packet_goods_id(), videoInfo.getGoods().getGoods_type(),
                        videoInfo.getId(), videoInfo.getGoods().getActivity_id());
            } else {
                startActivity(new Intent(mContext, RedMallActivity.class));
            }
        }else {
            // 未领取 弹窗红包
            VideoRedPackeDialog dialog = new VideoRedPackeDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("red_packet_id", videoInfo.getGoods().getGoods_id());
            bundle.putString("video_id", videoInfo.getId());
            bundle.putString("goodsID", videoInfo.getGoods().getRed_packet().getRed_packet_goods_id());
            bundle.putString("activity_id", videoInfo.getGoods().getActivity_id());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(),dialog.getClass().getName());
        }
    }
    private void jumpGoods(int pos) {
        // An empty fromType opens goods details for the item. A non-empty fromType finishes the
        // activity instead.
        if (StringUtils.isEmpty(fromType)){
            JumpUtil.goodsDetails(mContext,getBinding().listPlayerView.getList().get(pos));
        }else {
            getActivity().finish();
        }
    }

    private void showShareDialog(int pos) {
        // The menu action asks for confirmation, then submits a delete for the video at pos. The
        // request callback refetches details for the current position, but only after playback has
        // started.
        ShareVideoDialog dialog = new ShareVideoDialog(getActivity(),columnType);
        dialog.setOnMenuClickListener(() -> {
            BaseTipsDialog dialog1 = new BaseTipsDialog(getActivity());
            dialog1.show();
            dialog1.setContent("是否确认删除该视频?").setLeftAndRightText("取消", "确认").setOnConfirmSelectListener(confirmed -> {
                if (confirmed){
                    Map<String, Object> map = new HashMap<>();
                    map.put("video_id", getBinding().listPlayerView.getList().get(pos).getId());
                    mPresenter.apiSubmitDeleteVideo(map);
                }
            });
        });
        dialog.show();
        dialog.setShareData(getBinding().listPlayerView.getList().get(pos));
        // Registered after show() and setShareData, and runs for every callback regardless of the
        // confirmed value.
        dialog.setRequestCallBack(confirmed -> {
            if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())&& isStartPlayer) {
                getVideoListDetails(getBinding().listPlayerView.getCurrentPosition());
            }
        });
    }

    private void startLove(int pos, MotionEvent motionEvent) {
        // Sends a like only when the item is not liked yet and a user token exists, so a double
        // tap never unlikes; the heart is drawn in every case.
        if (0==getBinding().listPlayerView.getList().get(pos).getIs_like() && !EmptyUtil.isEmpty(TuoYuCache.getUserInfoData(getContext()).getUser_token())) {
            HttpUtil.addPraise(getActivity(),getBinding().listPlayerView.getList().get(pos).getId(), getBinding().listPlayerView.getList().get(pos).getIs_like() == 0 ? 1 : 0,getBinding().listPlayerView.getList().get(pos).getLike_num(), null);
        }

        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(300, 300);
        // The 300x300 heart is centred horizontally on the touch and sits with its bottom edge at
        // the touch. Example: x 500 and y 900 give left 350 and top 600.
        params.leftMargin = (int) motionEvent.getX() - 150;
        params.topMargin = (int) motionEvent.getY() - 300;
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_14));
        imageView.setLayoutParams(params);

        getBinding().listPlayerView.addView(imageView);

        // All ten animators are joined with with(), so they start together on one AnimatorSet; the
        // numbers are passed to the LoveView helpers.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(LoveView.scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(LoveView.scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(LoveView.rotation(imageView, 0, 0, nums[new Random().nextInt(4)]))
                .with(LoveView.alpha(imageView, 0f, 1f, 100, 0))
                .with(LoveView.scale(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(LoveView.scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(LoveView.translationY(imageView, 0f, -600f, 800, 400))
                .with(LoveView.alpha(imageView, 1f, 0f, 300, 400))
                .with(LoveView.scale(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(LoveView.scale(imageView, "scaleY", 1f, 3f, 700, 400));
        animatorSet.start();

        // Adding the listener after start() still catches the end, because the set ends on a later
        // frame. removeViewInLayout removes the heart without requesting a new layout pass.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getBinding().listPlayerView.removeViewInLayout(imageView);
            }
        });
    }


    /**
     * The static state is reset even after the fragment is gone. Only the refresh or load-more
     * call itself needs the fragment.
     */
    private static class MyOnRefreshListener implements ListPlayerView.OnRefreshDataListener {
        private WeakReference<ListPlayBaseFragment> weakReference;

        public MyOnRefreshListener(ListPlayBaseFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onRefresh() {
            wxJumpVideo="";
            blacklistUserId="";
            blacklistUserIdList.clear();
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            wxJumpVideo="";
            blacklistUserId="";
            blacklistUserIdList.clear();
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onLoadVideoMore();
            }
        }
    }

    /**
     * Forwards network changes to the fragment while it still exists; the wifi and 4G handlers are
     * empty.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<ListPlayBaseFragment> weakReference;

        public MyNetChangeListener(ListPlayBaseFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onWifiTo4G() {
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onNetDisconnected();
            }
        }
    }

    private void onWifiTo4G() {
    }

    private void on4GToWifi() {
    }

    /**
     * Forwards connect and disconnect notices; only onNetUnConnected does anything on the
     * fragment.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<ListPlayBaseFragment> weakReference;

        public MyNetConnectedListener(ListPlayBaseFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            ListPlayBaseFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onNetUnConnected();
            }
        }
    }

    private void onNetDisconnected() {
    }

    private void onReNetConnected(boolean isReconnect) {
    }

    /**
     * Losing the network puts the player into background mode; onResume is what clears it again.
     */
    private void onNetUnConnected() {
        if (getBinding().listPlayerView != null) {
            getBinding().listPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void apiVideoListDate(int numTyps, BaseModel mBaseModel) {
        // The "list" array is parsed from the response, and the post-processing switch uses the
        // same type values as initData. Types 1 and 17 keep the returned videoKey for the next
        // request.
        List<VideoListBean> mVideoList = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {}.getType());
        getBinding().listPlayerView.goneLoading();
        switch (numTyps) {
            case 1:
            case 17:
                videoKey=mBaseModel.getVideoKey();
            break;
            case 4:
            case 7:
                if (!EmptyUtil.isEmpty(UserInfoManager.getUserId())) {
                    for (VideoListBean bean : mVideoList) {
                        bean.setManage(UserInfoManager.getUserId().equals(bean.getUser_id()));
                    }
                }
                break;
            case 6:
                for (VideoListBean videoListBean : mVideoList) {
                    videoListBean.setId(videoListBean.getVideo_id());
                }
                break;
            // Type 13 takes the meeting id from the response and stamps it, with the meeting image
            // as video_banner, on every item.
            case 13:
                meeting_id = mBaseModel.getMeetingID();
                for (VideoListBean videoListBean : mVideoList) {
                    videoListBean.setMeeting_id(mBaseModel.getMeetingID());
                    videoListBean.setVideo_banner(mBaseModel.getMeetingImager());
                }
                break;
        }
        // Page 1 replaces the list, and an empty first page also stops playback; later pages are
        // appended. Example: after refresh, page 1 replaces the list, page becomes 2, and the next
        // load-more requests page 2.
        if (getBinding().listPlayerView != null && mVideoList != null) {
            if (page == 1) {
                if (EmptyUtil.isEmpty(mVideoList)) getBinding().listPlayerView.stop();
                getBinding().listPlayerView.setData(mVideoList);
            } else {
                getBinding().listPlayerView.addMoreData(mVideoList);
            }
            for (int i = 0; i < mVideoList.size(); i++) {
                String uuid = UUID.randomUUID().toString();
                if (!StringUtils.isEmpty(mVideoList.get(i).getPlay_url())) {
                    getBinding().listPlayerView.addUrl(mVideoList.get(i).getPlay_url(), uuid);
                    mVideoList.get(i).setUUID(uuid);
                }
            }
        }
        // Incremented even when the parsed list is null, so a null response still moves paging
        // forward by one page.
        page++;
    }

    @Override
    public void apiVideoListDateError(BaseModel mModelError) {
        // Clears the view's loading flag so another load-more can start. page is not advanced, so
        // a retry requests the same page.
        getBinding().listPlayerView.setIsLoadingData(false);
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiVideoZhongCaoListDate(List<VideoListBean> mVideoList) {
        getBinding().listPlayerView.goneLoading();
        if (getBinding().listPlayerView != null && mVideoList != null) {
            // Page 1 replaces the list and later pages use addMoreZhongCaoData, following the same
            // UUID registration as the main list.
            if (page == 1) {
                if (EmptyUtil.isEmpty(mVideoList)) getBinding().listPlayerView.stop();
                getBinding().listPlayerView.setData(mVideoList);
            } else {
                getBinding().listPlayerView.addMoreZhongCaoData(mVideoList);
            }
            for (int i = 0; i < mVideoList.size(); i++) {
                String uuid = UUID.randomUUID().toString();
                if (!StringUtils.isEmpty(mVideoList.get(i).getPlay_url())) {
                    getBinding().listPlayerView.addUrl(mVideoList.get(i).getPlay_url(), uuid);
                    mVideoList.get(i).setUUID(uuid);
                }
            }
        }
        page++;
        // After each response the index moves on, and zcEnd becomes "0" once the id just requested
        // is the last entry's. Example: with three entries, the third request sets zcEnd to "0".
        mZhongCaoPos++;
        int size = mZhongCaoList.size();
        if (videoId.equals(mZhongCaoList.get(size - 1).getId())) {
            zcEnd = "0";
        } else {
            zcEnd = "1";
        }
    }

    @Override
    public void apiVideoZhongCaoListDateError(BaseModel mModelError) {
        getBinding().listPlayerView.setIsLoadingData(false);
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiVideoDetails(int postion, int ctype, VideoListBean mVideoListBean) {
//        贴子已屏蔽过滤
        if(mVideoListBean.getAuthor_user_id().equals(blacklistUserId)){
            getBinding().listPlayerView.post(new Runnable() {
                @Override
                public void run() {
                    getBinding().listPlayerView.removeCurrentPlayVideo();
                }
            });
        }else{
            mVideoListBean.setVideoSource(ctype);
            updateData(postion, mVideoListBean);
            getBinding().listPlayerView.notifyItemChanged(postion);
        }
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiVideoDetailsError(BaseModel mModelError) {
        toastMsg(mModelError.msg);
        getBinding().listPlayerView.goneLoading();
        getBinding().listPlayerView.post(new Runnable() {
            @Override
            public void run() {
                getBinding().listPlayerView.removeCurrentPlayVideo();
            }
        });
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiDetailsByVideoId(int ctype, VideoListBean mVideoBean) {
        mVideoBean.setUser_name(mVideoBean.getAuthor_nickname());
        mVideoBean.setUser_id(mVideoBean.getAuthor_user_id());
        mVideoBean.setVideoSource(ctype);
        mVideoBean.setLoadDetails(true);
        List<VideoListBean> beans = new ArrayList<>();
        beans.add(mVideoBean);
        getBinding().listPlayerView.setData(beans);
        for (int i = 0; i < beans.size(); i++) {
            String uuid = UUID.randomUUID().toString();
            if (!StringUtils.isEmpty(beans.get(i).getPlay_url())) {
                getBinding().listPlayerView.addUrl(beans.get(i).getPlay_url(), uuid);
                beans.get(i).setUUID(uuid);
            }
        }
        getBinding().listPlayerView.setEnd(true);
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiDetailsByVideoIdError(BaseModel mModelError) {
        toastMsg(mModelError.msg);
        getActivity().finish();
        getBinding().listPlayerView.goneLoading();
    }

    @Override
    public void apiGoodsSaleInfo(int posNum,SaleBean mBaseModel) {
        apiGoodsSaleInfoDialog(mBaseModel,posNum);
    }

    @Override
    public void apiShowReceiveTips(int posNum) {
        getVideoListDetails(posNum);
        BaseTipsDialog dialog = new BaseTipsDialog(getActivity());
        dialog.show();
        dialog.setContent("领取成功，已存入“我的卡券”").setLeftAndRightText("取消", "去查看").setRightTextColor(ContextCompat.getColor(getActivity(), R.color.red_3255)).setOnConfirmSelectListener(confirmed -> {
            if (confirmed) {
                JumpUtil.myCard();
            }
        });
    }

    @Override
    public void apiSubmitDeleteVideo() {
        getBinding().listPlayerView.post(() -> {
            getBinding().listPlayerView.removeCurrentPlayVideo();
        });
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.refrch_mine_video;
        EventBusManager.getInstance().postEvent(entity);
    }

    /**
     * Merges fresh details into the item already held in the list, so list-only fields such as
     * uuid stay on the item.
     */
    private void updateData(int postion, VideoListBean videoListBean) {
        VideoListBean oldVideoListBean = getBinding().listPlayerView.getList().get(postion);
        //  只更新同一个视频
        if (oldVideoListBean.getId().equals(videoListBean.getId())) {
            oldVideoListBean.setIs_like(videoListBean.getIs_like());
            oldVideoListBean.setLike_num(videoListBean.getLike_num());
            oldVideoListBean.setIs_collect(videoListBean.getIs_collect());
            oldVideoListBean.setCollect_num(videoListBean.getCollect_num());
            oldVideoListBean.setInformation_num(videoListBean.getInformation_num());
            oldVideoListBean.setView_num(videoListBean.getView_num());
            oldVideoListBean.setIs_follow(videoListBean.getIs_follow());
            oldVideoListBean.setShare_num(videoListBean.getShare_num());
            oldVideoListBean.setShare_title(videoListBean.getShare_title());
            oldVideoListBean.setShare_desc(videoListBean.getShare_desc());
            oldVideoListBean.setShare_image(videoListBean.getShare_image());
            oldVideoListBean.setShare_url(videoListBean.getShare_url());
            // Avatar and user_name come from the author_* fields of the details response, not from
            // user fields.
            oldVideoListBean.setAvatar(videoListBean.getAuthor_avatar());
            oldVideoListBean.setIs_live(videoListBean.getIs_live());
            oldVideoListBean.setIs_allow_reship(videoListBean.getIs_allow_reship());
            oldVideoListBean.setTotal_reship_count(videoListBean.getTotal_reship_count());
            oldVideoListBean.setGoods(videoListBean.getGoods());
            oldVideoListBean.setUser_name(videoListBean.getAuthor_nickname());
            oldVideoListBean.setLoadDetails(true);
            oldVideoListBean.setCan_view_type(videoListBean.getCan_view_type());
            oldVideoListBean.setCan_information_type(videoListBean.getCan_information_type());
            oldVideoListBean.setCan_share_type(videoListBean.getCan_share_type());
            oldVideoListBean.setIs_download(videoListBean.getIs_download());
            oldVideoListBean.setDownload_url(videoListBean.getDownload_url());
            oldVideoListBean.setVideo_width(videoListBean.getVideo_width());
            oldVideoListBean.setVideo_height(videoListBean.getVideo_height());
            oldVideoListBean.setMusic_id(videoListBean.getMusic_id());
            oldVideoListBean.setMusic_name(videoListBean.getMusic_name());
            oldVideoListBean.setMusic_cover_url(videoListBean.getMusic_cover_url());
            oldVideoListBean.setMusic_artist_name(videoListBean.getMusic_artist_name());
            oldVideoListBean.setPoster_qrcode(videoListBean.getPoster_qrcode());
            oldVideoListBean.setAuthor_nickname(videoListBean.getAuthor_nickname());
            oldVideoListBean.setCreate_time_text(videoListBean.getCreate_time_text());
            oldVideoListBean.setCity_name(videoListBean.getCity_name());
            oldVideoListBean.setVideoSource(videoListBean.getVideoSource());
            oldVideoListBean.setStatus(videoListBean.getStatus());
            oldVideoListBean.setKs_status(videoListBean.getKs_status());
            oldVideoListBean.setIs_sync_ks(videoListBean.getIs_sync_ks());
            // Goods type "5" sets isCloaseBig to "1"; every other type, or no goods, sets it to
            // "0".
            if (videoListBean.getGoods() != null && "5".equals(videoListBean.getGoods().getGoods_type())) {
                oldVideoListBean.isCloaseBig = "1";
            } else {
                oldVideoListBean.isCloaseBig = "0";
            }
            oldVideoListBean.setUser_is_bind_mobile(videoListBean.getUser_is_bind_mobile());
            oldVideoListBean.setShow_status(videoListBean.getShow_status());
            oldVideoListBean.setShow_status_tip(videoListBean.getShow_status_tip());
            oldVideoListBean.setShow_status_type(videoListBean.getShow_status_type());
            oldVideoListBean.setIs_top(videoListBean.getIs_top()); // 是否置顶
            oldVideoListBean.setPoster_thumb(videoListBean.getPoster_thumb());
            oldVideoListBean.setIs_boss(videoListBean.getIs_boss());
            oldVideoListBean.setUser_is_boss(videoListBean.getUser_is_boss());
            oldVideoListBean.setMeeting_video_banner(videoListBean.getMeeting_video_banner());
            oldVideoListBean.setMeeting_title(videoListBean.getMeeting_title());
            oldVideoListBean.setUser_nickname(videoListBean.getUser_nickname());
            oldVideoListBean.setUser_avatar(videoListBean.getUser_avatar());
            oldVideoListBean.setShare_poster_title(videoListBean.getShare_poster_title());

            // Whenever details load for an item with real goods (goods_id not "0") of type "2",
            // card type 1 and is_can_receive_card 1, the card is claimed automatically.
            if (null != oldVideoListBean.getGoods() && !"0".equals(oldVideoListBean.getGoods().getGoods_id())) {
                if ("2".equals(oldVideoListBean.getGoods().getGoods_type())) {
                    if (1 == oldVideoListBean.getGoods().getCard_type() && 1 == oldVideoListBean.getGoods().getIs_can_receive_card()) {
                        submitReceiveVideoCard(postion);
                    }
                }
            }

            // One-shot. Goods types "2" or "3" with card type 1 that cannot yet be received show
            // the share tip for receive_type 1 or 2, and isShow is then cleared whether or not a
            // tip appeared.
            if (isShow) {
                if (null != oldVideoListBean.getGoods()) {
                    if ("2".equals(oldVideoListBean.getGoods().getGoods_type()) || "3".equals(oldVideoListBean.getGoods().getGoods_type())) {
                        if (oldVideoListBean.getGoods().getCard_type() == 1 && oldVideoListBean.getGoods().getIs_can_receive_card() == 0) {
                            if (oldVideoListBean.getGoods().getReceive_type() == 1) {
                                showShareTipsDialog(postion, "分享视频后可领取");
                            } else if (oldVideoListBean.getGoods().getReceive_type() == 2) {
                                showShareTipsDialog(postion, String.format("分享视频后，获得%s赞可领取", oldVideoListBean.getGoods().getReceive_zan_count()));
                            }
                        }
                    }
                }
                isShow = false;
            }
        }
    }

    /**
     * Shown through the activity's fragment manager. Choice "0" opens sharing and "1" opens goods;
     * the dialog is dismissed for every choice.
     */
    private void apiGoodsSaleInfoDialog(SaleBean mSaleBean, int po) {
        SaleGoodsDiaolog diaolog = new SaleGoodsDiaolog(getActivity());
        Bundle bundle = new Bundle();
        bundle.putSerializable("saleinfobean", mSaleBean);
        diaolog.setArguments(bundle);
        diaolog.show(getActivity().getSupportFragmentManager(),diaolog.getClass().getName());
        diaolog.setOnConfirmListener(type -> {
            switch (type) {
                case "0":
                    showShareDialog(po);
                    break;
                case "1":
                    jumpGoods(po);
                    break;
            }
            diaolog.dismiss();
        });
    }

    private void submitReceiveVideoCard(int pos) {
        // When the mobile is not bound ("0"), the binding dialog is shown first; for any other
        // value the claim is requested directly.
        // Status "1" records the binding on the item and in the cached user info before
        // requesting. Status "2" requests without binding.
        if ("0".equals(getBinding().listPlayerView.getList().get(pos).getUser_is_bind_mobile())) {
            mBindingMobileDialog = new BingMobileDialog(getActivity());
            mBindingMobileDialog.show(getChildFragmentManager(),mBindingMobileDialog.getClass().getName());
            mBindingMobileDialog.setBingMobleListener(status -> {
                if ("1".equals(status)) {
                    getBinding().listPlayerView.getList().get(pos).setUser_is_bind_mobile("1");
                    TuoYuCache.getUserInfoData(getContext()).setIs_bind_mobile("1");
                    TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(getContext()), getContext());
                    mBindingMobileDialog.dismiss();
                    mPresenter.apiShowReceiveTips(pos, getBinding().listPlayerView.getList().get(pos).getId());
                } else if ("2".equals(status)) {
                    mBindingMobileDialog.dismiss();
                    mPresenter.apiShowReceiveTips(pos, getBinding().listPlayerView.getList().get(pos).getId());
                }
            });
        } else {
            mPresenter.apiShowReceiveTips(pos, getBinding().listPlayerView.getList().get(pos).getId());
        }
    }

    private void showShareTipsDialog(int pos, String tip) {
        // "去分享" opens the share dialog for the same position; cancelling does nothing.
        BaseTipsDialog dialog = new BaseTipsDialog(getActivity());
        dialog.show();
        dialog.setContent(tip).setLeftAndRightText("取消", "去分享").setRightTextColor(ContextCompat.getColor(getActivity(), R.color.red_3255)).setOnConfirmSelectListener(confirmed -> {
            if (confirmed) {
                showShareDialog(pos);
            }
        });
    }
    /**
     * 暂停视频播放
     */
    public void pausePlay(){
        if(getBinding().listPlayerView!=null){
            getBinding().listPlayerView.pausePlay();
        }
    }
    /**
     * 开始视频播放
     */
    public void startPlay(){
        if(getBinding().listPlayerView!=null){
            getBinding().listPlayerView.resumePlay();
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the fragment object, and with it these fields, across
        // configuration changes of the activity.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopWatch in onStop.
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Except for types 8 and 9, returning to the fragment re-requests details for the current
        // item, but only after playback has started once.
        isDataLoaded = true;
        if (this.columnType != 8 && this.columnType != 9) {
            if (getBinding().listPlayerView != null && !EmptyUtil.isEmpty(getBinding().listPlayerView.getList())&& isStartPlayer) {
                getVideoListDetails(getBinding().listPlayerView.getCurrentPosition());
            }
        }
        if (getBinding().listPlayerView != null) {
            // Leaves background mode and sets the pause flag to "0", undoing onPause.
            getBinding().listPlayerView.setOnBackground(false);
            getBinding().listPlayerView.setIsOnPause("0");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets background mode and the pause flag to "1", and stops locationEvent from reloading.
        isDataLoaded = false;
        if (getBinding().listPlayerView != null) {
            getBinding().listPlayerView.setOnBackground(true);
            getBinding().listPlayerView.setIsOnPause("1");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        isDataLoaded = false;
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
        // The binding may already be gone at this point, so the player update is skipped then.
        if (getBinding() == null || getBinding().listPlayerView == null) {
            return;
        }
        getBinding().listPlayerView.setOnBackground(true);
        getBinding().listPlayerView.setIsOnPause("1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same cleanup, destroying the player and removing the FlutterBoost listener, is
        // repeated in onDestroy and onDetach; each step is guarded by null checks.
        if (getBinding() != null && getBinding().listPlayerView != null) {
            getBinding().listPlayerView.destroy();
            getBinding().listPlayerView.setIsOnPause("0");
        }
        if (remover!=null) {
            remover.remove();
        }
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getBinding() != null && getBinding().listPlayerView != null) {
            getBinding().listPlayerView.destroy();
            getBinding().listPlayerView.setIsOnPause("0");
        }
        if (remover!=null) {
            remover.remove();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if (getBinding() != null && getBinding().listPlayerView != null) {
            getBinding().listPlayerView.destroy();
            getBinding().listPlayerView.setIsOnPause("0");
        }
        if (remover!=null) {
            remover.remove();
        }
    }

}
