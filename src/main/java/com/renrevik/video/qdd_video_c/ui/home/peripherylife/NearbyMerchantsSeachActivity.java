/*
 * Searches nearby merchants by keyword within the categories passed by the caller and shows the
 * results as a paged list. City, latitude and longitude come from SPUtils, the two category ids
 * from the intent, and the keyword is read from the search field on every request. Searching from
 * the button or the Enter key, pull-to-refresh and the first load all go through initLoad, which
 * restarts at the first page; load-more advances the page and requests the next one. Results and
 * errors come back through the NearbyMerchantsView callbacks, which fill or extend the adapter and
 * step the page back after a failed load-more.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.NearbyMerchantsGoodsBean;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityNearbymerchantsSeachBinding;
import com.renrevik.video.qdd_video_c.presenter.NearbyMerchantsPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.SearchNearbyMerchantsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NearbyMerchantsSeachActivity extends BaseBindingPresenActivity<ActivityNearbymerchantsSeachBinding, NearbyMerchantsPresenter> implements NearbyMerchantsPresenter.NearbyMerchantsView {

    /**
     * Request parameters shared by every search call; each starts as "" so no request sends null
     * for them.
     */
    private String city_id = "";
    private String lng = "";
    private String lat = "";
    private String cate_id_1 = "";
    private String cate_id = "";
    private SearchNearbyMerchantsAdapter mSearchAdapter = null;
    PageInfo mPageInfo;

    @Override
    protected NearbyMerchantsPresenter createPresenter() {
        return new NearbyMerchantsPresenter(this, mContext);
    }

    public NearbyMerchantsSeachActivity() {
        mPageInfo = new PageInfo();
        mSearchAdapter = null;
        cate_id_1 = "";
        cate_id = "";
        city_id = "";
        lng = "";
        lat = "";
    }

    /**
     * seachContent fills the search box, tab is stored as cate_id_1 and cateId as cate_id, and
     * both ids are sent with every search request.
     */
    public static void start(Context context, String seachContent, String tab, String cateId) {
        Intent starter = new Intent(context, NearbyMerchantsSeachActivity.class);
        starter.putExtra("seachContent", seachContent);
        starter.putExtra("cate_id_1", tab);
        starter.putExtra("cate_id", cateId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Unlike the category list screen, the city comes from SPUtils rather than from the
        // intent.
        city_id = StringUtils.isEmpty(SPUtils.getCityId(mContext)) ? "" : SPUtils.getCityId(mContext);
        lat = StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext);
        lng = StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext);
        cate_id_1 = StringUtils.isBlank(getIntent().getStringExtra("cate_id_1")) ? "" : getIntent().getStringExtra("cate_id_1");
        cate_id = StringUtils.isBlank(getIntent().getStringExtra("cate_id")) ? "" : getIntent().getStringExtra("cate_id");
        // The field is pre-filled before initData runs, so the first search uses this text as its
        // keyword.
        getBinding().etSeach.setText(getIntent().getStringExtra("seachContent"));
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().btSeach.setOnClickListener(v -> {
            // An empty keyword shows a prompt instead of searching, so the current results and
            // page stay as they are.
            if (EmptyUtil.isEmpty(getBinding().etSeach.getText().toString())) {
                toastMsg("请输入搜索关键字");
            } else {
                initLoad(true);
            }
        });

        // Only the key-down of Enter triggers a search, so one press does not search twice; it
        // also hides the soft keyboard first.
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (EmptyUtil.isEmpty(getBinding().etSeach.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                } else {
                    initLoad(true);
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still handles it
            // normally.
            return false;
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageInfo.nextPage();
                // The keyword is read from the field at request time, so text edited without
                // pressing search is sent with the next page.
                mPresenter.apiSearchNearbyMerchantsData(mPageInfo.page, cate_id_1, cate_id, getBinding().etSeach.getText().toString(), city_id, lng, lat, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initLoad(false);
            }
        });
        mSearchAdapter = new SearchNearbyMerchantsAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            // Only the shop row is handled; it opens merchant details with "0" as the last
            // argument.
            if (view.getId() == R.id.view_shop) {
                JumpUtil.merchantDetails(mContext, mSearchAdapter.getData().get(position).getId(), "0");
            }
        });
    }

    @Override
    protected void initData() {
        // The first load skips the empty-keyword check, so it is sent even when the caller passed
        // no search text.
        initLoad(true);
    }

    private void initLoad(boolean isLoad){
        mPageInfo.reset();
        mPresenter.apiSearchNearbyMerchantsData(mPageInfo.page, cate_id_1, cate_id, getBinding().etSeach.getText().toString(), city_id, lng, lat, isLoad);
    }

    @Override
    public void apiSearchNearbyMerchantsData(List<NearbyMerchantsSearchModel.ListBean> mSearchList) {
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mSearchList.isEmpty()) {
                mSearchAdapter.setNewData(mSearchList);
            } else {
                mSearchAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("无搜索商家");
                mSearchAdapter.setEmptyView(view);
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mSearchList.isEmpty()) {
                mSearchAdapter.addData(mSearchList);
            }
        }
        if (mSearchList.isEmpty()) getBinding().refresh.finishLoadMoreWithNoMoreData();
    }


    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            getBinding().refresh.finishLoadMore(false);
        }
    }


    @Override
    public void apiBannerAdv(NewArrivalsAndMonthAdvModel mModel) {

    }

    @Override
    public void apiClassifyTab(GoodsClassifyModel mModel) {

    }

    @Override
    public void apiGoodsList(List<NearbyMerchantsGoodsBean.ListBean> mList) {

    }

    @Override
    public void apiNearbyMerchantsData(List<BusinessBean.ListBean> mList) {

    }
}
