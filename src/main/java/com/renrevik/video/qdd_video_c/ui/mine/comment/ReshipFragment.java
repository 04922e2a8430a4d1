/*
 * Paged list of the reship records for one video, loaded through BrowseAndZanPresenter and shown
 * in a ReshipAdapter with a header of totals. Pull-to-refresh resets pageInfo and load-more
 * advances it before calling the presenter's apiReshipDate. The view's apiReshipDate(ReshipModel)
 * callback then replaces or appends rows depending on whether the first page is current, and the
 * error callbacks undo a failed advance. Row buttons open OthersUserGiveDialog for the record,
 * request chat user info, open the user's home page or toggle following. A FollowChangeEvent
 * updates the follow flag on matching rows.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.ZanBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentListBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.presenter.BrowseAndZanPresenter;
import com.renrevik.video.qdd_video_c.ui.mine.comment.adapter.ReshipAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * 转载 列表
 */
public class ReshipFragment extends BaseBindingLazyPresenFragment<FragmentListBinding,BrowseAndZanPresenter> implements BrowseAndZanPresenter.BrowseAndZanView {
    /**
     * Tracks the page being requested. The refresh and load-more listeners move it, and
     * apiReshipDate and the error handlers read it to choose between replacing and appending.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();

    /**
     * Video id read from the arguments and sent with every reship request.
     */
    private String videoId;//传过来
    private int isSelf = 1;//未用


    @Override
    protected BrowseAndZanPresenter createPresenter() {
        return new BrowseAndZanPresenter(this,mContext);
    }


    /**
     * Values travel in the argument bundle rather than in fields, so they survive the framework
     * re-creating the fragment.
     */
    public static ReshipFragment getInstance(int isSelf,String videoId) {
        ReshipFragment fragment = new ReshipFragment();
        Bundle args = new Bundle();
        args.putInt("isSelf",isSelf);
        args.putString("videoId",videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        if (getArguments()!=null){
            isSelf = getArguments().getInt("isSelf");
            videoId = getArguments().getString("videoId");
        }
        //刷新
        getBinding().viewScreen.setVisibility(View.GONE);
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting; if the request fails while the layout is
                // still loading, the error handlers step it back.
                pageInfo.nextPage();
                mPresenter.apiReshipDate(pageInfo.page, videoId,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and passes true as the refresh flag.
                pageInfo.reset();
                mPresenter.apiReshipDate(pageInfo.page, videoId,true);
            }
        });

