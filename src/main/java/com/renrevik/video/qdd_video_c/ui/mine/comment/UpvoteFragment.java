/*
 * Shows a paged list of the users who upvoted one video, with follow, chat and profile actions on
 * each row. initEvent reads the arguments set by getInstance and wires the refresh layout and the
 * row clicks. initData loads the first page, and refresh and load-more ask the presenter for later
 * pages. The presenter's callbacks fill the adapter and stop the spinners. pageInfo is the page
 * cursor these steps share: it moves forward before a load-more request and steps back when that
 * request fails. A successful follow is posted as a FollowChangeEvent, and changeUserFollow
 * applies such events to matching rows.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.ZanBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentListBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.presenter.BrowseAndZanPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ZanAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class UpvoteFragment
        extends BaseBindingLazyPresenFragment<FragmentListBinding, BrowseAndZanPresenter>
        implements BrowseAndZanPresenter.BrowseAndZanView {

    /**
     * The page number from here goes out with every request, and the callbacks check it to tell a
     * first page that replaces the list from a later page that is appended.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo;
    private ZanAdapter mZanAdapter;
    private String videoId;
    //1 是
    private int isSelf = 1;

    public UpvoteFragment() {
        pageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    }

    /**
     * The values go into the argument Bundle rather than fields, so they survive when the system
     * recreates the fragment through the no-arg constructor; initEvent reads them back.
     */
    public static UpvoteFragment getInstance(int isSelf, String videoId) {
        UpvoteFragment sf = new UpvoteFragment();
        Bundle args = new Bundle();
        args.putInt("isSelf", isSelf);
        args.putString("videoId", videoId);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected BrowseAndZanPresenter createPresenter() {
        return new BrowseAndZanPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // With no arguments, videoId stays null and isSelf keeps its default of 1.
        if (getArguments() != null) {
            isSelf = getArguments().getInt("isSelf");
            videoId = getArguments().getString("videoId");
        }
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; if the request fails, the error
                // callbacks step it back so a retry asks for the same page.
                pageInfo.nextPage();
                mPresenter.getVideoZanData(pageInfo.page, videoId, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getVideoZanData(pageInfo.page, videoId, false);
            }
        });


        mZanAdapter = new ZanAdapter(mContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setAdapter(mZanAdapter);
        // Child clicks are routed by view id, and position indexes the adapter's data list.
        mZanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.bt_guanzhu:
                    // "1" means already followed (onFollowData sets it on success), so a follow is
                    // only requested for rows not yet followed; the position travels with the
                    // request so the callback can update that row.
                    if (!"1".equals(mZanAdapter.getData().get(position).getIs_follow())) {
                        mPresenter.getFollowData(mZanAdapter.getData().get(position).getUser_id(), position);
                    }
                    break;
                case R.id.bt_chat:
                    // Chat is only opened for users already followed; on other rows the click is
                    // ignored.
                    if ("1".equals(mZanAdapter.getData().get(position).getIs_follow())) {
                        mPresenter.getImUserInfo(mZanAdapter.getData().get(position).getUser_id());
                    }
                    break;
                case R.id.iv_pic:
                    UserHomeActivity.start(mContext, mZanAdapter.getData().get(position).getUser_id(), "");
                    break;
            }
        });

    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getVideoZanData(pageInfo.page, videoId, true);
    }

    @Override
    public void onVideoZanList(List<ZanBean> mList) {
        // A first-page result replaces the data and ends the refresh, and an empty first page also
        // installs the empty view; a later page only ends load-more and appends rows when it has
        // any.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            mZanAdapter.setNewData(mList);
            if (mList.isEmpty()) {
                mZanAdapter.setEmptyView(new EmptyView(mContext));
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mList)) {
                mZanAdapter.addData(mList);
            }
        }
        // A page with fewer than 20 rows is treated as the last one, on the first page too: 20
        // rows keep load-more enabled, while 7 rows turn it off.
        if (mList.size() < 20) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean, String userId) {
        // Only an is_scope of "1" opens the chat screen with the user's key, avatar and nickname;
        // otherwise a dialog shows scope_msg with a confirm button.
        if ("1".equals(imUserInfoBean.getIs_scope())) {
            imUserInfoBean.getUsername();
            String userKey = imUserInfoBean.getUser_key();
            String userImg = imUserInfoBean.getAvatar();
            String userName = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext, userKey, "", userImg, userName);
        } else {
            BaseFaceDialog dialog = new BaseFaceDialog(getActivity());
            dialog.show();
            dialog.setRightText("确定")
                    .setContent(imUserInfoBean.getScope_msg());
        }

    }

    @Override
    public void onFollowData(int posNum) {
        // The row is marked followed locally and redrawn, and then the event carries the user id
        // and the status parsed from that "1", which is 1.
        mZanAdapter.getData().get(posNum).setIs_follow("1");
        mZanAdapter.notifyItemChanged(posNum);
        EventBus.getDefault().post(new FollowChangeEvent(mZanAdapter.getData().get(posNum).getUser_id(), Integer.parseInt(mZanAdapter.getData().get(posNum).getIs_follow())));

    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // The page is only stepped back when a load-more is actually running, so a failure outside
        // load-more leaves the cursor alone; e.g. a load-more that moved page 2 to 3 and failed
        // returns it to 2.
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
        // Same recovery as onErrorThrowable, after showing the server's message.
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
     * Left empty: this fragment only requests upvote data, so the browse and reship callbacks have
     * no work here.
     */
    @Override
    public void onVideoBrowseList(BrowseDataModel mBrowseDataModel) {

    }

    @Override
    public void apiReshipDate(ReshipModel mReshipModel) {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {

        // With no rows there is nothing to update.
        if (EmptyUtil.isEmpty(mZanAdapter.getData())) {
            return;
        }
        for (ZanBean subBean : mZanAdapter.getData()) {
            // Every row with the event's user id is updated, since one user can appear more than
            // once; the int status becomes a string, 1 giving "1". The whole list is redrawn
            // because several rows may have changed.
            if (subBean.getUser_id().equals(event.id)) {
                subBean.setIs_follow(event.status + "");
            }
        }
        mZanAdapter.notifyDataSetChanged();

    }
}
