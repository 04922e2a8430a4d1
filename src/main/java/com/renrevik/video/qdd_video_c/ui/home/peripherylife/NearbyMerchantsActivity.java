/*
 * Shows a paged list of nearby merchants for one category tab, which the user can narrow by area
 * and sub-category. initView reads the city id and tab model from the launching intent and the
 * coordinates from SPUtils, then wires the area and category dialogs, pull-to-refresh, load-more
 * and item clicks. Every request goes through NearbyMerchantsPresenter with the current page and
 * the shared filter fields city_id, area_id, lat, lng and tabId. The presenter answers through the
 * NearbyMerchantsView callbacks: apiNearbyMerchantsData fills or extends the adapter, and the two
 * error callbacks close the refresh state and step the page back. Changing a filter resets paging
 * first, so the new results replace the list instead of being appended to it.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import android.content.Context;
import android.content.Intent;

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
import com.dallalor.mclibrary.views.EmptyView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.BusinessCityBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityNearbyMerchantsBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BusinessCityDialog;
import com.renrevik.video.qdd_video_c.presenter.NearbyMerchantsPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.FindBusinessAdapter;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyMerchantsActivity extends BaseBindingPresenActivity<ActivityNearbyMerchantsBinding, NearbyMerchantsPresenter> implements NearbyMerchantsPresenter.NearbyMerchantsView {

    private FindBusinessAdapter mBusinesAdapter;
    /**
     * Filter values sent with each list request; the constructor sets them all to empty strings,
     * so a request made before any selection carries "" rather than null.
     */
    String city_id,  area_id, tabId,  cate_id;
    private String lng, lat;
    private BaseBindingPresenActivity.PageInfo pageInfo;
    private GoodsClassifyModel.ListBean mTabModel;

    /**
     * The tab model travels as a Serializable extra and must be present, because initView reads
     * its id and name without a null check.
     */
    public static void start(Context context, String cityId, GoodsClassifyModel.ListBean tabModel) {
        Intent starter = new Intent(context, NearbyMerchantsActivity.class);
        starter.putExtra("cityId", cityId);
        starter.putExtra("mTabModel", tabModel);
        context.startActivity(starter);
    }

    @Override
    protected NearbyMerchantsPresenter createPresenter() {
        return new NearbyMerchantsPresenter(this, mContext);
    }

    /**
     * Gives every filter field a non-null starting value and creates the page tracker before
     * initView or any request can use them.
     */
    public NearbyMerchantsActivity() {
        pageInfo = new PageInfo();
        mTabModel = null;
        cate_id = "";
        city_id = "";
        area_id = "";
        tabId = "";
        lng = "";
        lat = "";
    }

    @Override
    protected void initView() {

        setStatusBar();

        mTabModel = (GoodsClassifyModel.ListBean) getIntent().getSerializableExtra("mTabModel");
        // A blank or absent cityId extra is normalised to "" so the area dialog and the presenter
        // always receive a string.
        city_id = StringUtils.isBlank(getIntent().getStringExtra("cityId")) ? "" : getIntent().getStringExtra("cityId");
        lat = StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext);
        lng = StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext);
        // tabId starts as the launching tab's id and is later replaced by the sub-category chosen
        // in the category dialog.
        tabId = mTabModel.getId();
        getBinding().btBack.setText(mTabModel.getName());
        getBinding().btTab.setText(mTabModel.getName());

        // Search always passes the launching tab's id, not the current tabId, together with
        // whatever sub-category cate_id holds at the time of the click.
        getBinding().tvHintSeach.setOnClickListener(v -> SearchActivity.start2(this,"NearbyMerchants",mTabModel.getId(),cate_id));
        getBinding().btSeach.setOnClickListener(v -> SearchActivity.start2(this,"NearbyMerchants",mTabModel.getId(),cate_id));

        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().btArea.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            // The dialog is opened in "city" mode with the current city_id, and only onCitySend
            // has a body here.
            BusinessCityDialog dialog = new BusinessCityDialog(mContext, "请选择区域", city_id, "city");
            dialog.setOnSendListener(new BusinessCityDialog.onListener() {
                @Override
                public void onCitySend(BusinessCityBean.ContentBean mCityBean) {
                    getBinding().btArea.setText(mCityBean.getName());
                    // The selected area's parent id is its city
                    city_id = mCityBean.getPid();
                    area_id = mCityBean.getId();
                    getBinding().recyclerView.scrollBy(0, 0);
                    // Clearing the no-more-data flag is needed because a previous filter may have
                    // reached its last page, which would otherwise keep load-more disabled for the
                    // new results.
                    getBinding().swipeRefresh.setNoMoreData(false);
                    // Passing true makes this reload behave like the first load in initData,
                    // unlike the false passed from pull-to-refresh.
                    initLoad(true);
                }

                @Override
                public void onFoodSend(BusinessCityBean.ContentBean mFoodBean) {

                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

        getBinding().btTab.setOnClickListener(v -> {

            if (FastClickUtil.isFastClick()) return;
            // The category dialog is opened in "food" mode with the launching tab's id, so its
            // choices stay under the original tab even after a sub-category was picked.
            BusinessCityDialog dialog = new BusinessCityDialog(mContext, "请选择" + mTabModel.getName(), mTabModel.getId(), "food");
            dialog.setOnSendListener(new BusinessCityDialog.onListener() {
                @Override
                public void onFoodSend(BusinessCityBean.ContentBean mBean) {
                    getBinding().btTab.setText(mBean.getName());
                    // The chosen sub-category becomes both the list filter (tabId) and the
                    // category sent to search (cate_id).
                    tabId = mBean.getId();
                    cate_id = mBean.getId();
                    getBinding().recyclerView.scrollBy(0, 0);
                    getBinding().swipeRefresh.setNoMoreData(false);
                    initLoad(true);
                }

                @Override
                public void onCitySend(BusinessCityBean.ContentBean mFoodBean) {

                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request; if the request fails, the error
                // callbacks step it back so the next load-more asks for the same page again.
                pageInfo.nextPage();
                mPresenter.apiNearbyMerchantsData(pageInfo.page, city_id, area_id, lat, lng,tabId, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh keeps all current filters and only restarts paging from the
                // first page.
                initLoad(false);
            }
        });

        mBusinesAdapter = new FindBusinessAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(mBusinesAdapter);

        // Item clicks are throttled by FastClickUtil; the card entries read index 0 or 1 of the
        // merchant's card_list, matching which of the two card views was tapped.
        mBusinesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            switch (view.getId()) {
                case R.id.bt_more_card:
                    // The "more cards" button and the shop row both open merchant details, passing
                    // "1" and "0" respectively as the last argument.
                    JumpUtil.merchantDetails(mContext, mBusinesAdapter.getData().get(position).getId(),"1");
                    break;
                case R.id.one_card_discount_price:
                    BaseTipsDialog dialog = new BaseTipsDialog(mContext);
                    dialog.show();
                    dialog.setRightText("确定").setContent(mBusinesAdapter.getData().get(position).getCard_list().get(0).getDiscount_tip());
                    break;
                case R.id.two_card_discount_price:
                    BaseTipsDialog dialog2 = new BaseTipsDialog(mContext);
                    dialog2.show();
                    dialog2.setRightText("确定").setContent(mBusinesAdapter.getData().get(position).getCard_list().get(1).getDiscount_tip());
                    break;
                case R.id.view_card_one:
                    // The Flutter card detail page receives the card id plus a from value of "0";
                    // the second card's branch sends only the card id.
                    Map<String, Object> map = new HashMap<>();
                    map.put("cardId", mBusinesAdapter.getData().get(position).getCard_list().get(0).getId());
                    map.put("from", "0");
                    FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                    builder.pageName("card/privilege_card_detail.dart").arguments(map);
                    FlutterBoost.instance().open(builder.build());
                    break;
                case R.id.view_card_two:
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("cardId", mBusinesAdapter.getData().get(position).getCard_list().get(1).getId());
                    FlutterBoostRouteOptions.Builder builder2 = new FlutterBoostRouteOptions.Builder();
                    builder2.pageName("card/privilege_card_detail.dart").arguments(map2);
                    FlutterBoost.instance().open(builder2.build());
                    break;
                case R.id.view_shop:
                    JumpUtil.merchantDetails(mContext,mBusinesAdapter.getData().get(position).getId(),"0");
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        initLoad(true);
    }

    /**
     * Shared by the first load, pull-to-refresh and filter changes: it resets paging and then
     * sends the current filters, with isLoad passed through unchanged to the presenter.
     */
    final void initLoad(boolean isLoad){
        pageInfo.reset();
        mPresenter.apiNearbyMerchantsData(pageInfo.page, city_id, area_id, lat, lng,tabId, isLoad);
    }

    @Override
    public void apiNearbyMerchantsData(List<BusinessBean.ListBean> mList) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mList.isEmpty()) {
                mBusinesAdapter.setNewData(mList);
            } else {
                mBusinesAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无商家");
                mBusinesAdapter.setEmptyView(view);
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!mList.isEmpty()) {
                mBusinesAdapter.addData(mList);
            }
        }
        if (mList.isEmpty()) getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh(false);
        } else {
            pageInfo.page--;
            getBinding().swipeRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh(false);
        } else {
            pageInfo.page--;
            getBinding().swipeRefresh.finishLoadMore(false);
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
    public void apiSearchNearbyMerchantsData(List<NearbyMerchantsSearchModel.ListBean> mSearchList) {

    }


}
