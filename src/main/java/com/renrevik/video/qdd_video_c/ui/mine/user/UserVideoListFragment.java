/*
 * Shows a user's videos in a three-column grid: their works, liked, collected or private videos
 * depending on type, fetched 20 per page and appended on load-more. For the works list it can put
 * one local draft tile first. When a target videoId is given, it flags that item, posts events
 * saying whether a header should show, and on a later event scrolls to the item, re-fetching
 * several pages in one request if needed. A click opens the draft screen, a removal dialog for
 * taken-down videos, or a full-screen player that gets the non-draft items through a sticky event.
 * The fields page, isFrist, videoThisPage and isEnd are shared by the request callback, the click
 * handlers and the event handler.
 */
package com.renrevik.video.qdd_video_c.ui.mine.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseLazyFragment;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.dialog.video.VideoRemovalDialog;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.UserVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.MineDraftActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.ui.video.shortvideo.AUIVideoRecorderEntrance;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserVideoListFragment extends BaseLazyFragment {

    /**
     * Packs the arguments that initView reads back; initView uses videoId only when type is 1.
     */
    public static UserVideoListFragment getInstance(int type, String userId, String videoId, boolean isHome){
        UserVideoListFragment fragment = new UserVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("userId",userId);
        bundle.putString("videoId",videoId);
        bundle.putBoolean("isHome",isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created empty in initView and wired in setListener; the request callbacks replace or append
     * its items.
     */
    UserVideoAdapter mAdapter ;

    /**
     * Chooses the list and endpoint in getListData: 1 is works, 2 liked, 3 collected and 4
     * private. Only type 1 handles drafts and the target video.
     */
    private int type = 1;
    /**
     * Page number sent with each request. It is reset to 1 on refresh and incremented before each
     * load-more; after a multi-page re-fetch it is set to videoThisPage.
     */
    private int page = 1;
    private String userId;
    /**
     * Stays empty unless type is 1 and a non-blank id was passed, so it is never null when
     * isShowItem compares it with item ids.
     */
    private String videoId = "";
    RecyclerView recyclerView;
    /**
     * Set when the last response held fewer than 20 items or returned a non-200 status; it is
     * passed on to the player screen.
     */
    private boolean isEnd;
    public int videoThisPage = 1; //当前页码
    /**
     * 1 means first load. 2 means re-fetching several pages in one request to reach videoId; the
     * page number is then restored from videoThisPage.
     */
    private int isFrist = 1; //1是初始第一次到要显示视频的地方
    private boolean isHome; //是否是首页进行跳转

    @Override
    public void initView() {
        layoutView =View.inflate(getActivity(), R.layout.fragment_user_video_list,null);
        mAdapter = new UserVideoAdapter(null);
        if(getArguments()!=null){
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
            isHome = getArguments().getBoolean("isHome");
            // Only the works list uses a target video; for other types videoId stays empty, which
            // turns off the flagging and the header events.
            if(1 == type){
                //视频id
                if(!StringUtils.isBlanks(getArguments().getString("videoId"))){
                    videoId = getArguments().getString("videoId");
                }else {
                    videoId = "";
                }
            }
        }
        // Registers for the EventInfEntity events that changeVideoTop handles.
        EventBusManager.getInstance().registerEvent(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListener() {
        // Uses three columns. The scroll code later casts this manager to LinearLayoutManager,
        // which works because GridLayoutManager extends it.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(dp(2), 3,false,false));
        recyclerView.setAdapter(mAdapter);
        // An empty userId marks the list as the signed-in user's own videos.
        mAdapter.setMineVideo(EmptyUtil.isEmpty(userId));
        mAdapter.setType(type);

        // page is raised before the request; a non-200 reply ends load-more and does not lower
        // page again.
        mAdapter.setOnLoadMoreListener(() -> {
            page ++;
            getListData(20);
        });

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if(view.getId()==R.id.iv_delete){
                // Deleting uses mode "1" in submitDeleteVideo, which also posts the
                // video_public_caogao event.
                DialogUtils.showDialog(getContext(),"确定删除该视频？", "取消", "删除", view1 -> {
                    submitDeleteVideo(i,mAdapter.getData().get(i).getId(),"1");
                    DialogUtils.dismissDialog(getContext());
                });
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //防重复点击
            if (FastClickUtil.isFastClick()) {
                return;
            }

            // Draft tiles are built locally without a server id, so they open the draft screen
            // instead of the player.
            if (mAdapter.getData().get(i).isDraft()) {
                MineDraftActivity.start(getActivity());
            } else {
                String status = mAdapter.getData().get(i).getStatus();
                // Statuses -1 and -2 show the removal dialog with the violation text and images;
                // deleting from that dialog calls submitDeleteVideo with mode "2".
                if ("-1".equals(status) || "-2".equals(status)) {
                    VideoRemovalDialog dialog = new VideoRemovalDialog(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("violation_desc", mAdapter.getData().get(i).getViolation_desc());
                    bundle.putSerializable("abnormal_imgs", (Serializable) mAdapter.getData().get(i).getAbnormal_imgs());
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                    dialog.setOnDeleteVideoListener(() -> {
                        toastMsg("下架视频");
                        submitDeleteVideo(i,mAdapter.getData().get(i).getId(),"2");
                    });
                } else {

                    if(1 == type){
                        // A work needs a play URL before the player opens; other types skip this
                        // check.
                        if(StringUtils.isEmpty(mAdapter.getData().get(i).getPlay_url())){
                            toastMsg("请稍等,播放地址找不到了...");
                            return;
                        }
                    }

                    List<VideoListBean> mVideoList = new ArrayList<>();
                    int isDrift = 0;
                    // Builds the player list without drafts and counts the drafts above the
                    // clicked cell to shift the index. With one draft at 0 and a click at 3, the
                    // player starts at 2.
                    for(int j =0;j<mAdapter.getData().size();j++){
                        VideoListBean model = mAdapter.getData().get(j);
                        if(!model.isDraft()){
                            mVideoList.add(model);
                        }else {
                            if(j<i){
                                isDrift +=1;
                            }
                        }
                    }

                    EvenVideoEntity entity1=new EvenVideoEntity();
                    entity1.mVideoList=mVideoList;
                    entity1.id=0;
                    // The list reaches the player as a sticky event posted before the activity
                    // starts; the list passed as a direct argument is empty.
                    EventBusManager.getInstance().postStickEvent(entity1);


                    // Asks AppManager to finish any running ListPlayerActivity first. The new
                    // player gets the current page, type+3 and isEnd so it can keep paging.
                    AppManager.finishActivity(ListPlayerActivity.class);
                    ListPlayerActivity.start(getActivity(),userId,page,new ArrayList<>(),i - isDrift,type+3,isEnd);
                }
            }
        });
    }

    //删除或下架视频
    private void submitDeleteVideo(int pos, String video_id, String type1) {
        // Sends delVideo with the video id. On status 200 the item at pos is removed in both
        // modes, and mode "1" also posts the video_public_caogao event. Other statuses show the
        // server message; a failed request only hides the loading dialog.
        HashMap<String, Object> map = new HashMap<>();
        showLoading();
        map.put("video_id", video_id);
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/delVideo", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (o, isDoSuccess, errTag) -> {
            dismissLoading();
            if (isDoSuccess) {
                BaseModel model = (BaseModel) o;
                if ("200".equals(model.status)) {
                    if ("1".equals(type1)) {
                        EventInfEntity entity = new EventInfEntity();
                        entity.id = R.id.video_public_caogao;
                        EventBusManager.getInstance().postEvent(entity);
                        //删除
                        mAdapter.remove(pos);
                    } else if ("2".equals(type1)) {
                        //下架
                        mAdapter.remove(pos);
                    }
                } else {
                    toastMsg(model.msg);
                }
            }
       });
    }

    @Override
    public void setOthers() {

    }

    @Override
    protected void lazyLoad() {
        // Sets isPrepared and loads the first page with the target-video state reset.
        isPrepared = true;
        isFrist = 1;
        setOnRefreshData();
    }

    /**
     * 刷新数据
     */
    public void refreshData(){
        // Does nothing while the fragment is not visible to the user, so only a visible fragment
        // reloads.
        if(!getUserVisibleHint()){
            return;
        }
        isFrist = 1;
        setOnRefreshData();
    }

    /**
     * 刷新数据
     */
    private void setOnRefreshData() {
        // Restarts from page 1 with 20 items. Setting isFrist back to 1 makes the next response
        // read videoThisPage from the server again.
        page = 1;
        isFrist = 1;
        getListData(20);
    }


    /**
     * 获取数据
     */
    private void getListData(int videoNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        // Only the works list uses videoNum, which lets changeVideoTop fetch pages 1 to
        // videoThisPage in one call; the other types always ask for 20.
        if(1 == type){
            map.put("size",videoNum);
        }else {
            map.put("size",20);
        }
        map.put("user_id",userId);

        Observable observable = null;
        // Works and private videos share userVideoList and differ only in is_private. Works also
        // send the target video_id, and the reply's videoThisPage is read when the target is
        // shown.
        if(1 == type){
            //用户作品
            map.put("video_id",videoId);
            map.put("view_page","");
            map.put("is_private","0");
            observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/userVideoList", map));
        }else if(2 == type){
            //喜欢
            observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/videoLikeList", map));
        }else if(3 == type){
            //收藏
            observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/videoCollectList", map));
        }else if(4 == type){
            //私密视频
            map.put("is_private","1");
            observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/userVideoList", map));
        }

        RtRxOkHttp.getInstance().createRtRx(observable, (o, isDoSuccess, errTag) -> {
            dismissLoading();
            if(isDoSuccess) {
                BaseModel model = (BaseModel) o;
                if ("200".equals(model.status)) {
                    List<VideoListBean> mVideoist = (List<VideoListBean>) model.getListData("list", new TypeToken<List<VideoListBean>>() {
                    }.getType());

                    // Page 1 replaces the list; later pages are appended.
                    if (1 == page) {//刷新
                        //如果是作品添加草稿箱
                        if (EmptyUtil.isEmpty(userId) || UserInfoManager.getUserId().equals(userId)) {
                            if (type == 1) {//是否作品 不是不添加草稿箱
                                setDraft(mVideoist);
                            }
                        }
                        // 首页进入显示
                        if(!mVideoist.isEmpty()&&type == 1&&!StringUtils.isBlanks(videoId)){
                            isShowItem(mVideoist);
                        }
                        //跨页进入显示
                        if(!mVideoist.isEmpty()&&type == 1&&!StringUtils.isBlanks(videoId)&&mVideoist.size()>6){
                            // On a normal refresh the server's page for the target is stored. On
                            // the multi-page re-fetch (isFrist 2), page is set to that stored
                            // value, so with videoThisPage 3 page becomes 3 and the next load-more
                            // asks for 4.
                            if(1 == isFrist){//第一次进
                                videoThisPage = Integer.parseInt(model.getVideoThisPage());
                            }

                            if(2 == isFrist){
                                page = videoThisPage;
                            }

                            // On page 1 the header shows only when the target is past index 5,
                            // beyond the first two rows: index 7 posts "1" and index 4 posts "0".
                            // If the id is not found, no event is posted. A target on a later page
                            // always posts "1".
                            if(1 == videoThisPage){//第一页
                                for(int i = 0;i < mVideoist.size();i++){
                                    if(mVideoist.get(i).getId().equals(videoId)){
                                        if(i>5){
                                            isShowEntity("1");
                                        }else {
                                            isShowEntity("0");
                                        }
                                        break;
                                    }
                                }
                            }else {
                                isShowEntity("1");
                            }

                        }else {
                            // Every other case, including a short list or no target, hides the
                            // header.
                            isShowEntity("0");
                        }

                        // Clearing first means an empty response leaves no old items under the
                        // empty view.
                        mAdapter.setNewData(new ArrayList<>());
                        if (!mVideoist.isEmpty()) {
                            mAdapter.setNewData(mVideoist);
                        } else {
                            // Only the works list opened from home gets the upload prompt; every
                            // other empty list shows a plain EmptyView.
                            if (isHome) {
                                if (type == 1) {// 是否作品
                                    //UI设置
                                    mAdapter.setEmptyView(getEmptyDateView());
                                } else {
                                    mAdapter.setEmptyView(new EmptyView(getActivity()));
                                }
                            } else {
                                mAdapter.setEmptyView(new EmptyView(getActivity()));
                            }
                        }
                    } else {
                        // Appended pages are flagged as well, so the target can be found after a
                        // load-more.
                        isShowItem(mVideoist);
                        mAdapter.addData(mVideoist);//加载更多
                    }
                    // Sets the load-more state from the number of items received, which on page 1
                    // includes any draft tile.
                    refrshLoad(mVideoist);
                } else {

                    // On a non-200 reply, the first page shows the server message in an empty
                    // view. The works list opened from home shows the upload prompt instead and
                    // keeps its current items. In every case load-more is then ended.
                    if (page == 1) {
                        if (isHome) {
                            //首页空页面展示
                            if (type == 1) {// 是否作品
                                mAdapter.setEmptyView(getEmptyDateView());
                            } else {
                                mAdapter.setNewData(null);
                                EmptyView emtptyView = new EmptyView(getActivity());
                                emtptyView.setEmptyText(model.msg);
                                mAdapter.setEmptyView(emtptyView);
                            }
                        } else {
                            mAdapter.setNewData(null);
                            EmptyView emtptyView = new EmptyView(getActivity());
                            emtptyView.setEmptyText(model.msg);
                            mAdapter.setEmptyView(emtptyView);
                        }
                    }

                    mAdapter.loadMoreEnd();
                    isEnd = true;

                }
            }
        });
    }



    /**
     * @return EmptyView 点击上传
     */
    private View getEmptyDateView() {
        // Inflated against the RecyclerView for its layout params but not attached; its publish
        // button starts the recorder flow.
        View view = getLayoutInflater().inflate(R.layout.item_video_empty, recyclerView, false);
        ShapeTextView tv_public =  view.findViewById(R.id.tv_public);
        tv_public.setOnClickListener(v -> {
            onVideoTimeData();
        });
        return view;
    }

    //获取视频最大录制时长后开始录制
    private void onVideoTimeData() {
        showLoading();
        // Parses the content with Gson into MallBaseSettings. A non-empty video_max_time is parsed
        // as an int and passed to the recorder; otherwise 180 is used. A non-200 status does
        // nothing, and a failed request shows an error toast.
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("BaseCommunal/getBaseSettings", new HashMap<>()));
        RtRxOkHttp.getInstance().createRtRx(observable, (o, isDoSuccess, errTag) -> {
            dismissLoading();
            if (isDoSuccess) {
                BaseModel model = (BaseModel) o;
                if ("200".equals(model.status)) {
                    Gson gson = new Gson();
                    MallBaseSettings baseModel = gson.fromJson(model.content.toString(), MallBaseSettings.class);
                    if (!TextUtils.isEmpty(baseModel.getVideo().getVideo_max_time())) {
                        AUIVideoRecorderEntrance.startRecord(getActivity(), Integer.parseInt(baseModel.getVideo().getVideo_max_time()));
                    } else {
                        AUIVideoRecorderEntrance.startRecord(getActivity(), 180);
                    }
                }
            } else {
                toastMsg("系统异常");
            }
        });
    }

    /**
     * 添加草稿箱
     */
    private void setDraft(List<VideoListBean> mVideoist) {
        // Only the first draft that also has saved data in SPUtils becomes a tile. It goes in at
        // index 0 with its cover path if it has one; drafts without saved data are skipped.
        if(AliyunDraftManager.getInstance(getActivity()).getDraftList()==null){
            return;
        }
        List<AliyunDraft> list = AliyunDraftManager.getInstance(getActivity()).getDraftList();
        if(!EmptyUtil.isEmpty(list)){
            for(AliyunDraft item:list){
                if(!EmptyUtil.isEmpty(SPUtils.getDraftData(getActivity(),item.getId()))){
                    VideoListBean model = new VideoListBean();
                    if(!StringUtils.isEmpty(item.getCoverPath())){
                        model.setThumb(item.getCoverPath());
                    }
                    model.setDraft(true);
                    mVideoist.add(0,model);
                    break;
                }
            }
        }
    }

    /**
     * 刷新加载更多
     */
    private void refrshLoad(List<VideoListBean> mVideoist) {
        //刷新加载更多
        if (mVideoist.size() < 20) {//小于说明没有数据了加载完成
            mAdapter.loadMoreEnd();
            isEnd = true;
        } else {
            // A full page keeps load-more on and clears isEnd.
            mAdapter.loadMoreComplete();
            isEnd =false;
        }
    }

    /**
     * 首页进来显示
     * @param mList
     */
    private void isShowItem(List<VideoListBean> mList){
        // Items that don't match are reset to "0", so only the matching items carry the flag the
        // scroll code looks for.
        for(int i = 0;i<mList.size();i++){
            if(videoId.equals(mList.get(i).getId())){
                mList.get(i).setIsjust("1");
            }else {
                mList.get(i).setIsjust("0");
            }
        }
    }

    /**
     * 发送消息让列表头部显示
     * @param  isShouUi
     */
    private void isShowEntity(String isShouUi){
        // Posts refrsh_video_just with isShow set to "1" or "0"; listeners of that id decide what
        // to show.
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.refrsh_video_just;
        entity.isShow = isShouUi;
        EventBusManager.getInstance().postEvent(entity);
    }


    /**
     * Runs on the main thread because it scrolls the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoTop(EventInfEntity event) {
        switch (event.id){
            // Only the works list reacts: it scrolls the flagged target to the top row and posts
            // "0" to hide the header.
            case R.id.refrsh_item_seat://这个加载页面上面的
                if(1 == type){
                    // When the target lies past page 1, it first looks for an already flagged
                    // item. If none is loaded, it re-fetches pages 1..videoThisPage in one
                    // request (for example 3 × 20 = 60) and scans again after 1000 ms.
                    if(videoThisPage>1){
                        boolean isHave = false;
                        for(int i = 0;i < mAdapter.getData().size();i++){
                            if("1".equals(mAdapter.getData().get(i).getIsjust())){
                                isShowEntity("0");
                                recyclerView.scrollToPosition(i);
                                // An offset of 0 puts the target's row at the top edge, which
                                // scrollToPosition alone does not promise.
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                isHave = true;
                                break;
                            }
                        }

                        if(isHave!=true){
                            // isFrist 2 makes the response set page back to videoThisPage instead
                            // of reading it again from the server.
                            isFrist =2;
                            page=1;
                            getListData(videoThisPage*20);
                            // This scan matches ids rather than the flag, and it runs on whatever
                            // the adapter holds after 1000 ms.
                            new Handler().postDelayed(() -> {
                                for(int i = 0;i < mAdapter.getData().size();i++) {
                                    if (videoId.equals(mAdapter.getData().get(i).getId())) {
                                        isShowEntity("0");
                                        recyclerView.scrollToPosition(i);
                                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        layoutManager.scrollToPositionWithOffset(i, 0);
                                        break;
                                    }
                                }
                            }, 1000);
                        }
                    }else {
                        //普通没有独立页面
                        new Handler().postDelayed(() -> {
                            // After 300 ms it scrolls to the first item flagged "1", if there is
                            // one.
                            for(int i = 0;i < mAdapter.getData().size();i++){
                                if("1".equals(mAdapter.getData().get(i).getIsjust())){
                                    isShowEntity("0");
                                    recyclerView.scrollToPosition(i);
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(i, 0);
                                    break;
                                }
                            }
                        }, 300);
                    }
                }
                break;
            case R.id.refrsh_video_top://顶部刷新，重置所有状态
                // Resets the target-video state and reloads page 1; refreshData ignores this while
                // the fragment is not visible.
                isFrist = 1;
                refreshData();
               break;
        }
    }
}
