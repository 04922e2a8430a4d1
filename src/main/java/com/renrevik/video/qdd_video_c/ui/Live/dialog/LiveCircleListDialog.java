/*
 * Shows a bottom dialog that lists the circles for one scene and lets the user pick the circle the
 * scene displays, or cancel that choice. CirclePreSenter loads pages through apiLiveCircleList and
 * sets or clears the choice through apiSettingSceneCircle, replying through the CircleView
 * callbacks of the same names. checkCircleNo holds the chosen circle: it starts from the
 * arguments, marks the matching row in each loaded page, and is replaced after every set or cancel
 * reply. Each such reply is also passed to the registered LiveCircleCallbac. mPageInfo decides
 * whether a page reply replaces the list or extends it.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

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

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleListBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleListDialog;
import com.renrevik.video.qdd_video_c.presenter.circle.CirclePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveCircleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LiveCircleListDialog extends DialogFragment implements CirclePreSenter.CircleView {

    private Context mContext;
    private CirclePreSenter mPreSenter = null;
    private DialogCircleListBinding binding = null;
    /**
     * Room number of the chosen circle, or empty when none is chosen.
     */
    private String checkCircleNo = "";
    private String scene_sn = "";
    private LiveCircleAdapter mAdapter = null;
    /**
     * Page counter from CircleListDialog, used here through reset, nextPage, page and isFirstPage.
     */
    private CircleListDialog.PageInfo mPageInfo = new CircleListDialog.PageInfo();
    /**
     * Optional listener. While it is null, choice changes are not reported.
     */
    private LiveCircleCallbac mLiveCircleCallbac = null;

    public void setLiveCircleCallbac(LiveCircleCallbac mLiveCircleCallbac) {
        this.mLiveCircleCallbac = mLiveCircleCallbac;
    }

    public LiveCircleListDialog() {
    }

    public LiveCircleListDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Falls back to the attached context only when none came through the constructor.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // getDimensionPixelOffset gives whole pixels. The window fills the width, animates
            // with main_menu_animstyle and sits at the bottom over a transparent background.
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_495);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            //去掉窗口背景
            window.setBackgroundDrawableResource(R.color.transparent);
            //设置Gravity.BOTTOM属性就是需要的
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scene_sn = getArguments().getString("scene_sn");
            // A blank checkCircleNo becomes empty, so no row is marked when pages load.
            checkCircleNo = StringUtils.isBlank(getArguments().getString("checkCircleNo")) ? "" : getArguments().getString("checkCircleNo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only when there is no binding, and detaches a kept root from any old parent
        // before it is returned again.
        if (binding == null) {
            binding = DialogCircleListBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        mPreSenter = new CirclePreSenter(this, mContext);
        initView();
        initDate();
        return view;
    }

    private void initDate() {
        mPageInfo.reset();
        // Initial load of page 1. Only this call passes true as the last flag.
        mPreSenter.apiLiveCircleList(mPageInfo.page, scene_sn, true);
    }

    private void initView() {
        binding.btClose.setOnClickListener(view -> dismiss());
        binding.tvTitle.setText("圈子列表");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting, so the reply is appended. Refresh below
                // goes back to page 1 and replaces the list.
                mPageInfo.nextPage();
                mPreSenter.apiLiveCircleList(mPageInfo.page, scene_sn, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageInfo.reset();
                mPreSenter.apiLiveCircleList(mPageInfo.page, scene_sn, false);
            }
        });
        mAdapter = new LiveCircleAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping bt_zs on the marked row sends an empty room number, and on any other row
            // sends that row's room_no. The position travels with the request so that the reply
            // can update that row. For example, with row 2 marked, tapping row 2 sends "" and
            // tapping row 4 sends row 4's room_no.
            int isCheck = mAdapter.getData().get(position).isCheck;
            String room_no = mAdapter.getData().get(position).getRoom_no();
            if (view.getId() == R.id.bt_zs) {
                mPreSenter.apiSettingSceneCircle(scene_sn, 1 == isCheck ? "" : room_no, position);
            }
        });
    }

    /**
     * Runs the interface's default handler first. When isCancel is 1, only the tapped row is
     * unmarked and redrawn. Otherwise every row is unmarked, the tapped one is marked and the
     * whole list is redrawn, leaving exactly one marked row. In both cases checkCircleNo takes
     * circle_no and the listener receives it.
     */
    @Override
    public void apiSettingSceneCircle(int isCancel, int itemPostion, String circle_no) {
        CirclePreSenter.CircleView.super.apiSettingSceneCircle(isCancel, itemPostion, circle_no);
        if (1 == isCancel) {
            mAdapter.getData().get(itemPostion).isCheck = 0;
            mAdapter.notifyItemChanged(itemPostion);
            ToastUtils.show("已取消圈子显示");
        } else {
            for (UserFriendModel.ListBean bean : mAdapter.getData()) {
                bean.isCheck = 0;
            }
            mAdapter.getData().get(itemPostion).isCheck = 1;
            mAdapter.notifyDataSetChanged();
            ToastUtils.show("已设置圈子显示");
        }
        checkCircleNo = circle_no;
        if (mLiveCircleCallbac != null) {
            mLiveCircleCallbac.CallbacCircleNo(circle_no);
        }
    }

    @Override
    public void apiLiveCircleList(UserFriendModel mListModel) {
        CirclePreSenter.CircleView.super.apiLiveCircleList(mListModel);
        // Marks rows whose room_no equals checkCircleNo before they reach the adapter, so the
        // choice shows again after a refresh and on later pages. For example, if checkCircleNo
        // equals the third row's room_no, that row gets isCheck 1.
        if (!mListModel.getList().isEmpty() && !StringUtils.isBlanks(checkCircleNo)) {
            for (UserFriendModel.ListBean bean : mListModel.getList()) {
                if (checkCircleNo.equals(bean.getRoom_no())) {
                    bean.isCheck = 1;
                }
            }
        }
        // Page 1 replaces the rows and ends the refresh, showing the empty_circle view when the
        // page is empty. Later pages are appended, and an empty later page turns off further
        // loading.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            if (!mListModel.getList().isEmpty()) {
                mAdapter.setNewData(mListModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView view = new EmptyView(getActivity());
                view.setEmptyPic(R.mipmap.empty_circle);
                mAdapter.setEmptyView(view);
            }
        } else {
            binding.refresh.finishLoadMore();
            if (!mListModel.getList().isEmpty())
                mAdapter.addData(mListModel.getList());
            else
                binding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view and detaches the presenter.
        binding = null;
        mPreSenter.detachView();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // Ends the indicator that matches the current page, without a failure state.
        if (mPageInfo.isFirstPage())
            binding.refresh.finishRefresh();
        else
            binding.refresh.finishLoadMore();
    }

    @Override
    public void onErrorThrowable() {
        if (mPageInfo.isFirstPage())
            binding.refresh.finishRefresh();
        else
            binding.refresh.finishLoadMore();
    }

    /**
     * Page counter starting at 1. reset sets it to 1, nextPage adds one, and isFirstPage checks
     * for 1.
     */
    public static class PageInfo {
        public int page = 1;

        public void nextPage() {
            page += 1;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }

    /**
     * Receives the circle number after each set or cancel reply.
     */
    public interface LiveCircleCallbac {
        void CallbacCircleNo(String circle_no);
    }

}
