/*
 * Lists, page by page, either the users someone follows (type 0) or that user's fans (type 1). The
 * type decides which id field of each entry identifies the other person. A follow button toggles
 * the follow state through HttpUtil. On the viewer's own list, the host MineFollowActivity is told
 * to adjust its tab counts. Follow changes made anywhere arrive as FollowChangeEvent and update
 * matching rows in place. A page shorter than 20 items ends loading.
 */
package com.renrevik.video.qdd_video_c.ui.mine.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentUserFollowBinding;
import com.renrevik.video.qdd_video_c.presenter.UserFollowPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.UserFollowAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.MineFollowActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserFollowListFragment extends BaseBindingLazyPresenFragment<FragmentUserFollowBinding, UserFollowPresenter>
        implements UserFollowPresenter.UserFollowView {
    /**
     * Created with null data; rows arrive through setNewData and addData in onFollowAndFansData.
     */
    UserFollowAdapter mAdapter;

    /**
     * 0 means the list holds followed users, keyed by follow_user_id; 1 means fans, keyed by
     * user_id.
     */
    int type;
    /**
     * Empty or equal to the logged-in user's id means the viewer is looking at their own list.
     */
    String userId;
    private PageInfo pageInfo = new PageInfo();


    public static UserFollowListFragment getInstance(int type, String userId) {
        UserFollowListFragment fragment = new UserFollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected UserFollowPresenter createPresenter() {
        return new UserFollowPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {

        // Arguments are read before the listeners are attached; without them type stays 0 and
        // userId stays null.
        if (getArguments() != null) {
            //接受参数
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
        }
        mAdapter = new UserFollowAdapter(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any type other than 0 or 1 ignores item clicks.
            switch (type) {
                case 0:
                    UserHomeActivity.start(mContext, mAdapter.getData().get(position).getFollow_user_id(), "");
                    break;
                case 1:
                    UserHomeActivity.start(mContext, mAdapter.getData().get(position).getUser_id(), "");
                    break;
            }
        });
        // 单击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_guanzhu) {
                NewFriendEntity entity = mAdapter.getData().get(position);
                // Flips the current state: is_follow 1 sends 0 (unfollow), anything else sends 1
                // (follow).
                int status = entity.getIs_follow() == 1 ? 0 : 1;
                String str = type == 0 ? entity.getFollow_user_id() : entity.getUser_id();
                // The callback casts the host without a check, so on the viewer's own list this
                // fragment must be inside MineFollowActivity.
                HttpUtil.addFollow(getActivity(), str, status, result -> {
                    //返回数据
                    if (EmptyUtil.isEmpty(userId) || UserInfoManager.getUserId().equals(userId)) {
                        ((MineFollowActivity) getActivity()).changeTabNum(type, status);
                    }
                });
            }
        });
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.getFollowIsFansData(type, pageInfo.page, userId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getFollowIsFansData(type, pageInfo.page, userId, false);
                // A refresh also asks the host to reload its own data, guarded by instanceof
                // unlike the follow callback.
                if (getActivity() instanceof MineFollowActivity) {
                    ((MineFollowActivity) getActivity()).refreshData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Resets paging before the first request, so the response takes the first-page branch
        // below.
        pageInfo.reset();
        mPresenter.getFollowIsFansData(type, pageInfo.page, userId, true);
    }


    @Override
    public void onFollowAndFansData(List<NewFriendEntity> mList, int type) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mList.isEmpty()) {
                mAdapter.setNewData(mList);
            } else {
                // setNewData with the empty list clears rows left from an earlier load, so the
                // empty view appears.
                mAdapter.setEmptyView(new EmptyView(getActivity()));
                mAdapter.setNewData(mList);
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mList)) {
                mAdapter.addData(mList);
            }
        }

        // Page size is treated as 20: 13 items ends paging, 20 allows another load-more. An exact
        // multiple of 20 therefore costs one extra request that returns fewer rows.
        if (mList.size() < 20) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);

        // Only ends the spinner matching the failed request; pageInfo is left unchanged.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();

        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    // 接收eventbus的消息
    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent followChangeEvent) {
        // Nothing to update before the first page has arrived.
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        // Every row whose id matches is updated, not just the first.
        for (NewFriendEntity mNewFriendEntity : mAdapter.getData()) {
            String uId = type == 0 ? mNewFriendEntity.getFollow_user_id() : mNewFriendEntity.getUser_id();
            if (uId.equals(followChangeEvent.id)) {
                mNewFriendEntity.setIs_follow(followChangeEvent.status);
                // Only on the viewer's own fans list does following back change the mutual flag,
                // stored as the status in string form.
                if (type == 1 && (EmptyUtil.isEmpty(userId) || UserInfoManager.getUserId().equals(userId))) {
                    // 设置互相关注的标识
                    mNewFriendEntity.setIs_mutual("" + followChangeEvent.status);
                }
            }
        }
        // Redraws the whole list once, even when no row matched.
        mAdapter.notifyDataSetChanged();
    }
}
