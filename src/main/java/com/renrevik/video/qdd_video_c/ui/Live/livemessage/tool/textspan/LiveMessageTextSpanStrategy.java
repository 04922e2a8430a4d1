/*
 * Contract for one piece of a chat line: append this message's text into ss at mSpanStart, style
 * it, and return the number of characters added.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan;

import android.text.SpannableStringBuilder;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;

/**
 * TextSpan添加策略，根据信息不同属性设置不同的特效
 */
public interface LiveMessageTextSpanStrategy {

    int spanAppend(LiveMessageIntrinsicModel message, int mSpanStart, SpannableStringBuilder ss);

}
