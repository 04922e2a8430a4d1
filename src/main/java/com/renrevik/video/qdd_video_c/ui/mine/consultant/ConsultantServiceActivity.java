/*
 * Screen showing a contract's service summary above a paged list of cards. The contract id and a
 * type string come from the launching Intent. initData fetches the summary and the first page of
 * cards through ConsultantServicePresenter, whose callbacks fill the header text and the list.
 * listBeanList mirrors the adapter rows so item clicks can look up the card at the clicked
 * position and open a detail or ranking screen. pageInfo tracks the page across refresh, load-more
 * and the error rollback.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantCardListModel;
import com.dallalor.mclibrary.bean.ConsultantTitleModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityConsultantServiceBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantServicePresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantServiceListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe describe   顾问/联盟服务信息
 */
public class ConsultantServiceActivity extends BaseBindingPresenActivity<ActivityConsultantServiceBinding, ConsultantServicePresenter> implements ConsultantServicePresenter.ConsultantServiceView {

    /**
     * Page cursor shared by the listener, refreshData, the list callback and the error handlers.
     */
    private PageInfo pageInfo = new PageInfo();
    //参数
    private String contract_id = "";
    /**
     * Type from the launching Intent; only the value "3" is checked, and it picks the alliance
     * label in the header.
     */
    private String strType = "";
    private ConsultantServiceListAdapter consultantServiceListAdapter;
    /**
     * Copy of every loaded card, kept in adapter order so the click handler can index it by
     * position. It is replaced on the first page and extended on later pages.
     */
    private List<ConsultantCardListModel.ListBean> listBeanList = new ArrayList<>();


    /**
     * 跳转
     */
    public static void start(Context mContext) {
        // Launches without extras, so contract_id and type read as null in initView.
        mContext.startActivity(new Intent(mContext, ConsultantServiceActivity.class));
    }

    /**
     * 外部刷新数据 作废第一页
     */
    public void refreshData(String contract_id) {
        // Does nothing while page is 0. Otherwise it reloads the first page with the passed id for
        // this request only, and the contract_id field is left unchanged.
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getContractCardList(pageInfo.page, contract_id, true);
    }


    @Override
    protected ConsultantServicePresenter createPresenter() {
        return new ConsultantServicePresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)//导航栏颜色
                .statusBarDarkFont(true)            //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)           //解决状态栏和布局重叠问题，任选其一
                .navigationBarDarkIcon(true)       //导航栏图标是深色，不写默认为亮色
                .init();

        // Both extras are read before initData runs, and every presenter request uses this id.
        contract_id = getIntent().getStringExtra("contract_id");
        strType = getIntent().getStringExtra("type");

        getBinding().imgPromotionBack.setOnClickListener(v -> {
            finish();
        });
        getBinding().tvPromotionTitle.setText("服务信息");

