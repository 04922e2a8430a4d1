/*
 * Lists one room's roadshow events in a paged list with pull-to-refresh, and lets the user act on
 * each item according to its status. initData, refresh, load-more and a successful return from the
 * create/edit screen ask the presenter for a page. The presenter answers through the RoadshowView
 * callbacks, where apiRoadShowList replaces or appends data depending on whether pageInfo is on
 * its first page. Item buttons delete or end an event through apiRoadShowControls, or open a video
 * dialog whose picked ids come back in sendShareMsgVideo, are checked for the stored venue_id, and
 * the result is handed back to that dialog.
 */
package com.renrevik.video.qdd_video_c.im.RoadshowVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityRoadshowListBinding;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadshowListAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.Roadshow.RoadShowManageVideoDialog;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.roadshowviedo.RoadshowPreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RoadshowListActivity extends BaseBindingPresenActivity<ActivityRoadshowListBinding, RoadshowPreSenter>
        implements RoadshowPreSenter.RoadshowView, ImShareSendMsgListener {
    /**
     * Room number from the "room_no" extra, with blank turned into ""; every list request and
     * every create/edit launch uses it.
     */
    private String roomNo = "";
    /**
     * Shared page cursor: apiRoadShowList and the error handlers read isFirstPage() to choose
     * between the refresh and load-more paths, so it has to be moved before each request is sent.
     */
    private PageInfo pageInfo = new PageInfo();
    private RoadshowListAdapter mAdapter = null;
    /**
     * Set only when a status "10" item's left button is pressed; apiCheckRoadshowVideo forwards to
     * it and does nothing while it is still null.
     */
    private RoadShowManageVideoDialog mRoadShowDialog = null;
    /**
     * Venue of the item whose video dialog was opened last; sendShareMsgVideo checks the picked
     * videos against this venue, so it must be set before the dialog can send them.
     */
    private String venue_id = "";

    @Override
    protected RoadshowPreSenter createPresenter() {
        return new RoadshowPreSenter(this, mContext);
    }

    /**
     * Passes the room number under the "room_no" extra that initView reads back.
     */
    public static void startRoadshowList(Context mContext, String roomNo) {
        Intent mIntent = new Intent(mContext, RoadshowListActivity.class);
        mIntent.putExtra("room_no", roomNo);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new extras; roomNo itself
        // is not re-read here.
        setIntent(intent);
    }

    @Override
    protected void initView() {
        setStatusBar();
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        getBinding().btBotton.setOnClickListener(view -> {
            // Opens the create screen with an empty venue id and request code 100, so
            // onActivityResult reloads the list when it comes back with result 200.
            RoadshowCreateActivity.startRoadshowCreateForResult(this, roomNo, "", "3", 100);
        });
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing the page before the request makes isFirstPage() false when the answer
                // arrives, so apiRoadShowList appends instead of replacing.
                pageInfo.nextPage();
                mPresenter.apiRoadShowList(roomNo, pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again once the list
                // restarts at the first page.
                getBinding().refresh.setNoMoreData(false);
                pageInfo.reset();
                mPresenter.apiRoadShowList(roomNo, pageInfo.page, false);
            }
        });

        mAdapter = new RoadshowListAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvLsit.setLayoutManager(mLinearLayoutManager);
        getBinding().rvLsit.setAdapter(mAdapter);
        // The action depends on the button and the item's status: for "1", left deletes after
        // confirmation and right opens the edit screen; for "10", left opens the video dialog and
        // right ends the event after confirmation; any other status does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.bt_left) {
                switch (mAdapter.getData().get(i).getStatus()) {
                    case "1":
                        DialogUtils.showDialog(mContext, "是否确认删除活动~", "取消", "删除", view1 -> {
                            // The row position travels with the request so the apiRoadShowControls
                            // callback knows which row to change.
                            mPresenter.apiRoadShowControls(mAdapter.getData().get(i).getVenue_id(), i, "1");
                        });
                        break;
                    case "10":
                        // Kept for sendShareMsgVideo, which runs later when the dialog sends back
                        // the chosen videos.
                        venue_id = mAdapter.getData().get(i).getVenue_id();
                        mRoadShowDialog = new RoadShowManageVideoDialog(mContext, "2");
                        Bundle roadshowToImageBundle = new Bundle();
                        roadshowToImageBundle.putString("venue_id", mAdapter.getData().get(i).getVenue_id());
                        // The dialog gets the venue id through its arguments bundle.
                        mRoadShowDialog.setArguments(roadshowToImageBundle);
                        mRoadShowDialog.show(getSupportFragmentManager(),mRoadShowDialog.getClass().getName());
                        break;
                }
            } else if (id == R.id.bt_right) {
                switch (mAdapter.getData().get(i).getStatus()) {
                    case "1":
                        // Uses the same request code 100 as creation, but with the item's venue id
                        // and "2", so a successful edit also triggers a full reload.
                        RoadshowCreateActivity.startRoadshowCreateForResult(this, roomNo, mAdapter.getData().get(i).getVenue_id(), "2", 100);
                        break;
                    case "10":
                        DialogUtils.showDialog(mContext, "是否确认立即结束活动~", "取消", "确定", view1 -> {
                            mPresenter.apiRoadShowControls(mAdapter.getData().get(i).getVenue_id(), i, "2");
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // First-page request; the pull gestures pass false as the last argument, while this call
        // and onActivityResult pass true.
        mPresenter.apiRoadShowList(roomNo, pageInfo.page, true);
    }

    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        // An empty list sends nothing, and for a non-empty one this check guarantees there is a
        // trailing comma to cut.
        if (!mVideoUrlList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mVideoUrlList.size(); i++) {
                sb.append(mVideoUrlList.get(i).id);
                sb.append(",");
            }
            // Example: ids 5 and 8 build "5,8,", and the substring drops the last character to
            // give "5,8".
            mPresenter.apiCheckRoadshowVideo(venue_id, sb.toString().substring(0, sb.toString().length() - 1));
        }
    }

    @Override
    public void apiRoadShowList(RoadShowListModel mModel) {
        // A first page replaces the adapter data, and an empty one shows the empty picture and
        // disables load-more. Later pages append, and an empty later page only marks the end of
        // data.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                mAdapter.setNewData(mModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView mEmptyView = new EmptyView(this);
                mEmptyView.setEmptyPic(R.mipmap.empty_luyan);
                mAdapter.setEmptyView(mEmptyView);
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mModel.getList().isEmpty()) {
                mAdapter.addData(mModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiRoadShowControls(int position, String controls_status, String type) {
        DialogUtils.dismissDialog(mContext);
        switch (controls_status) {
            case "1":
                mAdapter.remove(position);
                break;
            case "2":
                mAdapter.getData().get(position).setStatus("2");
                mAdapter.notifyItemChanged(position);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 200 for request 100 restarts from the first page; any other result leaves
        // the list as it is.
        if (requestCode == 100 && resultCode == 200) {
            pageInfo.reset();
            mPresenter.apiRoadShowList(roomNo, pageInfo.page, true);
        }
    }

    @Override
    public void apiCheckRoadshowVideo() {
        // Forwards the check result to the video dialog opened from the list.
        if (mRoadShowDialog != null)
            mRoadShowDialog.apiCheckRoadshowVideo();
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
     * Callbacks of the shared RoadshowView interface that this screen never triggers are left
     * empty.
     */
    @Override
    public void apiRoadInfo(RoadInfoModel mRoadInfoModel) {
    }

    @Override
    public void apiRoadshowVideoList(RoadshowVideoListModel mListModel) {
    }

    @Override
    public void apiCreateRoadShow() {
    }

    @Override
    public void apiRoadshowManageVideoList(CheckRoadshowVideoModel mVideoModel) {
    }

}
