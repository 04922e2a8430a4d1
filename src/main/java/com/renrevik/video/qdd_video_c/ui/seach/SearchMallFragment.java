/*
 * Shows goods search results in a two-column staggered grid with pull-to-refresh and load-more. A
 * refresh sets page to 0 and calls getListData, which increments page and requests 20 goods of
 * type "4"; page 1 replaces the list, and later pages append. Replies for an outdated page, or
 * arriving after the views are unbound, are ignored. A failed load-more rolls page back, so the
 * next attempt asks for the same page.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseLazyFragment;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MallAdapter;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMallFragment extends BaseLazyFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    MallAdapter mAdapter;
    String keywords;
    /**
     * page is 0 until the first list request; getListData raises it before sending and lowers it
     * after a failed later page.
     */
    int page;

    public static SearchMallFragment getInstance(String keywords) {
        SearchMallFragment fragment = new SearchMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void initView() {
        layoutView = View.inflate(getActivity(), R.layout.fragment_recyclerview, null);
        mAdapter = new MallAdapter(null);
        if(getArguments() != null) {
            keywords = getArguments().getString("keywords");
        }
    }

    @Override public void setListener() {
        // Two vertical columns; the decoration is given 10f and the same span count of 2.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 10f, 2, true));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this::getListData, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeRefresh.setOnRefreshListener(this::setOnRefreshData);
    }

    @Override protected void lazyLoad() {
        setOnRefreshData();
    }

    /**
     * 更新搜索关键字，已加载过时重新刷新
     */
    public void refreshKeywords(String value) {
        keywords = value;
        // Before the first load (page 0), the new keywords are only stored, and lazyLoad's refresh
        // will use them.
        if(page == 0) return;
        setOnRefreshData();
    }

    private void setOnRefreshData() {
        page = 0;
        getListData();
    }
    
    private void getListData() {
        page++;
        // This copy lets the callback see whether a refresh has moved page on since this request
        // was sent.
        final int requestPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", "4");
        params.put("keywords", keywords);
        params.put("size", 20);
        Observable api = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search", params));
        RtRxOkHttp.getInstance().createRtRx(api, (response, isSuccess, code) -> {
            // A reply is dropped when a refresh changed page in the meantime or the view binder
            // has already nulled swipeRefresh.
            if (requestPage != page || swipeRefresh == null) {
                return;
            }
            dismissLoading();
            swipeRefresh.setRefreshing(false);
            if(isSuccess) {
                BaseModel model = (BaseModel) response;
                if("200".equals(model.status)) {
                    List<GoodsBean> data = (List) model.getListData("list", new MallGoodsListType(this).getType());

                    if (page == 1) {//刷新
                        mAdapter.setNewData(data);
                        // Load-more is turned off when the first page does not fill the screen.
                        mAdapter.disableLoadMoreIfNotFullPage();
                        EmptyView emptyView = new EmptyView(getActivity());
                        emptyView.setEmptyText("未搜索到内容");
                        emptyView.setEmptyPic(R.drawable.bg_empty_search);
                        mAdapter.setEmptyView(emptyView);
                        recyclerView.scrollToPosition(0);
                    } else {
                        mAdapter.addData(data);
                    }
                    // Only an empty page ends paging; a short non-empty page still allows another
                    // request.
                    if (!EmptyUtil.isEmpty(data)) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            } else if (page > 1) {
                page--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override public void setOthers() {

    }
    
}
