/*
 * Builds the nearby-merchants screen from three independent requests: a banner, a category grid
 * split into swipeable pages, and a two-column staggered feed that pages through results.
 * `initData`, pull-to-refresh and load-more call the presenter, and the matching view callbacks
 * below fill the banner, the pager or the feed. `mPageInfo` is the paging cursor they all share:
 * requests move it forward, the goods callback reads it to choose between replacing and appending,
 * and the error callbacks move it back. `city_id`, `lat` and `lng` are read once during
 * `initEvent` and reused for every goods request; a city-change event replaces `city_id` and
 * restarts the feed from the first page.
 */
package com.renrevik.video.qdd_video_c.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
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
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.event.LocationEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentNearbyMerchantsBinding;
import com.renrevik.video.qdd_video_c.presenter.NearbyMerchantsPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AlliancePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.NearbyMerchantsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants.NearbyMerchantsTabAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MothAndNewArrivalsAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.GoodsSubcategoriesActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.MallActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.NearbyMerchantsActivity;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * @ClassName NearbyMerchantsFragment
 * @Describe 附近商家
 */
public class NearbyMerchantsFragment extends BaseBindingLazyPresenFragment<FragmentNearbyMerchantsBinding, NearbyMerchantsPresenter> implements NearbyMerchantsPresenter.NearbyMerchantsView {

    /**
     * All three start empty; `lat` and `lng` are overwritten only when the stored value is
     * non-empty, while `city_id` takes whatever `SPUtils` returns.
     */
    private String city_id = "",lng = "",lat = "";
    private NearbyMerchantsAdapter mNearbyMerchantsAdapter = null;
    /**
     * Paging cursor shared by refresh, load-more, `apiGoodsList` and both error handlers;
     * `isFirstPage()` decides whether a result replaces the feed or is appended to it.
     */
    BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    /**
     * Comes from the arguments bundle; its only effect is the height of the top spacer.
     */
    private boolean isHome;


    @Override
    protected NearbyMerchantsPresenter createPresenter() {
        return new NearbyMerchantsPresenter(this,mContext);
    }