        mReshipAdapter = new ReshipAdapter(mContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setAdapter(mReshipAdapter);
        mReshipAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.view_details:
                    //详情
                    OthersUserGiveDialog dialog = new OthersUserGiveDialog(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mItemReshipModel",mReshipAdapter.getData().get(position));
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager(),dialog.getClass().getName());
                    break;
                case R.id.bt_chat:
                    // The follow flag is turned into a string so that only an is_gz of 1 requests
                    // chat user info; any other value does nothing.
                    if ("1".equals(""+mReshipAdapter.getData().get(position).getIs_gz())){
                        //聊天
                        mPresenter.getImUserInfo(mReshipAdapter.getData().get(position).getUser_id());
                    }
                    break;
                case R.id.iv_header:
                    //去主页
                    UserHomeActivity.start(mContext,mReshipAdapter.getData().get(position).getUser_id(), "");
                    break;
                case R.id.tv_status:
                    // 添加或取消关注
                    ReshipModel.ListBean item = mReshipAdapter.getData().get(position);
                    // Toggles the follow state: is_gz 1 sends 0, and any other value sends 1. The
                    // rows themselves are updated in changeUserFollow, not here.
                    int follow = 1 == item.getIs_gz() ? 0 : 1;
                    String user_id = item.getUser_id();
                    HttpUtil.addFollow(mContext, user_id, follow, null);
                    break;
            }
         });
    }

    @Override
    protected void initData() {
        // The initial load starts from the first page with the refresh flag set, the same as a
        // pull-to-refresh.
        pageInfo.reset();
        mPresenter.apiReshipDate(pageInfo.page, videoId, true);
    }




    /**
     * Created in initEvent, then used by apiReshipDate, the click handlers and changeUserFollow.
     */
    private ReshipAdapter mReshipAdapter = null;

    @Override
    public void apiReshipDate(ReshipModel mReshipModel) {
        //转载
        if (pageInfo.isFirstPage()) {
            //刷新
            getBinding().swipeRefresh.finishRefresh();
            // On the first page the rows are replaced. A non-empty result swaps in a fresh header
            // of totals, removing the old one first so headers don't stack; an empty result shows
            // an EmptyView instead.
            mReshipAdapter.setNewData(mReshipModel.getList());
            if (!mReshipModel.getList().isEmpty()){
                mReshipAdapter.removeAllHeaderView();
                mReshipAdapter.setHeaderView(getHeadView(mReshipModel));
            }else {
                mReshipAdapter.setEmptyView(new EmptyView(mContext));
            }
        } else {
            //加载
            getBinding().swipeRefresh.finishLoadMore();
            // Later pages are appended only when they carry items.
            if (!EmptyUtil.isEmpty(mReshipModel.getList())) {
                mReshipAdapter.addData(mReshipModel.getList());
            }
        }

        // A page shorter than 20 items is treated as the last one: 7 items shows the no-more-data
        // footer, while exactly 20 leaves load-more enabled.
        if (mReshipModel.getList().size() < 20){
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();//添加样式
        }
    }

    @Override
    public void onFollowData(int posNum) {

    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean, String target_id) {
        //获取聊天用户信息
        if ("1".equals(imUserInfoBean.getIs_scope())){
            String userName = imUserInfoBean.getUsername();//暂未用到
            String userKey = imUserInfoBean.getUser_key();
            String userAvatar = imUserInfoBean.getAvatar();
            String nickName = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext,userKey,"",userAvatar,nickName);
        }else {
            BaseFaceDialog dialog = new BaseFaceDialog(getActivity());
            dialog.show();;
            dialog.setRightText("确定").setContent(imUserInfoBean.getScope_msg());
        }
    }

    @Override
    public void onVideoBrowseList(BrowseDataModel mBrowseDataModel) {

    }

    @Override
    public void onVideoZanList(List<ZanBean> mList) {

    }

    /**
     * 头布局
     */
    private View getHeadView(ReshipModel mReshipModel) {
        // Inflated against the RecyclerView without attaching, so the header gets the list's
        // layout params. The layout holds both a browse block and a reship block, and only the
        // reship block is shown.
        View view = getLayoutInflater().inflate(R.layout.item_browse_head, getBinding().recyclerView, false);
        ShapeLinearLayout view_browse =  view.findViewById(R.id.view_browse);
        view_browse.setVisibility(View.GONE);

        ShapeLinearLayout view_reship =  view.findViewById(R.id.view_reship);
        view_reship.setVisibility(View.VISIBLE);

        TextView reship_review_num = view.findViewById(R.id.reship_review_num);//评论
        // Each text is set directly from the model's strings for comments, likes, views and total
        // plays.
        reship_review_num.setText(mReshipModel.getInformation_num());

        TextView praise_num = view.findViewById(R.id.praise_num);//点赞
        praise_num.setText(mReshipModel.getLike_num());

        TextView liulan_num = view.findViewById(R.id.liulan_num);//浏览
        liulan_num.setText(mReshipModel.getView_num());


        TextView play_time = view.findViewById(R.id.play_time);//总播放量
        play_time.setText(mReshipModel.getWatch_times());

        return view;
    }


    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A failed first page only stops the refresh spinner. On a later page, if the layout is
        // still loading, the counter is stepped back so the next load-more asks for the same page
        // again: a failed page 3 returns the counter to 2, and the retry requests 3.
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
        toastMsg(model.msg);
        // Recovers the same way as onErrorThrowable, after showing the server's message.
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
     * 监听关注操作并更新相关状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        // Every row belonging to the changed user gets the event's status, since one user can
        // appear on several rows; the whole list is then redrawn.
        if (EmptyUtil.isEmpty(mReshipAdapter.getData())) {
            return;
        }
        for (ReshipModel.ListBean item : mReshipAdapter.getData()) {
            if (item.getUser_id().equals(event.id)) {
                item.setIs_gz(event.status);
            }
        }
        mReshipAdapter.notifyDataSetChanged();
    }

}
