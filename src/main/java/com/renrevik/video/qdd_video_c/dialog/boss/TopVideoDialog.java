/*
 * Bottom-anchored, full-width dialog that lists videos in a three-column grid, lets the user pick
 * one and asks the presenter to pin the chosen video id. onCreateView creates the presenter, wires
 * the views and requests page 1. The refresh layout's refresh and load-more handlers move the
 * shared pageInfo counter and repeat the same request with page size 20. Results come back through
 * the ImVideoView callbacks: apiVideoList replaces or appends depending on the page, the error
 * callbacks undo a failed load-more step, and a successful pin closes the dialog and posts an
 * event.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.ugsv.common.utils.ToastUtil;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.DialogTopVideoBinding;
import com.renrevik.video.qdd_video_c.im.presenter.ImVideoPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.TopVideoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TopVideoDialog extends DialogFragment implements ImVideoPreSenter.ImVideoView {
    private DialogTopVideoBinding binding = null;
    /**
     * Context for the presenter, adapter, empty view and toasts; the one-argument constructor sets
     * it, and onAttach fills it in only when it is still null.
     */
    private Context mContent;
    private ImVideoPreSenter mPerSenter = null;
    private TopVideoAdapter mTopAdapter = null;
    /**
     * Id sent by the send button; it stays empty until an item is tapped, and each tap overwrites
     * it.
     */
    private String videoId = "";
    /**
     * Page counter shared by the request handlers and the response callbacks, which decide between
     * replacing and appending by checking whether it is on page 1.
     */
    private PageInfo pageInfo = new PageInfo();

    public TopVideoDialog(Context context) {
        this.mContent = context;
    }

    public TopVideoDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContent == null) {
            mContent = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //窗体宽度全屏
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_500);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogTopVideoBinding.inflate(inflater, container, false);
        }
        View contentView = binding.getRoot();
        // A reused binding root could still sit in an old parent; removing it first avoids the
        // exception Android throws when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        mPerSenter = new ImVideoPreSenter(this, mContent);
        initView();
        initData();
        return contentView;
    }

    private void initData() {
        pageInfo.reset();
        mPerSenter.apiVideoList("0", pageInfo.page, 20, "", "", false);
    }

    private void initView() {
        binding.btSend.setOnClickListener(v -> {
            //上传顶置
            mPerSenter.apiBossVideoTop(videoId);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        mTopAdapter = new TopVideoAdapter(mContent);
        binding.rvVideo.setLayoutManager(new GridLayoutManager(mContent, 3));
        binding.rvVideo.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(getActivity(), 2), 3, false, false));
        binding.rvVideo.setAdapter(mTopAdapter);
        // Single choice: every item's isCheck is cleared, the tapped item is set to 1 and the
        // whole list is redrawn.
        mTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (VideoListBean item : mTopAdapter.getData()) {
                item.isCheck = 0;
            }
            // Prefers video_id and falls back to id when video_id is blank.
            videoId = StringUtils.isBlanks(mTopAdapter.getData().get(position).getVideo_id()) ? (mTopAdapter.getData().get(position).getId()) : (mTopAdapter.getData().get(position).getVideo_id());
            mTopAdapter.getData().get(position).isCheck = 1;
            mTopAdapter.notifyDataSetChanged();
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request; the error callbacks step it back if
                // this load more fails.
                pageInfo.nextPage();
                mPerSenter.apiVideoList("0", pageInfo.page, 20, "", "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                // Clears an earlier end-of-list state so load more works again after the reload.
                binding.refresh.setNoMoreData(false);
                mPerSenter.apiVideoList("0", pageInfo.page, 20, "", "", false);
            }
        });
    }

    class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }

    }

    @Override
    public void apiVideoList(List<VideoListBean> mVideoWork) {
        // Page 1 (first load or refresh) replaces the list and adds an empty view when nothing
        // came back; later pages append. An empty later page ends paging: if page 3 returns
        // nothing, the list stays as is and load more stays disabled until a refresh resets the
        // page to 1.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            mTopAdapter.setNewData(mVideoWork);
            if (mVideoWork.isEmpty()) {
                EmptyView emptyView = new EmptyView(mContent);
                emptyView.setEmptyText("暂无数据");
                mTopAdapter.setEmptyView(emptyView);
            }
        } else {
            binding.refresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mVideoWork)) {
                mTopAdapter.addData(mVideoWork);
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiBossVideoTop(BaseModel mBaseModel) {
        // After a successful pin the dialog closes, an event with id is_boss_video is posted on
        // the event bus, and a follow-up dialog is shown on the host activity.
        dismiss();
        EventInfEntity eventInfEntity = new EventInfEntity();
        eventInfEntity.id = R.id.is_boss_video;
        EventBusManager.getInstance().postEvent(eventInfEntity);
        DialogUtils.showVideoTop(getActivity());
    }

    @Override
    public void apiBossVideoTopErro(BaseModel erroModel) {
        ToastUtils.showShort(mContent, erroModel.msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            if (binding.refresh.isLoading()) {
                // Rolls the page back only while a load more is running, so the next attempt asks
                // for the same page again: page 2 fails, the page returns to 1, and the next load
                // more requests page 2.
                pageInfo.page--;
            }
            binding.refresh.finishLoadMore();
        }
        ToastUtil.showToast(mContent, model.msg);
    }

    @Override
    public void onErrorThrowable() {
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            if (binding.refresh.isLoading()) {
                pageInfo.page--;
            }
            binding.refresh.finishLoadMore();
        }
        ToastUtil.showToast(mContent, "接口异常。。。");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding makes the next onCreateView inflate fresh views instead of reusing
        // ones from the destroyed view.
        if (binding != null) {
            binding = null;
        }
        if (mPerSenter != null) {
            mPerSenter.detachView();
        }
    }
}
