/*
 * Shows a bottom dialog that lists live-room users for one management list, picked by the
 * stateManger argument, and lets the user open a profile or release a user from that list.
 * LiveAudiencePreSenter makes the requests and answers through the LiveAudienceView callbacks:
 * onApiLiveUserList for pages and onApiLiveUserManagement for releases. The inner PageInfo counter
 * is shared by the request side and the callbacks, and its page decides whether a reply is handled
 * as a refresh or as a load-more page. The presenter is created in onCreateView and detached in
 * onDestroyView.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.content.DialogInterface;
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
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLliveAudienceMangerBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveUserMangerAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 观众-管理
 */
public class LiveAudienceMangerDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView {

    /**
     * Kept across onCreateView calls while it is not null, and cleared in onDestroyView.
     */
    private DialogLliveAudienceMangerBinding binding = null;
    /**
     * Context given to the constructor, or the attached one when the no-argument constructor was
     * used. It serves resources, the presenter, the adapter and toasts.
     */
    private Context mContext = null;
    private LiveAudiencePreSenter mPreSenter = null;
    private String userIdentity = "";
    /**
     * List selector: "1", "2" or "3" picks the title, the tab and the row actions.
     */
    private String stateManger = "";
    private String scene_sn = "";
    private LiveUserMangerAdapter mMangerAdapter = null;
    private PageInfo mPageInfo = new PageInfo();

    public LiveAudienceMangerDialog() {
    }

    public LiveAudienceMangerDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
            // getDimension returns pixels as a float, and the cast drops the fraction. The width
            // fills the screen, and the window sits at the bottom over a transparent background.
            int height = (int) mContext.getResources().getDimension(R.dimen.dp_500);
            params.height = height;
            window.setAttributes(params);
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
            // A blank or missing stateManger becomes "4", which matches no case in initView. When
            // there are no arguments at all, all three fields keep their empty defaults.
            stateManger = StringUtils.isBlank(getArguments().getString("stateManger")) ? "4" : getArguments().getString("stateManger");
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            userIdentity = !StringUtils.isBlank(getArguments().getString("userIdentity")) ? getArguments().getString("userIdentity") : "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only when it is null. If a kept root is still attached to an old
        // parent, it is detached below, because Android refuses to add a view that already has a
        // parent.
        if (binding == null) {
            binding = DialogLliveAudienceMangerBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // A new presenter is made on every view creation, after the binding exists, because
        // initView and initDate use it at once.
        mPreSenter = new LiveAudiencePreSenter(this, mContext);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        // State "1" shows the tab, and "2" and "3" hide it. Any other value leaves the title and
        // tab as inflated.
        switch (stateManger) {
            case "1":
                binding.tvTitle.setText("观众");
                binding.tvTab.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.tvTitle.setText("禁言");
                binding.tvTab.setVisibility(View.GONE);
                break;
            case "3":
                binding.tvTitle.setText("黑名单");
                binding.tvTab.setVisibility(View.GONE);

                break;
        }
        mMangerAdapter = new LiveUserMangerAdapter(mContext, stateManger);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mMangerAdapter);
        // Dismisses this dialog, then shows AudienceUserInfoDialog for the tapped user, passing
        // scene_sn and the row's user key as arguments.
        mMangerAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            AudienceUserInfoDialog dialog = new AudienceUserInfoDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("scene_sn", scene_sn);
            bundle.putString("userKey", mMangerAdapter.getData().get(position).getUser_key());
            dialog.setArguments(bundle);
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getClass().getName());
        });
        // Only the item_right child acts, and only in lists "2" and "3". List "2" sends type 1 and
        // list "3" sends type 2, both with "2" as the last argument. The position is sent along so
        // that onApiLiveUserManagement can remove that row.
        mMangerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_right) {
                if ("2".equals(stateManger))
                    mPreSenter.ApiLiveUserManagement(1, position, scene_sn, mMangerAdapter.getData().get(position).getUser_key(), "2");
                else if ("3".equals(stateManger))
                    mPreSenter.ApiLiveUserManagement(2, position, scene_sn, mMangerAdapter.getData().get(position).getUser_key(), "2");

            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. The last flag is false here and on
                // load-more; it is true only for the first load in initDate.
                mPageInfo.reset();
                mPreSenter.ApiLiveUserList(stateManger, scene_sn, mPageInfo.page, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply sees a page above 1 and is
                // appended. For example, after pages 1 and 2, the next swipe asks for page 3.
                mPageInfo.nextPage();
                mPreSenter.ApiLiveUserList(stateManger, scene_sn, mPageInfo.page, false);
            }
        });
    }

    private void initDate() {
        // First load, run when the view is created.
        mPageInfo.reset();
        mPreSenter.ApiLiveUserList(stateManger, scene_sn, mPageInfo.page, true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding = null;
        }
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }


    /**
     * Required by LiveAudienceView. This dialog does nothing with user-info replies or online-list
     * replies.
     */
    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

        // Page 1 replaces the list and ends the refresh animation; later pages are appended and
        // end load-more. An empty first page clears the rows, shows the empty_user view with its
        // text and turns off further loading. An empty later page only turns off further loading.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            if (!mUserListModel.getList().isEmpty()) {
                mMangerAdapter.setNewData(mUserListModel.getList());
            } else {
                EmptyView view = new EmptyView(mContext);
                view.setEmptyPic(R.mipmap.empty_user);
                view.setEmptyText("暂无数据");
                mMangerAdapter.setNewData(new ArrayList<>());
                mMangerAdapter.setEmptyView(view);
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refresh.finishLoadMore();
            if (!mUserListModel.getList().isEmpty())
                mMangerAdapter.addData(mUserListModel.getList());
            else
                binding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {
        // Removes the row at the position sent with the request, then closes the dialog and
        // confirms with a toast.
        mMangerAdapter.remove(itemPosttion);
        dismiss();
        ToastUtils.showShort(mContext, "解除成功");
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // Ends whichever indicator matches the current page, marking it as failed.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            binding.refresh.finishLoadMore(false);
        }
    }

    /**
     * Same handling as onErrorCode, for a request that threw.
     */
    @Override
    public void onErrorThrowable() {
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            binding.refresh.finishLoadMore(false);
        }
    }


    /**
     * Page counter starting at 1. reset returns it to 1, nextPage adds one, and isFirstPage is
     * true only at 1.
     */
    private class PageInfo {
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


}
