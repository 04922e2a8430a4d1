/*
 * Shows a paged album of the images for a chat user or circle room, with pull-to-refresh and
 * load-more. The user key and room number come from the arguments and go with every
 * apiChatAlbumData request. A shared pageInfo tells the response callback whether to replace the
 * data in the ImAlbumAdapter or append to it. The other presenter-view callbacks do nothing.
 */
package com.renrevik.video.qdd_video_c.im.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentImChatAlbumBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ImAlbumAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ImChatAlbumAdapter;
import com.renrevik.video.qdd_video_c.im.bean.ImChatAlbumModel;
import com.renrevik.video.qdd_video_c.presenter.ImUserInfoPreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ImChatAlbumFragment extends BaseBindingLazyPresenFragment<FragmentImChatAlbumBinding, ImUserInfoPreSenter>
        implements ImUserInfoPreSenter.ImUserInfoView {

    private String userKey;
    private String roomNo;
    private ImChatAlbumAdapter mAlbumAdapter = null;
    private List<ImChatAlbumModel> mList = new ArrayList<>();

    /**
     * Page cursor read by apiChatAlbumData to choose between replace and append, so it must be set
     * before each request.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected ImUserInfoPreSenter createPresenter() {
        return new ImUserInfoPreSenter(this, mContext);
    }

    /**
     * The circle room number is stored under "roomNo", which initEvent reads along with "userKey".
     */
    public static ImChatAlbumFragment getInstance(String userKey, String circleRoomNo) {
        Bundle args = new Bundle();
        args.putString("userKey", userKey);
        args.putString("roomNo", circleRoomNo);
        ImChatAlbumFragment fragment = new ImChatAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ImAlbumAdapter albumAdapter;

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            userKey = getArguments().getString("userKey");
            roomNo = getArguments().getString("roomNo");
        }

        getBinding().refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag so load-more works again after the list ended
                // earlier.
                getBinding().refreshView.setNoMoreData(false);
                pageInfo.reset();
                mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the response is treated as a later
                // page.
                pageInfo.nextPage();
                mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
            }
        });


        getBinding().rvAlbum.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is backed by this ImAlbumAdapter, whose setNewDate and addDate receive the
        // responses.
        albumAdapter = new ImAlbumAdapter(mContext);
        getBinding().rvAlbum.setAdapter(albumAdapter);
    }

    @Override
    protected void initData() {
        // The first page is requested here, and later reloads come only from pull-to-refresh or
        // load-more.
        pageInfo.reset();
        mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
    }


    /**
     * These presenter-view callbacks are not used by the album.
     */
    @Override
    public void apiBossInfo(BossInfoModel mInfoModel) {
    }

    @Override
    public void apiIMtoUserId(String userId) {
    }

    @Override
    public void apiChatAlbumData(ImChatAlbumItemModel mAlbumItemModel) {
        // For the first page this stops refresh and replaces the items. An empty first page leaves
        // the adapter unchanged and turns load-more off.
        if (pageInfo.isFirstPage()) {
            getBinding().refreshView.finishRefresh();
            if (!mAlbumItemModel.getList().isEmpty()) {
                albumAdapter.setNewDate(mAlbumItemModel.getList());
            } else {
                getBinding().refreshView.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For later pages this appends the items. The end of the list is only detected when a
            // page comes back empty, not when it is short.
            getBinding().refreshView.finishLoadMore();
            if (!mAlbumItemModel.getList().isEmpty()) {
                albumAdapter.addDate(mAlbumItemModel.getList());
            }else{
                getBinding().refreshView.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void apiUserInfo(UserBean mUserInfoModel) {
    }

    @Override
    public void apiSettingDisturb(String room_disturb) {
    }

    @Override
    public void onBlackStatusData(String status, String isCheckFollow) {
    }
}
