/*
 * Shows a paged search result list of videos, inserts one row of matching goods after the first
 * video, and plays the video row the list settles on. A refresh resets page to 0 and fetches up to
 * two goods, then always chains into getListData, which increments page and requests 20 videos;
 * load-more calls getListData directly. The page counter is shared by refresh, load-more and the
 * stale-response check, and isEnd records whether the last page came back empty. EventBus events
 * for likes, collects and comments patch matching video rows in place, and idle scrolls move the
 * player to the visible video.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LayoutManagerUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseLazyFragment;
import com.renrevik.video.qdd_video_c.base.BasePlayerActivity;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;
import com.renrevik.video.qdd_video_c.bean.SearchMultiBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.CommentChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.PraiseChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.dialog.VideoCommentDialogs;
import com.renrevik.video.qdd_video_c.dialog.share.ShareVideoDialog;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.SearchVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends BaseLazyFragment {

    /**
     * Both views are filled in by the view binder and set to null again when it unbinds.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    SearchVideoAdapter mAdapter;
    String keywords;
    /**
     * Last requested video page: 0 means no video page has been requested since the last refresh.
     * getListData increments it before each request and decrements it after a failed load-more.
     */
    int page;
    /**
     * Goods from the latest successful goods request; a first page of videos inserts them as a
     * single goods row.
     */
    List<GoodsBean> goodsList;
    /**
     * True when the last video page came back empty; handed to ListPlayerActivity with the current
     * page.
     */
    boolean isEnd;

    /**
     * The keywords travel in the arguments bundle, so initView can read them again when Android
     * recreates the fragment.
     */
    public static SearchFragment getInstance(String keywords) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void initView() {
        layoutView = View.inflate(getActivity(), R.layout.fragment_recyclerview, null);
        mAdapter = new SearchVideoAdapter(null);
        // The three @Subscribe handlers below receive events only while this registration lasts;
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);
        if(getArguments() != null) {
            keywords = getArguments().getString("keywords");
        }
    }

    @Override public void setListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Load-more calls getListData directly and skips the goods request, so goods are fetched
        // only on a refresh.
        mAdapter.setOnLoadMoreListener(this::getListData, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeRefresh.setOnRefreshListener(this::setOnRefreshData);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only video rows react to child clicks; clicks inside the goods row do nothing here.
            if (mAdapter.getItemViewType(position) == SearchMultiBean.MULTI_VIDEO) {
                VideoListBean videoBean = mAdapter.getData().get(position).getVideoBean();
                switch (view.getId()) {
                    case R.id.iv_header:
                        UserHomeActivity.start(getActivity(), videoBean.getUser_id(), "");
                        break;
                    case R.id.tv_comment_num:
                        new VideoCommentDialogs(getActivity(), videoBean).show();
                        break;
                    case R.id.tv_share_num:
                        ShareVideoDialog shareDialog = new ShareVideoDialog(getActivity(), 0);
                        shareDialog.setRequestCallBack(result -> {
                            // share_num is stored as text, so it is parsed, incremented and
                            // written back, e.g. "7" becomes "8"; a non-numeric value makes
                            // parseInt throw.
                            videoBean.setShare_num(String.valueOf(Integer.parseInt(videoBean.getShare_num())+1));
                            mAdapter.refreshShare(position, videoBean.getShare_num());
                        });
                        shareDialog.show();
                        shareDialog.setShareData(videoBean);
                        break;
                    case R.id.tv_praise_num:
                        // This return leaves the whole listener, so nothing is sent when isLogin
                        // is false.
                        if(!isLogin()) return;
                        // The requested state is the opposite of the current one: is_zan 0 sends
                        // 1, and any other value sends 0.
                        HttpUtil.addPraise(getActivity(), videoBean.getId(), videoBean.getIs_zan() != 0?0:1, 
                                videoBean.getLike_num(), null);
                        break;
                    case R.id.tv_collection_num:
                        if(!isLogin()) return;
                        // Collection toggles the same way: is_collect 0 sends 1, and any other
                        // value sends 0.
                        HttpUtil.addCollection(getActivity(), videoBean.getId(), 
                                videoBean.getIs_collect() != 0?0:1, videoBean.getCollect_num(), null);
                        break;
                    case R.id.sl_goods:
                        JumpUtil.goodsDetails(getActivity(), videoBean.getGoods_id(), videoBean.getGoods_type(), "0", videoBean.getId());
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only taps on video rows open the player, and it receives only the video rows through
            // a sticky event.
            if (mAdapter.getData().get(position).getItemType() == SearchMultiBean.MULTI_VIDEO) {
                List<VideoListBean> mData = new ArrayList<>();
                // others counts every non-video row; only a first page adds a goods row, so it is
                // at most 1.
                int others = 0;
                for (SearchMultiBean datum : mAdapter.getData()) {
                    if (datum.getItemType() == SearchMultiBean.MULTI_VIDEO) {
                        mData.add(datum.getVideoBean());
                    } else {
                        others++;
                    }
                }
                EvenVideoEntity videoEntity = new EvenVideoEntity();
                videoEntity.mVideoList = mData;
                videoEntity.id = 0;
                EventBusManager.getInstance().postStickEvent(videoEntity);
                Bundle bundle = new Bundle();
                bundle.putString("searchType", "1");
                bundle.putString("searchKeywords", keywords);//关键字
                // The start index maps the adapter position onto the video-only list: with the
                // goods row at index 1, a tap at position 3 gives 3 - 1 = 2, the third video. A
                // handled tap at position 0 is always the first video and is passed unchanged.
                ListPlayerActivity.start(getActivity(), null, page,
                        new ArrayList<>(), position > 0 ? position - others : position, 10, isEnd, bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The player changes only when scrolling comes to rest, not while the list is
                // moving.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changePlayer();
                }
            }
        });
    }

    @Override protected void lazyLoad() {
        // The first visible load takes the full refresh path, so goods are requested before the
        // first video page.
        setOnRefreshData();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoLike(PraiseChangeEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        // Every row whose video id matches is updated, not just the first. Both the bean and the
        // shown view change, so a later rebind shows the same values.
        for(int i=0; i<mAdapter.getData().size(); i++) {
            if(mAdapter.getItemViewType(i) == SearchMultiBean.MULTI_VIDEO &&
                    mAdapter.getData().get(i).getVideoBean().getId().equals(event.id)) {
                mAdapter.getData().get(i).getVideoBean().setLike_num(event.num);
                mAdapter.getData().get(i).getVideoBean().setIs_zan(event.status);
                mAdapter.refreshLike(i, event.num, event.status);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoLike(CommentChangeEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        for(int i=0; i<mAdapter.getData().size(); i++) {
            if(mAdapter.getItemViewType(i) == SearchMultiBean.MULTI_VIDEO &&
                    mAdapter.getData().get(i).getVideoBean().getId().equals(event.id)) {
                mAdapter.getData().get(i).getVideoBean().setCollect_num(event.num);
                mAdapter.getData().get(i).getVideoBean().setIs_collect(event.status);
                mAdapter.refreshCollect(i, event.num, event.status);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoComment(VideoCommentEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        for(int i=0; i<mAdapter.getData().size(); i++) {
            if(mAdapter.getItemViewType(i) == SearchMultiBean.MULTI_VIDEO &&
                    mAdapter.getData().get(i).getVideoBean().getId().equals(event.getId())) {
                // The count from the event replaces the stored comment number rather than being
                // added to it.
                mAdapter.getData().get(i).getVideoBean().setInformation_num(event.getCount());
                mAdapter.refreshComment(i, event.getCount());
            }
        }
    }

    /**
     * 更新搜索关键字，已加载过时重新刷新
     */
    public void refreshKeywords(String value) {
        // The keywords are stored first, so any request sent after this uses them.
        keywords = value;
        // page is 0 before the first load or while a refresh waits for its goods reply; the next
        // video request then reads the new keywords anyway.
        if(page == 0) return;
        setOnRefreshData();
    }

    private void setOnRefreshData() {
        // Resetting to 0 makes getListData's increment produce page 1, which replaces the list
        // instead of appending.
        page = 0;
        getGoods();
    }
    
    private void getGoods() {
        // The goods request always asks for page 1, type "4" and size 2. Whatever the outcome, the
        // callback goes on to getListData, so a failed goods request still loads videos and leaves
        // goodsList as it was.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("type", "4");
        params.put("keywords", keywords);
        params.put("size", 2);
        Observable api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search", params));
        RtRxOkHttp.getInstance().createRtRx(api, (response, isSuccess, code) -> {
            if(isSuccess) {
                BaseModel model = (BaseModel) response;
                if("200".equals(model.status)) {
                    goodsList = (List) model.getListData("list", new SearchGoodsListType(this).getType());
                }
            }
            // Starting the video request only after the goods reply lets page 1 place goodsList
            // into the same list build.
            getListData();
        });
    }
    
    private void getListData() {
        page++;
        // This copy lets the callback tell whether a newer request has moved page on since this
        // one was sent.
        final int requestPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", 1);
        params.put("keywords", keywords);
        params.put("size", 20);
        Observable api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search", params));
        RtRxOkHttp.getInstance().createRtRx(api, (response, isSuccess, code) -> {
            // If a refresh resets page while load-more page 3 is in flight, page becomes 1 and the
            // page-3 reply (requestPage 3) is ignored. A null swipeRefresh means the view binder
            // has already unbound.
            if (requestPage != page || swipeRefresh == null) {
                return;
            }
            dismissLoading();
            swipeRefresh.setRefreshing(false);
            if(isSuccess) {
                BaseModel model = (BaseModel) response;
                if("200".equals(model.status)) {
                    List<VideoListBean> data = (List) model.getListData("list", new SearchVideoListType(this).getType());
                    List<SearchMultiBean> mData = new ArrayList<>();
                    if (!EmptyUtil.isEmpty(data)) {
                        for (VideoListBean datum : data) {
                            SearchMultiBean bean = new SearchMultiBean();
                            bean.setType(SearchMultiBean.MULTI_VIDEO);
                            bean.setVideoBean(datum);
                            mData.add(bean);
                        }
                    }
                    if (page == 1) {//刷新
                        // The goods row goes after the first video: videos [A, B] become [A,
                        // goods, B]; with no videos it is the only row.
                        if(!EmptyUtil.isEmpty(goodsList)) {
                            SearchMultiBean bean = new SearchMultiBean();
                            bean.setType(SearchMultiBean.MULTI_GOODS);
                            bean.setGoodsList(goodsList);
                            if (!EmptyUtil.isEmpty(mData)) {
                                mData.add(1, bean);
                            } else {
                                mData.add(bean);
                            }
                        }
                        mAdapter.setNewData(mData);
                        // A new empty view with the search text and image is attached on every
                        // refresh.
                        EmptyView emptyView = new EmptyView(getActivity());
                        emptyView.setEmptyText("未搜索到内容");
                        emptyView.setEmptyPic(R.drawable.bg_empty_search);
                        mAdapter.setEmptyView(emptyView);
                        recyclerView.scrollToPosition(0);
                        // The player position is cleared 100 ms later, after the jump to the top,
                        // so changePlayer no longer matches the old row.
                        new Handler().postDelayed(new ResetPlayerPositionTask(this), 100);
                    } else {
                        mAdapter.addData(mData);
                    }
                    // Only an empty page ends load-more and sets isEnd; a non-empty page shorter
                    // than 20 still allows another request.
                    if (!EmptyUtil.isEmpty(data)) {
                        mAdapter.loadMoreComplete();
                        isEnd = false;
                    } else {
                        mAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                    // This return skips the failure handling below.
                    return;
                }
            }
            // A failed load-more page is not kept, so retrying requests the same page again.
            if (page > 1) {
                page--;
                mAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Pausing and resuming drive the host's shared player, and the host must be a
     * BasePlayerActivity or the cast throws.
     */
    @Override public void onPause() {
        super.onPause();
        ((BasePlayerActivity) getActivity()).initSuperPlayerView().pause();
    }

    @Override public void onResume() {
        super.onResume();
        ((BasePlayerActivity) getActivity()).initSuperPlayerView().start();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding stops the player only when a row was playing (position above -1). Showing with
        // data only clears the position, so the next idle scroll starts a row again.
        if (!isVisibleToUser) {
            if (mAdapter != null && mAdapter.getPlayerPosition() > -1) {
                mAdapter.setPlayerPosition(-1);
                ((BasePlayerActivity) getActivity()).initSuperPlayerView().onStop();
            }
        } else {
            if (mAdapter != null && !EmptyUtil.isEmpty(mAdapter.getData())) {
                mAdapter.setPlayerPosition(-1);
            }
        }
    }

    /**
     * Takes the current row from the linear layout manager and starts it in place. Nothing happens
     * when that row already plays or is not a video, such as the goods row.
     */
    private void changePlayer() {
        int position = LayoutManagerUtil.getCurrentViewIndex((LinearLayoutManager) recyclerView.getLayoutManager());
        if (mAdapter.getPlayerPosition() == position) return;
        int itemViewType = mAdapter.getItemViewType(position);
        if (itemViewType != SearchMultiBean.MULTI_VIDEO) return;
        mAdapter.setPlayerPosition(position);
        // The player is attached inside the row's fl_video container.
        FrameLayout flVideo = (FrameLayout) mAdapter.getViewByPosition(position, R.id.fl_video);
        mAdapter.initVideoPlayer(getActivity(), mAdapter.getData().get(position).getVideoBean(), flVideo);
    }
    
    @Override public void onDestroyView() {
        super.onDestroyView();
        // This balances the register in initView, so events stop reaching the fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
    
    @Override public void setOthers() {

    }
    
}
