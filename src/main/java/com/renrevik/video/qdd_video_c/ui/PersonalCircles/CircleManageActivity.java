/*
 * Lists the circles the user manages, with pull-to-refresh and paged load-more, and starts circle
 * creation. initData, a refresh and the break_the_circle event reset pageInfo and request a page.
 * apiCircleMangerList replaces the list on the first page and appends to it on later pages, and
 * the error callbacks step the page back after a failed load-more. The create button asks the
 * presenter for equity info, and apiCircleEquityInfo decides between opening the create screen,
 * showing a dialog or showing a message.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleMangerBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleManangePreSenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleSquareAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class CircleManageActivity extends BaseBindingPresenActivity<ActivityCircleMangerBinding, CircleManangePreSenter>
        implements CircleManangePreSenter.CircleManangeView {

    /**
     * Shared by every request and every callback. Replies read it when they arrive, so isFirstPage
     * is judged against the page that is current at that moment.
     */
    private PageInfo pageInfo = new PageInfo();
    private CircleSquareAdapter mCircleManagerAdapter = null;


    @Override
    protected CircleManangePreSenter createPresenter() {
        return new CircleManangePreSenter(this,mContext);
    }

    @Override
    protected void initView() {

        setStatusBar();

        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });

        getBinding().btCreate.setOnClickListener(view -> {
            // Without a login the create tap does nothing.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            //点击了创建圈子
            mPresenter.apiCircleEquityInfo("create_circle", true);

        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails while loading, the
                // error handlers step it back.
                pageInfo.nextPage();
                mPresenter.apiCircleMangerList(pageInfo.page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.apiCircleMangerList(pageInfo.page, false);

            }
        });
        mCircleManagerAdapter = new CircleSquareAdapter(mContext);
        mCircleManagerAdapter.setState(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mCircleManagerAdapter);
        mCircleManagerAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Only the bt_apply child opens the group chat, using the tapped row's room number,
            // logo and name.
            if (view.getId() == R.id.bt_apply) {
                JumpUtil.jumpChatGroupActivity(mContext, "", mCircleManagerAdapter.getData().get(i).getRoom_no(), mCircleManagerAdapter.getData().get(i).getLogo(), mCircleManagerAdapter.getData().get(i).getName());
            }
        });
        mCircleManagerAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Tapping a row opens its group info screen with the IM user key and that row's room
            // number.
            startActivity(new Intent(mContext, CircleGroupInfoActivity.class)
                    .putExtra(W_LibsConsts.USER_KEY, IMBaseUtil.getInstance().USER_KEY)
                    .putExtra(W_LibsConsts.ROOM_NO, mCircleManagerAdapter.getData().get(i).getRoom_no()));
        });

    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.apiCircleMangerList(pageInfo.page,true);
    }

    @Override
    public void apiCircleMangerList(CirclePlazaModel mItemCircleModel) {
        // First page: stop the refresh animation and replace the data. An empty result clears the
        // list and shows the empty-circle picture.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mItemCircleModel.getList().isEmpty()) {
                mCircleManagerAdapter.setNewData(mItemCircleModel.getList());
            } else {
                //空数据
                mCircleManagerAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyPic(R.mipmap.empty_circle);
                mCircleManagerAdapter.setEmptyView(emptyView);
            }
        } else {

            getBinding().refresh.finishLoadMore();
            // Later pages append to the list. An empty page marks no more data, which stops
            // further load-more until a refresh resets it.
            if (!mItemCircleModel.getList().isEmpty()) {
                mCircleManagerAdapter.addData(mItemCircleModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel) {
        // If open_scope_status and status are both "1", the create screen opens with "" and "0".
        // If the scope is open but status is anything else, the equity dialog shows. If the scope
        // is not open, its message is shown as a toast.
        if ("1".equals(mEquityInfoModel.getOpen_scope_status())) {
            if ("1".equals(mEquityInfoModel.getStatus())) {
                //可以创建
                CreateCircleActivity.start(mContext,"","0");
            } else {
                CircleEquityDialog dialog = new CircleEquityDialog(mContext, mEquityInfoModel, "create_circle");
                dialog.show();
            }
        } else {
            toastMsg(mEquityInfoModel.getOpen_scope_msg());
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            if (getBinding().refresh.isLoading()) {
                // A failed load-more that moved the page from n to n+1 steps it back to n, so the
                // next pull asks for the same page again.
                pageInfo.page--;
            }
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            if (getBinding().refresh.isLoading()) {
                pageInfo.page--;
            }
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever animation matches the current page: refresh for the first page,
        // load-more otherwise.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Reloads from the first page with a reset page counter.
        if (mEntity.id == R.id.break_the_circle) {
            //刷新数据
            pageInfo.reset();
            mPresenter.apiCircleMangerList(pageInfo.page, false);
        }
    }
}
