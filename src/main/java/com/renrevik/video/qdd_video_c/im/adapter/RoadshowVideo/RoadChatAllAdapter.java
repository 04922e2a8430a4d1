/*
 * Binds each roadshow chat message to an item_road_chat_all row. The row's icon is hidden when the
 * owner flag is "0". The text view joins the nickname and the message, and passes the nickname to
 * StringUtils.findSearch along with the E0BC96 color.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.bean.RoadTextMsgBody;

public class RoadChatAllAdapter extends BaseQuickAdapter<RoadTextMsgBody, BaseViewHolder> {
    private Context mContext;

    public RoadChatAllAdapter(Context mContext) {
        super(R.layout.item_road_chat_all);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadTextMsgBody item) {
        // setGone(id, true) makes the view visible, so any flag other than "0", such as "1", shows
        // the icon.
        if (item.getUserIsOwner().equals("0")) {
            helper.setGone(R.id.iv_road_item_icon, false);
        } else {
            helper.setGone(R.id.iv_road_item_icon, true);
        }

        helper.setText(R.id.tv_road_item_content, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_E0BC96), item.getNickName() + "\u2000" + item.getMessage(), item.getNickName()));
    }

}
