/*
 * Shows the strings of a list one at a time in a TextSwitcher and advances them on a timer. Each
 * new string slides in from below while the old one slides out above. initData reads the styled
 * attributes, installs this class as the view factory, builds the animations and creates the
 * Handler. The Handler's FLAG_START_AUTO_SCROLL message shows the next string and posts itself
 * again after stillTime. setTextList and startAutoScroll start that loop; stopAutoScroll and
 * detaching remove it, and attaching resumes it while isStart is set. currentId is shared by the
 * loop, the click listener and getViewPosition.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.dallalor.mclibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直方向滚动的TextView
 */
public class RxTextViewVertical extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * The styled values read in initData must be set before setFactory runs there, because it
     * builds the TextViews through makeView, which copies size, padding and colour; the setters
     * restyle those TextViews afterwards.
     */
    private Context mContext;
    private int mTextSize = 12;
    private int mPadding = 5;
    /**
     * Number of strings shown since the last setTextList, or -1 before the first one. The shown
     * index is currentId % textList.size(), so with 3 strings the values 0, 1, 2, 3 show indexes
     * 0, 1, 2, 0.
     */
    private int currentId = -1;
    private long animTime = 500;
    private ArrayList<String> textList;
    private Handler handler;
    private static final int FLAG_START_AUTO_SCROLL = 0;
    private static final int FLAG_STOP_AUTO_SCROLL = 1;
    /**
     * Milliseconds each string stays before the next one is shown: the rxTextStillTime attribute,
     * or 2000 when it is absent.
     */
    private long stillTime;

    public RxTextViewVertical(Context context) {
        this(context, null);
        mContext = context;
    }
    private int textColor;
    public RxTextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        textList = new ArrayList<>();
        initData(attrs);
    }

    private void initData(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.RxTextViewVertical);
        textColor = typedArray.getColor(R.styleable.RxTextViewVertical_rxTextColor, ContextCompat.getColor(mContext,R.color.black));
        // This is a pixel size, so without the attribute the field's 12 is used as 12 raw pixels.
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.RxTextViewVertical_rxTextSize, mTextSize);
        // Without the attribute the padding becomes 1 pixel, replacing the field's initial 5.
        mPadding = (int) typedArray.getDimension(R.styleable.RxTextViewVertical_rxTextPadding, 1);
        stillTime = typedArray.getInteger(R.styleable.RxTextViewVertical_rxTextStillTime, 2000);
        // setFactory calls makeView at once to build the switcher's two TextViews, so the style
        // read above must already be in the fields.
        setFactory(this);
        setAnimTime(animTime);
        setTextStillTime();
    }

    /**
     * Overloads TextSwitcher's setText(CharSequence), which the scroll loop calls; this overload
     * changes only the style, and textSize is in pixels.
     */
    public void setText(int textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        // The TextViews makeView built already are restyled too.
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 设置动画时间
     */
    public void setAnimTime(long animDuration) {
        // animDuration is both the duration in milliseconds and the slide distance in pixels. With
        // 500, the new text starts 500 px below and reaches 0 in 500 ms, and the old one moves 500
        // px up.
        Animation in = new TranslateAnimation(0.0f, 0.0f, animDuration, 0);
        in.setDuration(animDuration);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0.0f, 0.0f, 0, -animDuration);
        out.setDuration(animDuration);
        out.setInterpolator(new AccelerateInterpolator());
        this.setInAnimation(in);
        this.setOutAnimation(out);
    }

    /**
     * 设置文字停留时间
     */
    public void setTextStillTime() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case FLAG_START_AUTO_SCROLL:
                        // With an empty list nothing is shown, but the message is still posted
                        // again, so the loop keeps polling until it is stopped or a list arrives.
                        if (textList.size() > 0) {
                            currentId++;
                            setText(textList.get(currentId % textList.size()));
                        }
                        handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, stillTime);
                        break;
                    case FLAG_STOP_AUTO_SCROLL:
                        // Removes the pending FLAG_START_AUTO_SCROLL message, ending the loop.
                        handler.removeMessages(FLAG_START_AUTO_SCROLL);
                        break;
                }
            }
        };
    }

    private boolean isStart;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the scrolling that onDetachedFromWindow stopped, if it was running. A start
        // still queued from before the first attach is not sent twice.
        if (isStart && !handler.hasMessages(FLAG_START_AUTO_SCROLL)) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The self-rescheduling message would otherwise run on and keep the removed view and its
        // context alive. isStart is kept, so attaching again resumes.
        handler.removeMessages(FLAG_START_AUTO_SCROLL);
        super.onDetachedFromWindow();
    }

    /**
     * 设置数据
     *
     * @param titles
     */
    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Resetting to -1 makes the next message show index 0 of the new list.
        currentId = -1;
        // While the loop is running, its queued message picks up the new list; starting again
        // would add a second message chain.
        if (!isStart) {
            startAutoScroll();
        }
    }

    /**
     * 开始播放
     */
    public void startAutoScroll() {
        isStart = true;
        // The message is sent without delay, so the first string appears at once. Each extra call
        // while a message is queued adds another self-repeating chain.
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
    }

    /**
     * 停止播放
     */
    public void stopAutoScroll() {
        isStart = false;
        // Removed at once rather than through a queued FLAG_STOP_AUTO_SCROLL, which would also
        // remove a start queued right after this stop.
        handler.removeMessages(FLAG_START_AUTO_SCROLL);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(mContext);
        t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the first string is shown. The reported index comes
                // from currentId, not from the tapped view's text.
                if (textList.size() > 0 && currentId != -1 && itemClickListener != null) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the list index of the string now shown, or -1 when the list is empty or nothing has
     * been shown since the last setTextList.
     */
    public int getViewPosition() {
        if (textList.size() > 0 && currentId != -1) {
            return currentId % textList.size();
        } else {
            return -1;
        }
    }


}
