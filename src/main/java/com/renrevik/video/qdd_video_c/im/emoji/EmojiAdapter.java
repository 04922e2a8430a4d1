/*
 * Shows each emoji item in the chat_item_emoji layout, drawing either a delete icon or the emoji's
 * text in the same view.
 */
package com.renrevik.video.qdd_video_c.im.emoji;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {
    public EmojiAdapter(List<EmojiBean> data, int index, int pageSize) {
        super(R.layout.chat_item_emoji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean item) {
        // An id of 0 marks the delete key, which gets the delete image as its background and no
        // text; every other item shows its emoji text.
        if (item.getId() == 0) {
            helper.setBackgroundRes(R.id.et_emoji, R.mipmap.rc_icon_emoji_delete);
        } else {
            helper.setText(R.id.et_emoji,item.getEmojiText());
        }
    }
}
