/*
 * Shows a paged list of assistant messages for one friend, and lets the user jump from it into a
 * direct chat with that friend. The nickname and friendId arrive as Intent extras set by start().
 * initData and the pull-to-refresh and load-more gestures ask the presenter for a page of the
 * list. Results or errors come back through the BossAssistantView callbacks, which update the
 * adapter and close the refresh or load-more spinner. The list response also stores the friend's
 * user id, which the jump button later sends to the presenter. apiImUserInfo then opens the chat
 * screen and closes this one.
 */
package com.renrevik.video.qdd_video_c.ui.msg.assistant;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossAssistantChatListModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityChatListBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossAssistantPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AssistantChatListAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class BossAssistantChatActivity extends BaseBindingPresenActivity<ActivityChatListBinding, BossAssistantPresenter> implements BossAssistantPresenter.BossAssistantView {
    /**
     * Shared page counter: the load-more and refresh handlers change it before each request, and
     * the callbacks read it to tell a first-page result from an appended one.
     */
    private PageInfo pageInfo = new PageInfo();
    private String strNickName;
    private String friendId;
    /**
     * Filled only from a list response, and used as the argument of the user-info request that
     * leads into the chat screen.
     */
    private String friend_user_id;
    private AssistantChatListAdapter mAdapter;

    @Override
    protected void initView() {
        strNickName = getIntent().getStringExtra("nickName");
        friendId = getIntent().getStringExtra("friendId");
        getBinding().viewTitle.tvTitle.setText(strNickName);
        getBinding().viewTitle.tvTitle.setTextColor(getResources().getColor(R.color.black));
        getBinding().viewTitle.ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.login_select_back));
        getBinding().viewTitle.ivBack.setOnClickListener(v -> finish());
        mAdapter = new AssistantChatListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so a failed load-more must step it
                // back; the error callbacks do this.
                pageInfo.nextPage();
                mPresenter.getNoticeList(friendId, pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageInfo.reset();
                mPresenter.getNoticeList(friendId, pageInfo.page, false);
            }
        });
        // The button stays hidden until apiGetNoticeList makes it visible, so by then
        // friend_user_id has been set from a list response.
        getBinding().txtJumpChat.setOnClickListener(v -> {
            mPresenter.apiImUserInfo(friend_user_id);
        });
    }

    @Override
    protected void initData() {
        // The first load and the refresh request use the same page, but only this initial request
        // passes true as the last argument.
        pageInfo.reset();
        mPresenter.getNoticeList(friendId, pageInfo.page, true);
    }

    @Override
    protected BossAssistantPresenter createPresenter() {
        return new BossAssistantPresenter(this, mContext);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        LogUtils.i("asssss===:" + model.toString());
        // A failed first-page request only stops the refresh spinner.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            if (getBinding().swipeRefresh.isLoading()) {
                // This undoes the nextPage() from onLoadMore, so the next load-more asks for the
                // same page again instead of skipping it; for example, a failure on page 3 puts
                // the counter back to 2.
                pageInfo.page--;
            }
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Same recovery as onErrorCode, for requests that failed with an exception instead of an
        // error code.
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
    public void apiGetNoticeList(BossAssistantChatListModel bossAssistantChatListModel) {
        // On the first page the adapter's data is replaced and an EmptyView is attached when the
        // list is empty. On later pages, rows are appended only when the page has any.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (bossAssistantChatListModel.getList().isEmpty()) {
                mAdapter.setNewData(bossAssistantChatListModel.getList());
                EmptyView emptyView = new EmptyView(this);
                mAdapter.setEmptyView(emptyView);
            } else {
                mAdapter.setNewData(bossAssistantChatListModel.getList());
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(bossAssistantChatListModel.getList())) {
                mAdapter.addData(bossAssistantChatListModel.getList());
            }
        }
        // Pages hold up to 20 items, so a short page ends paging; for example, a page of 15 items
        // turns off further load-more.
        if (EmptyUtil.isEmpty(bossAssistantChatListModel.getList()) || bossAssistantChatListModel.getList().size() < 20) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
        if (bossAssistantChatListModel != null) {
            //缓存对方id
            friend_user_id = bossAssistantChatListModel.getFriendUserId();
        }
        getBinding().txtJumpChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean) {
        imUserInfoBean.getUsername();
        String toChatUsername = imUserInfoBean.getUser_key();
        String strAvatar = imUserInfoBean.getAvatar();
        String strNickName = imUserInfoBean.getNickname();
        // The IM user key is passed as the chat target, with the nickname and avatar for the chat
        // header. finish() follows, so going back from the chat skips this list.
        JumpUtil.jumpChatActivity(mContext, toChatUsername, "", strAvatar, strNickName);
        finish();
    }

    /**
     * Callers must use these extra keys, because initView reads exactly "nickName" and "friendId".
     */
    public static void start(Context context, String nickName, String friendId) {
        Intent intent = new Intent(context, BossAssistantChatActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("friendId", friendId);
        context.startActivity(intent);
    }
}
