/*
 * Shows the paged list of interaction messages and lets the user filter them, open the related
 * video or open the sender's home page. Every load goes through the presenter's getInteractData
 * with the current page, the type from the start intent and the attr filter. The presenter answers
 * through onInteractList, onErrorCode or onErrorThrowable. pageInfo is the shared state: it is
 * reset before a first-page load and advanced before each load-more. The callbacks read it to
 * decide whether to replace or append rows and which refresh animation to finish, and they step it
 * back when a later page fails.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityMsgInteractBinding;
import com.renrevik.video.qdd_video_c.dialog.MsgInteractDialog;
import com.renrevik.video.qdd_video_c.presenter.MsgInteractPresenter;
import com.renrevik.video.qdd_video_c.presenter.MsgInteractView;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.MsgInteractAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息互动页面
 */
public class MsgInteractActivity extends BaseBindingPresenActivity<ActivityMsgInteractBinding, MsgInteractPresenter> implements MsgInteractView {

    private MsgInteractAdapter msgInteractAdapter;
    /**
     * Default message type, but initView overwrites it with the "type" intent extra, which is null
     * when the caller sent none.
     */
    private String type = "2";
    /**
     * Current filter sent as the attr request parameter; it starts at "0" and the filter dialog
     * replaces it.
     */
    private String attr = "0";
    /**
     * Page cursor shared by every request and callback; it must be changed before a request is
     * sent, because the response handlers read it, not the response, to tell a first page from a
     * later one.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Starts the screen; initView reads the type back under the same "type" key.
     */
    public static void start(Context mContext, String type) {
        Intent mIntent = new Intent(mContext, MsgInteractActivity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }

    @Override
    protected MsgInteractPresenter createPresenter() {
        return new MsgInteractPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        getBinding().ivBack.setOnClickListener(v -> finish());
        // The filter dialog reports the chosen attr; the list restarts at the first page and the
        // no-more-data flag left by an earlier short page is cleared so load-more works again.
        getBinding().btInteract.setOnClickListener(v -> {
            MsgInteractDialog dialog = new MsgInteractDialog(mContext);
            dialog.setmOnSendListener(attr -> {
                this.attr = attr;
                pageInfo.reset();
                getBinding().swipeRefresh.setNoMoreData(false);
                mPresenter.getInteractData(pageInfo.page, type, this.attr, true);
            });
            dialog.show();
        });
        type = getIntent().getStringExtra("type");
        msgInteractAdapter = new MsgInteractAdapter(this);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(mManager);
        getBinding().rvList.setAdapter(msgInteractAdapter);
        // Rows with extend status "0" only show a toast. Rows with attr "2" open the player with
        // the video, top and message ids, and any other row opens it with just the video id.
        msgInteractAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            if ("0".equals(msgInteractAdapter.getData().get(position).getExtend().getStatus())) {
                toastMsg("该内容不可见~");
                return;
            }
            if ("2".equals(msgInteractAdapter.getData().get(position).getAttr())) {
                ListPlayerActivity.startInteract(this,
                        msgInteractAdapter.getData().get(position).getExtend().getVideo_id(),
                        msgInteractAdapter.getData().get(position).getExtend().getTop_id(),
                        msgInteractAdapter.getData().get(position).getExtend().getMessage_id());
                return;
            }
            ListPlayerActivity.start(this,
                    msgInteractAdapter.getData().get(position).getExtend().getVideo_id());
        });
        // Only the avatar child view reacts, opening the sender's home page with an empty second
        // argument.
        msgInteractAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_head_photo) {
                UserHomeActivity.start(this,
                        msgInteractAdapter.getData().get(position).getSend_user_id(), "");
            }
        });
        // Both pull actions pass false as the last argument, while initData and a filter change
        // pass true.
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so onInteractList sees a page past the first and
                // appends.
                pageInfo.nextPage();
                mPresenter.getInteractData(pageInfo.page, type, attr, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getInteractData(pageInfo.page, type, attr, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getInteractData(pageInfo.page, type, attr, true);
    }

    /**
     * When a later page fails, the page number is stepped back so the next load-more asks for the
     * same page again: page 3 fails, drops to 2, and the next nextPage requests 3.
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * Same recovery as onErrorThrowable, for a response that carries an error code.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * A first page with rows scrolls to the top and replaces the list, while an empty first page
     * clears the rows and installs the empty view. Later pages are appended only when they are not
     * empty.
     */
    @Override
    public void onInteractList(List<MsgInteractBean> mList) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mList.isEmpty()) {
                getBinding().rvList.scrollToPosition(0);
                msgInteractAdapter.setNewData(mList);
            } else {
                msgInteractAdapter.setNewData(mList);
                EmptyView mEmptyView = new EmptyView(this);
                mEmptyView.setEmptyText("暂无新消息");
                msgInteractAdapter.setEmptyView(mEmptyView);
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mList)) {
                msgInteractAdapter.addData(mList);
            }
        }
        // 15 acts as the page size: a page of 12 rows, or an empty one, marks the end so load-more
        // stops; the filter dialog clears that flag again with setNoMoreData(false).
        if (mList.size() < 15) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }
}
