/*
 * Shows a paged list of adviser entries and lets the user act on each contract. Loading runs in
 * two steps: the presenter first fetches the adviser info, then onAdviserInfoData resets paging
 * and requests the first page of 10, and onAdviserListData fills the adapter with a header built
 * from that info above the rows. Pull-to-refresh repeats both steps, while load-more advances
 * pageInfo and asks for the next page directly. Row buttons open confirm dialogs whose choices
 * send a target status code through getSignAdviserData, and onSignAdviserData then patches that
 * one row.
 */
package com.renrevik.video.qdd_video_c.ui.mine.adviser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.AdviserListBean;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityAdviserListBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.ApplyAdviserPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AdviserAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AdviserListActivity extends BaseBindingPresenActivity<ActivityAdviserListBinding, ApplyAdviserPreSenter> implements ApplyAdviserPreSenter.ApplyAdviserView {

    private AdviserAdapter mAdapter;
    /**
     * Paging state shared by the load-more listener, onAdviserInfoData and the result and error
     * callbacks; its isFirstPage check decides whether a response replaces rows or appends them.
     */
    private PageInfo pageInfo = new PageInfo();
    private String avatar = "";
    private String mobile = "";
    private String name = "";

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, AdviserListActivity.class));
    }

    @Override
    protected ApplyAdviserPreSenter createPresenter() {
        return new ApplyAdviserPreSenter(this, this.mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        this.avatar = getIntent().getStringExtra("avatar");
        this.mobile = getIntent().getStringExtra("mobile");
        this.name = getIntent().getStringExtra("name");
        this.getBinding().ivBack.setOnClickListener(it -> {
            finish();

        });
        this.mAdapter = new AdviserAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.getBinding().rvLsit.setLayoutManager(manager);
        this.getBinding().rvLsit.setAdapter(this.mAdapter);
        // Clicks are routed first by button id, then by the row's current status string; a status
        // not listed in a switch does nothing.
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.bt_cancle) {
                switch (this.mAdapter.getData().get(position).getStatus()) {
                    case "7":
                    case "3":
                    case "12":
                        // Only statuses 7, 3 and 12 offer early termination from the cancel
                        // button; confirming sends status 10, while the other button just
                        // dismisses the dialog.
                        DialogUtils.showDialog(mContext,
                                "提示",
                                "是否申请提前解除合约！",
                                "拒绝解约",
                                "确认解除",
                                v -> DialogUtils.dismissDialog(mContext),
                                v -> {
                                    mPresenter.getSignAdviserData(position, this.mAdapter.getData().get(position).getId(), "10");
                                });
                        break;
                }

            } else if (viewId == R.id.bt_handle) {
                switch (this.mAdapter.getData().get(position).getStatus()) {
                    case "1":
                        // For status 1 both buttons send a request: the left one sends 9 and the
                        // right one sends 2, and the position goes along so the reply can update
                        // that row.
                        DialogUtils.showDialog(mContext,
                                "您确定已线下达成书面协议？",
                                "您确认前必须确定已于线下达成书面协议，确定后平台不承担任何责任！",
                                "拒绝签约",
                                "确认签约",
                                v -> mPresenter.getSignAdviserData(position, this.mAdapter.getData().get(position).getId(), "9"),
                                v -> mPresenter.getSignAdviserData(position, this.mAdapter.getData().get(position).getId(), "2"));


                        break;
                    case "6":
                        // For status 6 the left button sends 7 and the right one sends 8.
                        DialogUtils.showDialog(mContext,
                                "提示",
                                "是否同意解除合约！",
                                "拒绝解约",
                                "确认解除",
                                v -> mPresenter.getSignAdviserData(position, this.mAdapter.getData().get(position).getId(), "7"),
                                v -> mPresenter.getSignAdviserData(position, this.mAdapter.getData().get(position).getId(), "8"));


                        break;
                }
            }

        });


        this.getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                // The empty model only comes back to onAdviserListData, which reads it for the
                // header on the first page alone, so a later page leaves the header as it was.
                mPresenter.getAdviserListData(false, pageInfo.page, 10, new AdviserInfoModel());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts from the info request rather than the list, so both the header
                // data and the paging reset come from onAdviserInfoData.
                mPresenter.getAdviserInfo();
            }
        });

    }

    @Override
    protected void initData() {
        this.mPresenter.getAdviserInfo();
    }


    @Override
    public void onAdviserInfoData(AdviserInfoModel mInfoModel) {
        // After the reset, isFirstPage holds for the response, so onAdviserListData replaces the
        // rows instead of appending.
        pageInfo.reset();
        this.mPresenter.getAdviserListData(false, pageInfo.page, 10, mInfoModel);
    }

    private View getHeadView(AdviserInfoModel mInfoModel) {
        // Inflated against the RecyclerView without attaching, so its layout params suit the list;
        // the adapter attaches it as the header.
        View view = getLayoutInflater().inflate(R.layout.item_adviser, this.getBinding().rvLsit, false);
        ImageView ivHeader = view.findViewById(R.id.iv_header);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMobile = view.findViewById(R.id.tv_mobile);
        tvName.setText(mInfoModel.getName());
        tvMobile.setText(mInfoModel.getMobile());
        LoadImageApi.getInstance().setCirclePicture(this.mContext, ivHeader, mInfoModel.getAvatar(), R.mipmap.dagdh);

        return view;
    }

    @Override
    public void onAdviserListData(AdviserListBean content, AdviserInfoModel mInfoModel) {
        if (pageInfo.isFirstPage()) {
            this.getBinding().refresh.finishRefresh();
            if (!content.getList().isEmpty()) {
                this.mAdapter.setHeaderView(this.getHeadView(mInfoModel));
                this.mAdapter.setNewData(content.getList());
            } else {
                // With no rows the header is dropped too, leaving only the empty view.
                this.mAdapter.removeAllHeaderView();
                this.mAdapter.setNewData(content.getList());
                EmptyView view = new EmptyView(this.mContext);
                view.setEmptyText("暂无数据");
                this.mAdapter.setEmptyView(view);
            }
        } else {
            this.getBinding().refresh.finishLoadMore();
            if(!EmptyUtil.isEmpty(content.getList())){
                this.mAdapter.addData(content.getList());
            }
        }
        // A short page ends paging. Every request asks for 10, so a reply of 7 rows turns
        // load-more off, while exactly 10 leaves it on, and one more request that returns 0 rows
        // then turns it off.
        if (content.getList().size() < 10) {
            this.getBinding().refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSignAdviserData(SignAdviserModel mModel, int postion) {
        // Closes a dialog that may still be open, since the confirm buttons do not dismiss it
        // themselves.
        DialogUtils.dismissDialog(this.mContext);



        // Only the status and its display text are copied from the reply onto the existing row,
        // instead of reloading the list.
        this.mAdapter.getData().get(postion).setStatus(mModel.getStatus());
        this.mAdapter.getData().get(postion).setFront_status_text(mModel.getFront_status_text());
        // the adapter holds a header view, so item positions are shifted by one
        this.mAdapter.notifyItemChanged(postion+1);


    }

    @Override
    public void onAppAdviserData() {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Stops whichever indicator is running. Which one is running is decided by the same paging
        // state as the success path, and a refresh started after loading more is stopped as well.
        if (pageInfo.isFirstPage()) {
            this.getBinding().refresh.finishRefresh();
        } else {
            // State Loading means the failure came from a load-more, so the page counter steps
            // back by one; a failed refresh leaves the counter as it is.
            if (this.getBinding().refresh.getState() == RefreshState.Loading) {
                pageInfo.page--;
            }
            this.getBinding().refresh.finishRefresh();
            this.getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            this.getBinding().refresh.finishRefresh();
        } else {
            if (this.getBinding().refresh.getState() == RefreshState.Loading) {
                pageInfo.page--;
            }
            this.getBinding().refresh.finishRefresh();
            this.getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
