/*
 * Shows a paged list of a live scene's users with their share counts, plus the current user's own
 * avatar, nickname, count and rank, loaded through ApiLiveAudienceList with type "1". initEvent
 * reads the arguments and wires page-based refresh and load-more, the adapter with its header, and
 * the click handlers. initData then requests the first page. In onApiLiveAudienceList, pageInfo
 * decides between replacing the list and filling the own-info views, or appending rows. Row taps
 * open AudienceUserInfoDialog, and count taps open InvitationScreenDialog.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.ItemListBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LiveInviteFragment extends BaseBindingLazyPresenFragment<ItemListBinding, LiveAudiencePreSenter> implements LiveAudiencePreSenter.LiveAudienceView {
    private String scene_sn = "";
    private PageInfo pageInfo = new PageInfo();
    private LiveInviteAdapter mInviteAdapter = null;
    /**
     * Defaults to "2" but becomes an empty string when the argument is blank. Only "1" enables row
     * count clicks and the highlight colour in the adapter.
     */
    private String portIdentity = "2";
    /**
     * Set from own_info on each first-page response and passed to InvitationScreenDialog when the
     * own count is tapped. It is empty until the first response arrives.
     */
    private String mUserKey = "";
    private String mNickName = "";
    private String anonymousStatus = "";
    private String userRole = "0";

    /**
     * Values go into the arguments Bundle, which initEvent reads, so they survive the fragment
     * being recreated.
     */
    public static LiveInviteFragment getInstance(String scene_sn, String portIdentity, String userRole, String anonymousStatus) {
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", scene_sn);
        mBundle.putString("portIdentity", portIdentity);
        mBundle.putString("userRole", userRole);
        mBundle.putString("anonymousStatus", anonymousStatus);
        LiveInviteFragment mFragment = new LiveInviteFragment();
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
        portIdentity = StringUtils.isBlank(getArguments().getString("portIdentity")) ? "" : getArguments().getString("portIdentity");
        anonymousStatus = StringUtils.isBlank(getArguments().getString("anonymousStatus")) ? "" : getArguments().getString("anonymousStatus");
        userRole = !StringUtils.isBlank(getArguments().getString("userRole")) ? getArguments().getString("userRole") : "";
        getBinding().btBotton.setVisibility(View.VISIBLE);
        //刷新加载联动
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets pageInfo and load-more advances it before the request. That way
                // isFirstPage in the response callback tells which kind of load it was.
                pageInfo.reset();
                mPresenter.ApiLiveAudienceList("1", scene_sn, pageInfo.page, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.ApiLiveAudienceList("1", scene_sn, pageInfo.page, false);
            }
        });
        // This must follow the argument reads above, since the adapter keeps the portIdentity
        // value it is built with.
        mInviteAdapter = new LiveInviteAdapter(mContext, portIdentity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mInviteAdapter);
        // Adds the item_text layout as a header row above the users.
        mInviteAdapter.setHeaderView(getHeadView());
        // Same rule as the audience list: only anonymousStatus "1" together with userRole "0"
        // suppresses the info dialog.
        mInviteAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveUserModel.ListBean mBean = mInviteAdapter.getData().get(position);
            if ("1".equals(anonymousStatus)) {//随机昵称开启时，主播可以查看观众信息
                if ("0".equals(userRole)) //是否主播
                    return;
                else
                    showUserInfoDialog(scene_sn, mBean.getUser_key());
            } else
                showUserInfoDialog(scene_sn, mBean.getUser_key());
        });
        // Only when portIdentity is "1", a tap on a row's item_right opens InvitationScreenDialog
        // for that row's extension_user_key rather than its user_key.
        mInviteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("1".equals(portIdentity)) { //是否是主播
                if (view.getId() == R.id.item_right) {
                    LiveUserModel.ListBean mBean = mInviteAdapter.getData().get(position);
                    String userKey = mBean.getExtension_user_key();
                    new InvitationScreenDialog(mContext, userKey, scene_sn).show();
                }
            }

        });
        // Uses the own user key from the latest first-page response. Before any response it passes
        // an empty string.
        getBinding().itenInviteNum.setOnClickListener(view -> new InvitationScreenDialog(mContext, mUserKey, scene_sn).show());
    }

    private View getHeadView() {
        // Inflated with rvList as parent so it gets matching layout params, but not attached,
        // because the adapter adds it itself.
        return getLayoutInflater().inflate(R.layout.item_text, getBinding().rvList, false);
    }


    //显示用户信息弹窗
    private void showUserInfoDialog(String scene_sn, String UserKey) {
        AudienceUserInfoDialog audienceUserInfoDialog = new AudienceUserInfoDialog(mContext);
        Bundle args = new Bundle();
        args.putString("scene_sn", scene_sn);
        args.putString("userKey", UserKey);
        audienceUserInfoDialog.setArguments(args);
        audienceUserInfoDialog.show(getActivity().getSupportFragmentManager(), audienceUserInfoDialog.getClass().getName());
    }

    @Override
    protected void initData() {
        // After the reset the response takes the first-page branch, which also fills the own-info
        // views.
        pageInfo.reset();
        mPresenter.ApiLiveAudienceList("1", scene_sn, pageInfo.page, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveAudienceList(LiveUserModel mUserListModel) {
        // Runs the interface's default handling before this screen's own.
        LiveAudiencePreSenter.LiveAudienceView.super.onApiLiveAudienceList(mUserListModel);
        if (pageInfo.isFirstPage()) {
            // own_info is read on every first page, so a first-page response must carry it.
            mUserKey = mUserListModel.getOwn_info().getUser_key();
            getBinding().refresh.finishRefresh();
            if (!mUserListModel.getList().isEmpty())
                mInviteAdapter.setNewData(mUserListModel.getList());
            else {
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyPic(R.mipmap.empty_user);
                emptyView.setEmptyText("暂无数据");
                mInviteAdapter.setNewData(new ArrayList<>());
                mInviteAdapter.setEmptyView(emptyView);
                // An empty first page shows the empty view and stops load-more. The own-info block
                // below is still filled.
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
            LoadImageApi.getInstance().setCirclePicture(this.mContext, getBinding().itemAvatar, mUserListModel.getOwn_info().getAvatar(), R.drawable.erro_head);
            getBinding().itemName.setText(mUserListModel.getOwn_info().getNickname());
            getBinding().itenInviteNum.setText(mUserListModel.getOwn_info().getNum());
            // With a gap to the previous rank, for example index 3 and prev_user_num 5, the text
            // gives both the rank and the gap. Otherwise it gives only the rank, and tvIndex is
            // shown in both branches.
            if (!StringUtils.isBlank(mUserListModel.getOwn_info().getPrev_user_num())) {
                getBinding().tvIndex.setVisibility(View.VISIBLE);
                getBinding().tvIndex.setText(String.format("排名 %s，距上一名还差%s位用户", mUserListModel.getOwn_info().getIndex(), mUserListModel.getOwn_info().getPrev_user_num()));
            } else {
                getBinding().tvIndex.setVisibility(View.VISIBLE);
                getBinding().tvIndex.setText(String.format("排名 %s", mUserListModel.getOwn_info().getIndex()));
            }

        } else {
            // Later pages finish load-more and append their rows, and an empty page marks the end
            // of the list.
            getBinding().refresh.finishLoadMore();
            if (!mUserListModel.getList().isEmpty())
                mInviteAdapter.addData(mUserListModel.getList());
            else
                getBinding().refresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * These view callbacks are left empty because this screen only requests the audience list.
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
