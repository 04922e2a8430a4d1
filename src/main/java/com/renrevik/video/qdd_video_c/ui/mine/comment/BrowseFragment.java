/*
 * Shows a paged list of the users who viewed a video, with a header of totals, and lets the viewer
 * follow or unfollow them or open a chat. initEvent reads the fragment arguments and wires the
 * time-filter strip (only when isSelf is 1), the refresh and load-more listeners and the list
 * adapter; initData asks for the first page. Every request goes through initBrowseData to the
 * presenter. Its callbacks onVideoBrowseList, onErrorThrowable and onErrorCode close the refresh
 * or load-more state and keep pageInfo in step. Follow changes arrive as FollowChangeEvent on the
 * main thread and update the matching rows.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.ZanBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentListBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.presenter.BrowseAndZanPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.VideoViewsUserAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.comment.adapter.ScreenBrowseAdapter;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class BrowseFragment extends BaseBindingLazyPresenFragment<FragmentListBinding, BrowseAndZanPresenter> implements BrowseAndZanPresenter.BrowseAndZanView {
    private VideoViewsUserAdapter mBrowseAdapter;
    /**
     * Shared by the request builder, the list callback and both error handlers: page goes out with
     * each request, and isFirstPage decides whether a response replaces the list or appends to it.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Defaults to 1 when no arguments are set. A value of 1 shows the time-filter strip and hides
     * the header's filter button; any other value does the reverse.
     */
    private int isSelf = 1;
    private String videoId;
    private ScreenBrowseAdapter mScreenAdapter = null;
    /**
     * Sent with every request and replaced by the id of whichever filter item is tapped.
     */
    private String time_type = "0";
    private String start_time;
    private String end_time;
    private String duration_start;
    private String duration_end;
    private String view_num_start;
    private String view_num_end;
    private String is_follow_me;

    /**
     * Values go into the arguments Bundle rather than fields, so Android can restore them when it
     * recreates the fragment; initEvent reads them back under the same keys.
     */
    public static BrowseFragment getInstance(int isSelf, String videoId) {
        BrowseFragment mFragment = new BrowseFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("isSelf", isSelf);
        mBundle.putString("videoId", videoId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected BrowseAndZanPresenter createPresenter() {
        return new BrowseAndZanPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Without arguments, isSelf keeps its default of 1 and videoId stays null.
        if (getArguments() != null) {
            isSelf = getArguments().getInt("isSelf");
            videoId = getArguments().getString("videoId");
        }
        if (1 == isSelf) {
            getBinding().viewScreen.setVisibility(View.VISIBLE);
            getBinding().btScreen.setOnClickListener(view -> {
                // The three-argument constructor leaves the dialog's source at "0", so a search
                // there opens the Flutter results page instead of reloading this list.
                new BrowsingDataFilteringDialog(mContext, "0", videoId).show();
            });

            mScreenAdapter = new ScreenBrowseAdapter(mContext);
            getBinding().tabScreen.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The 4 passed here must match the GridLayoutManager span count of 4 above.
            getBinding().tabScreen.addItemDecoration(new SpaceItemDecoration(dp(5), 4, false, false));
            getBinding().tabScreen.setHasFixedSize(true);
            getBinding().tabScreen.setAdapter(mScreenAdapter);
            mScreenAdapter.setNewData(DataBean.getBrowseScreen());

            // Single selection: every item is cleared to "0" and the tapped one is set to "1". Its
            // id becomes time_type and paging restarts at the first page. setNoMoreData(false)
            // turns load-more back on after an earlier short page had turned it off.
            mScreenAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (DataBean e : mScreenAdapter.getData()) {
                    e.state = "0";
                }
                time_type = mScreenAdapter.getData().get(position).id + "";
                mScreenAdapter.getData().get(position).state = "1";
                mScreenAdapter.notifyDataSetChanged();
                pageInfo.reset();
                getBinding().swipeRefresh.setNoMoreData(false);
                initBrowseData(true);
            });
        } else {
            getBinding().viewScreen.setVisibility(View.GONE);
        }
        // Load-more moves pageInfo forward and appends, passing false; pull-to-refresh resets to
        // the first page and replaces, passing true.
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                initBrowseData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                initBrowseData(true);
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        mBrowseAdapter = new VideoViewsUserAdapter(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setAdapter(mBrowseAdapter);
        // A chat request goes out only for a row whose is_gz is 1, and its answer arrives in
        // onImUserInfo. The status button sends the opposite follow value (1 becomes 0, anything
        // else becomes 1) with no callback. The row itself is changed only when changeUserFollow
        // receives a matching event.
        mBrowseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.bt_chat) {
                // is_gz is numeric, so it is turned into a string before the comparison with "1".
                if ("1".equals("" + mBrowseAdapter.getData().get(position).getIs_gz())) {
                    mPresenter.getImUserInfo(mBrowseAdapter.getData().get(position).getUser_id());
                }
            } else if (viewId == R.id.tv_status) {
                int is_gz = 1 == mBrowseAdapter.getData().get(position).getIs_gz() ? 0 : 1;
                String user_id = mBrowseAdapter.getData().get(position).getUser_id();
                HttpUtil.addFollow(mContext, user_id, is_gz, null);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        initBrowseData(true);
    }

    /**
     * Every filter field goes out on each call along with the current page, so a filter change
     * only needs to reset pageInfo and call this.
     */
    private void initBrowseData(boolean isHideLoad) {
        mPresenter.getVideoBrowseData(pageInfo.page, videoId, time_type, start_time, end_time, duration_start, duration_end, view_num_start, view_num_end, is_follow_me, isHideLoad);
    }

    @Override
    public void onVideoZanList(List<ZanBean> mList) {

    }

    @Override
    public void onVideoBrowseList(BrowseDataModel mBrowseDataModel) {
        // On the first page the header of totals is rebuilt whenever rows exist. When the list is
        // empty, isSelf 1 shows an EmptyView; any other isSelf still rebuilds the header, which
        // keeps its filter button reachable.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            mBrowseAdapter.setNewData(mBrowseDataModel.getList());
            if (!mBrowseDataModel.getList().isEmpty()) {
                mBrowseAdapter.removeAllHeaderView();
                mBrowseAdapter.setHeaderView(getHeadView(mBrowseDataModel));
            } else {
                if (1 == isSelf) {
                    mBrowseAdapter.setEmptyView(new EmptyView(mContext));
                } else {
                    mBrowseAdapter.removeAllHeaderView();
                    mBrowseAdapter.setHeaderView(getHeadView(mBrowseDataModel));
                }
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mBrowseDataModel.getList())) {
                mBrowseAdapter.addData(mBrowseDataModel.getList());
            }
        }
        // A page of fewer than 20 rows is taken as the last one. For example, 19 rows stops
        // load-more, while exactly 20 leaves it on and the next request may come back empty.
        if (mBrowseDataModel.getList().size() < 20) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void apiReshipDate(ReshipModel mReshipModel) {

    }


    private View getHeadView(BrowseDataModel mBrowseDataModel) {
        // The RecyclerView is passed as parent with attachToRoot false, so the layout params
        // resolve against it while the adapter does the attaching.
        View browseHeadView = getLayoutInflater().inflate(R.layout.item_browse_head, getBinding().recyclerView, false);
        ShapeLinearLayout viewBrowse = (ShapeLinearLayout) browseHeadView.findViewById(R.id.view_browse);
        ShapeLinearLayout viewReship = (ShapeLinearLayout) browseHeadView.findViewById(R.id.view_reship);
        // The shared head layout holds a browse panel and a reship panel; only the browse panel is
        // shown here.
        viewBrowse.setVisibility(View.VISIBLE);
        viewReship.setVisibility(View.GONE);
        LinearLayout mBrowseGk = (LinearLayout) browseHeadView.findViewById(R.id.browse_gk);
        TextView mBrowseGkNum = (TextView) browseHeadView.findViewById(R.id.browse_gk_num);
        mBrowseGkNum.setText(mBrowseDataModel.getTotal_view_num());

        LinearLayout mBrowseGz = (LinearLayout) browseHeadView.findViewById(R.id.browse_gz);
        TextView mBrowseGzNum = (TextView) browseHeadView.findViewById(R.id.browse_gz_num);
        mBrowseGzNum.setText(mBrowseDataModel.getTotal_user_num());

        LinearLayout mBrowseBfsc = (LinearLayout) browseHeadView.findViewById(R.id.browse_bfsc);
        TextView mBrowseBfscNum = (TextView) browseHeadView.findViewById(R.id.browse_bfsc_num);
        mBrowseBfscNum.setText(mBrowseDataModel.getTotal_watch_times());

        LinearLayout btBrowseScreen = (LinearLayout) browseHeadView.findViewById(R.id.bt_browse_sceen);
        // This mirrors the top strip in initEvent: the header offers the filter dialog only when
        // the strip is hidden.
        if (1 == isSelf) {
            btBrowseScreen.setVisibility(View.GONE);
        } else {
            btBrowseScreen.setVisibility(View.VISIBLE);
            btBrowseScreen.setOnClickListener(view -> {
                new BrowsingDataFilteringDialog(mContext, "0", videoId).show();
            });
        }

        return browseHeadView;
    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean, String userId) {
        // An is_scope of "1" allows the chat and passes the user key, avatar and nickname. Any
        // other value shows the server's scope_msg in a dialog instead.
        if ("1".equals(imUserInfoBean.getIs_scope())) {
            String userName = imUserInfoBean.getUsername();
            String userKey = imUserInfoBean.getUser_key();
            String photo = imUserInfoBean.getAvatar();
            String nickName = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext, userKey, "", photo, nickName);
        } else {
            BaseFaceDialog mFaceDialog = new BaseFaceDialog(getActivity());
            mFaceDialog.show();
            mFaceDialog.setRightText("确定").setContent(imUserInfoBean.getScope_msg());
        }
    }

    @Override
    public void onFollowData(int postionNum) {

    }

    /**
     * A first-page failure only ends the refresh. If a load-more fails while still loading, the
     * page is stepped back by one, which undoes the nextPage from onLoadMore so a retry asks for
     * the same page.
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            if (getBinding().swipeRefresh.isLoading()) {
                pageInfo.page--;
            }
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same recovery as onErrorThrowable, and also shows the server message as a toast.
        toastMsg(model.msg);
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            if (getBinding().swipeRefresh.isLoading()) {
                pageInfo.page--;
            }
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread because it changes adapter data. Every row with the event's user id
     * gets the new status, and then the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent statusEvent) {
        if (EmptyUtil.isEmpty(mBrowseAdapter.getData())) {
            return;
        }
        for (BrowseDataModel.ListBean be : mBrowseAdapter.getData()) {
            if (be.getUser_id().equals(statusEvent.id)) {
                be.setIs_gz(statusEvent.status);
            }
        }
        mBrowseAdapter.notifyDataSetChanged();
    }

}
