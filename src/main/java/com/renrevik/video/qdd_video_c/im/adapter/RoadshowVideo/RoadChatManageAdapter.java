/*
 * Renders roadshow chat messages in the item_road_chat_manage layout, one text view per row built
 * from nickname and message, with no owner icon.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.bean.RoadTextMsgBody;

public class RoadChatManageAdapter extends BaseQuickAdapter<RoadTextMsgBody, BaseViewHolder> {
    private Context mContext;

    public RoadChatManageAdapter(Context mContext) {
        super(R.layout.item_road_chat_manage);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadTextMsgBody item) {
        // The U+2000 en quad space separates nickname from message; only the nickname goes to
        // findSearch, together with the resolved E0BC96 color value.
        helper.setText(R.id.tv_road_item_content, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_E0BC96), item.getNickName() + "\u2000" + item.getMessage(), item.getNickName()));
    }

}
