/*
 * Renders top-level comments, each with a nested RecyclerView of replies driven by a new
 * VideoCommentReplyAdapter built on every bind. Taps on the comment's own buttons go out as
 * item-child clicks, while taps inside the nested list become OnReplyListener calls carrying the
 * reply and its parent row's position. The adapter keeps the last reply adapter it created and the
 * one last tapped, so the owner can later refresh one reply through notifyReplyItemChanged. topId
 * and messageId are handed to every reply adapter, and topId also steers the row highlight.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.CommentBean;

import java.util.List;

public class VideoCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * When non-empty, "0" highlights the first comment row; any other value highlights the first
     * reply under row 0 instead, inside the reply adapter.
     */
    private String topId = "";
    //    消息的id
    private String messageId = "";

    /**
     * Shadows the inherited mContext, so every use in this class reads this constructor-supplied
     * value.
     */
    private Context mContext;
    /**
     * Overwritten by each convert call, so it holds the reply adapter of whichever row was bound
     * last, not necessarily a visible one.
     */
    private VideoCommentReplyAdapter replyAdapter = null;
    /**
     * Reply adapter of the row whose reply was most recently tapped.
     */
    private VideoCommentReplyAdapter tappedReplyAdapter = null;

    public VideoCommentAdapter(Context mContext, List<CommentBean> data, String topId, String messageId) {
        super(R.layout.recy_video_comments, data);
        this.topId = topId;
        this.messageId = messageId;
        this.mContext = mContext;
    }

    /**
     * Callbacks for taps inside a comment row; parent is that comment's layout position at tap
     * time and pos the reply's index in its own list.
     */
    public interface OnReplyListener {
        void onReply(CommentBean bean);

        void onReplyZan(CommentBean bean, int pos, int parent);

        void onReplyCai(CommentBean bean, int pos, int parent);

        void onReplyLongClick(CommentBean bean, int parent);

        void onUserInfo(CommentBean bean);
    }

    private OnReplyListener onReplyListener;

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // With an empty topId ll_header keeps the layout's background; otherwise every bind sets
        // it, clearing a highlight left by an earlier item.
        if (!TextUtils.isEmpty(topId)) {
            if ("0".equals(topId)) {
                if (helper.getLayoutPosition() == 0) {
                    helper.setBackgroundColor(R.id.ll_header, mContext.getResources().getColor(R.color.bac313137));
                } else {
                    helper.setBackgroundColor(R.id.ll_header, mContext.getResources().getColor(R.color.gray_202025));
                }
            } else {
                helper.setBackgroundColor(R.id.ll_header, mContext.getResources().getColor(R.color.gray_202025));
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view_reply);
        // A new layout manager and adapter are attached on every bind, so the nested list never
        // keeps replies of the holder's previous item; nested scrolling is off so the outer list
        // handles scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // posTion gets the bind-time position, which the reply adapter checks to know whether it
        // sits under row 0.
        replyAdapter = new VideoCommentReplyAdapter(mContext, topId, messageId, helper.getLayoutPosition());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.getReply_list());
        // Stores the tapped nested adapter before dispatching so notifyReplyItemChanged targets
        // this row; helper.getLayoutPosition() is read at tap time, giving the parent's current
        // position.
        replyAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            tappedReplyAdapter = (VideoCommentReplyAdapter) adapter1;
            switch (view.getId()) {
                case R.id.iv_header:
                    if (null != onReplyListener) {
                        onReplyListener.onUserInfo((CommentBean) adapter1.getItem(position));
                    }
                    break;
                case R.id.tv_reply:
                    if (null != onReplyListener) {
                        onReplyListener.onReply((CommentBean) adapter1.getItem(position));
                    }
                    break;
                case R.id.tv_reply_like:
                    if (null != onReplyListener) {
                        onReplyListener.onReplyZan((CommentBean) adapter1.getItem(position), position, helper.getLayoutPosition());
                    }
                    break;
                case R.id.tv_reply_tread:
                    if (null != onReplyListener) {
                        onReplyListener.onReplyCai((CommentBean) adapter1.getItem(position), position, helper.getLayoutPosition());
                    }
                    break;
                default:
                    break;
            }
        });

        // Returning false leaves the long press unconsumed.
        replyAdapter.setOnItemLongClickListener((adapter1, view, position) -> {
            if (null != onReplyListener) {
                onReplyListener.onReplyLongClick((CommentBean) adapter1.getItem(position), helper.getLayoutPosition());
            }
            return false;
        });


        new ImageLoaderImpl().loadImage(mContext, item.getAvatar(), new ImageLoaderOptions.Builder().error(R.drawable.erro_head).build())
                .into((ImageView) helper.getView(R.id.iv_header));

        helper.setText(R.id.tv_username, item.getNickname())
                .setText(R.id.tv_time, item.getTime_text());

        // All reply controls start hidden and are revealed below from the reply counts, so a
        // recycled holder does not keep the previous comment's state.
        helper.setGone(R.id.tv_reply_num, false)
                .setGone(R.id.tv_reply_fold, false)
                .setGone(R.id.ll_reply_fold, false)
                .setGone(R.id.recycler_view_reply, false);

        if (!StringUtils.isEmpty(item.getProvince_name())) {
            helper.setText(R.id.tv_city, item.getProvince_name());
        } else {
            helper.setText(R.id.tv_city, "IP未知");
        }
        TextView tvLike = helper.getView(R.id.tv_like);
        // A like count of "0" is shown as empty text; any other value is shown as it comes.
        if (!"0".equals(item.getOrigin_like_num())) {
            tvLike.setText(item.getOrigin_like_num());
        } else {
            tvLike.setText("");
        }

        tvLike.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIs_like()) ? R.mipmap.like : R.mipmap.no_like
                , 0, 0, 0);
        TextView tvTread = helper.getView(R.id.tv_tread);
        tvTread.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIs_tread()) ? R.mipmap.cai : R.mipmap.no_cai
                , 0, 0, 0);

        TextView textView = helper.getView(R.id.tv_content);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(item.getContent());
        textView.setText(ssb);

        // Example: reply_num 5 with no loaded replies shows "展开5条回复"; 2 of 5 loaded shows the
        // list, "展开更多回复" and the fold control; all 5 loaded shows the list and fold only;
        // reply_num 0 keeps all hidden.
        if (item.getReply_num() > 0) {
            helper.setGone(R.id.ll_reply_fold, true);
            if (EmptyUtil.isEmpty(item.getReply_list())) {
                helper.setGone(R.id.tv_reply_num, true)
                        .setText(R.id.tv_reply_num, String.format("展开%s条回复", item.getReply_num()));
            } else {
                if (item.getReply_list().size() < item.getReply_num()) {
                    helper.setGone(R.id.recycler_view_reply, true)
                            .setGone(R.id.tv_reply_num, true)
                            .setGone(R.id.tv_reply_fold, true)
                            .setText(R.id.tv_reply_num, "展开更多回复");
                } else {
                    helper.setGone(R.id.recycler_view_reply, true)
                            .setGone(R.id.tv_reply_fold, true);
                }
            }
        }

        // The avatar uses a direct listener rather than a child click, so it calls onUserInfo with
        // this comment itself.
        helper.getView(R.id.iv_header).setOnClickListener(view -> {
            if (null != onReplyListener) {
                onReplyListener.onUserInfo(item);
            }
        });

        helper.addOnClickListener(R.id.tv_reply)
                .addOnClickListener(R.id.tv_reply_num)
                .addOnClickListener(R.id.tv_reply_fold)
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_tread);
    }

    /**
     * Notifies the reply adapter whose reply was most recently tapped, or else the one from the
     * last convert. It throws NullPointerException if no row has been bound yet.
     */
    public void notifyReplyItemChanged(int pos) {
        (tappedReplyAdapter != null ? tappedReplyAdapter : replyAdapter).notifyItemChanged(pos);
    }
}
