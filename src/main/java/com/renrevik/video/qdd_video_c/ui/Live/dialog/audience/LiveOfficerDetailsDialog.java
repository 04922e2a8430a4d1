/*
 * Shows, as a bottom sheet, the paged list of users tied to one extension user id in one live
 * scene; the scene, user id, anonymity flags and nickname arrive as fragment arguments that
 * onCreate reads. onCreateView builds the presenter, then initView wires the refresh layout and
 * adapter before initDate asks for page 1. Results come back through apiLiveUserSceneShareList,
 * which either replaces or appends rows depending on PageInfo. PageInfo is the state shared
 * between the request side and the callbacks: a load-more advances it before the request, and a
 * failed request rolls it back.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveStreamingDataModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveofficerDetailsBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveAudiencePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * Bottom sheet listing the people one inviter brought in during a live scene. Data is paged
 * through the scene-share list request. Only apiLiveUserSceneShareList and the error callbacks are
 * acted on; the other view callbacks do nothing.
 */
public class LiveOfficerDetailsDialog extends DialogFragment implements LiveAudiencePreSenter.LiveAudienceView {

    /**
     * Set by the one-argument constructor and replaced in onAttach, so a dialog rebuilt through
     * the no-argument constructor still has a context before onStart and onCreateView use it.
     */
    private Context mContext;
    private LiveAudiencePreSenter mPreSenter = null;

    private DialogLiveofficerDetailsBinding binding = null;

    private LiveStreamingDataAdapter mLiveOfficerDetailsAdapter = null;

    private PageInfo pageInfo = new PageInfo();//分页

    private String scene_sn = "";

    private String extension_user_id = "";

    /**
     * Compared with "1" in the row click handler; together with userRole it decides whether a
     * tapped row may open the user card.
     */
    private String anonymousStatus = "";

    /**
     * The "0" default holds only when no arguments are set; onCreate replaces a blank or missing
     * value with an empty string, and an empty string does not block clicks.
     */
    private String userRole = "0";

    private String nickName="";

    public LiveOfficerDetailsDialog() {
    }

    public LiveOfficerDetailsDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height comes from a fixed dimension resource, so the list scrolls inside a sheet
            // of constant size anchored to the bottom edge.
            params.height = (int) mContext.getResources().getDimension(R.dimen.dp_420);
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each argument falls back to an empty string when blank, so the later equals checks
            // and String.format never receive null.
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            extension_user_id = StringUtils.isBlank(getArguments().getString("extension_user_id")) ? "" : getArguments().getString("extension_user_id");
            anonymousStatus = StringUtils.isBlank(getArguments().getString("anonymousStatus")) ? "" : getArguments().getString("anonymousStatus");
            userRole = StringUtils.isBlank(getArguments().getString("userRole")) ? "" : getArguments().getString("userRole");
            nickName = StringUtils.isBlank(getArguments().getString("nickName")) ? "" : getArguments().getString("nickName");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DialogLiveofficerDetailsBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // The binding is reused when it survives, and its root may still be attached to the
        // previous container; it is detached first because adding a view that already has a parent
        // throws IllegalStateException.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }

        // A new presenter is made on every view creation and is detached again in onDestroyView.
        mPreSenter = new LiveAudiencePreSenter(this, mContext);

