/*
 * Shows one category tab of the mall home as a two-column staggered grid of goods, with sort
 * buttons for default, sales and price. Each request goes through setOnRefreshGoodsData, which
 * sends the current page, the category id taken from the tab model and the order/by sort pair to
 * the presenter. The presenter's reply arrives at onMallRecommendDate, which replaces or appends
 * data by page and drives the adapter's load-more state. Instances must come from getInstance,
 * since initEvent reads the tab model and the promoter key from the arguments. The lifecycle
 * overrides keep isInForeground current, so that refreshData acts only while the fragment is
 * resumed.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.mallhome;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentGoodsShaixuanBinding;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.ShoppingMallAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 首页-商品列表
 */
public class HomeGoodsFragment extends BaseBindingLazyPresenFragment<FragmentGoodsShaixuanBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {
    @Override
    protected ShoppingMallPresenter createPresenter() {
        return new ShoppingMallPresenter(this, mContext);
    }
    private ShoppingMallAdapter mGoogsAdapter = null;
    private GoodsClassifyModel.ListBean mTabModel = null;
    private int mTabItemPostion = 0;
    /**
     * Page cursor: it is reset by every sort change and refresh, and advanced by the adapter's
     * load-more callback.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    /**
     * Constant page type sent unchanged with every list request.
     */
    private String page_type = "21";
    private String keyword = "";//关键字搜索
    private String first_cid = "";//一级Id
    /**
     * order names the sort column and by its direction; for example, one sales tap gives order
     * "sale_num" and by "desc".
     */
    private String order = "";
    /**
     * saleBy and priceBy each hold their own button's place in the desc, asc, none cycle;
     * selecting one sort clears the other's.
     */
    private String saleBy = "";//销量搜索参数值
    private String priceBy = "";//价格搜索参数值
    private String by = "";//搜索参数值
    private boolean isInForeground = false;
    /**
     * Passed on to the goods detail page with every item click.
     */
    private String extensionUserKey = "";//推广人


    /**
     * The argument keys written here must match the ones initEvent reads, including the "mmdoel"
     * spelling.
     */
    public static HomeGoodsFragment getInstance(int posNum, GoodsClassifyModel.ListBean mModel,String extensionUserKey) {
        Bundle bundle = new Bundle();
        bundle.putInt("posNum", posNum);
        bundle.putSerializable("mmdoel", mModel);
        bundle.putString("extensionUserKey", extensionUserKey);
        HomeGoodsFragment mGoodsListFragment = new HomeGoodsFragment();
        mGoodsListFragment.setArguments(bundle);
        return mGoodsListFragment;
    }


