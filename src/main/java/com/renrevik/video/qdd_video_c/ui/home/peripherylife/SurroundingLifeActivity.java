/*
 * Builds a nearby-life screen with three parts: an ad banner, a paged grid of category tabs, and a
 * two-column feed of videos, cards and goods. Each part is requested through the presenter and
 * filled in by its own view callback. initView reads the saved city and coordinates and wires
 * refresh, load-more and click routing, and initData fires the first three requests. The shared
 * mPageInfo tells apiGoodsList and the two error callbacks whether a refresh or a load-more is
 * finishing. A city picked in the Flutter page opened with request code 7 is saved, reloads the
 * feed from the first page and is broadcast as a LocationEvent.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.NearbyMerchantsGoodsBean;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.renrevik.video.qdd_video_c.MyFlutterActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.LocationCityBean;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivitySurroundingLifeBinding;
import com.renrevik.video.qdd_video_c.presenter.NearbyMerchantsPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AlliancePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.NearbyMerchantsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.NearbyMerchantsTabAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MothAndNewArrivalsAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.GoodsSubcategoriesActivity;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/*
周边生活
* */
public class SurroundingLifeActivity extends BaseBindingPresenActivity<ActivitySurroundingLifeBinding, NearbyMerchantsPresenter>
        implements NearbyMerchantsPresenter.NearbyMerchantsView {


    /**
     * These three values go unchanged into every apiGoodsList call; lat and lng stay "" when
     * nothing is saved, and only city_id changes after a city is picked.
     */
    private String city_id = "", lng = "", lat = "";
    private NearbyMerchantsAdapter mNearbyMerchantsAdapter = null;
    /**
     * Shared between the request side (onRefresh, onLoadMore, initData, onActivityResult) and the
     * response side (apiGoodsList and the error callbacks), so both must agree on which page is in
     * flight.
     */
    PageInfo mPageInfo = new PageInfo();
    /**
     * Rebuilt on each city result and carried inside the posted LocationEvent.
     */
    LocationCityBean cityBean;

    /**
     * 入口
     */
    public static void start(Context mContext) {
        // Passes no extras; the screen reads the city and coordinates from SPUtils on its own.
        mContext.startActivity(new Intent(mContext, SurroundingLifeActivity.class));
    }

    @Override
    protected NearbyMerchantsPresenter createPresenter() {
        return new NearbyMerchantsPresenter(this, mContext);
    }


    @Override
    protected void initView() {
        setStatusBar();
        // city_id is copied as stored, while lat and lng are overwritten only when a non-empty
        // value is saved.
        city_id = SPUtils.getCityId(mContext);
        if (!StringUtils.isEmpty(SPUtils.getLat(mContext))) {
            lat = SPUtils.getLat(mContext);
        }
        if (!StringUtils.isEmpty(SPUtils.getLng(mContext))) {
            lng = SPUtils.getLng(mContext);
        }
        // The label reads "全国" only when both the stored name and id are empty; a stored id with
        // an empty name shows an empty label.
        if ("".equals(SPUtils.getCityName(mContext)) && "".equals(SPUtils.getCityId(mContext))) {
            getBinding().btCity.setText("全国");
        } else {
            getBinding().btCity.setText(SPUtils.getCityName(mContext));
        }
        getBinding().btDiss.setOnClickListener(v -> finish());

        getBinding().btCity.setOnClickListener(v -> {
            startSelectCity();
        });

        //搜索
        getBinding().viewSeach.setOnClickListener(v -> {
            SearchActivity.start2(mContext, "NearbyMerchants", "", "");
        });
        // A pull-down reloads the banner and tabs as well as the first feed page; a pull-up
        // fetches only the next feed page.
        getBinding().refersh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.apiBannerAdv("7");//广告
                mPresenter.apiClassifyTab();
                mPageInfo.reset();
                // Re-arms load-more after an empty page has called finishLoadMoreWithNoMoreData.
                getBinding().refersh.setNoMoreData(false);//恢复没有更多数据的原始状态
                mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng, "");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so a failed load-more is stepped back
                // in onErrorThrowable and onErrorCode.
                mPageInfo.nextPage();
                mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng, "");
            }
        });
        mNearbyMerchantsAdapter = new NearbyMerchantsAdapter(mContext);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        // Adds spacing of 7 between items, laid out for the two spans set on the layout manager
        // above.
        getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 7f, 2));
        getBinding().rvList.setAdapter(mNearbyMerchantsAdapter);
        mNearbyMerchantsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Routes by the item's type code: "1" opens the video player, and "2", "3" and "4"
            // open goods details with kind "3", "2" and "1" using the matching card or goods id;
            // any other code does nothing.
            switch (mNearbyMerchantsAdapter.getData().get(position).getType()) {
                case "1"://视频
                    ListPlayerActivity.start(mContext, mNearbyMerchantsAdapter.getData().get(position).getVideo().getId());
                    break;
                case "2"://联盟卡
                    JumpUtil.goodsDetails(mContext, mNearbyMerchantsAdapter.getData().get(position).getAlliance_card().getId(), "3", "0", "");
                    break;
                case "3"://特权卡
                    JumpUtil.goodsDetails(mContext, mNearbyMerchantsAdapter.getData().get(position).getPrivilege_card().getId(), "2", "0", "");
                    break;
                case "4"://商品
                    JumpUtil.goodsDetails(mContext, mNearbyMerchantsAdapter.getData().get(position).getGoods().getId(), "1", "0", "");
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Same three requests as onRefresh, minus the no-more-data reset, which is not yet set on
        // first load.
        mPresenter.apiBannerAdv("7");//广告
        mPresenter.apiClassifyTab();
        mPageInfo.reset();
        mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng, "");
    }

    /**
     * Opens the Flutter city picker and passes the current city only when both name and id are
     * stored; otherwise the params map is sent empty.
     */
    private void startSelectCity() {
        Map<String, Object> map = new HashMap<>();
        if (!"".equals(SPUtils.getCityName(mContext)) && !"".equals(SPUtils.getCityId(mContext))) {
            map.put("cityName", SPUtils.getCityName(mContext));
            map.put("cityId", SPUtils.getCityId(mContext));
        }
        FlutterBoostActivity.CachedEngineIntentBuilder intentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url("card/select_city_page.dart")
                .urlParams(map);
        // Request code 7 is what onActivityResult matches to read the picked city.
        startActivityForResult(intentBuilder.build(mContext), 7);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void apiClassifyTab(GoodsClassifyModel mModel) {
        // An empty list leaves any earlier tab pages in place. Categories are split into pages of
        // 10, shown as 5 columns by 2 rows, which is why the pager height is two dp_77 rows.
        if (!mModel.getList().isEmpty()) {
            ArrayList<RecyclerView> list = new ArrayList<>();
            // Rounds up: with 23 categories, 23 / 10 = 2 and 23 % 10 = 3, so pageNum becomes 3.
            int pageNum = mModel.getList().size() / 10;
            if (mModel.getList().size() % 10 > 0) {
                pageNum++;
            }

            for (int i = 0; i < pageNum; i++) {
                int starIndex = i * 10;
                int endIndex = (i + 1) * 10;
                // Clamps the last page. With 23 categories the pages cover 0–9, 10–19 and 20–22.
                if (endIndex > mModel.getList().size()) {
                    endIndex = mModel.getList().size();
                }
                // Copies the sublist so each page adapter holds its own list instead of a view
                // into the model's list.
                ArrayList<GoodsClassifyModel.ListBean> data = new ArrayList<>(mModel.getList().subList(starIndex, endIndex));
                NearbyMerchantsTabAdapter nearbyMerchantsTabAdapter = new NearbyMerchantsTabAdapter(mContext);
                RecyclerView recyclerView = new RecyclerView(mContext);
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(nearbyMerchantsTabAdapter);
                nearbyMerchantsTabAdapter.setNewData(data);
                list.add(recyclerView);
                // Reads from this page's own adapter, so position is an index within the page's
                // slice, not the full category list.
                nearbyMerchantsTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    NearbyMerchantsActivity.start(mContext, city_id, nearbyMerchantsTabAdapter.getData().get(position));
                });
            }
            AlliancePageAdapter mPageAdapter = new AlliancePageAdapter(list);
            getBinding().viewClassify.setAdapter(mPageAdapter);
            int dp_77 = getResources().getDimensionPixelOffset(R.dimen.dp_77);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp_77 * 2);
            getBinding().viewClassify.setLayoutParams(params);
            // A limit of pageNum - 1 keeps every tab page attached while swiping.
            getBinding().viewClassify.setOffscreenPageLimit(pageNum - 1);
            // The indicator is shown only when there is more than one page to swipe between.
            if (pageNum > 1) {
                getBinding().viewIndicator.setVisibility(View.VISIBLE);
            } else {
                getBinding().viewIndicator.setVisibility(View.GONE);
            }
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setAdjustMode(true);
            int finalPageNum = pageNum;
            // Has one entry per page with empty dummy titles, so only the moving line is visible.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return finalPageNum;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    return new DummyPagerTitleView(context);
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 5));
                    // Uses integer division before conversion: 3 pages give 30 / 3 = 10 dp, and 4
                    // pages give 30 / 4 = 7 dp.
                    indicator.setLineWidth(UIUtil.dip2px(context, 30 / finalPageNum));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(5.0f));
                    indicator.setColors(ContextCompat.getColor(context, R.color.zise));
                    return indicator;
                }
            });
            getBinding().viewIndicator.setNavigator(commonNavigator);
            // Links the indicator to the pager's scroll and page changes.
            ViewPagerHelper.bind(getBinding().viewIndicator, getBinding().viewClassify);
        }
    }

    @Override
    public void apiBannerAdv(NewArrivalsAndMonthAdvModel mModel) {
        // The banner is shown only when ads came back; an empty list hides it.
        if (!mModel.getList().isEmpty()) {
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            MothAndNewArrivalsAdvAdapter mothAndNewArrivalsAdvAdapter = new MothAndNewArrivalsAdvAdapter(mModel.getList(), mContext);
            // Registering this activity as lifecycle owner lets the banner follow the screen's
            // start and stop.
            getBinding().viewBanner.setAdapter(mothAndNewArrivalsAdvAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext));
            mothAndNewArrivalsAdvAdapter.setOnBannerListener((data, position) -> {
                // Looks up the clicked ad in the adapter and routes by its link type, key id and
                // title.
                jumpAdvClick(mothAndNewArrivalsAdvAdapter.getData(position).getLink_type(), mothAndNewArrivalsAdvAdapter.getData(position).getKey_id(), mothAndNewArrivalsAdvAdapter.getData(position).getTitle());
            });
        } else {
            getBinding().viewBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiGoodsList(List<NearbyMerchantsGoodsBean.ListBean> mList) {
        // A first page replaces the feed, or clears it and shows an EmptyView when empty. Later
        // pages are appended, and the matching refresh or load-more animation is ended.
        if (mPageInfo.isFirstPage()) {
            getBinding().refersh.finishRefresh();
            if (!mList.isEmpty()) {
                mNearbyMerchantsAdapter.setNewData(mList);
            } else {
                mNearbyMerchantsAdapter.setNewData(new ArrayList<>());
                mNearbyMerchantsAdapter.setEmptyView(new EmptyView(mContext));
            }
        } else {
            getBinding().refersh.finishLoadMore();
            if (!mList.isEmpty()) {
                mNearbyMerchantsAdapter.addData(mList);
            }
        }
        // Any empty page, first or later, marks the list as exhausted until a refresh or city
        // change calls setNoMoreData(false).
        if (mList.isEmpty()) {
            getBinding().refersh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
    }

    /**
     * Left empty here: this screen requests only the banner, tabs and goods feed.
     */
    @Override
    public void apiNearbyMerchantsData(List<BusinessBean.ListBean> mList) {

    }

    /**
     * Left empty here, like apiNearbyMerchantsData above.
     */
    @Override
    public void apiSearchNearbyMerchantsData(List<NearbyMerchantsSearchModel.ListBean> mSearchList) {

    }

    /**
     * Maps an ad's link type to a screen: "1" goods, "2" merchant, "3" subcategory, "20" web page
     * given value and title; other types are ignored.
     */
    private void jumpAdvClick(String type, String value, String title) {
        switch (type) {
            case "1":
                //商品详情 value为商品id
                JumpUtil.goodsDetails(value);
                break;
            case "2":
                //商家详情
                JumpUtil.merchantDetails(mContext, value, "0");
                break;
            case "3":
                //跳转二级分类界面 value为二级分类的id
                GoodsSubcategoriesActivity.start(mContext, value);
                break;
            case "20":
                BaseWebAcitivty.start(mContext, value, title);
                break;
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A failure on the first page ends the refresh as failed. On a later page, the counter is
        // stepped back only while a load-more is running, undoing the nextPage call so the next
        // pull-up asks for the same page.
        if (mPageInfo.isFirstPage()) {
            getBinding().refersh.finishRefresh(false);
        } else {
            if (getBinding().refersh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refersh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same recovery as onErrorThrowable, for a response that returned an error code instead of
        // throwing.
        if (mPageInfo.isFirstPage()) {
            getBinding().refersh.finishRefresh(false);
        } else {
            if (getBinding().refersh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refersh.finishLoadMore(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any activity that returns no Intent leaves the screen unchanged.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) {
                Map<String, Object> map =
                        (Map<String, Object>) data.getSerializableExtra("ActivityResult");
                if (map != null) {
                    String cityId = (String) map.get("cityId");
                    String cityName = (String) map.get("cityName");
                    cityBean = new LocationCityBean();
                    // Only a result with both id and name is saved and reloads the feed; otherwise
                    // cityBean is filled from the stored city, so the event still carries the
                    // current city.
                    if (cityName != null && cityId != null) {
                        cityBean.setCity_id(cityId);
                        cityBean.setCity_name(cityName);
                        SPUtils.saveCityName(mContext, cityName, cityId);
                        city_id = cityId;
                        getBinding().rvList.scrollBy(0, 0);
                        mPageInfo.reset();
                        getBinding().refersh.setNoMoreData(false);//恢复没有更多数据的原始状态
                        // Only the feed is reloaded, with the new city_id and the same lat and
                        // lng; the banner and tabs are not requested again.
                        mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng, "");

                    } else {
                        cityBean.setCity_id(SPUtils.getCityId(mContext));
                        cityBean.setCity_name(SPUtils.getCityName(mContext));
                    }
                    // Read back from SPUtils, so it shows the newly saved name, or the unchanged
                    // stored name when the result was incomplete.
                    getBinding().btCity.setText(SPUtils.getCityName(mContext));
                    LocationEvent event = new LocationEvent(cityBean);
                    // The id tags the event for subscribers; it is posted whether or not a new
                    // city was chosen.
                    event.id = R.id.refa_find_city;
                    EventBus.getDefault().post(event);
                }
            }

        }
    }
}
