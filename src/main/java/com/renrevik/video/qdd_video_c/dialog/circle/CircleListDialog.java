/*
 * Shows another user's circles as a list in a dialog docked to the bottom of the screen, loading
 * them page by page. The user id comes from the "userId" argument. Initial load, pull-to-refresh
 * and load-more all call the presenter's apiHisCircleList with the page held in mPageInfo. Its
 * callbacks read that same counter to decide whether to replace or append the list. Tapping the
 * apply button opens the chat room for joined circles or starts a join; a successful join goes
 * through joinStatus, which rewrites the item's is_join flag.
 */
package com.renrevik.video.qdd_video_c.dialog.circle;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleListBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CirclePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleListAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 圈子列表
 */
public class CircleListDialog extends DialogFragment implements CirclePreSenter.CircleView {
    /**
     * Filled by the one-argument constructor, or by onAttach when the no-argument constructor was
     * used.
     */
    private Context mContext;
    private String userId = "";
    private CirclePreSenter mPreSenter = null;
    private DialogCircleListBinding binding = null;
    private CircleListAdapter mAdapter = null;
    /**
     * Shared between the request paths and the callbacks; the callbacks check the current page to
     * tell a refresh result from a load-more result.
     */
    private PageInfo mPageInfo = new PageInfo();

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only after the dialog is created, so size, animation,
        // transparent background and bottom gravity are applied here rather than in onCreateView.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_495);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);

            window.setGravity(Gravity.BOTTOM);
        }
    }

    public CircleListDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; mContext is then
     * set in onAttach.
     */
    public CircleListDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, which replaces the empty
            // default.
            userId = getArguments().getString("userId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onDestroyView clears binding, so each new view hierarchy inflates a fresh binding.
        if (binding == null) {
            binding = DialogCircleListBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();

        // A view cannot be added to a second parent, so it is detached from any earlier parent
        // before being returned.
        if (parent != null) {
            parent.removeView(view);
        }
        // A new presenter is made for each view and detached again in onDestroyView.
        mPreSenter = new CirclePreSenter(this, mContext);

        initView();
        initDate();
        return view;
    }

    private void initDate() {
        mPageInfo.reset();
        // The first load passes true as the last argument, while refresh and load-more pass false.
        mPreSenter.apiHisCircleList(mPageInfo.page, userId, true);
    }

    private void initView() {
        binding.btClose.setOnClickListener(v -> dismiss());
        binding.tvTitle.setText("TA的圈子");

        /**
         * 刷新加载
         */
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more asks for page 2
                // and the callback treats the result as an append.
                mPageInfo.nextPage();
                mPreSenter.apiHisCircleList(mPageInfo.page, userId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list and end the refresh
                // animation.
                mPageInfo.reset();
                mPreSenter.apiHisCircleList(mPageInfo.page, userId, false);
            }
        });
        mAdapter = new CircleListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mAdapter);

        /**
         * 所有点击事件
         */
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only "1" and "0" are acted on; any other value, such as "3" set by joinStatus, makes
            // the button do nothing.
            String is_join = mAdapter.getData().get(position).getIs_join();

            if (view.getId() == R.id.bt_apply) {
                if ("1".equals(is_join)) {//进聊天室
                    JumpUtil.jumpChatGroupActivity(mContext, "",
                            mAdapter.getData().get(position).getRoom_no(), mAdapter.getData().get(position).getLogo(),
                            mAdapter.getData().get(position).getName());
                } else if ("0".equals(is_join)) {//加入圈子


                    //需要验证
                    if ("1".equals(mAdapter.getData().get(position).getJoin_verify())) {

                        // The row position is handed over so the dialog's callback can report
                        // which item to update.
                        ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, mAdapter.getData().get(position).getRoom_no(),
                                position, mAdapter.getData().get(position).getIs_join());
                        dialog.show();
                        /**
                         * 申请是否通过
                         */
                        dialog.setOnClickCallback((itemPosition, isJoin, joinVerify) -> {
                            joinStatus(itemPosition, joinVerify);
                        });

                    } else {    //无需验证，直接加入
                        mPreSenter.apiJoinCircle(mAdapter.getData().get(position).getRoom_no(), position,
                                mAdapter.getData().get(position).getIs_join(), "");
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * 获取用户加入的圈子
     *
     * @param mCircleListModel
     */
    @Override
    public void apiHisCircleList(CircleListModel mCircleListModel) {
        CirclePreSenter.CircleView.super.apiHisCircleList(mCircleListModel);
        // On page 1 the refresh spinner stops and the list is replaced; an empty result clears the
        // list and shows an EmptyView with the circle image.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            if (!mCircleListModel.getList().isEmpty()) {
                mAdapter.setNewData(mCircleListModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(getActivity());
                emptyView.setEmptyPic(R.mipmap.empty_circle);
                mAdapter.setEmptyView(emptyView);
            }

        } else {
            // On later pages new items are appended; an empty page tells the refresh layout there
            // is no more data.
            binding.refresh.finishLoadMore();
            if (!mCircleListModel.getList().isEmpty()) {
                mAdapter.addData(mCircleListModel.getList());
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 加入圈子成功
     *
     * @param isJoin
     */
    @Override
    public void apiJoinCircle(int itemPosition, String isJoin, String join_verify) {
        CirclePreSenter.CircleView.super.apiJoinCircle(itemPosition, isJoin, join_verify);
        joinStatus(itemPosition, join_verify);
    }

    /**
     * Example: join_verify "1" sets is_join to "3" (pending approval), any other non-blank value
     * sets "1" so the next tap opens the chat room; a blank value leaves the row untouched.
     */
    private void joinStatus(int itemPosition, String join_verify) {
        if (!StringUtils.isBlank(join_verify)) {
            if ("1".equals(join_verify)) {
                mAdapter.getData().get(itemPosition).setIs_join("3");
            } else {
                mAdapter.getData().get(itemPosition).setIs_join("1");
            }
            mAdapter.notifyItemChanged(itemPosition);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so the next onCreateView inflates a new binding instead of reusing views
        // from the destroyed hierarchy.
        binding = null;
        mPreSenter.detachView();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // On error, only the spinner for the current mode is stopped so the layout leaves its
        // loading state.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * A one-based page counter: reset returns to 1 and nextPage adds one.
     */
    public static class PageInfo {
        public int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            // True only for page 1, so a counter advanced by load-more reads as false until reset.
            return page == 1;
        }

    }
}
