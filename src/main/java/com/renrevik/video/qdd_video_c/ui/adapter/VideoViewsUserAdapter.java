/*
 * Lists BrowseDataModel browse records, showing avatar, name, a view count line and either a chat
 * button or a follow label. Which button shows depends on whether the row is a visitor account,
 * the current user, or someone already followed. Rows of non-visitors open UserHomeActivity on
 * tap, and bt_chat and tv_status taps go to the item-child listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

import java.util.List;

public class VideoViewsUserAdapter extends BaseQuickAdapter<BrowseDataModel.ListBean, BaseViewHolder> {

    /**
     * Read once when the adapter is created, so a later change of the stored user id is not seen
     * by this adapter.
     */
    String userId = UserInfoManager.getUserId();

    public VideoViewsUserAdapter(List<BrowseDataModel.ListBean> data) {
        super(R.layout.recy_user_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseDataModel.ListBean item) {
        GlideUtil.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_nick_name, item.getNickname());
        // Example: num 3 with blank watch_time gives "浏览3次"; with watch_time T it gives "浏览3次 |
        // T".
        helper.setText(R.id.tv_introduce, String.format(StringUtils.isBlank(item.getWatch_time()) ? "浏览%s次%s" : "浏览%s次 | %s", item.getNum(), item.getWatch_time()));
        ShapeTextView textView = helper.getView(R.id.tv_status);

        // Only is_visitor "0" rows can show a button: none on the current user's own row, bt_chat
        // when is_gz is 1, otherwise the gradient "关注" label.
        if ("0".equals(item.getIs_visitor())) {
            if (userId.equals(item.getUser_id())) {
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.bt_chat, false);
            } else {
                if (1 == item.getIs_gz()) {
                    helper.setGone(R.id.bt_chat, true);
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.bt_chat, false);
                    textView.setText("关注");
                    textView.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
                }
            }
        } else {
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.bt_chat, false);
        }


        helper.itemView.setOnClickListener(v -> {
            //是否是访客账户
            if ("0".equals(item.getIs_visitor())) {
                UserHomeActivity.start(mContext, item.getUser_id(), "");
            }
        });

        helper.addOnClickListener(R.id.bt_chat);
        helper.addOnClickListener(R.id.tv_status);
    }
}
