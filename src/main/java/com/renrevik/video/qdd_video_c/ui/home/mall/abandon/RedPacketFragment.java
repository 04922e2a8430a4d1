/*
 * Shows a promotional mall page: a header banner, a share button and a paged vertical list of
 * goods. Loading is a chain in which initData and pull-to-refresh first request the ad data, and
 * its callback apiRedPacketMallAd stores the share fields, paints the header and only then
 * requests the current page of goods. The presenter answers through the RedPacketView callbacks,
 * and apiRedPacketList chooses replace or append from pageInfo. The share fields are shared state
 * between the ad callback and the share button's click handler.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.abandon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.bean.RedPacketMallAdModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentRedPackBinding;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.RedPacketPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RedPacketGoodsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class RedPacketFragment extends BaseBindingLazyPresenFragment<FragmentRedPackBinding, RedPacketPreSenter> implements RedPacketPreSenter.RedPacketView {

    public static RedPacketFragment getInstance() {
        return new RedPacketFragment();
    }


    private RedPacketGoodsAdapter mAdapter;
    /**
     * Page cursor for the goods list: it is reset on pull-to-refresh and advanced before each
     * load-more request.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * 分享参数
     */
    private String share_title = "";
    /**
     * These stay as empty strings until the first ad reply arrives, so a share tapped earlier
     * opens the dialog with empty values.
     */
    private String share_desc = "";
    private String share_image = "";
    private String share_url = "";
    private String poster_qrcode = "";
    private String shareNickName = "";
    private String shareAvatar = "";

    @Override
    protected RedPacketPreSenter createPresenter() {
        return new RedPacketPreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Banner height follows the status bar: if getStatusBarHeight returns 50 and dp(60)
        // returns 150, the banner is 175 px tall.
        getBinding().ivAdv1.getLayoutParams().height = StatusbarUtil.getStatusBarHeight(mContext) / 2 + dp(60);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) getBinding().btShare.getLayoutParams();
        // The share button sits dp(8) below the banner's computed height, with a dp(10) right
        // margin.
        param.setMargins(0, StatusbarUtil.getStatusBarHeight(mContext) / 2 + dp(68), dp(10), 0);
        getBinding().btShare.setLayoutParams(param);
        // Packs the share fields from the last ad reply into the dialog's arguments under the
        // library's share keys.
        getBinding().btShare.setOnClickListener(view -> {
            ShareDialogFragment dialogFragment = new ShareDialogFragment(mContext, 4);
            Bundle bundle = new Bundle();
            bundle.putString(W_LibsConsts.SHARE_NICKNAME, shareNickName);
            bundle.putString(W_LibsConsts.SHARE_AVATAR, shareAvatar);
            bundle.putString(W_LibsConsts.SHARE_TITLE, share_title);
            bundle.putString(W_LibsConsts.SHARE_DESC, share_desc);
            bundle.putString(W_LibsConsts.SHARE_IMAGER, share_image);
            bundle.putString(W_LibsConsts.SHARE_URL, share_url);
            bundle.putString(W_LibsConsts.SHARE_QRCODE, poster_qrcode);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
        });
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier empty page, so that load-more
                // works again after the refresh.
                getBinding().refresh.setNoMoreData(false);
                pageInfo.reset();
                // Refresh reloads the ad first; its callback then requests the goods list, so the
                // list refreshes only after the ad reply.
                mPresenter.apiRedPacketMallAd();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, so the reply takes the append branch of
                // apiRedPacketList.
                pageInfo.nextPage();
                mPresenter.apiRedPacketList(pageInfo.page, false);
            }
        });

        getBinding().btRedPack.setOnClickListener(view -> {
            // A logged-out user gets no feedback; the tap is ignored.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            JumpUtil.jumpRedPacket(mContext);
        });
        mAdapter = new RedPacketGoodsAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items whose is_stock is "1" open the goods detail page; any other value shows a
            // toast instead.
            if ("1".equals(mAdapter.getData().get(position).getIs_stock())) {
                JumpUtil.goodsDetails(mAdapter.getData().get(position).getGoods_id());
            } else {
                toastMsg("敬请期待！");
            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes through the ad request, which in turn starts the list request.
        mPresenter.apiRedPacketMallAd();
    }

    @Override
    public void apiRedMallTab(StoreCateListModel mTabModel) {

    }

    @Override
    public void apiRedPacketMallAd(RedPacketMallAdModel mAdvModel) {
        // Ends the refresh spinner here as well, in case the list request that follows does not
        // end it.
        getBinding().refresh.finishRefresh();
        shareNickName = mAdvModel.getNickname();
        shareAvatar = mAdvModel.getAvatar();
        share_title = mAdvModel.getShare_title();
        share_desc = mAdvModel.getShare_desc();
        share_image = mAdvModel.getShare_image();
        share_url = mAdvModel.getShare_url();
        poster_qrcode = mAdvModel.getPoster_qrcode();

        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivAdv1, mAdvModel.getMall_banner_ios1(), R.color.color_FE7128);
        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivAdv, mAdvModel.getMall_banner_ios2(), R.color.color_FE7128);
        // Color.parseColor throws for a string it cannot parse, which would abort this callback
        // before the goods list is requested.
        getBinding().view.setBackgroundColor(Color.parseColor(mAdvModel.getBackground_bg()));
        // Uses the current page, which is the reset page on both initial load and pull-to-refresh.
        mPresenter.apiRedPacketList(pageInfo.page, false);
    }

    @Override
    public void apiRedPacketList(RedPacketGoodModel mGoodModel) {
        // A first page replaces the adapter data, and later pages append to it.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mGoodModel.getList().isEmpty()) {
                mAdapter.setNewData(mGoodModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(new EmptyView(mContext));
                // An empty first page shows the empty view and disables further load-more.
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mGoodModel.getList().isEmpty()) {
                mAdapter.addData(mGoodModel.getList());
            } else {
                // An empty later page means the end of the list, so load-more is switched off
                // until the next refresh.
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiRedMallGoodsList(RedMallGoodsModel mListModel) {

    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {

    }
}
