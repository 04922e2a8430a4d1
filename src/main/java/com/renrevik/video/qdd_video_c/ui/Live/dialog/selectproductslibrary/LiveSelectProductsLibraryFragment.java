/*
 * Lists library products for one tab in a refreshable list and lets each item be added to or
 * removed from the live scene. Arguments from getInstance give the scene, goods type and type.
 * initEvent wires the list, item taps and refresh, and initData loads the first page. All loads
 * share mPageInfo, and the result callback uses isFirstPage to choose between replacing and
 * appending. A live_check_library event resets paging and reloads using the event's text as the
 * keyword.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.Live.GoodsJoinLiveModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSquareModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentCartGoodsMangerBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveSelectProductsLibraryPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.adapter.SelectProductsLibraryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LiveSelectProductsLibraryFragment extends BaseBindingLazyPresenFragment<FragmentCartGoodsMangerBinding, LiveSelectProductsLibraryPreSenter> implements LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView {
    @Override
    protected LiveSelectProductsLibraryPreSenter createPresenter() {
        return new LiveSelectProductsLibraryPreSenter(this,mContext);
    }

    private String scene_sn = "";
    private String goods_type = "";
    private String type = "";
    private String keyWord = "";
    private SelectProductsLibraryAdapter mLibraryAdapter = null;
    /**
     * Shared by refresh, load-more, initData and search events. reset goes back to the first page,
     * and nextPage moves forward before a load-more request.
     */
    BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    /**
     * The four strings go into the arguments bundle, so they survive when the fragment is
     * re-created.
     */
    public static LiveSelectProductsLibraryFragment getInstance(@NonNull String keyWord,@NonNull String scene_sn,
                                                 @NonNull String goods_type,@NonNull String type) {
        Bundle args = new Bundle();
        args.putString("keyWord",keyWord);
        args.putString("goods_type",goods_type);
        args.putString("scene_sn",scene_sn);
        args.putString("type",type);
        LiveSelectProductsLibraryFragment fragment = new LiveSelectProductsLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initEvent() {
        // Without arguments the fields keep their "" defaults.
        if (getArguments()!=null){
            scene_sn = getArguments().getString("scene_sn");
            goods_type = getArguments().getString("goods_type");
            type = getArguments().getString("type");
        }
        // 加载列表
        mLibraryAdapter = new SelectProductsLibraryAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mLibraryAdapter);


        mLibraryAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Position i is passed to the presenter and returned in the result callback, so the
            // same row is updated.
            LiveGoodsSquareModel.ListBean bean  = mLibraryAdapter.getData().get(i);
            int id = view.getId();
            if (id == R.id.bt_report) {
                DialogUtils.showLiveIsReport(getActivity());
            } else if (id == R.id.join_live) { // 加入直播间
                // Join and remove requests are sent only when live_sale_status is the string "10";
                // any other status makes the tap do nothing.
                if ("10".equals(bean.getLive_sale_status()))
                mPresenter.onApiGoodsJoinLive(scene_sn,bean.getSquare_type(),bean.getSystem(),bean.getGoods_id(),i);
            } else if (id == R.id.remove_live) { // 从直播间移除
                if ("10".equals(bean.getLive_sale_status()))
                mPresenter.onApiGoodsRemoveLive(scene_sn,bean.getLive_goods_id(),i);
            }
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request; initData is the only caller here that
                // passes true as the last flag.
                mPageInfo.nextPage();
                mPresenter.onApiGoodsSquareList(mPageInfo.page,scene_sn,type,goods_type,"0",keyWord,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPageInfo.reset();
                mPresenter.onApiGoodsSquareList(mPageInfo.page,scene_sn,type,goods_type,"0",keyWord,false);
            }
        });
    }

    @Override
    public void onApiGoodsRemoveLive(int itemPostion) {
        LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView.super.onApiGoodsRemoveLive(itemPostion);
        // A removed item gets live_goods_id "0" and is_selected "0", and only that row is redrawn.
        mLibraryAdapter.getData().get(itemPostion).setLive_goods_id("0");// 从直播间移除
        mLibraryAdapter.getData().get(itemPostion).setIs_selected("0");
        mLibraryAdapter.notifyItemChanged(itemPostion);
        toastMsg("移除成功");
    }

    @Override
    public void onApiGoodsJoinLive(GoodsJoinLiveModel mLiveGoodsInfo, int itemPostion) {
        LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView.super.onApiGoodsJoinLive(mLiveGoodsInfo, itemPostion);
        mLibraryAdapter.getData().get(itemPostion).setIs_selected("1");
        // The live goods id from the response is stored, so a later removal can send it.
        mLibraryAdapter.getData().get(itemPostion).setLive_goods_id(mLiveGoodsInfo.getId());// 加入直播间
        mLibraryAdapter.notifyItemChanged(itemPostion);
        toastMsg("加入成功");
    }

    @Override
    protected void initData() {
        mPageInfo.reset();
        mPresenter.onApiGoodsSquareList(mPageInfo.page,scene_sn,type,goods_type,"0",keyWord,true);
    }
    @Override
    public void onApiGoodsSquareList(LiveGoodsSquareModel mSquareModel) {
        LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView.super.onApiGoodsSquareList(mSquareModel);

        // A non-empty first page replaces the data and ends the refresh; a later page is appended
        // and ends load-more.
        if (!mSquareModel.getList().isEmpty()){
            if (mPageInfo.isFirstPage()){
                getBinding().refresh.finishRefresh();
                mLibraryAdapter.setNewData(mSquareModel.getList());
            } else {
                getBinding().refresh.finishLoadMore();
                mLibraryAdapter.addData(mSquareModel.getList());
            }
        } else {
            // An empty first page clears the list and shows the empty view; an empty later page
            // only ends load-more.
            if (mPageInfo.isFirstPage()){
                getBinding().refresh.finishRefresh();
                EmptyView mEmptyView = new EmptyView(mContext);
                mEmptyView.setEmptyText("暂无商品");
                mEmptyView.setEmptyPic(R.mipmap.empty_live_goods);
                mLibraryAdapter.setNewData(new ArrayList<>());
                mLibraryAdapter.setEmptyView(mEmptyView);
            } else {
                getBinding().refresh.finishLoadMore();
            }
        }

        // Fewer than 20 rows marks the end; for example a page of 12 items, or an empty one, stops
        // further load-more.
        if (mSquareModel.getList().size()< 20)
            getBinding().refresh.finishLoadMoreWithNoMoreData();
    }


    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // The keyword is kept for later refresh and load-more calls. Clearing no-more-data lets
        // paging resume after an earlier search reached the end.
        if (mEntity.id == R.id.live_check_library ){
            keyWord = mEntity.obj;
            getBinding().refresh.setNoMoreData(false);
            mPageInfo.reset();
            mPresenter.onApiGoodsSquareList(mPageInfo.page,scene_sn,type,goods_type,"0",keyWord,false);
        }
    }
}
