/*
 * Shows a page-by-page list of alliance entries for a contract, fetched through
 * ConsultantListAlliancePresenter, which calls back into getAllianceExtensionSellList or the error
 * hooks. newInstance packs the status, contract and alliance ids into arguments. initEvent unpacks
 * them and wires the list and the refresh and load-more listeners, so it must run before initData
 * sends the first request. pageInfo is shared by request and response: its page tells the response
 * handler whether to replace or append rows, and the error hooks roll it back so a failed
 * load-more is requested again.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceListModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceStoreListModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentConsultantListBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListAlliancePresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantAlliancePersonAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ConsultantAlliancePersonFragment extends BaseBindingLazyPresenFragment<FragmentConsultantListBinding, ConsultantListAlliancePresenter> implements ConsultantListAlliancePresenter.ConsultantListAllianceView {

    private static final String ARG_STATUS = "status";
    private String strStatus = "0";
    private String contractId;
    private String allianceId;
    private ConsultantAlliancePersonAdapter consultantAlliancePersonAdapter;
    /**
     * Page cursor that is advanced before a load-more request and read again when the reply or an
     * error arrives. A second request sent before the first returns would change which branch that
     * reply takes.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Stores the three values in the arguments Bundle, so they survive fragment re-creation;
     * initEvent reads them back by the same keys.
     */
    public static ConsultantAlliancePersonFragment newInstance(String status, String contract_id, String alliance_id) {
        ConsultantAlliancePersonFragment fragment = new ConsultantAlliancePersonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString("contract_id", contract_id);
        args.putString("alliance_id", alliance_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while page is 0. Otherwise it restarts from the first page with the given
     * contract_id, which is stored into contractId for later requests.
     */
    public void refreshData(String contract_id) {
        if (pageInfo.page == 0) return;
        contractId = contract_id;
        pageInfo.reset();
        mPresenter.getAllianceExtensionSellList(pageInfo.page, contract_id, allianceId,false);
    }

    @Override
    protected ConsultantListAlliancePresenter createPresenter() {
        return new ConsultantListAlliancePresenter(this, mContext);
    }


    /**
     * When arguments are present they replace the field defaults. The adapter is attached before
     * the listeners are set, so refresh callbacks find it in place.
     */
    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strStatus = getArguments().getString(ARG_STATUS);
            contractId = getArguments().getString("contract_id");
            allianceId = getArguments().getString("alliance_id");
        }
        consultantAlliancePersonAdapter = new ConsultantAlliancePersonAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(layoutManager);
        getBinding().rvPromotionList.setAdapter(consultantAlliancePersonAdapter);

        getBinding().smartRefreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page moves forward before the request, so the reply is treated as a
                        // later page and appended.
                        pageInfo.nextPage();
                        mPresenter.getAllianceExtensionSellList(pageInfo.page, contractId, allianceId,false);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        pageInfo.reset();
                        mPresenter.getAllianceExtensionSellList(pageInfo.page, contractId, allianceId,false);
                    }
                });
    }

    @Override
    protected void initData() {
        // setNoMoreData(false) reopens load-more in case an earlier short page closed it. This is
        // the only request here that passes true as the last argument.
        pageInfo.reset();
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.getAllianceExtensionSellList(pageInfo.page, contractId, allianceId,true);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // On a later page the cursor is stepped back, so the next load-more moves forward to the
        // same page and asks for it again. For example, a failed page 3 leaves page at 2, and the
        // next onLoadMore requests 3.
        if (pageInfo.isFirstPage()) getBinding().smartRefreshLayout.finishRefresh();
        else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) getBinding().smartRefreshLayout.finishRefresh();
        else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getAllianceExtensionSellList(ConsultantAllianceListModel mModel) {
        // The first page replaces the rows and shows an EmptyView with 暂无数据 when the list is
        // empty. Later pages append only non-empty lists.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                consultantAlliancePersonAdapter.setNewData(mModel.getList());
            } else {
                consultantAlliancePersonAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                consultantAlliancePersonAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                consultantAlliancePersonAdapter.addData(mModel.getList());
            }
        }
        // A page shorter than 10 rows is taken as the last one. With 7 rows, load-more is closed
        // as having no more data; exactly 10 rows keeps it open.
        if (mModel.getList().size() < 10){
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * This fragment never requests store rankings, so this callback has no work.
     */
    @Override
    public void getAllianceStoreRankList(ConsultantAllianceStoreListModel mModel) {
    }


}
