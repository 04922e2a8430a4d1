/*
 * Binds interaction-message rows from MsgInteractBean into item_msg_list, choosing which views
 * show and what text they carry from the item's attr code. Codes 7, 21, 22, 25 and 26 get fixed
 * layouts with read labels, action buttons or a goods line. Any other code gets a description that
 * folds to three lines, with a 全文/收起 toggle. The fold state of each row is kept in mTextStateList,
 * keyed by layout position. When a row is bound again, that stored state is reapplied instead of
 * measuring the text again.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;

public class MsgsListAdapter extends BaseQuickAdapter<MsgInteractBean, BaseViewHolder> {

    private Activity mContent;

    /**
     * Assigns the inherited mContext used below for colour lookups, and creates the state map that
     * convert reads on its first call.
     */
    public MsgsListAdapter(Context ctx) {
        super(R.layout.item_msg_list);
        mContext = ctx;
        mTextStateList = new SparseArray<>();
    }

    /**
     * Line limit for the collapsible description: a text measuring 5 lines is cut to 3 with an
     * ellipsis, while one measuring 3 or fewer is left whole.
     */
    private final int MAX_LINE_COUNT = 3;// 最大显示行数
    /**
     * Per-row states: unknown means not yet measured, and the others record whether the text
     * overflowed and, if so, whether it is shown folded or open.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    // 保存列表中每个文本内容展开收起的状态
    private SparseArray<Integer> mTextStateList;

    @Override
    protected void convert(BaseViewHolder helper, MsgInteractBean item) {
        // The button, goods line and read label are hidden before every bind because recycled
        // views keep whatever the previous item set; each case then turns on only what it needs,
        // and bt_boss clicks reach the adapter's child-click listener.
        helper.setText(R.id.item_time, item.getSend_time_text());
        helper.setGone(R.id.bt_boss,false);
        helper.setGone(R.id.tv_goods,false);
        helper.setGone(R.id.item_is_du,false);
        helper.addOnClickListener(R.id.bt_boss);

        switch (item.getAttr()) {
            case "7":
                // Only the exact string "0" counts as unread; any other value, null included,
                // shows 已读.
                if ("0".equals(item.getIs_read()))
                {
                    helper.setText(R.id.item_is_du,"未读")
                            .setTextColor(R.id.item_is_du,mContext.getResources().getColor(R.color.hui_A1A6AC));
                }else
                {
                    helper.setText(R.id.item_is_du,"已读")
                            .setTextColor(R.id.item_is_du,mContext.getResources().getColor(R.color.hui_A1A6AC));
                }
                helper.setGone(R.id.item_is_du,true);
                helper.setGone(R.id.tv_quan,false);
                helper.setText(R.id.item_des,item.getDesc());

                break;

            case "21":
            case "22":
                helper.addOnClickListener(R.id.item_des);
                helper.setGone(R.id.tv_quan,false);
                // Status "2" shows an agreed request with a 去查看 button, and "3" a refused one with
                // no button; other statuses leave item_des unchanged.
                if ("2".equals(item.getExtend().getStatus()))
                {
                    helper.setGone(R.id.bt_boss,true);
                    helper.setText(R.id.bt_boss,"去查看");
                    helper.setText(R.id.item_des,"申请交换" + item.getExtend().getName() + "联系方式，已同意");
                }else if ("3".equals(item.getExtend().getStatus()))
                {
                    helper.setGone(R.id.bt_boss,false);
                    helper.setText(R.id.item_des,"申请交换" + item.getExtend().getName() + "联系方式，已拒绝");
                }

                break;

            // Shows a 去处理 button, with the title as the main text and the description in the goods
            // line.
            case "25":
                helper.setGone(R.id.bt_boss,true);
                helper.setGone(R.id.tv_goods,true);
                helper.setText(R.id.bt_boss,"去处理");
                helper.setText(R.id.item_des,item.getTitle());
                helper.setText(R.id.tv_goods,item.getDesc());
                break;

            case "26":
                helper.setGone(R.id.bt_boss,true);
                helper.setText(R.id.bt_boss,"去查看");
                helper.setText(R.id.item_des,item.getDesc());
                break;

            default:
                helper.setGone(R.id.item_is_du,false);
                // Looks up the remembered state for this position; a position not seen before
                // returns STATE_UNKNOW and leads to measuring.
                int state = mTextStateList.get(helper.getLayoutPosition(), STATE_UNKNOW);

                final TextView tvDes = helper.getView(R.id.item_des);
                final TextView tvQuan = helper.getView(R.id.tv_quan);

                if (state == STATE_UNKNOW) {
                    // Line count is only known after layout, so measuring runs in a pre-draw
                    // callback that first removes itself so it runs once, then folds the text or
                    // hides the toggle and records the outcome; returning true lets the frame
                    // draw.
                    tvDes.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            tvDes.getViewTreeObserver().removeOnPreDrawListener(this);

                            int lineCount = tvDes.getLineCount();
                            if (lineCount > MAX_LINE_COUNT) {
                                tvDes.setMaxLines(MAX_LINE_COUNT);
                                tvDes.setEllipsize(TextUtils.TruncateAt.END);
                                tvQuan.setVisibility(View.VISIBLE);
                                tvQuan.setText("全文");
                                mTextStateList.put(helper.getLayoutPosition(), STATE_COLLAPSED);
                            } else {
                                tvQuan.setVisibility(View.GONE);
                                mTextStateList.put(helper.getLayoutPosition(), STATE_NOT_OVERFLOW);
                            }
                            return true;
                        }
                    });

                    // Lifting the line limit before setting the text makes the pending
                    // getLineCount report the full length rather than a limit left on a recycled
                    // view.
                    tvDes.setMaxLines(Integer.MAX_VALUE);
                    tvDes.setEnabled(true);
                    tvDes.setText(item.getDesc());
                } else {
                    // A known state is applied directly without measuring again.
                    switch (state) {
                        case STATE_NOT_OVERFLOW:
                            // 文本行数未超最大显示行数，不折叠
                            tvQuan.setVisibility(View.GONE);
                            break;
                        case STATE_COLLAPSED:
                            // 文本行数超出最大显示行数，处于折叠状态
                            tvDes.setMaxLines(MAX_LINE_COUNT);
                            tvDes.setEllipsize(TextUtils.TruncateAt.END);
                            tvQuan.setVisibility(View.VISIBLE);
                            tvQuan.setText("全文");
                            break;
                        case STATE_EXPANDED:
                            // 文本行数超出最大显示行数，处于展开状态
                            tvDes.setMaxLines(Integer.MAX_VALUE);
                            tvDes.setEllipsize(TextUtils.TruncateAt.END);
                            tvQuan.setVisibility(View.VISIBLE);
                            tvQuan.setText("收起");
                            break;
                    }
                    tvDes.setText(item.getDesc());
                }

                // Reads the state at click time so it follows the row's current position;
                // collapsed flips to expanded and back, while not-overflowing or unknown rows
                // ignore the click.
                tvQuan.setOnClickListener(v -> {
                    int state1 = mTextStateList.get(helper.getLayoutPosition(), STATE_UNKNOW);
                    if (state1 == STATE_COLLAPSED) {
                        tvDes.setMaxLines(Integer.MAX_VALUE);
                        tvDes.setEllipsize(TextUtils.TruncateAt.END);
                        tvQuan.setText("收起");
                        mTextStateList.put(helper.getLayoutPosition(), STATE_EXPANDED);
                    } else if (state1 == STATE_EXPANDED) {
                        tvDes.setMaxLines(MAX_LINE_COUNT);
                        tvDes.setEllipsize(TextUtils.TruncateAt.END);
                        tvQuan.setText("全文");
                        mTextStateList.put(helper.getLayoutPosition(), STATE_COLLAPSED);
                    }
                });
        }
    }
}
