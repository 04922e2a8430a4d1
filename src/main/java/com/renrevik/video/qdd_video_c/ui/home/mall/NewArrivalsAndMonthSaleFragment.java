/*
 * Shows a paged, sortable and filterable goods list for one category page. getInstance stores the
 * category bean, page type, keyword and isJingXuan as arguments, and initEvent reads them back and
 * wires the sort buttons, the filter dialog, pull-to-refresh and the list. Every request goes
 * through setOnRefreshGoodsData, which sends the current page from mPageInfo with all filter and
 * sort fields. Replies come back in onMallRecommendDate, which replaces the list on the first page
 * and appends on later ones, and the error callbacks undo a page advance. initData is empty, so
 * loading starts only from a sort, a filter, a refresh, a load-more or seachRefresh.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentArrivalsMonthsaleBinding;
import com.renrevik.video.qdd_video_c.dialog.GoodsFilterDialog;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.NewArrivalsAndMonthGoodsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class NewArrivalsAndMonthSaleFragment extends BaseBindingLazyPresenFragment<FragmentArrivalsMonthsaleBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {
    @Override
    protected ShoppingMallPresenter createPresenter() {
        return new ShoppingMallPresenter(this, mContext);
    }
    private String page_type ="";
    private String keyword ="";
    private String first_cid = "";
    private String second_cid = "";
    private String third_cid = "";
    private String brand_id = "";
    /**
     * order names the sort column, "sale_num" or "goods_price", and by carries the direction sent
     * with it. saleBy and priceBy each keep their own button's cycle state.
     */
    private String order = "";
    private String saleBy = "";
    private String priceBy = "";
    private String by = "";
    /**
     * Set only by the filter dialog callback, and passed back into the dialog on its next opening
     * so it shows the earlier choices.
     */
    private String min_price ="";
    private String max_price ="";
    /**
     * Page counter shared by every loading path: reset before a new query, advanced on load-more,
     * and stepped back by the error callbacks.
     */
    BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    GoodsClassifyModel.ListBean mFirstBean = new GoodsClassifyModel.ListBean();
    private NewArrivalsAndMonthGoodsAdapter mGoogsAdapter = null;

    /**
     * Every value is put with putSerializable; initEvent reads the strings back with getString.
     */
    public static NewArrivalsAndMonthSaleFragment getInstance(GoodsClassifyModel.ListBean mBean,String page_type,String keyword,String isJingXuan) {
        NewArrivalsAndMonthSaleFragment mFragment = new NewArrivalsAndMonthSaleFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("type", mBean);
        mBundle.putSerializable("page_type", page_type);
        mBundle.putSerializable("keyword", keyword);
        mBundle.putSerializable("isJingXuan", isJingXuan);
        mFragment.setArguments(mBundle);
        return mFragment;
    }


    @Override
    protected void initData() {

    }
    /**
     * Whether the dialog's category and brand lists were expanded; the dialog sets them and they
     * are passed back to it on its next opening.
     */
    private int isClas0pen = 0;
    private int isBrand0pen = 0;
    private String isJingXuan  = "0";
    @Override
    protected void initEvent() {
        if(getArguments()!=null){
            mFirstBean = (GoodsClassifyModel.ListBean) getArguments().getSerializable("type");
            page_type = getArguments().getString("page_type");
            keyword =  StringUtils.isBlank(getArguments().getString("keyword"))? "":getArguments().getString("keyword");
            // A blank value becomes "" here, while the activity falls back to "0".
            isJingXuan = !StringUtils.isBlank(getArguments().getString("isJingXuan")) ? getArguments().getString("isJingXuan") : "";
            first_cid =  mFirstBean.getId();
        }
        // Page types "1", "21" and "22" hide the sort and filter bar; any other type shows it.
        if("1".equals(page_type)||"21".equals(page_type)||"22".equals(page_type)){
            getBinding().viewTop.setVisibility(View.GONE);
        }else{
            getBinding().viewTop.setVisibility(View.VISIBLE);
        }
        getBinding().btSale.setOnClickListener(view -> {
            // Scrolls to the top first, because the reload replaces the list from page one.
            getBinding().rvList.scrollToPosition(0);
            changeSortSales();
        });

        getBinding().btPrice.setOnClickListener(view -> {
            getBinding().rvList.scrollToPosition(0);
            changeSortPrice();
        });
        getBinding().btSelect.setOnClickListener(view -> {

            GoodsFilterDialog mJobFilterDialog = new GoodsFilterDialog(mContext);
            Bundle mBundle = new Bundle();
            mBundle.putString("jumpType", "2");
            mBundle.putString("first_cid", first_cid);
            mBundle.putInt("isClas0pen",isClas0pen);
            mBundle.putInt("isBrand0pen",isBrand0pen);
            mBundle.putString("min_price",min_price);
            mBundle.putString("max_price",max_price);
            mBundle.putString("second_cid",second_cid);
            mBundle.putString("brand_id",brand_id);

            mJobFilterDialog.setArguments(mBundle);
            mJobFilterDialog.show(getChildFragmentManager(), mJobFilterDialog.getClass().getName());
            // Keeps the chosen price range, subcategory, brand and expand states. It then clears
            // the no-more-data flag and resets the page before reloading, so the new filter starts
            // from the first page.
            mJobFilterDialog.setmFilterCallback((min_price, max_price, second_cid, sort, br, isDownCateList, isDownBrandList) -> {
                this.min_price = min_price;
                this.max_price = max_price;
                this.second_cid = second_cid;
                this.brand_id = br;
                this.isClas0pen = isDownCateList;
                this.isBrand0pen = isDownBrandList;


                getBinding().rvList.scrollBy(0, 0);
                getBinding().refresh.setNoMoreData(false);
                mPageInfo.reset();
                setOnRefreshGoodsData(true);
            });
        });

        //刷新数据
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page, and passes false as the last
                // presenter argument, where the button and filter paths pass true.
                mPageInfo.reset();
                setOnRefreshGoodsData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. If the request fails, onErrorThrowable or
                // onErrorCode steps the page back.
                mPageInfo.nextPage();
                setOnRefreshGoodsData(false);
            }
        });

        //列表数据
        mGoogsAdapter = new NewArrivalsAndMonthGoodsAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(mLinearLayoutManager1);
        getBinding().rvList.setAdapter(mGoogsAdapter);
        mGoogsAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Opens goods detail using the id of the item at the clicked position.
            JumpUtil.goodsDetails(mGoogsAdapter.getData().get(i).getId());
        });
    }

    /********************************************排序**********************************************/
    private void changeSortSales() {
        // Each tap cycles saleBy through "" → "desc" → "asc" → "" and shows bg_55, bg_54 and bg_53
        // in turn. The price direction and icon are cleared so only one sort is shown at a time.
        // For example, the first tap sends order "sale_num" with by "desc", and the third sends
        // "sale_num" with by "".
        order="sale_num";
        priceBy ="";
        getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        if (EmptyUtil.isEmpty(saleBy)) {
            saleBy = "desc";
            getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_55, 0);
        } else {
            if ("desc".equals(saleBy)) {
                saleBy = "asc";
                getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_54, 0);

            } else if ("asc".equals(saleBy)) {
                saleBy = "";
                getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);

            }
        }
        by=saleBy;
        mPageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        setOnRefreshGoodsData(true);
    }



    /********************************************排序 价格**********************************************/
    private void changeSortPrice() {
        // Same three-step cycle as changeSortSales, applied to goods_price; it clears saleBy and
        // resets the sales icon.
        order="goods_price";
        saleBy="";
        getBinding().btSale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);
        if (EmptyUtil.isEmpty(priceBy)) {
            priceBy = "desc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_55, 0);
        } else {
            if ("desc".equals(priceBy)) {
                priceBy = "asc";
                getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_54, 0);

            } else if ("asc".equals(priceBy)) {
                priceBy = "";
                getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_53, 0);

            }
        }

        by=priceBy;
        mPageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        setOnRefreshGoodsData(true);
    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {


    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }

    /**
     * 搜索刷新
     */

    public void seachRefresh(String seachStr) {
        // Replaces only the keyword; the sort, price, subcategory and brand choices stay. Paging
        // and the no-more-data flag are reset so results start from page one.
        keyword = seachStr;
        mPageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        mPageInfo.reset();
        setOnRefreshGoodsData(true);
    }

    @Override
    public void onResume() {

        super.onResume();
    }
    private void setOnRefreshGoodsData(boolean isLoad){
        // Sends every filter and sort field in a fixed order, together with the current page and
        // the isLoad flag.
        mPresenter.onMallRecommendDate(mPageInfo.page, isJingXuan,page_type,keyword,first_cid,second_cid,third_cid,brand_id,order,by,min_price,max_price, isLoad);

    }
    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {


            // A first page replaces the list. An empty first page installs an EmptyView and marks
            // no more data, so load-more stops until a new query clears that flag.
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
                // Later pages are appended; an empty later page marks the end of the data.
                getBinding().refresh.finishLoadMore();
                if (!mMallRecommendModel.getList().isEmpty()) {
                    mGoogsAdapter.addData(mMallRecommendModel.getList());
                } else {
                    getBinding().refresh.finishLoadMoreWithNoMoreData();
                }
            }



    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // On the first page the refresh is closed as failed. On a later page the page number is
        // stepped back: if page 3 fails, the counter returns to 2, so the next load-more asks for
        // page 3 again.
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
        // Same recovery as onErrorThrowable, for replies that carry an error code.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {

    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {

    }

    @Override
    public void onSharePrice(String price) {

    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }
}
