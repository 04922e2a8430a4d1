/*
 * Bottom-anchored dialog that lists video resources in a two-column staggered grid, loaded page by
 * page through DigitalManPresenter. Pull-down and pull-up move the PageInfo counter and request
 * that page. The presenter answers through apiUserResourceDate, which replaces the rows on page 1
 * and appends on later pages, or through the two error callbacks, which roll back a failed
 * load-more. Picking a video with a non-blank URL passes its id and URL to the listener and closes
 * the dialog. Deleting asks for confirmation, calls the presenter, and removes the row once
 * apiDelResourceDate comes back.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog;

import android.app.Dialog;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogDigitalmanHistoricalvideoBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter.DigitalManView;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter.DigitalManHistoricalVideoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * @desc :数字人合成-历史视频
 */
public class DigitalManHistoricalVideoDialog extends DialogFragment implements DigitalManView {

     /**
      * Inflated in onCreateView only while null, and cleared in onDestroyView.
      */
     private DialogDigitalmanHistoricalvideoBinding binding=null;
    private DigitalManPresenter mPresenter = null;
    private DigitalManHistoricalVideoAdapter mAdapter=null;
    /**
     * May stay null; then picking a video does nothing and the dialog stays open.
     */
    private onCheckHistoricalVideoListener mListener = null;
    /**
     * Comes from the constructor, or from onAttach when the no-argument constructor was used, as
     * it is when the framework re-creates the fragment.
     */
    private Context mContext;
    /**
     * Its value when a response arrives, not when the request was sent, decides whether rows
     * replace or extend the list.
     */
    private PageInfo mPageInfo = new PageInfo();

    public DigitalManHistoricalVideoDialog() {
    }

    public DigitalManHistoricalVideoDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }


    public void setListener(onCheckHistoricalVideoListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so it is sized here: full width, a fixed dp_514 height, a
        // transparent background, and pinned to the bottom edge.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_514);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, and DialogFragment
        // sets it from the view this method returns.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(binding==null){
            binding = DialogDigitalmanHistoricalvideoBinding.inflate(inflater, container, false);
        }
        View mRootView = binding.getRoot();
        // A view that still has a parent cannot be added again, so a reused root is detached
        // first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        //初始化presenter
        mPresenter = new DigitalManPresenter(this, mContext);
        initView();
        return mRootView;
    }

    private void initView() {
        // Shows the refresh header and fires onRefresh, which requests page 1.
        binding.refresh.autoRefresh();
        //下拉刷新上拉加载
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting so the response check sees the new page; e.g. page 1
                // becomes 2, and the response is appended.
                mPageInfo.nextPage();
                mPresenter.apiUserResourceDate("1", mPageInfo.page,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces every row.
                mPageInfo.reset();
                mPresenter.apiUserResourceDate("1", mPageInfo.page,false);
            }
        });

        mAdapter = new DigitalManHistoricalVideoAdapter(mContext);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHistor.setLayoutManager(staggeredGridLayoutManager);
        //添加分隔线
        binding.rvHistor.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(),8, 2));
        binding.rvHistor.setAdapter(mAdapter);
        //返回选择的视频
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the item body. A blank URL is ignored and the dialog stays open.
            String videoId = mAdapter.getData().get(position).getId();
            String videpUrl = mAdapter.getData().get(position).getUrl();
            if (mListener != null && !StringUtils.isBlank(videpUrl)) {
                mListener.onCheckHistoricalVideoListener(videoId, videpUrl);
                dismiss();
            }
        });
        //点击选择或删除视频
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // One handler serves both buttons: bt_check acts like an item tap, bt_det starts a
            // delete.
            String videoId = mAdapter.getData().get(position).getId();
            int viewId = view.getId();
            if (viewId == R.id.bt_check) {
                    //调用接口返回选中的视频
                    String video_url = mAdapter.getData().get(position).getUrl();
                    if (mListener != null && !StringUtils.isBlank(video_url)) {
                        mListener.onCheckHistoricalVideoListener(videoId, video_url);
                        dismiss();
                    }
            } else if (viewId == R.id.bt_det) {
                    //删除历史视频
                    BaseTipsDialog commonDialog = new BaseTipsDialog(getActivity());
                    commonDialog.show();
                    // Deletion runs only when the confirm callback reports true. The row position
                    // goes to the presenter and comes back in apiDelResourceDate, so that row is
                    // removed.
                    commonDialog.setContent("确定删除当前历史视频!").setRightText("确定").setLeftText("取消")
                            .setOnConfirmSelectListener(o -> {
                                if (o){
                                    mPresenter.apiDelResourceDate(1,position,videoId);
                                }
                            });
            }
        });
    }

    /**
     * Each branch stops its own indicator. An empty page marks the end, so pull-up stops asking.
     * Example: a filled page 1 replaces the list; an empty page 3 keeps the rows and shows
     * no-more-data.
     */
    @Override
    public void apiUserResourceDate(DigitalResourceDateModel mResourceDateModel) {
        DigitalManView.super.apiUserResourceDate(mResourceDateModel);
        if (mPageInfo.isFirstPage()){
            binding.refresh.finishRefresh();
            if (!mResourceDateModel.getList().isEmpty()) {
                mAdapter.setNewData(mResourceDateModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(new EmptyView(mContext));
                //加载更多没有数据
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            binding.refresh.finishLoadMore();
            if (!mResourceDateModel.getList().isEmpty()) {
                mAdapter.addData(mResourceDateModel.getList());
            } else {
                //加载更多没有数据
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiDelResourceDate(int position) {
        DigitalManView.super.apiDelResourceDate(position);
        // Position captured when the delete was tapped.
        mAdapter.remove(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        binding=null;
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // The page number shows which gesture is pending, so only that indicator is stopped and
        // marked as failed. A failed load-more steps the page back, so the next pull-up asks for it
        // again.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            if (binding.refresh.isLoading()) {
                mPageInfo.page--;
            }
            binding.refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorThrowable() {
        // Same recovery as onErrorCode, for the other failure callback.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            if (binding.refresh.isLoading()) {
                mPageInfo.page--;
            }
            binding.refresh.finishLoadMore(false);
        }
    }

    /**
     * One counter shared by the gesture, response and error handlers. Example: refresh sets 1 and
     * two pull-ups give 3; if page 3 fails during load-more, it goes back to 2 and the next
     * pull-up asks for 3 again.
     */
    public class PageInfo {

        public int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {

            return page == 1;
        }

    }

    /**
     * 选中历史视频
     */
    public interface onCheckHistoricalVideoListener {
        /**
         * Called with the chosen id and a non-blank URL, just before the dialog closes.
         */
        void onCheckHistoricalVideoListener(String id, String url);
    }
}