    @Override
    protected void initEvent() {
        // getArguments is null if the fragment was not built through getInstance, and the calls
        // below would then throw.
        mTabItemPostion = getArguments().getInt("posNum", 0);
        extensionUserKey = getArguments().getString("extensionUserKey");
        mTabModel = (GoodsClassifyModel.ListBean) getArguments().getSerializable("mmdoel");
        // Every list request for this tab is filtered by this category id.
        first_cid = mTabModel.getId();

        // Resets both sort icons and colours, and then reloads through initData, which clears
        // order and by.
        getBinding().btAll.setOnClickListener(view -> {
            getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
            getBinding().btSale.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
            getBinding().rvList.scrollToPosition(0);
            initData();
        });
        getBinding().btSale.setOnClickListener(view -> changeSortSales());
        getBinding().btPrice.setOnClickListener(view -> changeSortPrice());
        mGoogsAdapter = new ShoppingMallAdapter(mContext);
        // Two vertical columns; the divider decoration is given a spacing of 10 and the same span
        // count of 2.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(gridLayoutManager);
        getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10f, 2));
        getBinding().rvList.setAdapter(mGoogsAdapter);
        mGoogsAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.goodsDetails(getActivity(), mGoogsAdapter.getData().get(position).getId(), "1", "", "", extensionUserKey, "", "");
        });
        mGoogsAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so the reply is appended rather than
            // replacing the list.
            pageInfo.nextPage();
            setOnRefreshGoodsData(true);
        });
        mGoogsAdapter.setLoadMoreView(new CustomLoadMoreView());
    }


    @Override
    protected void initData() {
        // Clears the keyword and the sort pair and restarts paging; saleBy and priceBy are left as
        // they are.
        pageInfo.reset();
        keyword = "";
        order = "";
        by = "";
        setOnRefreshGoodsData(true);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Reloads only while the fragment is resumed; while paused or stopped the call does
        // nothing.
        if (isInForeground) {
            pageInfo.reset();
            keyword = "";
            order = "";
            by = "";
            // Same reset as initData, but the presenter is passed false for isLoad.
            setOnRefreshGoodsData(false);
        }
    }


    /**
     * 回到顶部
     */
    public void topRecyclerView(){
        // Guards against a null list view before scrolling.
        if (getBinding().rvList!=null){
            getBinding().rvList.scrollToPosition(0);
        }
    }

    private void setOnRefreshGoodsData(boolean isLoad) {

        // Single entry point for list requests, so every reload and page uses the same filter
        // fields.
        mPresenter.onMallRecommendDate(pageInfo.page, page_type, keyword, first_cid, order, by, isLoad);
    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {

    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {
        // A first page replaces the grid contents, and an empty one shows the empty view; a later
        // empty page leaves the data unchanged.
        if (pageInfo.isFirstPage()) {
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.setNewData(mMallRecommendModel.getList());
            } else {
                mGoogsAdapter.setNewData(new ArrayList<>());
                mGoogsAdapter.setEmptyView(new EmptyView(mContext));
            }
        } else {
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.addData(mMallRecommendModel.getList());
            }
        }
        // The load-more state follows this reply alone: a non-empty list allows another page, and
        // an empty one ends paging, including on an empty first page.
        if (!EmptyUtil.isEmpty(mMallRecommendModel.getList())) {
            mGoogsAdapter.loadMoreComplete();
        } else {
            mGoogsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {

    }

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {

    }

    @Override
    public void onSharePrice(String price) {

    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }


    /**
     * 销量排序
     */
    private void changeSortSales() {
        getBinding().rvList.scrollToPosition(0);
        order = "sale_num";
        priceBy = "";
        getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btSale.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        // Each tap moves the cycle on: empty becomes "desc", "desc" becomes "asc", and "asc"
        // becomes empty again, with the icon set to match.
        if (EmptyUtil.isEmpty(saleBy)) {
            saleBy = "desc";
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_desc, 0);
        } else {
            if ("desc".equals(saleBy)) {
                saleBy = "asc";
                getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_asc, 0);
            } else if ("asc".equals(saleBy)) {
                saleBy = "";
                getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
            }
        }
        by = saleBy;
        // by follows the new direction; after the third tap it is empty while order is still
        // "sale_num". Paging restarts for the new sort.
        pageInfo.reset();
        setOnRefreshGoodsData(true);
    }

    /**
     * 价格排序
     */
    private void changeSortPrice() {
        getBinding().rvList.scrollToPosition(0);
        order = "goods_price";
        saleBy = "";
        getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btSale.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        // Same three-step cycle as the sales sort, applied to priceBy.
        if (EmptyUtil.isEmpty(priceBy)) {
            priceBy = "desc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_desc, 0);
        } else {
            if ("desc".equals(priceBy)) {
                priceBy = "asc";
                getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_asc, 0);
            } else if ("asc".equals(priceBy)) {
                priceBy = "";
                getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
            }
        }
        by = priceBy;
        // Restarts paging so the reply replaces the grid under the new price order.
        pageInfo.reset();
        setOnRefreshGoodsData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInForeground is true only while resumed. refreshData checks it before reloading.
        isInForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on each way out of the resumed state, so refreshData stays inactive until the
        // next onResume.
        isInForeground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInForeground = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInForeground = false;
    }
}
