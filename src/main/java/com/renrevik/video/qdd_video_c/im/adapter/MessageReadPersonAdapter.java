/*
 * Lists message readers with a round avatar and nickname, and shows each reader's read time unless
 * the adapter's type is "1".
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.MessageReadModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class MessageReadPersonAdapter extends BaseQuickAdapter<MessageReadModel.ListBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Fixed at construction; "1" hides the read time view for every item, and any other value,
     * null included, shows it.
     */
    private String type;

    public MessageReadPersonAdapter(Context context, String type) {
        super(R.layout.item_message_read_person_list);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageReadModel.ListBean listBean) {
        GlideUtils.circleLoad(mContext, listBean.getAvatar(), R.drawable.bg_73, (ImageView) helper.getView(R.id.img_message_list_header));
        helper.setText(R.id.tv_message_list_name, listBean.getNickname());
        if ("1".equals(type)) {
            helper.setGone(R.id.txt_message_read_time, false);
        } else {
            helper.setGone(R.id.txt_message_read_time, true);
            // Appends 已读 to getReadTimeText(), e.g. a text of 10:30 shows as 10:30已读.
            helper.setText(R.id.txt_message_read_time, listBean.getReadTimeText() + "已读");

        }
    }
}
