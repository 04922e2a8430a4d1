/*
 * Shows one ranking tab of a live scene inside a lazily loaded fragment, with itemPostion 0 for
 * invites and 1 for sales as the field comment says. initEvent reads the arguments written by
 * getInstance, builds the adapter and wires the list, refresh and click listeners. initData then
 * asks the presenter from createPresenter for page 1 of the ranking and for the viewer's own
 * summary. The two result callbacks fill the list and the summary card, and taps open either the
 * audience user card or LiveOfficerDetailsDialog, passing on the scene and anonymity settings.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.Live.LiveStreamingDataModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.bean.Live.UserSceneShareModel;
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

public class LiveStreamingDataFragment extends BaseBindingLazyPresenFragment<ItemListBinding, LiveAudiencePreSenter> implements LiveAudiencePreSenter.LiveAudienceView {
    private String scene_sn = "";
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();//分页
    private LiveStreamingDataAdapter mLiveStreamingDataAdapter = null;

    /**
     * The default "2" would disable the right-cell click below, but initEvent replaces a blank
     * argument with "", which does not disable it.
     */
    private String portIdentity="2";

    private String mUserKey="";

    /**
     * Filled by onApiLiveUserSceneShareData; until that callback arrives, tapping the own count
     * opens the details dialog with an empty name.
     */
    private String userNickName="";

    private String anonymousStatus="";

    private String userRole="0";
    /**
     * itemPostion 0 邀请   1 带货
     */
    private int itemPostion = 0;

    @Override
    protected LiveAudiencePreSenter createPresenter() {
        return new LiveAudiencePreSenter(this, mContext);
    }


    /**
     * Packs the tab index, scene and permission flags into arguments so they survive recreation;
     * initEvent reads them back.
     */
    public static LiveStreamingDataFragment getInstance(int postion, String scene_sn,String portIdentity,String userRole,String anonymousStatus) {
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", scene_sn);
        mBundle.putString("portIdentity",portIdentity);
        mBundle.putString("userRole",userRole);
        mBundle.putString("anonymousStatus",anonymousStatus);
        mBundle.putInt("itemPostion", postion);
        LiveStreamingDataFragment fragment = new LiveStreamingDataFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        getBinding().btBotton.setVisibility(View.VISIBLE);
        // getArguments() is assumed non-null, which holds for fragments made through getInstance.
        itemPostion = getArguments().getInt("itemPostion", 0);
        this.scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
        this.portIdentity = StringUtils.isBlank(getArguments().getString("portIdentity")) ? "" : getArguments().getString("portIdentity");
        this.anonymousStatus= StringUtils.isBlank(getArguments().getString("anonymousStatus")) ? "" : getArguments().getString("anonymousStatus");
        this.userRole=StringUtils.isBlank(getArguments().getString("userRole")) ? "" : getArguments().getString("userRole");
        // The colour of the viewer's own count matches its click handler below, which reacts only
        // on tab 0.
        if (itemPostion == 0) {
            getBinding().itenInviteNum.setTextColor(mContext.getResources().getColor(R.color.color_3687FF));
        } else {
            getBinding().itenInviteNum.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Passes the tab index through, so the adapter shows counts on tab 0 and amounts on tab 1.
        mLiveStreamingDataAdapter = new LiveStreamingDataAdapter(mContext,portIdentity,itemPostion);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mLiveStreamingDataAdapter);
        mLiveStreamingDataAdapter.setHeaderView(getHeadView());
        mLiveStreamingDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveStreamingDataModel.ListBean mListBean = mLiveStreamingDataAdapter.getData().get(position);
            // Same anonymity rule as LiveOfficerDetailsDialog: anonymous "1" with role "0"
            // swallows the tap, and every other combination opens the user card.
            if ("1".equals(anonymousStatus)){//匿名
                if ("0".equals(userRole)) { //不让点击
                    return;
                }else {
                    showUserInfoDialog(scene_sn, mListBean.getUser_key());
                }
            }else {
                showUserInfoDialog(scene_sn, mListBean.getUser_key());
            }

        });

        mLiveStreamingDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The right cell opens the per-inviter details only when not on tab 1 and portIdentity
            // is not "2"; with tab 0 and portIdentity "1", a tap lists the row's
            // first_extension_user_id.
            if (1 != itemPostion&&!"2".equals(portIdentity)) {
                if (view.getId() == R.id.item_right){
                    showOfficerDetails(mLiveStreamingDataAdapter.getData().get(position).getFirst_extension_user_id(),mLiveStreamingDataAdapter.getData().get(position).getNickname());
                }
            }
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.ApiLiveStreamingDataList(itemPostion, scene_sn, pageInfo.page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.ApiLiveStreamingDataList(itemPostion, scene_sn, pageInfo.page, false);
                mPresenter.apiLiveUserSceneShareData(itemPostion, scene_sn, false);
            }
        });

        // The viewer's own details are opened with an empty extension user id.
        getBinding().itenInviteNum.setOnClickListener(view -> {
            if (itemPostion == 0) {
                showOfficerDetails("",userNickName);
            }

        });

    }


    /**
     * Shown through the activity's fragment manager, so the dialog is not a child of this
     * fragment.
     */
    private void showOfficerDetails(String extension_user_id,String nickName) {
        LiveOfficerDetailsDialog mLiveOfficerDetailsDialog = new LiveOfficerDetailsDialog(mContext);
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", scene_sn);
        mBundle.putString("extension_user_id",extension_user_id);
        mBundle.putString("anonymousStatus",anonymousStatus);
        mBundle.putString("userRole",userRole);
        mBundle.putString("nickName",nickName);
        mLiveOfficerDetailsDialog.setArguments(mBundle);
        mLiveOfficerDetailsDialog.show(getActivity().getSupportFragmentManager(), mLiveOfficerDetailsDialog.getClass().getName());
    }



    @Override
    protected void initData() {
        pageInfo.reset();
        // Only the ranking request passes true as the last argument; the summary request passes
        // false.
        mPresenter.ApiLiveStreamingDataList(itemPostion, scene_sn, pageInfo.page, true);
        mPresenter.apiLiveUserSceneShareData(itemPostion,scene_sn,false);
    }


    private void showUserInfoDialog(String sceneSn, String userKey) {
        AudienceUserInfoDialog mInfoDialog = new AudienceUserInfoDialog(mContext);
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", sceneSn);
        mBundle.putString("userKey", userKey);
        mInfoDialog.setArguments(mBundle);
        mInfoDialog.show(getActivity().getSupportFragmentManager(), mInfoDialog.getClass().getName());
    }


    private View getHeadView() {
        View listHead = getLayoutInflater().inflate(R.layout.item_text, getBinding().rvList, false);
        TextView textView=listHead.findViewById(R.id.bt_all_user);
        // Header text differs per tab: an invite-count explanation on tab 0 and a payment-total
        // explanation otherwise.
        textView.setText(itemPostion==0?"指当前场次直播首次邀请人，通过直播商品从普通用户成为体验官的数量":"指当前场次直播首次邀请人，在直播间消费支付金额合计");

        return listHead;
    }

    /**
     * Same paging rule as the details dialog: page 1 replaces the data or shows an EmptyView and
     * ends load-more, while later pages append and an empty later page ends load-more.
     */
    @Override
    public void onApiLiveStreamingDataList(int state, LiveStreamingDataModel mDataModel) {
        LiveAudiencePreSenter.LiveAudienceView.super.onApiLiveStreamingDataList(state, mDataModel);
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mDataModel.getList().isEmpty()) {
                mLiveStreamingDataAdapter.setNewData(mDataModel.getList());
            } else {
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyPic(R.mipmap.empty_user);
                emptyView.setEmptyText("暂无数据");
                mLiveStreamingDataAdapter.setNewData(new ArrayList<>());
                mLiveStreamingDataAdapter.setEmptyView(emptyView);
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mDataModel.getList().isEmpty()) {
                mLiveStreamingDataAdapter.addData(mDataModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void onApiLiveUserSceneShareData(int state, UserSceneShareModel mUserDataModel) {
        LiveAudiencePreSenter.LiveAudienceView.super.onApiLiveUserSceneShareData(state, mUserDataModel);
        mUserKey=mUserDataModel.getUser_key();
        // The nickname is kept for the own-count click, which passes it on as the dialog title.
        userNickName=mUserDataModel.getNickname();
        LoadImageApi.getInstance().setCirclePicture(mContext,getBinding().itemAvatar,mUserDataModel.getAvatar(),R.drawable.erro_head);
        getBinding().itemName.setText(mUserDataModel.getNickname());
        // The card shows the count on tab 0 and the pay money with a yuan suffix on any other tab.
        getBinding().itenInviteNum.setText(itemPostion==0?mUserDataModel.getNum():mUserDataModel.getPay_money()+"元");
        // rank_num is compared as a string: "0" means not ranked and "1" shows the rank alone; any
        // other value adds the gap, counted in users on tab 0 and in yuan otherwise, so rank "4"
        // with gap_num "2" on tab 0 reads 排名 4，距上一名还差2位用户.
        if ("0".equals(mUserDataModel.getRank_num())){
            getBinding().tvIndex.setText("无数据，未上榜");
        }else {
            if ("1".equals(mUserDataModel.getRank_num())){
                getBinding().tvIndex.setText("排名 1");
            }else {
                if (itemPostion == 0) {
                    getBinding().tvIndex.setText(String.format("排名 %s，距上一名还差%s位用户", mUserDataModel.getRank_num(), mUserDataModel.getGap_num()));

                } else {
                    getBinding().tvIndex.setText(String.format("排名 %s，距上一名还差%s元", mUserDataModel.getRank_num(), mUserDataModel.getGap_money()));

                }
            }
        }
    }


    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }
}
