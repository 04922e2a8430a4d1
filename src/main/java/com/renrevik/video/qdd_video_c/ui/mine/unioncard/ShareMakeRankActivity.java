/*
 * Shows a paged ranking list for one union card, loading the first page on open and more on
 * pull-to-refresh or load-more. The card id from the launching intent goes into every presenter
 * request, along with the current page from pageInfo. Results and errors come back through the
 * ShareRankView callbacks. Each callback checks pageInfo.isFirstPage() to decide whether to end a
 * refresh or a load-more, so the page value must be set before each request is sent.
 */
package com.renrevik.video.qdd_video_c.ui.mine.unioncard;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ShareRankModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityShareRankListBinding;
import com.renrevik.video.qdd_video_c.presenter.ShareRankPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ShareRankListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ShareMakeRankActivity extends BaseBindingPresenActivity<ActivityShareRankListBinding, ShareRankPresenter>
        implements ShareRankPresenter.ShareRankView {

    private ShareRankListAdapter mAdapter;
    private PageInfo pageInfo = new PageInfo();
    /**
     * Defaults to an empty string so requests still get a non-null id when the intent carries no
     * extra or an empty one.
     */
    private String unionCardId = "";

    /**
     * Static launcher; the card id travels under the "unionCardId" extra that initView reads back.
     */
    public static void start(Context mContext, String unionCardId) {
        Intent intent = new Intent(mContext, ShareMakeRankActivity.class);
        intent.putExtra("unionCardId", unionCardId);
        mContext.startActivity(intent);
    }

    @Override
    protected ShareRankPresenter createPresenter() {
        return new ShareRankPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();

        // Only overrides the default when the extra is present and non-empty.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("unionCardId")))
            unionCardId = getIntent().getStringExtra("unionCardId");
        getBinding().imgShareRankBack.setOnClickListener(view -> {
            finish();
        });

        mAdapter = new ShareRankListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionDetailList.setLayoutManager(layoutManager);
        getBinding().rvPromotionDetailList.setAdapter(mAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so a failure has to step it back in the
                // error callbacks.
                pageInfo.nextPage();
                mPresenter.getRankList(unionCardId, pageInfo.page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so onRankList replaces the adapter data
                // instead of appending to it.
                pageInfo.reset();
                mPresenter.getRankList(unionCardId, pageInfo.page);
            }
        });

    }

    @Override
    protected void initData() {
        // Same reset as onRefresh, so the first response is routed down the first-page branch of
        // onRankList.
        pageInfo.reset();
        mPresenter.getRankList(unionCardId, pageInfo.page);
    }


    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);

        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Steps page back after a failed load-more, so the counter does not stay on a page
            // that never loaded and the next load-more asks for it again.
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();

        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Same rollback as onErrorCode, for failures that raised an exception rather than
            // returning an error code.
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRankList(ShareRankModel mBaseModel) {

        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();

            // An empty first page installs an empty view with placeholder text instead of calling
            // setNewData.
            if (!mBaseModel.getList().isEmpty()) {
                mAdapter.setNewData(mBaseModel.getList());
            } else {
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            // Later pages are appended only when they contain rows; an empty page just ends the
            // load-more spinner.
            if (!EmptyUtil.isEmpty(mBaseModel.getList())) {
                mAdapter.addData(mBaseModel.getList());
            }
        }

        // Compares the size of this response's list, not the adapter total, with count parsed from
        // a string, which throws NumberFormatException if count is not numeric. For example, count
        // "7" and a 7-item list stops further load-more.
        if (mBaseModel.getList().size() == Integer.parseInt(mBaseModel.getCount())) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

}