        // initView creates the adapter and refresh listeners that the result callback writes to,
        // so it has to run before initDate issues the first request.
        initView();
        initDate();
        return view;
    }


    private void initView() {
        // The title is the nickname argument followed by a fixed suffix; an empty nickname leaves
        // only the suffix.
        binding.tvTitle.setText(String.format("%s的邀请",nickName));

        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the callback sees a non-first page
                // and appends; a failure steps it back in onListRequestFailed.
                pageInfo.nextPage();
                mPreSenter.apiLiveUserSceneShareList(0, pageInfo.page, scene_sn, extension_user_id, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                pageInfo.reset();
                mPreSenter.apiLiveUserSceneShareList(0, pageInfo.page, scene_sn, extension_user_id, false);
            }
        });

        // The third argument 3 makes the adapter hide the right-hand cell of each row, so no child
        // click is registered for this list.
        mLiveOfficerDetailsAdapter = new LiveStreamingDataAdapter(mContext, "1", 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mLiveOfficerDetailsAdapter);
        mLiveOfficerDetailsAdapter.setHeaderView(getHeadView());
        mLiveOfficerDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveStreamingDataModel.ListBean mListBean = mLiveOfficerDetailsAdapter.getData().get(position);
            // Rows open the user card unless the scene is anonymous ("1") and the role is "0"; for
            // example anonymousStatus "1" with userRole "2" still opens it.
            if ("1".equals(anonymousStatus)) {//匿名
                if ("0".equals(userRole)) { //不让点击
                    return;
                } else {
                    showUserInfoDialog(scene_sn, mListBean.getUser_key());
                }
            } else {
                showUserInfoDialog(scene_sn, mListBean.getUser_key());
            }

        });

    }


    /**
     * Opens the audience user card keyed by scene and user key, through the child fragment
     * manager, so the card belongs to this dialog and is destroyed with it.
     */
    private void showUserInfoDialog(String sceneSn, String userKey) {
        AudienceUserInfoDialog mInfoDialog = new AudienceUserInfoDialog(mContext);
        Bundle mBundle = new Bundle();
        mBundle.putString("scene_sn", sceneSn);
        mBundle.putString("userKey", userKey);
        mInfoDialog.setArguments(mBundle);
        mInfoDialog.show(getChildFragmentManager(), mInfoDialog.getClass().getName());
    }

    /**
     * The first load resets the page to 1 and clears the no-more-data flag, so pull-up works again
     * after an earlier empty result. Only this call passes true as the last argument; refresh and
     * load-more pass false.
     */
    private void initDate() {
        pageInfo.reset();
        binding.refresh.setNoMoreData(false);//恢复上拉状态
        mPreSenter.apiLiveUserSceneShareList(0, pageInfo.page, scene_sn, extension_user_id, true);
    }


    /**
     * Builds the explanatory header row above the list, inflated against the RecyclerView without
     * attaching so the adapter can own it.
     */
    private View getHeadView() {
        View listHead = getLayoutInflater().inflate(R.layout.item_text, binding.rvList, false);
        TextView textView=listHead.findViewById(R.id.bt_all_user);
        textView.setText("指当前场次直播首次邀请人，通过直播商品从普通用户成为体验官的数量");
        return listHead;
    }

    /**
     * Handles one page of the scene-share list. For example, after page 3 returns rows, a
     * load-more asks for page 4, and an empty page 4 stops further pull-up.
     */
    @Override
    public void apiLiveUserSceneShareList(int state, LiveStreamingDataModel mDataModel) {
        // The interface's default implementation runs first, before the view is updated.
        LiveAudiencePreSenter.LiveAudienceView.super.apiLiveUserSceneShareList(state, mDataModel);
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            if (!mDataModel.getList().isEmpty()) {
                mLiveOfficerDetailsAdapter.setNewData(mDataModel.getList());
            } else {
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyPic(R.mipmap.empty_user);
                emptyView.setEmptyText("暂无数据");
                // The data is cleared before the empty view is set, so rows from an earlier page 1
                // do not stay beside it.
                mLiveOfficerDetailsAdapter.setNewData(new ArrayList<>());
                mLiveOfficerDetailsAdapter.setEmptyView(emptyView);
                // An empty first page also ends load-more, so pulling up on an empty list sends no
                // request.
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // The load-more animation is stopped whether or not the page brought rows.
            binding.refresh.finishLoadMore();
            if (!mDataModel.getList().isEmpty()) {
                mLiveOfficerDetailsAdapter.addData(mDataModel.getList());
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Drops the binding so the view hierarchy can be released, and detaches the presenter from
     * this view.
     */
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


    @Override
    public void onErrorThrowable() {
        onListRequestFailed();
    }

    /**
     * Shared by both error callbacks and returns early once the view is gone. On page 1 it only
     * stops the refresh animation; on a later page it stops load-more and steps the page back, so
     * a failed request for page 3 leaves page at 2 and the next pull-up asks for page 3 again.
     */
    private void onListRequestFailed() {
        if (binding == null) {
            return;
        }
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
            pageInfo.page -= 1;
        }
    }

    @Override
    public void onApiLiveUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveOnlineUserList(LiveUserModel mUserListModel) {

    }

    @Override
    public void onApiLiveUserInfoDate(LiveUserInfoModel mUserInfoModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        onListRequestFailed();
    }

    @Override
    public void onApiLiveUserManagement(int type, int itemPosttion, String nickname) {

    }


    /**
     * Page counter for the list, starting at 1; its value decides whether a result replaces or
     * extends the adapter data.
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

}
