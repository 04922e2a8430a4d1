/*
 * Shows one category tab's paged goods list, with three sort buttons and a search hook.
 * getInstance stores the tab position and category in the arguments, and initEvent reads them
 * back, wires the buttons and the refresh layout, sets up the list, and starts the first load.
 * Every request goes to the presenter's apiRedMallGoodsList with the current page, search text,
 * category id, sort field and direction. The matching view callback replaces the list when
 * pageInfo reports the first page and appends otherwise. The error callbacks close the spinner and
 * step the page back. The sort state in order, by, moneyBy and priceBy is shared by the three
 * click handlers.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.bean.RedPacketMallAdModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentRedMallBinding;
import com.renrevik.video.qdd_video_c.presenter.RedPacketPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RedMallGoodsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

//    商城tav
public class RedMallTabFragment extends BaseBindingLazyPresenFragment<FragmentRedMallBinding, RedPacketPreSenter> implements
        RedPacketPreSenter.RedPacketView, View.OnClickListener {


    /**
     * Read from the arguments in initEvent. Its getId is sent with every request, so initEvent
     * must run before any load.
     */
    private StoreCateListModel.ListBean mTabModel = null;
    private int mTabItemPostion = 0;
    private PageInfo pageInfo = new PageInfo();

    /**
     * Search text, empty until a seach_red_pac_goods event sets it. It is kept across sort changes
     * and page loads.
     */
    private String seachStr = "";

    /**
     * order is the sort field sent to the server and by is the direction sent with it. moneyBy and
     * priceBy each remember one button's own three-step cycle, so switching buttons restarts the
     * other cycle.
     */
    private String order = "";
    private String by = "";
    private String moneyBy = "";
    private String priceBy = "";

    private RedMallGoodsAdapter mItemGoodsAdapter = null;


    /**
     * The keys "posNum" and "mmdoel" must match the ones initEvent reads back. The category is
     * stored with putSerializable, so it travels as a Serializable.
     */
    public static RedMallTabFragment getInstance(int posNum, StoreCateListModel.ListBean mModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("posNum", posNum);
        bundle.putSerializable("mmdoel", mModel);
        RedMallTabFragment fragment = new RedMallTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected RedPacketPreSenter createPresenter() {
        return new RedPacketPreSenter(this, mContext);
    }

    private void initClick() {
        getBinding().btAll.setOnClickListener(this);
        getBinding().btDiscountAmount.setOnClickListener(this);
        getBinding().btPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each sort button first scrolls to the top, so the reloaded first page is shown from its
        // start.
        switch (v.getId()) {
            case R.id.bt_all://全部
                getBinding().rvList.scrollToPosition(0);
                initChangeAll();
                break;
            case R.id.bt_discount_amount://优惠价
                getBinding().rvList.scrollToPosition(0);
                initChangeDiscountAmount();
                break;
            case R.id.bt_price://新价格
                getBinding().rvList.scrollToPosition(0);
                initChangePrice();
                break;
        }
    }

    //全部
    private void initChangeAll() {
        by = "";
        // Clearing all four fields sends an empty sort field and direction, and both button cycles
        // start again at desc.
        order = "";
        priceBy = "";
        moneyBy = "";
        getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        getBinding().btDiscountAmount.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_999999));

        getBinding().btDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        // Passes true as isLoad, whereas pull-to-refresh passes false.
        setOnRefreshRedGoodsData(true);

    }

    //优惠价
    private void initChangeDiscountAmount() {
        // Example: from a clean state the first click gives order red_packet_money and by desc,
        // and the second gives asc. The third click gives an empty by with the order field still
        // set. Clearing priceBy makes the price button restart at desc.
        order = "red_packet_money";
        priceBy = "";
        getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        getBinding().btDiscountAmount.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        if (EmptyUtil.isEmpty(moneyBy)) {
            moneyBy = "desc";
            getBinding().btDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_desc, 0);
        } else if ("desc".equals(moneyBy)) {
            moneyBy = "asc";
            getBinding().btDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_asc, 0);
        } else if ("asc".equals(moneyBy)) {
            moneyBy = "";
            getBinding().btDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        }
        by = moneyBy;
        setOnRefreshRedGoodsData(true);

    }

    //新价格
    private void initChangePrice() {
        // Mirrors the discount button for the default_price field. moneyBy is cleared and its icon
        // reset, so the two sorts never show as active together.
        order = "default_price";
        moneyBy = "";
        getBinding().btAll.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btDiscountAmount.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        getBinding().btPrice.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        getBinding().btDiscountAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        if (EmptyUtil.isEmpty(priceBy)) {
            priceBy = "desc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_desc, 0);
        } else if ("desc".equals(priceBy)) {
            priceBy = "asc";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.red_list_asc, 0);
        } else if ("asc".equals(priceBy)) {
            priceBy = "";
            getBinding().btPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_all, 0);
        }
        by = priceBy;
        setOnRefreshRedGoodsData(true);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Assumes the fragment was built through getInstance, since the arguments are read without
        // a null check.
        mTabItemPostion = getArguments().getInt("posNum", 0);
        mTabModel = (StoreCateListModel.ListBean) getArguments().getSerializable("mmdoel");
        initClick();
        getBinding().refresh.autoRefresh();
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, the error
                // callbacks undo this step so the next load-more asks for the same page again.
                pageInfo.nextPage();
                mPresenter.apiRedMallGoodsList(pageInfo.page, seachStr, mTabModel.getId(), order, by, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page with the current search and sort.
                setOnRefreshRedGoodsData(false);
            }
        });

        //商品
        mItemGoodsAdapter = new RedMallGoodsAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mItemGoodsAdapter);
        // A tap opens the details for the id of the item at the tapped position in the adapter's
        // data.
        mItemGoodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpUtil.goodsDetails((mItemGoodsAdapter.getData().get(i)).getId());
        });

    }

    //接口请求
    private void setOnRefreshRedGoodsData(boolean isLoad) {
        // Resetting the page and clearing the no-more-data flag lets load-more work again after an
        // earlier load reached the end of the list.
        pageInfo.reset();
        getBinding().refresh.setNoMoreData(false);
        mPresenter.apiRedMallGoodsList(pageInfo.page, seachStr, mTabModel.getId(), order, by, isLoad);
    }

    //电商
    @Override
    public void apiRedMallGoodsList(RedMallGoodsModel mListModel) {
        // On the first page, an empty result clears the list, shows an EmptyView and marks no more
        // data, so load-more stops. On later pages, rows are appended, and an empty page only
        // marks the end.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mListModel.getList().isEmpty()) {
                mItemGoodsAdapter.setNewData(mListModel.getList());
            } else {
                mItemGoodsAdapter.setNewData(new ArrayList<>());
                mItemGoodsAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mListModel.getList().isEmpty()) {
                mItemGoodsAdapter.addData(mListModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Left empty. Together with apiRedMallTab, onAdList and apiRedPacketMallAd, it satisfies the
     * RedPacketView interface, and this tab only uses the goods callback.
     */
    @Override
    public void apiRedPacketList(RedPacketGoodModel mGoodModel) {

    }

    //全部分类
    @Override
    public void apiRedMallTab(StoreCateListModel mTabModel) {

    }


    //页面刷新
    @Override
    public void onErrorCode(BaseModel model) {
        // On the first page only the refresh spinner is closed. Otherwise load-more is finished
        // and page-- undoes the advance made in onLoadMore.
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        // Thrown failures get the same handling as error codes, so the page count stays aligned
        // either way.
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // The event's obj becomes the new search text, and the first page is reloaded with the
        // current sort kept.
        if (mEntity.id == R.id.seach_red_pac_goods) {
            seachStr = mEntity.obj;
            setOnRefreshRedGoodsData(true);
        }

    }

    /**
     * Left empty, because this tab shows no ads.
     */
    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {

    }

    @Override
    public void apiRedPacketMallAd(RedPacketMallAdModel mAdvModel) {

    }
}
