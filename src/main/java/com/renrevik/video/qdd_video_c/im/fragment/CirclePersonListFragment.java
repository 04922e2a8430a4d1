/*
 * Shows the member list of a circle page by page, with pull-to-refresh, load-more, a search entry
 * and taps that open a user's page. Each fetch goes through the presenter's
 * apiCircleUserProhibitList with the current page, the room number, an empty string and false. A
 * shared pageInfo tells the single response callback whether to replace or append the data. The
 * error handlers use the same cursor to end the right spinner and to step the page back.
 */
package com.renrevik.video.qdd_video_c.im.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentCircleChatPersonBinding;
import com.renrevik.video.qdd_video_c.im.adapter.CirclePersonAdapter;
import com.renrevik.video.qdd_video_c.presenter.CircleGroupInfoPresenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.CircleMemberActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class CirclePersonListFragment extends BaseBindingLazyPresenFragment<FragmentCircleChatPersonBinding, CircleGroupInfoPresenter> implements CircleGroupInfoPresenter.CircleGroupInfoView {

    private String roomNo;
    private CirclePersonAdapter circlePersonAdapter;

    /**
     * Page cursor shared by refresh, load-more, resume, refreshData and both error handlers. It
     * must be set before each request, because responses read it to choose between replace and
     * append.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * The key "room_no" must match the one initEvent reads.
     */
    public static CirclePersonListFragment getInstance(String roomNo) {
        CirclePersonListFragment fragment = new CirclePersonListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while the page is 0. Otherwise it restarts from the first page, using the
     * roomNo argument rather than the stored field.
     */
    public void refreshData(String roomNo){
        if (this.pageInfo.page == 0){
            return;
        }
        this.pageInfo.reset();
        mPresenter.apiCircleUserProhibitList(pageInfo.page, roomNo, "", false);
    }

    @Override
    protected CircleGroupInfoPresenter createPresenter() {
        return new CircleGroupInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            roomNo = getArguments().getString("room_no");
        }

        circlePersonAdapter = new CirclePersonAdapter(getActivity());
        final LinearLayoutManager layoutMan = new LinearLayoutManager(mContext);
        layoutMan.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(layoutMan);
        getBinding().rvPromotionList.setAdapter(circlePersonAdapter);
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, the error handlers
                // step it back.
                pageInfo.nextPage();
                mPresenter.apiCircleUserProhibitList(pageInfo.page, roomNo, "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.apiCircleUserProhibitList(pageInfo.page, roomNo, "", false);
            }
        });

        // The search row and its text both open the member search screen for this room.
        getBinding().llCirclePersonSearch.setOnClickListener(view->{
            CircleMemberActivity.start(mContext,roomNo);
        });
        getBinding().tvCirclePersonSearch.setOnClickListener(view->{
            CircleMemberActivity.start(mContext,roomNo);
        });

        circlePersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, and the user's page opens with an
            // empty second argument.
            JumpUtil.userMainActivity(mContext, circlePersonAdapter.getData().get(position).getUser_id(),"");
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the first page and clears the no-more-data flag, so load-more
        // works again after an earlier end of list.
        pageInfo.reset();
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.apiCircleUserProhibitList(pageInfo.page, roomNo, "", false);
    }


    @Override
    public void onUploadImageOssData(OSSBean ossBean, int type, Uri imgPath) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // A failed first page only stops the refresh spinner. A failed later page stops load-more
        // and steps the page back, so the next load-more asks for that page again.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Same handling as onErrorCode, for failures that end in a thrown error.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * These presenter-view callbacks are not used by this list.
     */
    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {

    }

    @Override
    public void apiSettingDisturb(String room_disturb) {
    }

    @Override
    public void apiCircleUserProhibitList(CircleUserModel mCircleUserModel) {
        // The first page replaces the list. An empty result installs an empty list and an
        // empty-state view with a "no data" message.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mCircleUserModel.getList().isEmpty()) {
                circlePersonAdapter.setNewData(mCircleUserModel.getList());
            }else{
                circlePersonAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无数据");
                circlePersonAdapter.setEmptyView(view);
            }
        }else{
            getBinding().smartRefreshLayout.finishLoadMore();
            // Later pages are appended only when they hold items.
            if (!EmptyUtil.isEmpty(mCircleUserModel.getList())) {
                circlePersonAdapter.addData(mCircleUserModel.getList());
            }
        }

        // A page with fewer than 10 items ends paging. For example, 7 items disables load-more,
        // while exactly 10 keeps it on until the next page comes back short, such as with 0 items.
        // getList() must not be null here.
        if (mCircleUserModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void apiApprovalDate(int type, String head_bg_img, String head_video) {

    }
    @Override
    public void apiJoinCircle(String app_code) {

    }

    @Override
    public void ApiCircleFreeExpand(BuyCircleEquityModel mModel) {
    }
}
