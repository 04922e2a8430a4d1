/*
 * Lets the user pick one video from a three-column grid split into three tabs, then hands its id
 * and play URL to an OnListener on send. Each tab sets state and asks ImVideoPreSenter for page 1,
 * with 20 per page, and the ImVideoView callbacks replace or append adapter data. PageInfo is
 * shared by requests and replies: callbacks choose refresh or load-more handling from its current
 * page, and errors step it back. onCreate creates the binding and presenter before initView and
 * initDate use them.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.DialogGoodsCheckVideoBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ShareVideoAdapter;
import com.renrevik.video.qdd_video_c.im.presenter.ImVideoPreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GoodsCheckVideoDialog extends BaseDialog implements ImVideoPreSenter.ImVideoView {
    private Context mBaseContext;
    private ImVideoPreSenter mPreSenter = null;
    private DialogGoodsCheckVideoBinding binding = null;
    private ShareVideoAdapter mVideoAdapter;
    /**
     * Tab key sent to apiVideoList and the adapter: "0" for btWorks, "1" for btLove and "2" for
     * btCollect.
     */
    private String state = "0";
    private String videoUrl = "";
    private String videoId = "";
    private OnListener mOnListener = null;
    private PageInfo pageInfo = new PageInfo();

    public GoodsCheckVideoDialog(Context context) {
        super(context);
        mBaseContext = context;
    }

    public void setOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnListener {
        void onClickListener(String videoId,String videoUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGoodsCheckVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        mPreSenter = new ImVideoPreSenter(this, mBaseContext);
        initView();
        initClick();
        initDate();
    }

    private void initClick() {
        // A tab switch clears the no-more-data flag so paging works for the new list. It then
        // reloads from page 1 before the adapter gets the new type.
        binding.btWorks.setOnClickListener(v -> {
            binding.lineWorks.setVisibility(View.VISIBLE);
            binding.lineLove.setVisibility(View.INVISIBLE);
            binding.lineCollect.setVisibility(View.INVISIBLE);
            binding.refresh.setNoMoreData(false);
            state = "0";
            initDate();
            mVideoAdapter.setType(state);
        });
        binding.btLove.setOnClickListener(v -> {
            binding.lineWorks.setVisibility(View.INVISIBLE);
            binding.lineLove.setVisibility(View.VISIBLE);
            binding.lineCollect.setVisibility(View.INVISIBLE);
            binding.refresh.setNoMoreData(false);
            state = "1";
            initDate();
            mVideoAdapter.setType(state);

        });
        binding.btCollect.setOnClickListener(v -> {
            binding.lineWorks.setVisibility(View.INVISIBLE);
            binding.lineLove.setVisibility(View.INVISIBLE);
            binding.lineCollect.setVisibility(View.VISIBLE);
            binding.refresh.setNoMoreData(false);
            state = "2";
            initDate();
            mVideoAdapter.setType(state);
        });
        // 分享选中的视频
        binding.btSend.setOnClickListener(v -> {
            // The URL is blank until an item is tapped, so a press made before any selection is
            // dropped.
            if (StringUtils.isBlank(videoUrl)) {
                return;
            }
            mOnListener.onClickListener(videoId,videoUrl);
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, the error callbacks
                // undo the step: page 2 fails and drops back to 1, and the next load-more asks for
                // 2 again.
                pageInfo.nextPage();
                // 加载下一页，不重置页码
                mPreSenter.apiVideoList(state, pageInfo.page, 20, "", "", true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                binding.refresh.setNoMoreData(false);
                initDate();
            }


        });
    }

    /**
     * 请求数据
     */
    private void initDate() {
        // Restarting at page 1 makes apiVideoList treat the reply as a refresh, so it replaces the
        // list instead of appending to it.
        pageInfo.reset();
        mPreSenter.apiVideoList(state, pageInfo.page, 20, "", "", true);
    }

    private void initView() {
        mVideoAdapter = new ShareVideoAdapter(mContext, state);
        // 网格布局，每行3列
        binding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The 2dp gap is converted to pixels, and its span count of 3 matches the grid's column
        // count.
        binding.rvVideo.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mBaseContext, 2.0F), 3, false, false));
        binding.rvVideo.setAdapter(mVideoAdapter);
        // item 点击事件
        mVideoAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Every item's flags are cleared first, so only the clicked item ends up selected.
            // notifyDataSetChanged then redraws all cells.
            for (VideoListBean bean : mVideoAdapter.getData()) {
                bean.isCheck = 0;
                bean.checkNum = 0;
                videoId = "";
                videoUrl = "";
            }
            mVideoAdapter.getData().get(i).isCheck = 1;
            mVideoAdapter.getData().get(i).checkNum = 1;
            // Uses video_id when it is not blank, and otherwise falls back to the item's id.
            videoId = !StringUtils.isBlanks(mVideoAdapter.getData().get(i).getVideo_id()) ? mVideoAdapter.getData().get(i).getVideo_id() : mVideoAdapter.getData().get(i).getId();
            videoUrl =mVideoAdapter.getData().get(i).getPlay_url();
            mVideoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void apiVideoList(List<VideoListBean> mVideoWork) {
        // Page 1 means the reply answers a refresh or a tab switch, so the list is replaced and an
        // empty view is shown if nothing came back. A later page is appended, and an empty page
        // ends load-more.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            mVideoAdapter.setNewData(mVideoWork);
            // 刷新时数据为空
            if (mVideoWork.isEmpty()) {
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无数据");
                mVideoAdapter.setEmptyView(view);
            }
        } else {
            binding.refresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mVideoWork)) {
                // 如果不为空，增加数据
                mVideoAdapter.addData(mVideoWork);
            } else {
                // 如果为空，数据无更多数据
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * This method and apiBossVideoTopErro do nothing here and exist only because ImVideoView
     * declares them.
     */
    @Override
    public void apiBossVideoTop(BaseModel mBaseModel) {

    }

    @Override
    public void apiBossVideoTopErro(BaseModel erroModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        // Stops whichever indicator is running. For a failed later page it rolls the counter back
        // so that the same page is requested again.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        // Throwable failures get the same handling as onErrorCode.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
            pageInfo.page--;
        }
    }


    /**
     * Page counter starting at 1. isFirstPage tells the reply and error callbacks whether a result
     * belongs to a refresh or to a further page.
     */
    class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }

    }

}
