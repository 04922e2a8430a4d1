/*
 * Shows a merchant's privilege cards in a bottom-sheet dialog, ten per page, loaded through
 * MerchantDetailsPreSenter. onCreate reads merchantId from the arguments. onCreateView builds the
 * presenter and a PageInfo, and initView then requests page 1 and wires pull-to-refresh and
 * load-more to further requests. Results come back through the view callbacks: the card-list
 * callback replaces or appends adapter data depending on whether the current page is 1, and both
 * error callbacks step the page counter back. The page counter is shared between the request side
 * and the callbacks, so it has to be set before each request is sent.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.dallalor.mclibrary.bean.StoreDetModel;
import com.dallalor.mclibrary.bean.StoreQualificationModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogManufacturercardBinding;
import com.renrevik.video.qdd_video_c.presenter.MerchantDetailsPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.ManufacturerCardAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 厂商卡
 */
public class ManufacturerCardDialog extends DialogFragment implements MerchantDetailsPreSenter.MerchantDetailsView {
    private Context mContext;
    private DialogManufacturercardBinding binding = null;
    //P层
    private MerchantDetailsPreSenter mPersenter = null;
    /**
     * Holds the page of the latest request; the callbacks read it to tell a first-page response
     * from an appended page.
     */
    private PageInfo mPageInfo; //分页信息
    private String merchantId = "";
    private ManufacturerCardAdapter mCardAdapter = null;

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so onCreate
     * fills mContext from getContext() in that case.
     */
    public ManufacturerCardDialog(Context mContext) {
        this.mContext = mContext;
    }

    public ManufacturerCardDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // getAttributes returns a WindowManager.LayoutParams, so the cast back is valid; the
            // sheet spans the full width, has a fixed dp_530 height and is anchored to the bottom.
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_530);
            window.setAttributes((WindowManager.LayoutParams) params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            mContext = getContext();
        }
        if (getArguments() != null) {
            // If the key is absent, getString returns null, which replaces the empty default and
            // is passed to every card-list request.
            merchantId = getArguments().getString("merchantId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogManufacturercardBinding.inflate(inflater, container, false);
        }
        View contentView = binding.getRoot();
        //binding 可能被复用，root 可能仍挂在之前的父布局上，需先移除，否则再次添加会报错。
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null)
            parent.removeView(contentView);
        // A fresh presenter is created for each view creation and detached again in onDestroyView.
        mPersenter = new MerchantDetailsPreSenter(this, mContext);
        mPageInfo = new PageInfo();
        initView();
        return contentView;
    }

    private void initView() {
        binding.btClose.setOnClickListener(v -> dismiss());
        //加载卡列表，初始化分页对象，请求第一页的数据。
        mPageInfo.reset();
        // The initial load passes true as the last argument, while refresh and load-more pass
        // false; all three requests ask for 10 items with the same "12" value.
        mPersenter.apiPrivilegeCardList(merchantId, mPageInfo.page, 10, "12", true);

        // ======================== 设置卡列表 ========================
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageInfo.reset();
                mPersenter.apiPrivilegeCardList(merchantId, mPageInfo.page, 10, "12", false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request so the callback sees a page above 1 and
                // appends; if the request fails, the error callbacks undo the increment.
                mPageInfo.nextPage();
                mPersenter.apiPrivilegeCardList(merchantId, mPageInfo.page, 10, "12", false);
            }
        });

        // --------------------- 卡列表Adapter ---------------------
        mCardAdapter = new ManufacturerCardAdapter(R.layout.adapter_dia_manufacturercard, mContext);
        LinearLayoutManager mBannerManager = new LinearLayoutManager(mContext);
        mBannerManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCard.setLayoutManager(mBannerManager);
        binding.rvCard.setAdapter(mCardAdapter);

        // Tapping a row always opens the card details page for that card's id.
        mCardAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1", ""));
        mCardAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.bt_buy) {
                // For the buy button, a card with an alliance package id goes to details. A video
                // card (type "1") with receive_type 1, 2 or 4 asks the presenter for video access,
                // and its answer arrives in apiReceiveVideoInfo. Every other case opens details.
                if (!StringUtils.isBlanks(mCardAdapter.getData().get(i).getAlliance_package_id())) {
                    JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1", "");
                } else {
                    if ("1".equals(mCardAdapter.getData().get(i).getType())) {//视频
                        if (("1".equals(mCardAdapter.getData().get(i).getReceive_type()))
                                | ("2".equals(mCardAdapter.getData().get(i).getReceive_type()))
                                | ("4".equals(mCardAdapter.getData().get(i).getReceive_type()))) {
                            mPersenter.apiReceiveVideoInfo(mCardAdapter.getData().get(i).getId());//访问视频
                        } else {
                            JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1", "");
                        }
                    } else {
                        JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1", "");
                    }
                }
            }
        });

    }

    /**
     * These callbacks are required by MerchantDetailsView; this dialog only issues the card-list
     * and video requests, so they do nothing.
     */
    @Override
    public void apiShopCollect(BaseModel mBaseModel) {

    }

    @Override
    public void onApiCourseList(ShopCourseModel mCourseModel) {

    }

    @Override
    public void apiStoreDetail(StoreDetModel mModel) {

    }

    @Override
    public void apiStoreQualification(StoreQualificationModel mModel) {

    }

    @Override
    public void apiStoreAd(StoreAdModel mModel) {

    }

    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {
        //根据mPageInfo.page来判断 是 第一页则用setNewData更新；不是第一页则用addData追加。
        //还要注意的是 判断数据源list如果为空 要加入一个空页面。
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();//刷新完成
            if (!mCardModel.getList().isEmpty()) {
                mCardAdapter.setNewData(mCardModel.getList());
            } else {
                mCardAdapter.setNewData(new ArrayList<>());
                mCardAdapter.setEmptyView(new EmptyView(mContext));
                binding.refresh.finishLoadMoreWithNoMoreData();
            }

        } else {
            // Later pages append; an empty page marks the end of data so the footer stops loading.
            binding.refresh.finishLoadMore();//加载完成
            if (!mCardModel.getList().isEmpty()) {
                mCardAdapter.addData(mCardModel.getList());
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }

    }


    @Override
    public void apiReceiveVideoInfo(String jc_id) {//领取视频返回信息
        // A blank id means no playable video, so a toast is shown instead of navigating.
        if (!StringUtils.isBlanks(jc_id)) {
            JumpUtil.videoStart(mContext, jc_id);
        } else {
            ToastUtils.showShort(mContext, "视频下架...");
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        //刷新失败或加载更多失败
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            binding.refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorThrowable() {
        // Handles thrown failures exactly like onErrorCode, with the same rollback of the page
        // counter.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            mPageInfo.page--;
            binding.refresh.finishLoadMore(false);
        }
    }

    /**
     * Page numbers start at 1, and isFirstPage is the only test the callbacks use to choose
     * between replacing and appending.
     */
    private class PageInfo {
        public int page = 1;

        /**
         * 下一页
         */
        public void nextPage() {
            page++;
        }

        /**
         * 重置分页信息
         */
        public void reset() {
            page = 1;
        }

        /**
         * 获取是否是第一页
         *
         * @return 是否是第一页
         */
        public boolean isFirstPage() {
            return page == 1;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching pairs with the presenter's creation in onCreateView; clearing binding makes
        // the next onCreateView inflate a new one.
        if (mPersenter != null)
            mPersenter.detachView();
        binding = null;
    }
}
