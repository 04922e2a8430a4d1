/*
 * Lists users that match a search keyword in a paged RecyclerView, with pull-to-refresh and
 * load-more. The keyword comes from the arguments set by getInstance or later from
 * refreshKeywords. lazyLoad and each refresh reset page to 0, and every getListData call
 * increments page before posting a UsersSearch/search request for 20 results per page. The first
 * page replaces the adapter's data and later pages append to it. Follow taps go through HttpUtil,
 * while FollowChangeEvent messages, received between initView and onDestroyView, update the
 * matching rows.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseLazyFragment;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.SearchUserAdapter;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUserFragment extends BaseLazyFragment {

    SearchUserAdapter mAdapter;


    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    String keywords;
    /**
     * Holds the last page requested; 0 means nothing has loaded since the last reset.
     */
    int page;

    public static SearchUserFragment getInstance(String keywords) {
        SearchUserFragment sf = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initView() {
        layoutView = View.inflate(getActivity(), R.layout.fragment_recyclerview, null);

        mAdapter = new SearchUserAdapter(null);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords");
        }

    }

    @Override
    public void setListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!isLogin()) {
                return;
            }
            UserBean userBean = mAdapter.getData().get(position);
            // A status of "1" sends 0 and any other status sends 1, so the request flips the row's
            // current follow state; the row itself changes only in changeUserFollow.
            int status = "1".equals(userBean.getStatus()) ? 0 : 1;
            HttpUtil.addFollow(getActivity(), userBean.getId(), status, null);
        });

        mAdapter.setOnLoadMoreListener(() -> getListData(), recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        swipeRefresh.setOnRefreshListener(() -> setOnRefreshData());
    }

    @Override
    protected void lazyLoad() {
        setOnRefreshData();
    }

    @Override
    public void setOthers() {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        for (UserBean userBean : mAdapter.getData()) {
            // Every row with the event's id is updated, so duplicate entries for the same user all
            // change.
            if (userBean.getId().equals(event.id)) {
                userBean.setStatus(String.valueOf(event.status));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void refreshKeywords(String keywords) {
        this.keywords = keywords;
        // Before the first load page is 0, so only the keyword is stored and lazyLoad later loads
        // with it; after a load, the list reloads from page 1.
        if (page == 0) ;
        else setOnRefreshData();
    }

    private void setOnRefreshData() {
        page = 0;
        getListData();
    }

    private void getListData() {
        page++;
        // Captured so that a reply can be checked against the page that is current when the reply
        // arrives.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 3);
        map.put("keywords", keywords);

        map.put("size", 20);
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersSearch/search", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (response, success, flag) -> {
            // Drops replies from superseded requests, for example a page 2 reply arriving after a
            // refresh has reset page to 1, and replies that come after the views are unbound.
            if (requestPage != page || swipeRefresh == null) {
                return;
            }
            dismissLoading();
            swipeRefresh.setRefreshing(false);
            if (success) {
                BaseModel baseModel = (BaseModel) response;
                if ("200".equals(baseModel.status)) {
                    List<UserBean> list = (List<UserBean>) baseModel.getListData("list", new TypeToken<List<UserBean>>() {
                    }.getType());
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        // Page 1 turns off load-more when the results don't fill the screen and
                        // sets the empty view that appears when a search returns no users.
                        mAdapter.disableLoadMoreIfNotFullPage();
                        EmptyView emptyView = new EmptyView(getActivity());
                        emptyView.setEmptyText("未搜索到内容");
                        emptyView.setEmptyPic(R.drawable.bg_empty_search);
                        mAdapter.setEmptyView(emptyView);
                        recyclerView.scrollToPosition(0);
                    } else {
                        mAdapter.addData(list);
                    }
                    // A non-empty page lets load-more ask for the next page; an empty page marks
                    // the end of the list.
                    if (!EmptyUtil.isEmpty(list)) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    return;
                }
            }
            // After a failure or a non-200 status, a later page is rolled back so that the next
            // load-more retries the same page number; page 1 is left as it is.
            if (page > 1) {
                page--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
