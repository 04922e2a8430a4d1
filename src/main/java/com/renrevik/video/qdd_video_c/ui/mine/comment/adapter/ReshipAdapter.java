/*
 * Binds each repost list entry to an adapter_reship row, filling the avatar, nickname, intro and
 * four counters, and decides for each row whether the follow and chat buttons appear. The
 * signed-in user id is read once in the constructor and compared with each item's user id. Clicks
 * on four child views are only registered here; they reach whatever listens to the adapter's child
 * clicks.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

/**
 * 转发列表
 */
public class ReshipAdapter extends BaseQuickAdapter<ReshipModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Captured once at construction from UserInfoManager. convert calls equals on it, so it must
     * be non-null by the time rows bind.
     */
    private String userId;

    public ReshipAdapter(Context context) {
        super(R.layout.adapter_reship);
        this.mContext = context;
        userId= UserInfoManager.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReshipModel.ListBean item) {
        // Registering the child views here makes their taps go to the adapter's child-click
        // listener rather than to the row as a whole.
        helper.addOnClickListener(R.id.view_details)
                .addOnClickListener(R.id.bt_chat)
                .addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.iv_header);
        //头像
        GlideUtil.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_header));
        //昵称
        helper.setText(R.id.tv_nick_name, item.getNickname());
        //简介
        helper.setText(R.id.tv_introduce, item.getUser_desc());

        ShapeTextView shapeTextView= helper.getView(R.id.tv_status);
        //是否显示关注按钮，是否显示消息按钮
        if (userId.equals(item.getUser_id())){
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.bt_chat, false);
        } else if (1 == item.getIs_gz()) {
            helper.setGone(R.id.bt_chat, true);
            shapeTextView.setVisibility(View.GONE);
        } else {
            shapeTextView.setVisibility(View.VISIBLE);
            shapeTextView.setText("关注");
            shapeTextView.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684),ContextCompat.getColor(mContext, R.color.color_B17F36));
            helper.setGone(R.id.bt_chat, false);
        }


        //转发
        helper.setText(R.id.reship_review_num, item.getInformation_num())
        //点赞
                .setText(R.id.praise_num, item.getLike_num())
                //阅读量
                .setText(R.id.liulan_num, item.getView_num())
                //播放
                .setText(R.id.play_time, item.getWatch_times())
        ;

    }
}