        // Sets up the adapter and listeners here, after the extras are read, so the click handler
        // can pass contract_id along.
        initListener();
    }

    private void initListener() {
        consultantServiceListAdapter = new ConsultantServiceListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(linearLayoutManager);
        getBinding().rvPromotionList.setAdapter(consultantServiceListAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting, so the response is appended and listBeanList grows
                // with it.
                pageInfo.nextPage();
                mPresenter.getContractCardList(pageInfo.page, contract_id, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts at the first page, so the response rebuilds both the adapter and
                // listBeanList.
                pageInfo.reset();
                mPresenter.getContractCardList(pageInfo.page, contract_id, true);
            }
        });
        consultantServiceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.txt_detail) {
                // Both card types open the same detail screen with the contract id and the card's
                // id.
                if ("1".equals(listBeanList.get(position).getCardType())) {
                    startActivity(new Intent(ConsultantServiceActivity.this, ConsultantTransactionDetailsActivity.class)
                            .putExtra("contract_id", contract_id)
                            .putExtra("id", listBeanList.get(position).getId()));
                } else {
                    startActivity(new Intent(ConsultantServiceActivity.this, ConsultantTransactionDetailsActivity.class)
                            .putExtra("contract_id", contract_id)
                            .putExtra("id", listBeanList.get(position).getId()));
                }
            } else {
                if (id == R.id.txt_ranking) {
                    // Card type "1" opens the contract promotion screen with only the contract id.
                    // Any other type opens the alliance screen and sends the card's id as
                    // alliance_id.
                    if ("1".equals(listBeanList.get(position).getCardType())) {
                        startActivity(new Intent(ConsultantServiceActivity.this, ConsultantPromotionActivity.class)
                                .putExtra("contract_id", contract_id));
                    } else {
                        startActivity(new Intent(ConsultantServiceActivity.this, ConsultantAlliancePromotionActivity.class)
                                .putExtra("contract_id", contract_id)
                                .putExtra("alliance_id", listBeanList.get(position).getId()));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The header summary and the first card page are requested independently, and each answer
        // arrives in its own callback.
        mPresenter.getContractStatistical(contract_id);
        pageInfo.reset();
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.getContractCardList(pageInfo.page, contract_id, true);
    }

    @Override
    public void getContractStatistical(ConsultantTitleModel mModel) {
        if (mModel != null) {
            // Type "3" labels the owner as an alliance; any other type, including null, labels it
            // as a merchant.
            getBinding().txtBusinessName.setText("3".equals(strType) ? "服务联盟：" + mModel.getOwnerName() : "服务商家：" + mModel.getOwnerName());
            getBinding().tvLeftNum.setText(mModel.getCardNum());
            getBinding().tvCenterNum.setText(mModel.getWaitMoney());
            getBinding().tvRightNum.setText(mModel.getSettlementMoney());
        }
    }

    @Override
    public void getContractCardList(ConsultantCardListModel mModel) {
        if (mModel != null) {
            // On the first page, listBeanList is replaced before the adapter so both hold the same
            // rows for position lookups.
            if (pageInfo.isFirstPage()) {
                // 保存已加载的全部条目，供点击时按位置取值
                listBeanList = new ArrayList<>(mModel.getList());
                getBinding().smartRefreshLayout.finishRefresh();
                if (!mModel.getList().isEmpty()) {
                    consultantServiceListAdapter.setNewData(mModel.getList());
                } else {
                    consultantServiceListAdapter.setNewData(new ArrayList<>());
                    EmptyView emptyView = new EmptyView(mContext);
                    emptyView.setEmptyText("暂无数据");
                    consultantServiceListAdapter.setEmptyView(emptyView);
                }
            } else {
                getBinding().smartRefreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(mModel.getList())) {
                    // Appends to listBeanList in step with the adapter so positions keep matching;
                    // an empty page adds nothing to either.
                    listBeanList.addAll(mModel.getList());
                    consultantServiceListAdapter.addData(mModel.getList());
                }
            }
            // A page of fewer than 10 cards is taken as the last. For example, 10 cards keep
            // load-more on, and 6 cards turn it off.
            if (mModel.getList().size() < 10) {
                getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null model clears the rows and shows the no-data empty view. It leaves
            // listBeanList and the refresh spinner as they were.
            consultantServiceListAdapter.setNewData(new ArrayList<>());
            EmptyView emptyView = new EmptyView(mContext);
            emptyView.setEmptyText("暂无数据");
            consultantServiceListAdapter.setEmptyView(emptyView);
        }

    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // The page is decremented only while a load-more is in progress, so a failure from
            // another request does not move the counter back.
            if (getBinding().smartRefreshLayout.isLoading()) {
                pageInfo.page--;
            }
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Same rule as onErrorCode: the page rolls back only for an active load-more, and the
            // footer is always closed.
            if (getBinding().smartRefreshLayout.isLoading()) {
                pageInfo.page--;
            }
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }
}
