/*
 * Shows the videos of one room's roadshow in a two-column paged grid with pull-to-refresh and
 * load-more, and opens the player for a tapped video. initView reads the extras and wires the
 * grid; initData and the refresh gestures request pages through the presenter. The presenter's
 * apiRoadshowVideoList callback replaces or appends items according to pageInfo. A bottom bar,
 * shown only for user identity "1" or "2", leads to the create screen or to RoadshowListActivity
 * for the same room.
 */
package com.renrevik.video.qdd_video_c.im.RoadshowVideo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityRoadShowVideoBinding;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadshowVideoListAdapter;
import com.renrevik.video.qdd_video_c.presenter.roadshowviedo.RoadshowPreSenter;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class RoadshowVideoActivity extends BaseBindingPresenActivity<ActivityRoadShowVideoBinding, RoadshowPreSenter>
        implements RoadshowPreSenter.RoadshowView, View.OnClickListener {
    private String roomNo = "";
    private String userIdentity = "";
    /**
     * Read from the "roadshowId" extra but not passed to any request on this screen.
     */
    private String roadshowId = "";
    private RoadshowVideoListAdapter mAdapter = null;
    /**
     * Page cursor shared by the gesture handlers, apiRoadshowVideoList and the error handlers;
     * isFirstPage() decides between the refresh and load-more paths.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected RoadshowPreSenter createPresenter() {
        return new RoadshowPreSenter(this, mContext);
    }

    /**
     * Puts the three values under the extra keys initView reads back; there, null or blank values
     * become "".
     */
    public static void start(Context mContext, String roomNo, String userIdentity,String roadshow_id) {
        Intent mIntent = new Intent(mContext, RoadshowVideoActivity.class);
        mIntent.putExtra("room_no", roomNo);
        mIntent.putExtra("userIdentity", userIdentity);
        mIntent.putExtra("roadshowId", roadshow_id);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_back) {
            finish();
        } else if (id == R.id.bt_right) {
            // Opens the create screen with no venue id and mode "1"; unlike the list screen, no
            // result is requested here.
            RoadshowCreateActivity.startRoadshowCreate(mContext, roomNo, "", "1");
        } else if (id == R.id.bt_left) {
            // Opens the management list for the same room number.
            RoadshowListActivity.startRoadshowList(mContext, roomNo);
        }
    }

    @Override
    protected void initView() {
        setStatusBar();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        roadshowId = StringUtils.isBlank(getIntent().getStringExtra("roadshowId")) ? "" : getIntent().getStringExtra("roadshowId");
        userIdentity = StringUtils.isBlank(getIntent().getStringExtra("userIdentity")) ? "" : getIntent().getStringExtra("userIdentity");
        // Any other identity, including a missing extra, hides the bottom bar.
        if ("1".equals(userIdentity)||"2".equals(userIdentity)) {
            getBinding().viewBottom.setVisibility(View.VISIBLE);
        }else{
            getBinding().viewBottom.setVisibility(View.GONE);
        }
        // All three buttons share onClick, which dispatches by view id.
        getBinding().btBack.setOnClickListener(this::onClick);
        getBinding().btRight.setOnClickListener(this::onClick);
        getBinding().btLeft.setOnClickListener(this::onClick);
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moving to the next page first makes isFirstPage() false, so the callback appends
                // the answer.
                pageInfo.nextPage();
                mPresenter.apiRoadshowVideoList(roomNo, pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more after an earlier end-of-data state, since the list restarts
                // at the first page.
                getBinding().refresh.setNoMoreData(false);
                pageInfo.reset();
                mPresenter.apiRoadshowVideoList(roomNo, pageInfo.page, false);
            }
        });
        mAdapter = new RoadshowVideoListAdapter(mContext);
        getBinding().rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Puts dp(10) spacing between items, sized for the two columns of the grid above.
        getBinding().rvList.addItemDecoration(new SpaceItemDecoration(dp(10), 2, false, true));
        getBinding().rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Each tapped item opens the player with that item's video id.
            ListPlayerActivity.start(mContext, mAdapter.getData().get(i).getVideo_id());
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.apiRoadshowVideoList(roomNo, pageInfo.page, true);
    }


    @Override
    public void apiRoadshowVideoList(RoadshowVideoListModel mListModel) {
        // A first page replaces the data, and an empty one shows the empty picture and disables
        // load-more. Later pages append, and an empty later page only marks the end of data.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mListModel.getList().isEmpty()) {
                mAdapter.setNewData(mListModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView mEmptyView = new EmptyView(this);
                mEmptyView.setEmptyPic(R.mipmap.empty_luyan);
                mAdapter.setEmptyView(mEmptyView);
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mListModel.getList().isEmpty()) {
                mAdapter.addData(mListModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever indicator matches the current page state.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Stops the refresh or load-more indicator the failed request started, choosing by
        // pageInfo.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same indicator handling as for a thrown error, here for an error code returned by the
        // server.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
        }
    }

    /**
     * Callbacks of the shared RoadshowView interface that this grid never triggers are left empty.
     */
    @Override
    public void apiRoadShowList(RoadShowListModel mModel) {

    }

    @Override
    public void apiRoadInfo(RoadInfoModel mRoadInfoModel) {

    }

    @Override
    public void apiCreateRoadShow() {

    }

    @Override
    public void apiRoadShowControls(int position, String controls_status, String type) {

    }

    @Override
    public void apiRoadshowManageVideoList(CheckRoadshowVideoModel mVideoModel) {

    }

    @Override
    public void apiCheckRoadshowVideo() {

    }
}
