package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.imagespan.LiveMessageImageSpanStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.view.DrawablePaintTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the styled text of one live chat line: first the pictures of the image strategies (each
 * on a placeholder character followed by a space), then the text strategies in list order, each
 * appending at the current end of the text.
 */
public class LiveMessageTextViewHelper {

    /** Stands in for a picture in the text; the ImageSpan covers it. */
    private static final String IMAGE_PLACEHOLDER = "\u3000";

    /** Shared view the image strategies draw their badges from; it is never attached to a window. */
    private final DrawablePaintTextView mTitleImageSpanTextView;
    private List<LiveMessageImageSpanStrategy> imageSpanStrategyList = new ArrayList<>();
    private List<LiveMessageTextSpanStrategy> textSpanStrategyList = new ArrayList<>();

    public LiveMessageTextViewHelper(Context context) {
        mTitleImageSpanTextView = new DrawablePaintTextView(context);
        mTitleImageSpanTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTitleImageSpanTextView.setIncludeFontPadding(false);
    }

    public List<LiveMessageImageSpanStrategy> getImageSpanStrategyList() {
        return imageSpanStrategyList;
    }

    public void setImageSpanStrategyList(List<LiveMessageImageSpanStrategy> imageSpanStrategyList) {
        this.imageSpanStrategyList = imageSpanStrategyList == null ? new ArrayList<>() : imageSpanStrategyList;
    }

    public List<LiveMessageTextSpanStrategy> getTextSpanStrategyList() {
        return textSpanStrategyList;
    }

    public void setTextSpanStrategyList(List<LiveMessageTextSpanStrategy> textSpanStrategyList) {
        this.textSpanStrategyList = textSpanStrategyList == null ? new ArrayList<>() : textSpanStrategyList;
    }

    /**
     * Runs on the parsing thread. The shared title view is used by one message at a time.
     */
    public SpannableStringBuilder displaySpannableString(LiveMessageIntrinsicModel message) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        if (message == null || message.getContent() == null) {
            return ss;
        }
        synchronized (mTitleImageSpanTextView) {
            for (LiveMessageImageSpanStrategy strategy : imageSpanStrategyList) {
                ImageSpan imageSpan = strategy.imageSpan(message, mTitleImageSpanTextView);
                if (imageSpan == null) {
                    continue;
                }
                int start = ss.length();
                ss.append(IMAGE_PLACEHOLDER);
                ss.setSpan(imageSpan, start, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.append(" ");
            }
        }
        for (LiveMessageTextSpanStrategy strategy : textSpanStrategyList) {
            strategy.spanAppend(message, ss.length(), ss);
        }
        return ss;
    }
}
