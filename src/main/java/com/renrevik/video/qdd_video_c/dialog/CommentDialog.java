/*
 * Shows a bottom menu for a long-pressed comment, with close, delete, copy, report and search
 * actions. Delete is offered only to the post's author or the comment's author, compared against
 * the cached current user id. Delete and report are passed to an optional OnMenuClickListener,
 * while copy and search are handled here.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.CommentBean;
import com.renrevik.video.qdd_video_c.databinding.DialogCommentBinding;
import com.renrevik.video.qdd_video_c.ui.seach.SearchResultActivity;

/**
 * 描述 评论列表长按 菜单列表
 */
public class CommentDialog extends BaseDialog {

    private DialogCommentBinding binding;
    private CommentBean mBean;
    private OnMenuClickListener onMenuClickListener;

    public CommentDialog(Context context, CommentBean bean, String postsUserId) {
        super(context);
        mBean = bean;
        user_id = postsUserId;
    }

    /**
     * Although this is declared after the constructor, its initializer runs before the constructor
     * body, so the postsUserId assigned there is not reset to empty.
     */
    private String user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);

        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // user_id holds the post author's id. For example, with current user "7" and post author
        // "7", delete shows even when another user wrote the comment.
        if (TuoYuCache.getUserInfoData(mContext).getUser_id().equals(user_id)) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            if (TuoYuCache.getUserInfoData(mContext).getUser_id().equals(mBean.getUser_id())) {
                binding.tvDel.setVisibility(View.VISIBLE);
            } else {
                binding.tvDel.setVisibility(View.GONE);
            }
        }
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvDel.setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onDelete();
            }
            dismiss();
        });
        binding.tvCopy.setOnClickListener(v -> {
            // Empty content returns early without copying or closing the menu.
            if (EmptyUtil.isEmpty(mBean.getContent())) {
                return;
            }
            boolean result = Utils.copyText(mContext, mBean.getContent());
            toastMsg(result ? "复制成功" : "复制失败");
            dismiss();
        });
        binding.tvJubao.setOnClickListener(v -> {
            // Unlike the other actions, report leaves the menu open; the listener must dismiss it
            // if needed.
            if (onMenuClickListener != null) {
                onMenuClickListener.onReportComment();
            }
        });
        binding.tvSeach.setOnClickListener(v -> {
            // The comment text becomes the search query.
            SearchResultActivity.start(mContext, mBean.getContent());
            dismiss();
        });
    }

    public interface OnMenuClickListener {
        //删除
        void onDelete();

        //举报评论
        void onReportComment();
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuListener) {
        this.onMenuClickListener = onMenuListener;
    }
}
