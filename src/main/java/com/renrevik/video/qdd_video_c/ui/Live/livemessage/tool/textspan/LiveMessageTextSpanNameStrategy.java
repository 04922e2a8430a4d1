/*
 * Appends the sender's nickname plus one trailing space to the chat line in #FFFFE9BA and returns
 * how many characters were added. Tip messages, silence-all messages and blank nicknames add
 * nothing and return 0.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.dallalor.mclibrary.utils.StringUtils;

public class LiveMessageTextSpanNameStrategy implements LiveMessageTextSpanStrategy {

    private final ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFE9BA"));

    @Override
    public int spanAppend(LiveMessageIntrinsicModel message, int mSpanStart, SpannableStringBuilder ss) {
        int nameLength = 0;
        //2.消息发送者昵称(有系统消息).
        String sender_user_nickname = message.getSender_user_nickname();
        // Content is read before the blank check, so getContent() must not return null even for
        // messages without a nickname.
        String type = message.getContent().getType();
        if (StringUtils.isBlank(sender_user_nickname) || "tip_message".equals(type) || "silence_all_message".equals(type)) {
            return nameLength;
        }
        ss.append(sender_user_nickname);
        nameLength = sender_user_nickname.length();
        ss.append(" ");
        // The space counts toward the length and the coloured range. For example, "Amy" appends
        // "Amy ", returns 4 and colours [mSpanStart, mSpanStart + 4).
        nameLength++;
        ss.setSpan(nameColorSpan, mSpanStart, mSpanStart + nameLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return nameLength;
    }

    private OnNickNameClickListener onNickNameClickListener;

    public interface OnNickNameClickListener {

        void onNickNameClick(LiveMessageIntrinsicModel message);

    }

    public void setOnNickNameClickListener(OnNickNameClickListener onNickNameClickListener) {
        this.onNickNameClickListener = onNickNameClickListener;
    }
}
