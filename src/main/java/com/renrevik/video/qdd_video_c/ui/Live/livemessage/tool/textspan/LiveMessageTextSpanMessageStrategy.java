/*
 * Appends a "live" message's text to the chat line and colours it. System notices (tip, leave,
 * enter and flow-warning types) are #ACF2FF, and everything else is white. It returns the number
 * of characters added, or 0 when the message is not "live" or its text is blank, so the caller can
 * advance the next span start.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.dallalor.mclibrary.utils.StringUtils;

public class LiveMessageTextSpanMessageStrategy implements LiveMessageTextSpanStrategy {

    /**
     * One span object per colour is reused; setting it again on the same builder moves it rather
     * than adding a copy.
     */
    private final ForegroundColorSpan notifyColorSpan = new ForegroundColorSpan(Color.parseColor("#ACF2FF"));
    private final ForegroundColorSpan chatColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));

    @Override
    public int spanAppend(LiveMessageIntrinsicModel message, int mSpanStart, SpannableStringBuilder ss) {
        int msgLength = 0;
        //1.消息内容
        if (!"live".equals(message.getMsg_type())) {
            return msgLength;
        }
        LiveMessageIntrinsicModel.ContentBean contentBean = message.getContent();
        String type = contentBean.getType();
        String msg = contentBean.getMsg();
        if (StringUtils.isBlank(msg)) {
            return msgLength;
        }
        msgLength = msg.length();
        ss.append(msg);
        // Example: with "Amy " already in ss and mSpanStart 4, msg "hi" is coloured over [4, 6).
        // mSpanStart must equal the builder's length before the append for the range to line up.
        if ("tip_message".equals(type) || "leave_message".equals(type)
                || "enter_message".equals(type) || "live_flow_warn".equals(type)) {
            //提示信息变蓝
            ss.setSpan(notifyColorSpan, mSpanStart, mSpanStart + msgLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            //聊天信息变白
            ss.setSpan(chatColorSpan, mSpanStart, mSpanStart + msgLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return msgLength;
    }

}
