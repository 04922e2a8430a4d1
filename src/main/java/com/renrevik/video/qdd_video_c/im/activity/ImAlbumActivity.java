/*
 * Shows a paged album of the image and video items from one chat, chosen by a user key and room
 * number taken from the launching intent. Pull-to-refresh and load-more both reset or advance the
 * shared pageInfo and then ask the presenter for that page. The presenter answers through
 * apiChatAlbumData, which reads the same pageInfo to decide whether to replace or append the
 * adapter's items. initData depends on handleIntent having already set userKey and roomNo in
 * initView. Tapping an item rebuilds a list of image and video entries from every loaded item and
 * opens the big-picture viewer with it.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBigPicTureAcativity;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityImAlbumBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ImAlbumAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.presenter.ImAlbumPreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：聊天相册
 **/
public class ImAlbumActivity extends BaseBindingPresenActivity<ActivityImAlbumBinding, ImAlbumPreSenter> implements ImAlbumPreSenter.ImAlbumView {
    /**
     * The request methods and the result callback share this one page cursor, so it must be reset
     * or advanced before each request; the callback has no other way to tell a first page from a
     * later one.
     */
    private BaseBindingPresenActivity.PageInfo pageInfo = new BaseBindingPresenActivity.PageInfo();
    private String roomNo;
    private String userKey;
    /**
     * This list is reused and cleared on each item tap, so the viewer always gets a list built
     * from the items loaded at that moment.
     */
    private List<SendShareModel> mPicList = new ArrayList<>();
    private ImAlbumAdapter albumAdapter;

    @Override
    protected ImAlbumPreSenter createPresenter() {
        return new ImAlbumPreSenter(this, mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls see it, and handleIntent then
        // overwrites userKey and roomNo with its extras.
        setIntent(intent);
        handleIntent(intent);

    }

    /**
     * 解析参数
     */
    private void handleIntent(Intent intent) {
        String userKey = intent.getStringExtra("userKey");
        // A missing or blank extra becomes "", so the presenter is never handed null for either
        // key.
        this.userKey = (StringUtils.isBlank(userKey) ? "" : userKey);

        String roomNo = intent.getStringExtra("roomNo");
        this.roomNo = (!StringUtils.isBlank(roomNo)) ? roomNo : "";
    }

    /**
     * 跳转
     */
    public static void startImAlbumActivity(Context mContext, String user_key, String room_no) {
        Intent mIntent = new Intent(mContext, ImAlbumActivity.class);
        mIntent.putExtra("userKey", user_key);
        mIntent.putExtra("roomNo", room_no);
        mContext.startActivity(mIntent);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        setStatusBar();
        handleIntent(getIntent());
        getBinding().btBack.setOnClickListener(view -> finish());

        getBinding().refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any no-more-data state left by an earlier empty page, so load-more works
                // again after a refresh.
                getBinding().refreshView.setNoMoreData(false);
                pageInfo.reset();
                mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, so when the answer arrives
                // isFirstPage is false and the items are appended.
                pageInfo.nextPage();
                mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
            }
        });

        getBinding().rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        albumAdapter = new ImAlbumAdapter(mContext);
        getBinding().rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new ImAlbumAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(ImChatAlbumItemModel.ListBean v) {
                                                    List<ImChatAlbumItemModel.ListBean> messages = albumAdapter.getMessages();
                                                    mPicList.clear();
                                                    for (int i = 0; i < messages.size(); i++) {
                                                        // Only "image" and "video" items go into the viewer
                                                        // list, and any other type is skipped; an item's
                                                        // place in this list can therefore differ from its
                                                        // place in the adapter.
                                                        if ("image".equals(messages.get(i).getType())) {
                                                            mPicList.add(new SendShareModel(14, 0, "", roomNo, messages.get(i).getUrl(), messages.get(i).getPic_url()));
                                                        } else if ("video".equals(messages.get(i).getType())) {
                                                            mPicList.add(new SendShareModel(15, 1, "", roomNo, messages.get(i).getUrl(), messages.get(i).getPic_url()));
                                                        }
                                                    }
                                                    // The tapped item's url goes along with the full
                                                    // list, so the viewer gets both the entries and the
                                                    // tapped one.
                                                    BaseBigPicTureAcativity.startBasePicTureView(mContext, mPicList, v.getUrl());
                                                }
                                            }
        );
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.apiChatAlbumData(userKey, roomNo, pageInfo.page);
    }

    @Override
    public void apiChatAlbumData(ImChatAlbumItemModel mAlbumItemModel) {
        // A first-page answer replaces the shown items, and if it is empty it also shuts off
        // load-more. A later page is appended when it has items and otherwise ends paging.
        if (pageInfo.isFirstPage()) {
            getBinding().refreshView.finishRefresh();
            if (!mAlbumItemModel.getList().isEmpty()) {
                albumAdapter.setNewDate(mAlbumItemModel.getList());
            } else {
                albumAdapter.setNewDate(mAlbumItemModel.getList());
                getBinding().refreshView.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refreshView.finishLoadMore();
            if (!mAlbumItemModel.getList().isEmpty()) {
                albumAdapter.addDate(mAlbumItemModel.getList());
            } else {
                getBinding().refreshView.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
