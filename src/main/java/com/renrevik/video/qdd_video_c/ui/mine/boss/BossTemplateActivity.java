/*
 * Lists templates in a paged two-column grid with pull-to-refresh and load-more. jumpSource from
 * the intent picks which list the presenter loads and which URL the buttons open. initData loads
 * the first page. Refresh resets pageInfo and load-more advances it. apiBossTplList then replaces
 * or appends rows depending on whether pageInfo is on the first page.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.DWebViewActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityBossTemplateBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossTemplatePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossTemplateAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 添加我的资料
 */
public class BossTemplateActivity extends BaseBindingPresenActivity<ActivityBossTemplateBinding, BossTemplatePreSenter> implements BossTemplatePreSenter.BossTemplateView {
    private BossTemplateAdapter mAdapter;
    /**
     * Replaced in initView by the intent extra, and null if that extra is missing. Only "1"
     * selects use_url; any other value, null included, selects view_url.
     */
    private String jumpSource = "1";

    /**
     * 分页
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected BossTemplatePreSenter createPresenter() {
        return new BossTemplatePreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        jumpSource = getIntent().getStringExtra("jumpSource");
        getBinding().btBack.setOnClickListener(view -> finish());

        mAdapter = new BossTemplateAdapter(mContext, jumpSource);
        getBinding().rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        getBinding().rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int childId = view.getId();
            // With jumpSource "1" the use button opens use_url, otherwise view_url, in
            // DWebViewActivity. The URL must be non-blank and contain "http"; anything else, for
            // example "", falls back to BossFillInInforActivity.
            if (childId == R.id.bt_shiyong) {
                if ("1".equals(jumpSource)) {
                    if ((!StringUtils.isBlank(mAdapter.getData().get(position).getUse_url())) && (mAdapter.getData().get(position).getUse_url().contains("http"))) {
                        Intent intent = new Intent(mContext, DWebViewActivity.class);
                        intent.putExtra("title", mAdapter.getData().get(position).getTitle());
                        intent.putExtra("jumpSource", jumpSource);
                        intent.putExtra("url", mAdapter.getData().get(position).getUse_url());
                        startActivity(intent);
                    } else {
                        BossFillInInforActivity.start(mContext, jumpSource);
                    }
                } else {
                    if ((!StringUtils.isBlank(mAdapter.getData().get(position).getView_url())) && (mAdapter.getData().get(position).getView_url().contains("http"))) {
                        Intent intent = new Intent(mContext, DWebViewActivity.class);
                        intent.putExtra("title", mAdapter.getData().get(position).getTitle());
                        intent.putExtra("jumpSource", jumpSource);
                        intent.putExtra("url", mAdapter.getData().get(position).getView_url());
                        startActivity(intent);
                    } else {
                        BossFillInInforActivity.start(mContext, jumpSource);
                    }
                }
            } else if (childId == R.id.bt_yangli) {
                // The sample button opens view_url with no blank or "http" check.
                Intent intent = new Intent(mContext, DWebViewActivity.class);
                intent.putExtra("title", mAdapter.getData().get(position).getTitle());
                intent.putExtra("jumpSource", jumpSource);
                intent.putExtra("url", mAdapter.getData().get(position).getView_url());
                startActivity(intent);
            }
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                pageInfo.nextPage();
                mPresenter.apiBossTplList(pageInfo.page, jumpSource, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                pageInfo.reset();
                mPresenter.apiBossTplList(pageInfo.page, jumpSource, false);
            }
        });
    }

    @Override
    protected void initData() {
        // The initial request passes true, while refresh and load-more pass false.
        mPresenter.apiBossTplList(pageInfo.page, jumpSource, true);
    }

    @Override
    public void apiBossTplList(TemplateBean mBean) {
        // The first page ends the refresh animation and replaces all rows; an empty first page
        // shows EmptyView. Later pages end load-more and append.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mBean.getList().isEmpty()) {
                mAdapter.setNewData(mBean.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(new EmptyView(mContext));
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mBean.getList().isEmpty()) {
                mAdapter.addData(mBean.getList());
            }
        }

        // Any empty page, the first included, marks the list as having no more data, which stops
        // further load-more.
        if (mBean.getList().isEmpty()) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        }
    }
}
