/*
 * Draws its own text in onDraw instead of using the TextView's drawing. It centres the text when
 * it fits the view's width and otherwise scrolls two copies left in a loop. setText measures the
 * text and resets both offsets, while setText, setTextColor and start turn the animation on and
 * request a redraw. Each scrolling frame advances the offsets and invalidates again until
 * isStarting is cleared, pausing for waitTime milliseconds whenever drawTextX is exactly zero.
 */
package com.dallalor.mclibrary.views.marque;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 水平方向 文本跑马灯
 */
public class HorizontalTextview extends AppCompatTextView {
    private float textLength = 0f;  // 文本长度
    private float drawTextX = 0.0f;  //绘制起点x坐标1
    /**
     * Copies are drawn at x = -offset; with textLength 300 and distance 50 this one starts at -350
     * and is drawn at x = 350, a 50 pixel gap after the first copy.
     */
    private float drawTextx2; //绘制起点x坐标2
    public boolean isStarting = false;  //是否开始动画
    private Paint paint = null;  // 画笔
    private String text = ""; //绘制的文本
    private long waitTime = 1000;   //滚动等待时间
    private int scrollTile = 2;    //每次滚动偏移量
    private int baseline;
    private float baselinex;
    private float distance = 50;  //文本间间隔

    public HorizontalTextview(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HorizontalTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    private void initView(Context context) {
        paint = getPaint();
        paint.setColor(getTextColors().getColorForState(getDrawableState(), 0));
        text = getText().toString();
        if (TextUtils.isEmpty(text)) return;
        textLength = paint.measureText(text);
        isStarting = true;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        paint.setColor(color);
        start();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        this.text = getText().toString();
        textLength = getPaint().measureText(this.text);
        drawTextX = 0;
        drawTextx2 = -textLength - distance;
        start();
    }

    /**
     * 开始滚动
     */
    public void start() {
        isStarting = true;
        invalidate();
    }


    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
    }

    /**
     * 停止滚动/复位
     */
    public void stop() {
        isStarting = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //判断 文字是否在中间
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // FontMetricsInt.top is negative, so this centres the text box vertically: height 100, top
        // -30 and bottom 8 give a baseline of (100 - 8 + 30) / 2 = 61.
        baseline = (canvas.getHeight() - fm.bottom - fm.top) / 2;  //垂直居中的基线位置
        if (textLength <= canvas.getWidth()) {  //文字宽度小于控件时  居中
            baselinex = canvas.getWidth() / 2 - textLength / 2;
            canvas.drawText(text, baselinex, baseline, paint);
            return;
        }
        canvas.drawText(text, -drawTextX, baseline, paint);
        canvas.drawText(text, -drawTextx2, baseline, paint);
        //是否开始绘制
        if (!isStarting) return;
        if (drawTextX == 0) {
            postDelayed(() -> {
                drawTextX = 1;
                drawTextx2 = -textLength - distance;
                isStarting = true;
                invalidate();
            }, waitTime);
            // Cleared so that frames drawn before the delayed runnable fires neither move the text
            // nor post another delay; the runnable sets drawTextX to 1 so this branch is skipped
            // next time.
            isStarting = false;
            return;
        } else {
            drawTextX += scrollTile;
            drawTextx2 += scrollTile;
            // With textLength 300 and distance 50, once drawTextX passes 300 the offsets become
            // -400 and -50, so the second copy leads at x = 50 and the first trails at x = 400 as
            // drawTextX climbs back toward zero.
            if (drawTextX > textLength) {
                drawTextX = -textLength - 2.0f * distance;
                drawTextx2 = -distance;
            }
        }
        invalidate();
    }
}
