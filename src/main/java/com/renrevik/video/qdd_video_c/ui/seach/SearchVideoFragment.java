/*
 * Shows search results for a keyword as a paged list of videos, with one inline player attached to
 * the row in view. lazyLoad starts a refresh that sets page to 0 and fetches page 1. Load-more
 * fetches the next page, and each response wraps its videos in SearchMultiBean rows that either
 * replace or extend the adapter data. Scroll stops and the first-page reset decide which row plays
 * through changePlayer, with the adapter's player position marking the current row. EventBus
 * subscribers keep the like, collect and comment counts of listed videos in step with changes made
 * elsewhere.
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

public class SearchVideoFragment extends BaseLazyFragment {


    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Search term sent with each request; it is set from the arguments in initView and replaced by
     * refreshKeywords.
     */
    String keywords;

    /**
     * Last page requested; it stays 0 until the first request, because getListData raises it
     * before sending.
     */
    int page;


    /**
     * Its player position is -1 when no row plays, and otherwise it is the index of the playing
     * row.
     */
    SearchVideoAdapter mAdapter;


    public static SearchVideoFragment getInstance(String keywords) {
        SearchVideoFragment sf = new SearchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initView() {
        layoutView = View.inflate(getActivity(), R.layout.fragment_recyclerview, null);
        mAdapter = new SearchVideoAdapter(null);
        // Registered here and unregistered in onDestroyView, so the subscribers below only run
        // while the view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords");
        }
    }

    @Override
    public void setListener() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(mAdapter);

        // Load-more calls getListData directly, which moves page forward by one.
        mAdapter.setOnLoadMoreListener(this::getListData, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        swipeRefresh.setOnRefreshListener(this::setOnRefreshData);

        // Each child click acts on the video of the clicked row; praise and collection return
        // without a request when isLogin is false.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoListBean bean = mAdapter.getData().get(position).getVideoBean();
            switch (view.getId()) {
                case R.id.iv_header:
                    //用户详情
                    UserHomeActivity.start(getActivity(), bean.getUser_id(), "");
                    break;
                case R.id.tv_comment_num:
                    new VideoCommentDialogs(getActivity(), bean).show();
                    break;
                case R.id.tv_praise_num:
                    if (!isLogin()) {
                        return;
                    }
                    // Sends the toggled state along with the current like count: is_zan 0 sends 1,
                    // and any other value sends 0.
                    HttpUtil.addPraise(getActivity(), bean.getId(), bean.getIs_zan() == 0 ? (1) : (0), bean.getLike_num(), null);
                    break;
                case R.id.tv_collection_num:
                    if (!isLogin()) {
                        return;
                    }
                    HttpUtil.addCollection(getActivity(), bean.getId(), bean.getIs_collect() == 0 ? (1) : (0), bean.getCollect_num(), null);
                    break;
                case R.id.tv_share_num:
                    //分享
                    ShareVideoDialog shareDialog = new ShareVideoDialog(getActivity(), 0);
                    shareDialog.setRequestCallBack(result -> {
                        // The share count is held as a string, so it is parsed and increased by
                        // one, e.g. "12" becomes "13", and then the row is redrawn.
                        bean.setShare_num(String.valueOf(Integer.parseInt(bean.getShare_num()) + 1));
                        mAdapter.refreshShare(position, bean.getShare_num());
                    });
                    shareDialog.show();
                    shareDialog.setShareData(bean);
                    break;
                case R.id.sl_goods:
                    //商品详情
                    JumpUtil.goodsDetails(getActivity(), bean.getGoods_id(), bean.getGoods_type(), "0", bean.getId());
                    break;
                default:
                    break;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only video rows open the player; every video bean in the list is gathered in order
            // and posted as a sticky event, so the player activity can read it after it starts.
            if (mAdapter.getData().get(position).getItemType() == SearchMultiBean.MULTI_VIDEO) {
                List<VideoListBean> videoList = new ArrayList<>();
                for (SearchMultiBean bean : mAdapter.getData()) {
                    if (bean.getItemType() == SearchMultiBean.MULTI_VIDEO) {
                        videoList.add(bean.getVideoBean());
                    }
                }

                EvenVideoEntity event = new EvenVideoEntity();
                event.mVideoList = videoList;
                event.id = 0;
                EventBusManager.getInstance().postStickEvent(event);

                Bundle bundle = new Bundle();
                bundle.putString("searchType", "2");
                bundle.putString("searchKeywords", keywords);
                // Passes the current page, a size of 10 and isEnd, plus the search type and
                // keywords in the bundle, so the player can keep paging the same search.
                ListPlayerActivity.start(getActivity(), null, page, new ArrayList<>(), position, 10, isEnd, bundle);

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the row now in view may take over the player.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changePlayer();
                }
            }
        });
    }

    @Override
    public void setOthers() {

    }

    @Override
    protected void lazyLoad() {
        setOnRefreshData();
    }

    @Override
    public void onPause() {
        // The host activity must be a BasePlayerActivity; its shared player pauses here and starts
        // again in onResume.
        super.onPause();
        ((BasePlayerActivity) getActivity()).initSuperPlayerView().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePlayerActivity) getActivity()).initSuperPlayerView().start();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeVideoLike(PraiseChangeEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        // Every row whose video id matches the event is updated, not only the first match.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getVideoBean().getId().equals(event.id)) {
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
        // Applies the event's num and status to the collect count and collect state of the
        // matching videos.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getVideoBean().getId().equals(event.id)) {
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
        // Matches rows by video id and applies the new comment count to each of them.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getVideoBean().getId().equals(event.getId())) {
                mAdapter.getData().get(i).getVideoBean().setInformation_num(event.getCount());
                mAdapter.refreshComment(i, event.getCount());
            }
        }
    }

    public void refreshKeywords(String key) {
        this.keywords = key;
        // page is 0 only before any request, so an early call just stores the keyword for lazyLoad
        // to use; later calls fetch again from page 1.
        if (page == 0) {
            return;
        }
        setOnRefreshData();
    }


    /**
     * True once a page came back with no items; it is handed to the player activity together with
     * the list.
     */
    boolean isEnd;

    /**
     * 下拉刷新
     */
    private void setOnRefreshData() {
        // Reset to 0 so that the increment in getListData requests page 1.
        page = 0;
        getListData();
    }

    private void getListData() {
        page++;
        // Captured so the callback can tell whether a newer request has replaced this one.
        final int requestPage = page;

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 2);
        map.put("keywords", keywords);
        // Uses the fixed search type 2 and asks for 20 items per page.
        map.put("size", 20);

        Observable api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search",
                map));
        RtRxOkHttp.getInstance().createRtRx(api, (result, isSuccess, errorCode) -> {
            // Drops stale responses: if a refresh ran while page 3 was loading, page is now 1 and
            // the page-3 result is ignored. A null swipeRefresh means the views were already
            // unbound.
            if (requestPage != page || swipeRefresh == null) {
                return;
            }
            // The loading and refresh indicators stop for every response that is not dropped,
            // whether it succeeded or failed.
            dismissLoading();
            swipeRefresh.setRefreshing(false);
            if (isSuccess) {
                BaseModel model = (BaseModel) result;
                // Any status other than "200" leaves the list unchanged.
                if ("200".equals(model.status)) {
                    // Parsed through VideoListTypeToken so that Gson knows the element type of the
                    // list.
                    List<VideoListBean> listData = (List<VideoListBean>) model.getListData("list", new VideoListTypeToken(SearchVideoFragment.this).getType());
                    List<SearchMultiBean> list = new ArrayList<>();
                    if (!EmptyUtil.isEmpty(listData)) {
                        for (VideoListBean bean : listData) {
                            SearchMultiBean bean1 = new SearchMultiBean();
                            bean1.setType(SearchMultiBean.MULTI_VIDEO);
                            bean1.setVideoBean(bean);
                            list.add(bean1);
                        }
                    }
                    // Page 1 replaces the data and sets the empty view; later pages are appended
                    // to it.
                    if (requestPage == 1) {
                        mAdapter.setNewData(list);
                        /*添加空布局*/
                        EmptyView emptyView = new EmptyView(getActivity());
                        emptyView.setEmptyText("未搜索到内容");
                        emptyView.setEmptyPic(R.drawable.bg_empty_search);
                        mAdapter.setEmptyView(emptyView);
                        recyclerView.scrollToPosition(0);
                        // After 100 ms the player position is cleared and changePlayer runs, so
                        // the new top row gets a player even when the old position was also 0; the
                        // delay leaves time to lay out the new rows.
                        new Handler().postDelayed(new PlayerResetRunnable(SearchVideoFragment.this), 100);
                    } else {
                        mAdapter.addData(list);
                    }

                    // An empty page ends load-more; a short but non-empty page, e.g. 5 of 20,
                    // still lets another page be requested.
                    if (!EmptyUtil.isEmpty(listData)) {
                        mAdapter.loadMoreComplete();
                        isEnd = false;
                    } else {
                        mAdapter.loadMoreEnd();
                        isEnd = true;
                    }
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // mAdapter may still be null here, so both branches check it first.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Leaving view stops the shared player and clears the position; coming back clears it
            // so the next changePlayer sets the player up again.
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
     * 切换视频播放视图
     */
    final void changePlayer() {
        // Index of the row in view, as worked out by LayoutManagerUtil.
        int currentIndex = LayoutManagerUtil.getCurrentViewIndex((LinearLayoutManager) recyclerView.getLayoutManager());
        // Nothing to do if that row already plays, and rows that are not videos never get a
        // player.
        if (mAdapter.getPlayerPosition() == currentIndex) {
            return;
        }
        if (mAdapter.getItemViewType(currentIndex) != SearchMultiBean.MULTI_VIDEO) {
            return;
        }
        mAdapter.setPlayerPosition(currentIndex);
        // Attaches the player to the row's fl_video frame, which getViewByPosition can only find
        // once the row is laid out.
        mAdapter.initVideoPlayer(getActivity(), mAdapter.getData().get(currentIndex).getVideoBean(), (FrameLayout) mAdapter.getViewByPosition(currentIndex, R.id.fl_video));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
