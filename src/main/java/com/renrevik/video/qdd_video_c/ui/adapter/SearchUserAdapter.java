/*
 * Binds each user search result to a row with an avatar, nickname, description and follow button,
 * and opens that user's home page when the row is tapped. Taps on the follow button are registered
 * with the base adapter, so the hosting screen handles them through the adapter's item-child click
 * listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    public SearchUserAdapter(List<UserBean> data) {
        super(R.layout.recy_user_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        GlideUtil.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_nick_name, item.getNickname())
                .setText(R.id.tv_introduce, item.getDesc());
        // The follow button is shown only when is_self is 0, and any other value hides it.
        helper.setGone(R.id.tv_status, item.getIs_self() == 0);
        ShapeTextView tvStatus = (ShapeTextView) helper.getView(R.id.tv_status);
        /* status "1": already followed */
        if ("1".equals(item.getStatus())) {
            tvStatus.setText("已关注");
            tvStatus.setGradientColor(ContextCompat.getColor(mContext, R.color.gray_393941), ContextCompat.getColor(mContext, R.color.gray_393941));
        } else {
            tvStatus.setText("关注");
            tvStatus.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
        }
        // A new listener is set on each bind, so a reused row always opens the user it currently
        // shows.
        helper.itemView.setOnClickListener(v-> {
            UserHomeActivity.start(mContext, item.getId(), "");
        });
        // Taps on the follow button go to the adapter's child-click listener rather than to the
        // row listener above.
        helper.addOnClickListener(R.id.tv_status);
    }
}