    /**
     * Stores the flag in the arguments bundle rather than a field, so `initEvent` can read it back
     * from the fragment's arguments.
     */
    public static NearbyMerchantsFragment getInstance(boolean isHome) {

        Bundle bundle  = new Bundle();
        bundle.putBoolean("isHome", isHome);

        NearbyMerchantsFragment fragment = new NearbyMerchantsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initEvent() {
        // Without arguments, `isHome` keeps its default of `false`.
        if (getArguments() != null){
            isHome = getArguments().getBoolean("isHome");
        }

        if (isHome){
            // On the home screen the top view's existing layout params get a height of 45dp; the
            // params object is changed in place.
            ViewGroup.LayoutParams params = getBinding().viewTop.getLayoutParams();
            params.height = dp(45);
        }

        city_id = SPUtils.getCityId(getContext());
        if (!StringUtils.isEmpty(SPUtils.getLat(mContext))) {
            lat = SPUtils.getLat(mContext);
        }
        if (!StringUtils.isEmpty(SPUtils.getLng(mContext))) {
            lng = SPUtils.getLng(mContext);
        }

        // Search is opened with "NearbyMerchants" as its source tag and two empty extra arguments.
        getBinding().viewSeach.setOnClickListener(view -> SearchActivity.start2(mContext,"NearbyMerchants","",""));
        getBinding().refersh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the banner, the tabs and the goods, the same as `initData`;
                // the page is reset before the request so that `apiGoodsList` sees the first page
                // and replaces the list.
                mPresenter.apiBannerAdv("7");
                mPresenter.apiClassifyTab();
                mPageInfo.reset();
                mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng,"");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, the error
                // handlers step it back.
                mPageInfo.nextPage();
                mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng,"");
            }
        });

        mNearbyMerchantsAdapter = new NearbyMerchantsAdapter(mContext);
        // The feed uses two vertical columns whose items can differ in height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 7, 2));
        getBinding().rvList.setAdapter(mNearbyMerchantsAdapter);
        mNearbyMerchantsAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The item's type string picks the destination: "1" plays the video by its id, while
            // "2", "3" and "4" all open `goodsDetails` with the id of the alliance card, privilege
            // card or goods and a third argument of "3", "2" or "1". Any other type does nothing.
            switch (mNearbyMerchantsAdapter.getData().get(i).getType()){
                case "1": //视频
                    ListPlayerActivity.start(mContext,mNearbyMerchantsAdapter.getData().get(i).getVideo().getId());
                    break;
                case "2":
                    JumpUtil.goodsDetails(mContext,mNearbyMerchantsAdapter.getData().get(i).getAlliance_card().getId(),"3","0","");
                    break;
                case "4": //商品
                    JumpUtil.goodsDetails(mContext,mNearbyMerchantsAdapter.getData().get(i).getGoods().getId(),"1","0","");
                    break;
                case "3":
                    JumpUtil.goodsDetails(mContext,mNearbyMerchantsAdapter.getData().get(i).getPrivilege_card().getId(),"2","0","");

                    break;
            }


        });


    }

    @Override
    protected void initData() {
        mPresenter.apiBannerAdv("7");
        mPresenter.apiClassifyTab();
        mPageInfo.reset();
        mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng,"");
    }

    @Override
    public void apiClassifyTab(GoodsClassifyModel mModel) {
        // An empty category list leaves the current pager and indicator untouched.
        if (!mModel.getList().isEmpty()){
            // This is a ceiling division into pages of 10: for 23 categories, 23/10 = 2 with
            // remainder 3, so num = 3 and the pages cover [0,10), [10,20) and [20,23).
            int num = mModel.getList().size() / 10;
            if (mModel.getList().size() % 10 > 0){
                num++;
            }

            List<RecyclerView> list = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                int fromIndex = i*10;
                int toIndex = (i + 1) * 10;
                if (toIndex > mModel.getList().size()){
                    toIndex = mModel.getList().size();
                }
                // The sublist is copied into a new `ArrayList`, so the adapter does not hold a
                // view backed by the model's list.
                List<GoodsClassifyModel.ListBean> chilList = new ArrayList<>(mModel.getList().subList(fromIndex, toIndex));

                //创建要一个内容的 RecyclerView
                NearbyMerchantsTabAdapter adapter = new NearbyMerchantsTabAdapter(mContext);
                RecyclerView recyclerView = new RecyclerView(mContext);
                // Five columns with up to 10 items per page give at most two rows per page.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                recyclerView.setAdapter(adapter);
                adapter.setNewData(chilList);
                list.add(recyclerView);

                // The lambda reads `city_id` when tapped, so a city changed later by
                // `locationEvent` is the one passed along with the tapped category.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    NearbyMerchantsActivity.start(mContext,city_id,adapter.getData().get(position));
                });
            }

            AlliancePageAdapter alliancePageAdapter = new AlliancePageAdapter(list);
            getBinding().viewClassify.setAdapter(alliancePageAdapter);
            // The pager height is fixed at two rows of `dp_77` each, whatever the number of items
            // on the page.
            int i = getResources().getDimensionPixelOffset(R.dimen.dp_77) * 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i);
            getBinding().viewClassify.setLayoutParams(layoutParams);
            // `num - 1` keeps every page attached; with a single page this is 0, which `ViewPager`
            // raises to its minimum of 1.
            getBinding().viewClassify.setOffscreenPageLimit(num - 1);
            // The dots are shown only when there is more than one page to swipe between.
            if (num > 1){
                getBinding().viewIndicator.setVisibility(View.VISIBLE);
            }else {
                getBinding().viewIndicator.setVisibility(View.GONE);
            }


            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setAdjustMode(true);
            // A final copy of `num` is needed for the anonymous adapter to capture it.
            final int pageNum = num;
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return pageNum;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    // Titles are invisible placeholders, so only the indicator line is seen.
                    return new DummyPagerTitleView(context);
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 5));
                    // This uses integer division in dp: 2 pages give 15dp, 3 give 10dp, 4 give
                    // 7dp, and more than 30 pages give 0.
                    indicator.setLineWidth(UIUtil.dip2px(context, 30 / pageNum));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(5.0f));
                    indicator.setColors(ContextCompat.getColor(context, R.color.zise));
                    return indicator;
                }
            });
            getBinding().viewIndicator.setNavigator(commonNavigator);
            // Keeps the indicator position in step with swipes on the category pager.
            ViewPagerHelper.bind(getBinding().viewIndicator, getBinding().viewClassify);
        }
    }

    /**
     * Merchant-list results are not used by this screen.
     */
    @Override
    public void apiNearbyMerchantsData(List<BusinessBean.ListBean> mList) {

    }

    @Override
    public void apiBannerAdv(NewArrivalsAndMonthAdvModel mModel) {
        // The banner is shown only when there are ads; each call builds a new adapter from the
        // fresh list.
        if (!mModel.getList().isEmpty()){
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            MothAndNewArrivalsAdvAdapter advAdapter = new MothAndNewArrivalsAdvAdapter(mModel.getList(), mContext);
            getBinding().viewBanner.setAdapter(advAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(mContext));

            // The tapped ad's link type, key id and title are read from the adapter by position
            // and routed through `jumpAdvClick`.
            advAdapter.setOnBannerListener((data, position) -> jumpAdvClick(advAdapter.getData(position).getLink_type(),  advAdapter.getData(position).getKey_id(), advAdapter.getData(position).getTitle()));
        }else {
            getBinding().viewBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiSearchNearbyMerchantsData(List<NearbyMerchantsSearchModel.ListBean> mSearchList) {

    }

    @Override
    public void apiGoodsList(List<NearbyMerchantsGoodsBean.ListBean> mList) {
        // The first page replaces the feed, showing an empty view when it has no items; later
        // pages are appended. Each branch finishes whichever gesture, refresh or load-more,
        // started the request.
        if (mPageInfo.isFirstPage()) {
            getBinding().refersh.finishRefresh();
            if (!mList.isEmpty())
                mNearbyMerchantsAdapter.setNewData(mList);
            else {
                mNearbyMerchantsAdapter.setNewData(new ArrayList<>());
                mNearbyMerchantsAdapter.setEmptyView(new EmptyView(getActivity()));
            }
        } else {
            getBinding().refersh.finishLoadMore();
            if (!mList.isEmpty()){
                mNearbyMerchantsAdapter.addData(mList);
            }
        }

        // Any empty page, including an empty first page, marks the list as having no more data;
        // `locationEvent` clears this mark again.
        if (mList.isEmpty()){
            getBinding().refersh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * banner跳转
     *
     * @param data  1:商品， 2:商家，3:分类, 20:外链, 24:商城
     * @param title
     */
    private void jumpAdvClick(String data, String key_id, String title) {
        // Switching on a null link type throws `NullPointerException`; unlisted codes do nothing.
        switch (data) {
            case "1":  //商品
                JumpUtil.goodsDetails(key_id);
                break;
            case "2":  //商家
                JumpUtil.merchantDetails(mContext, key_id, "0");
                break;
            case "3":  //分类
                GoodsSubcategoriesActivity.start(mContext, key_id);
                break;
            case "20":  //外链
                BaseWebAcitivty.start(mContext, key_id, title);
                break;
            // Codes "21" and "23" both open `SelectedAndProductsActivity`, passing "22" and "21"
            // respectively.
            case "21":
                SelectedAndProductsActivity.start(mContext, "22");
                break;
            case "23":
                SelectedAndProductsActivity.start(mContext, "21");
                break;
            case "24": //商城
                MallActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onErrorThrowable() {
        // A failure on the first page ends the refresh as failed; otherwise, while a load-more is
        // running, the page is stepped back. For example, if page 3 fails it returns to 2, so the
        // next load-more asks for 3 again.
        super.onErrorThrowable();
        // The `isLoading()` guard stops a failure that arrives while no load-more is running from
        // moving the cursor.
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
        // Server-reported error codes get the same refresh and paging rollback as thrown errors.
        super.onErrorCode(model);
        if (mPageInfo.isFirstPage()) {
            getBinding().refersh.finishRefresh(false);
        } else {
            if (getBinding().refersh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refersh.finishLoadMore(false);
        }
    }

    /**
     * Delivered on the main thread, so it can touch the views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationEvent(LocationEvent event) {
        // Only events carrying the `refa_find_city` id change the city; the new `city_id` is also
        // what later category taps pass on.
        if (event.id == R.id.refa_find_city){
            city_id = event.getCityBean().getCity_id();

            getBinding().rvList.scrollBy(0, 0);
            // Resetting the page and clearing the no-more-data mark lets load-more work again
            // after an earlier empty page; only the goods list is refetched, and `lat`/`lng` stay
            // as they were.
            mPageInfo.reset();
            getBinding().refersh.setNoMoreData(false);
            mPresenter.apiGoodsList(mPageInfo.page, city_id, lat, lng,"");
        }

    }

}
