/*
 * Shows the viewers currently online in a live scene as a vertical list with pull-to-refresh and
 * load-more, fetched through LiveAudiencePreSenter with a timestamp cursor. initEvent reads the
 * arguments that getInstance stored, then wires the refresh listener, the adapter and the item
 * click. initData then makes the first request. Each response arrives in onApiLiveOnlineUserList,
 * which either replaces or appends the list and keeps the returned timestamp for the next page.
 * Tapping a viewer opens AudienceUserInfoDialog unless anonymous nicknames are on and the role is
 * "0".
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.ItemListBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LiveAudienceFragment extends BaseBindingLazyPresenFragment<ItemListBinding, LiveAudiencePreSenter> implements LiveAudiencePreSenter.LiveAudienceView {
    private String scene_sn = "";
    private PageInfo pageInfo = new PageInfo();
    private LiveAudienceAdapter mAdapter = null;
    /**
     * Paging cursor sent with every request. It is reset to "0" on refresh and on the first load,
     * and replaced by the server's timestamp after each response.
     */
    private String timestamp = "0";
    private String anonymousStatus = "";
    /**
     * Defaults to "0", but initEvent overwrites it with an empty string when the argument is
     * blank, so a missing role does not block the info dialog.
     */
    private String userRole = "0";
    private String live_source_type = "";

    /**
     * The framework rebuilds a fragment through its no-argument constructor, so in that case
     * live_source_type stays empty until initEvent reads it from the arguments.
     */
    public LiveAudienceFragment() {
    }

    /**
     * live_source_type is kept in a field set here. getInstance also puts it with the other three
     * values into the arguments Bundle, and they are read back in initEvent.
     */
    public LiveAudienceFragment(String live_source_type) {
        this.live_source_type = live_source_type;
    }

    /**
     * Use this factory rather than a constructor, because only values put in the arguments Bundle
     * survive the fragment being recreated.
     */
    public static LiveAudienceFragment getInstance(String scene_sn, String userRole, String anonymousStatus, String live_source_type) {
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", scene_sn);
        mBundle.putString("userRole", userRole);
        mBundle.putString("anonymousStatus", anonymousStatus);
        mBundle.putString("live_source_type", live_source_type);
        LiveAudienceFragment mFragment = new LiveAudienceFragment(live_source_type);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected LiveAudiencePreSenter createPresenter() {
        return new LiveAudiencePreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
        anonymousStatus = StringUtils.isBlank(getArguments().getString("anonymousStatus")) ? "" : getArguments().getString("anonymousStatus");
        userRole = !StringUtils.isBlank(getArguments().getString("userRole")) ? getArguments().getString("userRole") : "";
        // The constructor's value is overwritten only when the key exists, so a fragment built
        // without getInstance keeps its field.
        if (getArguments().containsKey("live_source_type"))
            live_source_type = getArguments().getString("live_source_type");
        //刷新加载联动
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from cursor "0", while load-more reuses whatever timestamp the
                // last response stored.
                timestamp = "0";
                mPresenter.ApiLiveOnlineUserList(scene_sn, timestamp, live_source_type, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.ApiLiveOnlineUserList(scene_sn, timestamp, live_source_type, false);
            }
        });
        mAdapter = new LiveAudienceAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mAdapter);
        // Example: anonymousStatus "1" with userRole "0" returns without a dialog, and with
        // userRole "" or "1" the dialog opens. Any other anonymousStatus opens it for every row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveUserModel.ListBean mBean = mAdapter.getData().get(position);
            if ("1".equals(anonymousStatus)) {//随机昵称开启时，主播可以查看观众信息
                if ("0".equals(userRole)) //是否主播
                    return;
                else
                    showUserInfoDialog(scene_sn, mBean.getUser_key());
            } else
                showUserInfoDialog(scene_sn, mBean.getUser_key());
        });
    }


    //显示用户信息弹窗
    private void showUserInfoDialog(String scene_sn, String UserKey) {
        // The dialog gets scene_sn and the tapped viewer's user_key through its arguments. It is
        // shown on the activity's fragment manager, tagged with its class name.
        AudienceUserInfoDialog audienceUserInfoDialog = new AudienceUserInfoDialog(mContext);
        Bundle args = new Bundle();
        args.putString("scene_sn", scene_sn);
        args.putString("userKey", UserKey);
        audienceUserInfoDialog.setArguments(args);
        audienceUserInfoDialog.show(getActivity().getSupportFragmentManager(), audienceUserInfoDialog.getClass().getName());
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // The first load starts from cursor "0", the same as onRefresh.
        timestamp = "0";
        mPresenter.ApiLiveOnlineUserList(scene_sn, timestamp, live_source_type, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {
        // Both finish calls run on every response, so neither the refresh nor the load-more
        // indicator keeps spinning.
        getBinding().refresh.finishRefresh();
        getBinding().refresh.finishLoadMore();
        // When StringUtils.isBlanks judges the current cursor blank, the response is handled as a
        // first page and replaces the list. Otherwise its rows are appended.
        if (StringUtils.isBlanks(timestamp)) {
            if (!mUserListModel.getList().isEmpty()) {
                timestamp = mUserListModel.getTimestamp();
                mAdapter.setNewData(mUserListModel.getList());
            } else {
                // An empty first page keeps the cursor at "0", shows the empty view with its
                // picture and text, and stops further load-more.
                timestamp = "0";
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyPic(R.mipmap.empty_user);
                emptyView.setEmptyText("暂无数据");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(emptyView);
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // The cursor advances even when the page is empty, and an empty page marks the end of
            // the list.
            timestamp = mUserListModel.getTimestamp();
            if (!mUserListModel.getList().isEmpty())
                mAdapter.addData(mUserListModel.getList());
            else
                getBinding().refresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * These view callbacks are left empty because this screen only requests the online user list.
     */
    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }
}
