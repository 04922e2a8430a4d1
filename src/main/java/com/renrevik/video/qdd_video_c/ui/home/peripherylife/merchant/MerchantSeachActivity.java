/*
 * Searches one merchant's catalogue by keyword and shows the results in a two-column staggered
 * grid with pull-to-refresh and paging. The shopType extra chooses the mode: "6" searches courses
 * through ApiSeachCourseList into MerchantCourseAdapter, and any other value searches goods
 * through apiMerchantGoodsList into MerchantHomeGoodsAdapter. Only the adapter for the chosen mode
 * is created, so the other stays null. The Enter key, pull-down refresh and load-more each request
 * 10 items for mPageInfo.page. The result callbacks branch on whether that page is the first, and
 * the error callbacks step the page back after a failed load-more, so mPageInfo is state shared by
 * all of them.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMerchantSeachBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsSkuDialog;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantCourseAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantHomeGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 描述：商家搜索
 */

public class MerchantSeachActivity extends BaseBindingPresenActivity<ActivityMerchantSeachBinding, MerchantPreSenter>
        implements MerchantPreSenter.MerchantView {

    /**
     * The id becomes merchantId; the type becomes shopType, where "6" selects course search.
     */
    public static void startMerchantSeach(Context mContext, String id,String type) {
        Intent intent = new Intent(mContext, MerchantSeachActivity.class);
        intent.putExtra("merchantId", id);
        intent.putExtra("shopType", type);
        mContext.startActivity(intent);
    }

    /**
     * getStringExtra returns null for a missing extra and overwrites this default;
     * "6".equals(null) is false, so a missing shopType falls into goods mode.
     */
    private String merchantId = "";
    private MerchantHomeGoodsAdapter mGoodsAdpater = null;
    private MerchantCourseAdapter mCourseAdapter = null;
    private String shopType = "";
    /**
     * The paging cursor for the current keyword; it is reset for a new search or a refresh and
     * advanced for load-more.
     */
    PageInfo mPageInfo = new PageInfo();
    @Override
    protected MerchantPreSenter createPresenter() {
        return new MerchantPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        merchantId = getIntent().getStringExtra("merchantId");
        shopType = getIntent().getStringExtra("shopType");
        getBinding().btBack.setOnClickListener(view -> finish());
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the box holds text.
                if (EmptyUtil.isEmpty(editable)) {
                    getBinding().cleanSeach.setVisibility(View.GONE);
                } else {
                    getBinding().cleanSeach.setVisibility(View.VISIBLE);
                }
            }
        });
        getBinding().cleanSeach.setOnClickListener(view -> {
            // Emptying the text fires afterTextChanged, which hides the clear button again; no new
            // search is sent.
            getBinding().etSeach.setText("");
            getBinding().etSeach.setHint("搜索商品");
        });
        getBinding().etSeach.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-down of Enter starts a search; key-up and other keys fall through to
            // return false.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // An empty keyword shows a toast and sends no request.
                if (EmptyUtil.isEmpty(getBinding().etSeach.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                    return false;
                }
                // A new search goes back to the first page and re-enables load-more, which an
                // earlier empty result may have switched off. Enter passes true as the last
                // argument, while refresh and load-more pass false.
                mPageInfo.reset();
                getBinding().refresh.setNoMoreData(false);
                if("6".equals(shopType)){
                    mPresenter.ApiSeachCourseList(merchantId, mPageInfo.page, 10, getBinding().etSeach.getText().toString(),true);
                }else{
                    mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId,"", getBinding().etSeach.getText().toString(),"", "",true);
                }
            }
            // Returning false leaves the key event unconsumed, so the field still handles it.
            return false;
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses whatever text is in the box, with no empty check as on Enter.
                mPageInfo.reset();
                getBinding().refresh.setNoMoreData(false);
                if("6".equals(shopType)){
                    mPresenter.ApiSeachCourseList(merchantId, mPageInfo.page, 10, getBinding().etSeach.getText().toString(),false);
                }else{
                    mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId, "",getBinding().etSeach.getText().toString(),"","",false);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, the error
                // callbacks lower it again.
                mPageInfo.nextPage();
                if("6".equals(shopType)){
                    mPresenter.ApiSeachCourseList(merchantId, mPageInfo.page, 10, getBinding().etSeach.getText().toString(),false);
                }else{
                    mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId,"", getBinding().etSeach.getText().toString(),"", "",false);
                }

            }
        });
        // Both modes use the same two-column layout and 10-unit spacing and differ only in adapter
        // and click handling.
        if("6".equals(shopType)) {
            mCourseAdapter = new MerchantCourseAdapter(mContext);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            getBinding().rvList.setLayoutManager(manager);
            getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10.0F, 2));
            getBinding().rvList.setAdapter(mCourseAdapter);
            mCourseAdapter.setOnItemClickListener((adapter, view, i) -> {
                // The course id is the only argument taken from the item; the rest are fixed
                // values.
                CourseDetailsActivity.start(mContext, "", "", "0", mCourseAdapter.getData().get(i).getId(), "");
            });
        }else{
            mGoodsAdpater = new MerchantHomeGoodsAdapter(mContext);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            getBinding().rvList.setLayoutManager(manager);
            getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10.0F, 2));
            getBinding().rvList.setAdapter(mGoodsAdpater);
            mGoodsAdpater.setOnItemClickListener((adapter, view, i) -> {
            //跳转商品详情
            JumpUtil.goodsDetails(mGoodsAdpater.getData().get(i).getId());
        });
            mGoodsAdpater.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() ==  R.id.add_car) {
                // A guest's tap on the cart button is ignored silently and no request is sent.
                if (!UserInfoManager.isLogin()) {
                    return;
                }
                // The SKU data comes back in apiGoodsSkuDate.
                mPresenter.apiGoodsSkuDate(mGoodsAdpater.getData().get(i).getId());
            }
        });
        }
    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel model) {

        // The first page replaces the list and later pages append to it. Only an empty page ends
        // paging; a short page, say 4 of 10, still allows another load-more.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!model.getList().isEmpty()) {
                mGoodsAdpater.setNewData(model.getList());
            } else {
                // An empty list clears stale results from a previous keyword before the empty view
                // appears.
                mGoodsAdpater.setNewData(new ArrayList<MerchantGoodsModel.ListBean>());
                mGoodsAdpater.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!model.getList().isEmpty()) {
                mGoodsAdpater.addData(model.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {
        GoodsSkuDialog dialog = new GoodsSkuDialog(mContext);
        Bundle bundle = new Bundle();
        // The whole goods model goes to the dialog under the key "GoodsSkuDialog".
        bundle.putSerializable("GoodsSkuDialog", mModel);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void apiAddCar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mModel) {

    }


    @Override
    public void apiReceiveVideoInfo(String data) {

    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String id) {

    }

    @Override
    public void onApiSeachCourseList(CourseModel mModel) {
        // Follows the same replace, append and stop-paging rules as the goods callback, applied to
        // the course adapter.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                mCourseAdapter.setNewData(mModel.getList());
            } else {
                mCourseAdapter.setNewData(new ArrayList<CourseModel.ListBean>());
                mCourseAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mModel.getList().isEmpty()) {
                mCourseAdapter.addData(mModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // On a first page the refresh closes as failed. Otherwise the load-more closes as failed,
        // and while it is still loading the page is lowered by one to offset the advance in
        // onLoadMore. For example, if load-more moved page from 2 to 3 and the request fails, page
        // returns to 2.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            // If the layout is no longer loading, the page is left unchanged.
            if (getBinding().refresh.getState() == RefreshState.Loading) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // An error response code gets the same page rollback and failed finish as a thrown error.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            if (getBinding().refresh.getState() == RefreshState.Loading) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }
}
