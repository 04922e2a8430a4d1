package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.imagespan;

import android.text.style.ImageSpan;
import android.widget.TextView;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;

/**
 * ImageSpan添加策略: gives the picture put in front of a chat line (for example the sender's role
 * badge), drawn from the helper's shared title TextView, or null for none.
 */
public interface LiveMessageImageSpanStrategy {

    ImageSpan imageSpan(LiveMessageIntrinsicModel message, TextView mTitleImageSpanTextView);

}
