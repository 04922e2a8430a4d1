/*
 * Binds each offer row: a description that collapses to two lines with an expand/collapse toggle
 * when it is too long, plus a nested, flow-laid list of the item's second-industry entries.
 * Whether a description overflows is measured once, just before its first draw. The result is
 * cached in mTextStateList, keyed by layout position, so later binds of that position restore the
 * collapsed or expanded look without measuring again. The toggle's click handler reads and updates
 * the same cache, so a row keeps the user's choice while it scrolls in and out of view.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.FlowLayoutManager;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;

public class BossOfferAdapter extends BaseQuickAdapter<BossInfoModel.ResourceInfoBean.OfferBean, BaseViewHolder> {
    private Context mContext;
    private final int MAX_LINE_COUNT = 2;
    /**
     * Text state per layout position. A position with no entry reads as STATE_UNKNOW, which makes
     * the next bind of that position measure the text.
     */
    private SparseArray<Integer> mTextStateList;
    /**
     * STATE_UNKNOW means not measured yet. NOT_OVERFLOW means the text fits in MAX_LINE_COUNT
     * lines and gets no toggle. COLLAPSED and EXPANDED are the two states the toggle switches
     * between.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    /**
     * Reassigned on every bind, so it holds the nested adapter of whichever row was bound last.
     */
    private BossNeedAdapter mAdapter;

    public BossOfferAdapter(Context context) {
        super(R.layout.adapter_bossoffer);
        this.mContext = context;
        mTextStateList = new SparseArray<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, BossInfoModel.ResourceInfoBean.OfferBean item) {
        // BaseViewHolder.setGone(id, true) makes a view visible and false makes it gone, so both
        // description views show only when the description is not blank.
        if (!StringUtils.isBlank(item.getDesc())) {
            helper.setGone(R.id.tv_tigong_des, true);
            helper.setGone(R.id.tv_title_expand, true);

            final int status = mTextStateList.get(helper.getLayoutPosition(), STATE_UNKNOW);
            final TextView tvDes = helper.getView(R.id.tv_tigong_des);
            final TextView tvQuan = helper.getView(R.id.tv_title_expand);
            if (status == STATE_UNKNOW) {
                // measure the text once laid out to decide whether it needs collapsing
                tvDes.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removed first so the measurement runs once for this bind rather
                                // than on every later frame.
                                tvDes.getViewTreeObserver().
                                        removeOnPreDrawListener(this);
                                final int lineCount = tvDes.getLineCount();
                                // Example: a description that wraps to 5 lines exceeds
                                // MAX_LINE_COUNT of 2, so it is cut to 2 lines ending in an
                                // ellipsis and cached as STATE_COLLAPSED. A description of 2 lines
                                // is cached as STATE_NOT_OVERFLOW and the toggle stays hidden.
                                if (lineCount > MAX_LINE_COUNT) {
                                    tvDes.setMaxLines(MAX_LINE_COUNT);
                                    tvDes.setEllipsize(TextUtils.TruncateAt.END);
                                    tvQuan.setVisibility(View.VISIBLE);
                                    tvQuan.setText("展开");
                                    tvQuan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_huang, 0);
                                    mTextStateList.put(helper.getLayoutPosition(), STATE_COLLAPSED);
                                } else {
                                    tvQuan.setVisibility(View.GONE);
                                    mTextStateList.put(helper.getLayoutPosition(), STATE_NOT_OVERFLOW);
                                }
                                // Returning true lets the pending draw go ahead with the line
                                // limit just set.
                                return true;
                            }
                        });
                // Lines are unlimited before setText so that getLineCount in the listener reports
                // the full wrapped height, not a limit left over from a recycled row.
                tvDes.setMaxLines(Integer.MAX_VALUE);
                tvDes.setEnabled(true);
                tvDes.setText(item.getDesc());
            } else {
                // Known states are restored from the cache without measuring. The text is set
                // after the line limit so the view is laid out with the right height.
                switch (status) {
                    case STATE_NOT_OVERFLOW:
                        tvQuan.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        tvDes.setMaxLines(MAX_LINE_COUNT);
                        tvDes.setEllipsize(TextUtils.TruncateAt.END);
                        tvQuan.setVisibility(View.VISIBLE);
                        tvQuan.setText("展开");
                        tvQuan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_huang, 0);
                        break;
                    case STATE_EXPANDED:
                        tvDes.setMaxLines(Integer.MAX_VALUE);
                        tvDes.setEllipsize(TextUtils.TruncateAt.END);
                        tvQuan.setVisibility(View.VISIBLE);
                        tvQuan.setText("收起");
                        tvQuan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_hunag, 0);
                        break;
                }
                tvDes.setText(item.getDesc());
            }
            // The handler reads the cache at click time, not the status captured at bind, so
            // repeated clicks alternate between the two states. A row in STATE_NOT_OVERFLOW or
            // STATE_UNKNOW ignores clicks.
            tvQuan.setOnClickListener(
                    v -> {
                        int status1 = mTextStateList.get(helper.getLayoutPosition(), STATE_UNKNOW);
                        if (status1 == STATE_COLLAPSED) {
                            tvDes.setMaxLines(Integer.MAX_VALUE);
                            tvDes.setEllipsize(TextUtils.TruncateAt.END);
                            tvQuan.setText("收起");
                            tvQuan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_hunag, 0);
                            mTextStateList.put(helper.getLayoutPosition(), STATE_EXPANDED);
                        } else if (status1 == STATE_EXPANDED) {
                            tvDes.setMaxLines(MAX_LINE_COUNT);
                            tvDes.setEllipsize(TextUtils.TruncateAt.END);
                            tvQuan.setText("展开");
                            tvQuan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_huang, 0);
                            mTextStateList.put(helper.getLayoutPosition(), STATE_COLLAPSED);
                        }
                    });

        } else {
            helper.setGone(R.id.tv_tigong_des, false);
            helper.setGone(R.id.tv_title_expand, false);
        }

            // Each row's rv_tigong gets its own adapter on its first bind. Every later
            // bind only passes that item's second-industry list to setNewData.
            RecyclerView rvTg = (RecyclerView) helper.getView(R.id.rv_tigong);
            // A recycled row already has its BossNeedAdapter, decoration and layout manager.
            // Building them only when getAdapter() returns null stops another 5 dp
            // SpaceItemDecoration from stacking up on each rebind.
            mAdapter = (BossNeedAdapter) rvTg.getAdapter();
            if (mAdapter == null) {
                mAdapter = new BossNeedAdapter(mContext);
                rvTg.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mContext, 5.0F)));
                rvTg.setLayoutManager(new FlowLayoutManager());
                rvTg.setAdapter(mAdapter);

            }
            mAdapter.setNewData(item.getSecond_industry());
    }


}
