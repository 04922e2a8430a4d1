/*
 * Shows the goods of one top-level category in a two-column staggered grid, with a horizontal
 * strip of subcategories above it, keyword search, sales and price sorting, and a filter dialog.
 * At startup it asks the presenter for the subcategories of first_cid, and that reply picks the
 * first one and fires the first goods request. Every search, sort, filter, subcategory tap, pull
 * or load-more ends in setOnRefreshGoodsData, which sends the current page together with all the
 * query fields below. Replies come back through onMallRecommendDate, which replaces or appends by
 * page, and the two error callbacks close the refresh indicator.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityGoodsSubcategoriesBinding;
import com.renrevik.video.qdd_video_c.dialog.GoodsFilterDialog;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.GoodsChildClassifyAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.ShoppingMallAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsSubcategoriesActivity extends BaseBindingPresenActivity<ActivityGoodsSubcategoriesBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {

    /**
     * Created in initView. The click listener and the reply handler both read its current data
     * list.
     */
    private ShoppingMallAdapter mGoogsAdapter = null;
    PageInfo mPageInfo = new PageInfo();
    /**
     * Query state shared by every goods request. Each field starts empty, and
     * setOnRefreshGoodsData sends them all each time.
     */
    private String keyword = "", first_cid = "", second_cid = "", third_cid = "", brand_id = "", order = "", saleBy = "", priceBy = "", by = "",min_price="",max_price="";
    /**
     * These values only travel to and from the filter dialog. A subcategory tap sets them back to
     * 0.
     */
    private int isClas0pen = 0, isBrand0pen = 0;

    public static void start(Context mContext, String cateId) {
        Intent intent = new Intent(mContext, GoodsSubcategoriesActivity.class);
        intent.putExtra("cateId", cateId);
        mContext.startActivity(intent);
    }

    @Override
    protected ShoppingMallPresenter createPresenter() {
        return new ShoppingMallPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // The category id passed in by start becomes first_cid, and first_cid is sent with every
        // request.
        first_cid = getIntent().getStringExtra("cateId");
        getBinding().btBack.setOnClickListener(v -> finish());
        // Each fresh query follows the same steps: jump to the top, reset paging, clear the
        // no-more-data flag, then request. Without setNoMoreData(false), load-more would stay
        // blocked after an earlier query ran out of results.
        getBinding().btSeach.setOnClickListener(v -> {
            getBinding().rvList.scrollToPosition(0);
            mPageInfo.reset();
            keyword = getBinding().etSeach.getText().toString();
            getBinding().refresh.setNoMoreData(false);
            setOnRefreshGoodsData(true);
        });
        // The Enter key runs the same steps as the search button. Returning false lets the key
        // event carry on to the field.
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                getBinding().rvList.scrollToPosition(0);
                mPageInfo.reset();
                keyword = getBinding().etSeach.getText().toString();
                getBinding().refresh.setNoMoreData(false);
                setOnRefreshGoodsData(true);
            }
            return false;
        });
        getBinding().btSale.setOnClickListener(v -> {
            getBinding().rvList.scrollToPosition(0);
            changeSortSales();
        });
        getBinding().btPrice.setOnClickListener(v -> {
            getBinding().rvList.scrollToPosition(0);
            changeSortPrice();
        });
        getBinding().btSelect.setOnClickListener(v -> {
            GoodsFilterDialog dialog = new GoodsFilterDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "1");
            bundle.putString("second_cid", second_cid);
            bundle.putInt("isClas0pen", isClas0pen);
            bundle.putInt("isBrand0pen", isBrand0pen);
            bundle.putString("min_price", min_price);
            bundle.putString("max_price", max_price);
            bundle.putString("third_cid", third_cid);
            bundle.putString("brand_id", brand_id);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
            // The dialog writes the chosen filter back into the fields, and the list then restarts
            // from the first page. The sort fields are not changed here.
            dialog.setmFilterCallback((mMin_price, mMax_price, order, mThird_cid, mBrand_id, mIsClas0pen, mIsBrand0pen) -> {
                min_price = mMin_price;
                max_price = mMax_price;
                third_cid = mThird_cid;
                brand_id = mBrand_id;
                isClas0pen = mIsClas0pen;
                isBrand0pen = mIsBrand0pen;
                getBinding().rvList.scrollToPosition(0);
                mPageInfo.reset();
                getBinding().refresh.setNoMoreData(false);
                setOnRefreshGoodsData(true);
            });
        });
        //监听Appbar是否折叠
        getBinding().appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (getBinding().refresh != null) {
                // Pull-to-refresh is on only while the app bar is fully expanded (offset 0). This
                // stops a downward drag inside the collapsed header from starting a refresh.
                if (verticalOffset == 0) {
                    getBinding().refresh.setEnableRefresh(true);
                } else {
                    getBinding().refresh.setEnableRefresh(false);
                }
            }
        });
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull passes false to the presenter, while the button, sort, filter and
                // category paths pass true.
                mPageInfo.reset();
                setOnRefreshGoodsData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed request steps it back.
                mPageInfo.nextPage();
                setOnRefreshGoodsData(false);
            }
        });
        mGoogsAdapter = new ShoppingMallAdapter(mContext);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(staggeredGridLayoutManager);
        getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10, 2));
        getBinding().rvList.setAdapter(mGoogsAdapter);
        // Opens the detail screen using the id of the tapped item in the adapter's current list.
        mGoogsAdapter.setOnItemClickListener((adapter, view, position) -> JumpUtil.goodsDetails(mGoogsAdapter.getData().get(position).getId()));
    }

    @Override
    protected void initData() {
        // The "1" comes back as the type in onGoodsChildClassifyDate, and only that type is
        // handled there.
        mPresenter.getGoodsChildClassify(first_cid, "1");
    }

    private void setOnRefreshGoodsData(boolean isLoad) {
        mPresenter.onMallRecommendDate(mPageInfo.page, "0", "0", keyword, first_cid, second_cid, third_cid, brand_id,
                order, by,min_price,max_price, isLoad);
    }

    @Override
    public void onSharePrice(String sharePrice) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {
        // The first page replaces the list and later pages append. An empty page shows the empty
        // view if it is the first page, and in either case marks that no more data is left.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.setNewData(mMallRecommendModel.getList());
            } else {
                mGoogsAdapter.setNewData(new ArrayList<>());
                mGoogsAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.addData(mMallRecommendModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Each tap moves saleBy through the cycle "" → "desc" → "asc" → "" and copies it into by.
     * Three taps from the start give desc, then asc, then empty, and order stays "sale_num"
     * throughout. Clearing priceBy means the next price tap starts again at desc.
     */
    private void changeSortSales() {
        order = "sale_num";
        priceBy = "";
        getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        if (EmptyUtil.isEmpty(saleBy)) {
            saleBy = "desc";
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_55, 0);
        } else if ("desc".equals(saleBy)) {
            saleBy = "asc";
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_54, 0);
        } else if ("asc".equals(saleBy)) {
            saleBy = "";
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        }
        by = saleBy;
        mPageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        setOnRefreshGoodsData(true);
    }

    /**
     * This mirrors changeSortSales for price: priceBy cycles "" → "desc" → "asc" → "". saleBy is
     * cleared and the sales icon goes back to bg_53.
     */
    private void changeSortPrice() {
        order = "goods_price";
        saleBy = "";
        getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        if (EmptyUtil.isEmpty(priceBy)) {
            priceBy = "desc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_55, 0);
        } else if ("desc".equals(priceBy)) {
            priceBy = "asc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_54, 0);
        } else if ("asc".equals(priceBy)) {
            priceBy = "";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        }
        by = priceBy;
        mPageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        setOnRefreshGoodsData(true);
    }


    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {

    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {
        switch (type) {
            case "1":
                // The goods request runs even when the list is empty. In that case second_cid
                // keeps its current value.
                if (!mClassifyModel.getList().isEmpty()) {
                    initGoodsChildClassify(mClassifyModel.getList());
                }
                mPageInfo.reset();
                getBinding().refresh.setNoMoreData(false);
                setOnRefreshGoodsData(true);
                break;
        }

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mGoodsBrandModel) {

    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mAdvModel) {

    }

    /**
     * Called only with a non-empty list, because index 0 is read at once. The first subcategory is
     * marked checked and becomes second_cid.
     */
    private void initGoodsChildClassify(List<GoodsClassifyModel.ListBean> mClassifyList) {
        mClassifyList.get(0).isCheck = 1;
        second_cid = mClassifyList.get(0).getId();
        GoodsChildClassifyAdapter mAdapter = new GoodsChildClassifyAdapter(mContext);
        getBinding().vpNavigation.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager;
        // The horizontal grid uses two rows above five items and one row otherwise. With six items
        // that gives two rows of three columns.
        if (mClassifyList.size() > 5) {
            gridLayoutManager= new GridLayoutManager(getApplicationContext(), 2);
        } else {
            gridLayoutManager=new GridLayoutManager(getApplicationContext(), 1);
        }
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getBinding().vpNavigation.setLayoutManager(gridLayoutManager);
        mAdapter.setNewData(mClassifyList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Filters that belong to the old subcategory are cleared before second_cid changes.
            isClas0pen = 0;
            isBrand0pen = 0;
            third_cid = "";
            brand_id = "";
            min_price = "";
            max_price = "";
            // Only one item stays checked: all are cleared, then the tapped one is set before the
            // full redraw.
            for (GoodsClassifyModel.ListBean bean : mAdapter.getData()) {
                bean.isCheck = 0;
            }
            mAdapter.getData().get(position).isCheck = 1;
            mAdapter.notifyDataSetChanged();
            second_cid = mAdapter.getData().get(position).getId();
            getBinding().rvList.scrollToPosition(0);
            getBinding().refresh.setNoMoreData(false);
            mPageInfo.reset();
            getBinding().refresh.setNoMoreData(false);
            setOnRefreshGoodsData(true);
        });
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A failed first page leaves the list as it was and ends the refresh as failed. A later
        // page also undoes its page advance and ends load-more as failed.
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
        // Same handling as onErrorThrowable, used when the reply carries an error code.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            getBinding().refresh.finishLoadMore(false);
        }
    }
}
